/*
 * Binds each AnnouncementBean to a list row for BaseQuickAdapter: the bean's system text fills the
 * content field, the title field is cleared, and the time field always gets the same fixed string
 * whatever the item holds.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.AnnouncementBean;

import java.util.List;

public class AnnoucementListAdapter extends BaseQuickAdapter<AnnouncementBean,BaseViewHolder> {

    public AnnoucementListAdapter(int layoutResId, @Nullable List<AnnouncementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementBean item) {
        helper.setText(R.id.tvTitle,"")
                .setText(R.id.tvContext,item.getSystem())
                .setText(R.id.tvTime,"2015-02");

    }
}
