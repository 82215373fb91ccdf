/*
 * Fills expert rows with the name, info and description text, a hotline label built from the phone
 * number, and an avatar loaded through ImageLoaderManager. The phone text and the apply button are
 * registered as child click targets, so the hosting screen handles calling and applying through
 * the base adapter's child-click callback rather than here.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.ExpertServiceBean;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class ExpertServicesAdapter extends BaseQuickAdapter<ExpertServiceBean,BaseViewHolder> {


    public ExpertServicesAdapter(int layoutResId, @Nullable List<ExpertServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertServiceBean item) {
        helper.setText(R.id.tvName,item.getName())
                .setText(R.id.tvPosition,item.getInfo())
                .setText(R.id.tvIntroduce,item.getDesc())
                .setText(R.id.tvTelephone,"专家热线："+item.getTel())
        .addOnClickListener(R.id.tvTelephone)
        .addOnClickListener(R.id.btnApplyService);

        // The options wrap the avatar view and the head image URL with preloading turned on, and
        // are then handed to the shared loader instance.
        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.ivAvatar), item.getHeadimgurl());
        optionsBuilder.enablePreload();
        ImageLoaderOptions options = optionsBuilder.build();
        ImageLoaderManager.getInstance().load(options);
    }
}
