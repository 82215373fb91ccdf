/*
 * Binds each video row to a JzvdStd player. convert sets the item's URL and name on the player,
 * loads a fixed placeholder as the thumbnail, and attaches start-button and thumbnail click
 * listeners. Each listener carries this adapter and the row's holder.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.VedioBean;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class VedioListAdapter extends BaseQuickAdapter<VedioBean, BaseViewHolder> {
    public VedioListAdapter(int layoutResId, @Nullable List<VedioBean> data) {
        super(layoutResId, data);
    }


    ItemClickListener callback;
    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, VedioBean item) {
        JzvdStd jzvdStd  = helper.getView(R.id.videoplayer);
        jzvdStd.setUp(item.getUrl(),item.getName(), 0, JZMediaSystem.class);
        // The thumbnail is always the onloading mipmap resource, never an image taken from the
        // item.
        ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(jzvdStd.thumbImageView,R.mipmap.onloading)
                .build();
        com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);

        // New listeners are set on every bind, replacing those from the row's previous item, so a
        // tap acts on the holder as it is now bound.
        jzvdStd.startButton.setOnClickListener(new VideoStartClickListener(VedioListAdapter.this,helper));

        jzvdStd.thumbImageView.setOnClickListener(new VideoThumbClickListener(VedioListAdapter.this,helper));
    }
}
