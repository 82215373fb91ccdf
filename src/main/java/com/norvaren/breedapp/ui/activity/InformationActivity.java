/*
 * Lists information articles page by page with pull-to-refresh and load-more, under a fixed header
 * inflated from a layout. initData sets up the recycler and an adapter over infoList, requests the
 * current page and then registers listeners. page and loadMode are package fields, and the
 * listener and callback objects created here all receive this activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.InformationListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.InformationListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initData over infoList, so the rows shown come from whatever that list holds.
     */
    InformationListAdapter adapter;

    List<InformationListBean> infoList = new ArrayList<>();

    /**
     * Sent as the "page" parameter of each list request, starting from 1.
     */
    int page = 1;
    int loadMode = 1; //1:下拉刷新 2：上拉加载 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    //创建RecyclerView的HeaderView
    final View createHeaderView() {
        // Inflated against the recycler's parent for layout params but not attached to it; no data
        // is set on this header.
        View headerView = getLayoutInflater().inflate(R.layout.layout_information_header, (ViewGroup) recyclerView.getParent(), false);
        return headerView;
    }

    private void bindListeners() {
        //点击事件处理
        adapter.setOnItemClickListener(new InformationItemClickListener(this));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new InformationRefreshListener(this));
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new InformationLoadMoreListener(this));
    }

    //加载资讯列表请求
    final void loadInformation() {
        // Only the page number goes into the JSON body; the callback gets this activity as owner
        // and as loading view.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        RetrofitClient.create(ApiService.class)
                .getInformationList(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new InformationListCallback(this, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, 1,
                DensityUtils.dp2px(activity, .7f), 0, 0, getResources().getColor(R.color.color_e3e3e3)));
        adapter = new InformationListAdapter(R.layout.item_information_list, infoList);
        recyclerView.setAdapter(adapter);
        // The adapter must exist before bindListeners registers its item click listener, so this
        // order matters.
        loadInformation();
        bindListeners();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("资讯");
    }
}
