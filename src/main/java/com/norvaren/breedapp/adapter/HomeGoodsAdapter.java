/*
 * Binds home-page goods tiles, choosing which price to show from a stored member flag, then
 * setting the name, a click target on the whole row layout, and a blurred goods image.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.HomeDataBean;
import com.norvaren.breedapp.utils.SpUtils;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeDataBean.DatasBean,BaseViewHolder> {

    public HomeGoodsAdapter(int layoutResId, @Nullable List<HomeDataBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DatasBean item) {
        // The flag is read on every bind with "" as the default. "Y" shows the member price from
        // getUsprice, "N" or empty shows getTrueprice, and any other value leaves tvGoodsPrice
        // with whatever text a reused holder last showed.
        String member = SpUtils.getString(MyApplication.context,"member","");
        if(member.equals("Y")){
            helper.setText(R.id.tvGoodsPrice,"¥"+item.getUsprice());
        }else if(member.equals("N")||member.equals("")){
            helper.setText(R.id.tvGoodsPrice,"¥"+item.getTrueprice());
        }

        helper.setText(R.id.tvName,item.getName())
        .addOnClickListener(R.id.rlItem);

        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.image), item.getImg());
        optionsBuilder.setBlurRadius(1);
        ImageLoaderOptions options = optionsBuilder.build();
        ImageLoaderManager.getInstance().load(options);
    }
}
