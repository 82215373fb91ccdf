/*
 * Binds flash-sale goods rows with the name, price, a sold-count label, a product image loaded
 * with default options, and a CountdownView that CountdownUtils is given together with the item's
 * end time.
 */
package com.norvaren.breedapp.adapter;


import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.SkillListBean;
import com.norvaren.breedapp.utils.CountdownUtils;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

public class HomeSeckillGoodsListAdapter extends BaseQuickAdapter<SkillListBean,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SkillListBean item) {
        helper.setText(R.id.tvName,item.getName())
        .setText(R.id.tvGoodsPrice,"¥"+item.getPrice())
        .setText(R.id.tvSaleNum,"已秒"+item.getSnum()+"件");

        CountdownView countdownView = helper.getView(R.id.countdownView);
        // Called on every bind with the current item's end time, so the view is passed the values
        // of whichever item the holder now shows.
        CountdownUtils.setCountdownTarget(countdownView,item.getEndtime());
        ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.image), item.getImg()).build();
        ImageLoaderManager.getInstance().load(options);
    }

    /**
     * Passes layout id 0 and no data list; being protected, it can be called only from subclasses
     * or code in this package.
     */
    protected HomeSeckillGoodsListAdapter() {
        super(0);
    }
}
