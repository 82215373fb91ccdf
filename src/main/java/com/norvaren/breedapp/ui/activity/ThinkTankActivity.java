/*
 * Shows a paged question-and-answer list. The list is sent as a JSON body carrying the page
 * number, and ThinkTankCallback handles each reply. page, loadMode, thinkTankList and adapter are
 * package-visible, so the refresh and load-more listeners and the callback can read and change
 * them.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.ThinkTankAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.ThinkTankBean;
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

public class ThinkTankActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ThinkTankAdapter adapter;

    List<ThinkTankBean> thinkTankList = new ArrayList<>();
    /**
     * Starts at 1, so the first request asks for page "1".
     */
    int page = 1;
    /**
     * Starts at 1 and is not read in this class.
     */
    int loadMode = 1;

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new ThinkTankRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ThinkTankLoadMoreListener(this));
    }

    final void loadThinkTankList() {
        Map<String, String> map = new HashMap<>();
        // The int is turned into a string for the map; page 2 is sent as "2".
        map.put("page", "" + page);
        RetrofitClient.create(ApiService.class)
                .getThinkTankList(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new ThinkTankCallback(this, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, RecyclerView.VERTICAL, DensityUtils.dp2px(activity, 8), 0, 0, getResources().getColor(R.color.colorThinkTank)));
        adapter = new ThinkTankAdapter(R.layout.item_think_tank, thinkTankList);
        recyclerView.setAdapter(adapter);
        // The adapter is created and attached before the first request, so the callback has a list
        // and adapter to update. The pull listeners are added only after that first request.
        loadThinkTankList();
        initRefreshListeners();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("问答");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_think_tank;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
