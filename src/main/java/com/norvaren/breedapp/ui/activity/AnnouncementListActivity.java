/*
 * Shows a paged list of announcements. initData sets up a vertical RecyclerView with thin
 * dividers, attaches an adapter over the announcements list, requests page pageIndex from the
 * server, and then wires item-click, refresh and load-more listeners, each given this activity.
 * loadAnnouncements is the single request path: it posts the stored token and page number as a
 * JSON body and hands the reply to AnnouncementListCallback.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.AnnoucementListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.AnnouncementBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 公告列表
 */

public class AnnouncementListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    AnnoucementListAdapter adapter;
    List<AnnouncementBean> announcements = new ArrayList<>();
    /**
     * pageIndex is the page number sent by the next request and starts at 1.
     */
    int pageIndex = 1, loadMode = 1;


    @Override
    public void initView() {
        super.initView();
        setTitleText("公告");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The divider height is 0.7 dp converted to pixels for the device's density, drawn in the
        // bg_text_input color.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, 1,
                DensityUtils.dp2px(activity, 0.7f), 0, 0, getResources().getColor(R.color.bg_text_input)));

        adapter = new AnnoucementListAdapter(R.layout.announcement_item, announcements);
        recyclerView.setAdapter(adapter);


        loadAnnouncements();

        // Listeners are bound after the adapter is created, because bindListeners calls a method
        // on it and would fail if adapter were still null.
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new AnnouncementItemClickListener(this));

        refreshLayout.setOnRefreshListener(new AnnouncementRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AnnouncementLoadMoreListener(this));
    }

    final void loadAnnouncements() {
        Map<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string.
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("page", pageIndex + "");
        RetrofitClient.create(ApiService.class).getAnnouncements(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new AnnouncementListCallback(this, this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_annoucement_list;
    }
}
