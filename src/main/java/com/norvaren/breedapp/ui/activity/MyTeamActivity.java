/*
 * Loads the user's team page by page into a RecyclerView inside a SmartRefreshLayout.
 * requestTeamList sends the token and currentPage, and hands the reply to MyTeamCallback.
 * MyTeamRefreshListener and MyTeamLoadMoreListener handle pull-to-refresh and load-more. They
 * share currentPage, loadMode and teamList with the callback. initData sends the first request
 * before the two listeners are attached.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MyTeamListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.MyTeamBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcheng.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的团队: the members the user has recommended, one page per request, with a header giving the
 * number loaded.
 */
public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in initData with teamList, so teamList is the list this adapter was given.
     */
    MyTeamListAdapter teamAdapter;
    List<MyTeamBean> teamList = new ArrayList<>();
    /**
     * Sent as "page"; starts at 1.
     */
    int currentPage = 1;
    // 1: refresh, 2: load more
    int loadMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的团队");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Draws a divider 0.7 dp thick, converted to pixels, in R.color.gray between the vertical
        // rows.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 0.7f), 0, 0, getResources().getColor(R.color.gray)));
        teamAdapter = new MyTeamListAdapter(R.layout.item_my_team, teamList);
        recyclerView.setAdapter(teamAdapter);
        requestTeamList();
        refreshLayout.setOnRefreshListener(new MyTeamRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyTeamLoadMoreListener(this));
    }

    /**
     * Inflated against the RecyclerView's parent for layout params, but not attached.
     */
    final View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.header_my_team, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTeamNum = header.findViewById(R.id.tvTeamNum);
        // The count is read when the header is built, so it shows the rows loaded so far. With 15
        // rows it reads 团队人数：15, and a header built before any rows arrive shows 0.
        tvTeamNum.setText("团队人数：" + teamList.size());
        return header;
    }

    final void requestTeamList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(activity, "token", ""));
        // The page number is sent as a string; for example, currentPage 2 becomes "2".
        params.put("page", currentPage + "");
        RetrofitClient.create(ApiService.class)
                .getMyTeam(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new MyTeamCallback(this, this));
    }
}
