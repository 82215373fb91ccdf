/*
 * Shows a paged list of expert services that can be refreshed. initData sets up the layout, the
 * spacing and the adapter over expertServices, then requests the current page. After that it
 * attaches the refresh, load-more and item-child listeners, each given this activity. loadExperts
 * posts only the page number, and ExpertServicesCallback handles the reply.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.ExpertServicesAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.ExpertServiceBean;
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

public class ExpertServicesActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ExpertServicesAdapter expertAdapter;
    List<ExpertServiceBean> expertServices = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1.
     */
    int page = 1;
    int loadMode = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cards are separated by 8 dp dividers in the f7f7f7 color resource.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(
                new RecyclerSpacingItemDecoration(activity, OrientationHelper.VERTICAL,
                        DensityUtils.dp2px(activity, 8.0f), 0, 0,
                        getResources().getColor(R.color.f7f7f7)));
        expertAdapter = new ExpertServicesAdapter(R.layout.item_expert_service, expertServices);
        recyclerView.setAdapter(expertAdapter);
        // The first request goes out with page 1, before the listeners are attached.
        loadExperts();
        setListeners();
    }

    private void setListeners() {
        refreshLayout.setOnRefreshListener(new ExpertServicesRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ExpertServicesLoadMoreListener(this));
        expertAdapter.setOnItemChildClickListener(new ServiceChildClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("学堂");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_services;
    }

    /**
     * Reads page at call time, so anything moving to another page must update page before calling
     * this.
     */
    final void loadExperts() {
        Map<String, String> params = new HashMap<>();
        // Sent as a string, so page 2 becomes "2".
        params.put("page", page + "");
        RetrofitClient.create(ApiService.class)
                .getExpertServices(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new ExpertServicesCallback(this, this));
    }

}
