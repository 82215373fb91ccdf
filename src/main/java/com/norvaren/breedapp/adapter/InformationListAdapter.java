/*
 * Binds information rows with a category label, the item title as the content text and its add
 * time.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.InformationListBean;

import java.util.List;

public class InformationListAdapter extends BaseQuickAdapter<InformationListBean,BaseViewHolder> {

    public InformationListAdapter(int layoutResId, @Nullable List<InformationListBean> data) {
        super(layoutResId, data);
    }

    /**
     * getCate() must be non-null or equals throws; a category other than "Y" or "N" leaves tvTitle
     * with the text a reused holder last set.
     */
    @Override
    protected void convert(BaseViewHolder helper, InformationListBean item) {

        //Y是资讯 N是行业
        if(item.getCate().equals("Y")){
            helper.setText(R.id.tvTitle,"资讯信息  ");
        }else if(item.getCate().equals("N")){
            helper.setText(R.id.tvTitle,"行业新闻  ");
        }

        helper.setText(R.id.tvContext,item.getTitle())
                .setText(R.id.tvTime,item.getAddtime());
    }
}
