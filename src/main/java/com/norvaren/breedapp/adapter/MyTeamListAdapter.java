/*
 * Binds team member rows with the username, the add time text, and a head image loaded by URL
 * through ImageLoaderManager.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.MyTeamBean;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class MyTeamListAdapter extends BaseQuickAdapter<MyTeamBean,BaseViewHolder> {

    public MyTeamListAdapter(int layoutResId, @Nullable List<MyTeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean item) {
        helper.setText(R.id.tvUsername,item.getUsername())
                .setText(R.id.tvTime,item.getAddtime());

        // No blur or preload option is set here; the builder is built directly from the head view
        // and the URL.
        ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.ivHead), item.getHeadimgurl()).build();
        ImageLoaderManager.getInstance().load(options);
    }
}
