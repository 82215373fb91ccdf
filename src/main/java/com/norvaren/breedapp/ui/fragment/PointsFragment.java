/*
 * Shows the user's points history as a paged list under a header that displays the current points
 * total. onBaseCreate builds the list and header, requests page 1 and then attaches the refresh
 * and load-more listeners. Those listeners share page and loadMode with PointsListCallback, which
 * either replaces or appends rows depending on loadMode. After a non-empty page, that callback
 * calls loadPersonData when a uid is stored, and PersonJifenCallback writes the new total into
 * tvPoints. A "loginSuccess" event restarts the list from page 1.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MyPointsAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.PointsListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 积分明细
 */
public class PointsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_points;
    }

    @BindView(R.id.recyclerView)
    RecyclerView rlPoints;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MyPointsAdapter pointsAdapter;
    List<PointsListBean> pointsList = new ArrayList<>();
    /**
     * Header text for the points total. createHeaderView fills it from the cached "jifen"
     * preference and PersonJifenCallback updates it later. It stays null until setupRecycler has
     * run.
     */
    TextView tvPoints;

    /**
     * page is the page number sent with the next request. loadMode is 1 for a refresh, which
     * replaces the list, and 2 for a load-more, which appends to it; PointsListCallback reads it
     * to decide which.
     */
    int page =1;
    int loadMode=1;
    private String remark = "";

    private void setupRecycler() {
        pointsAdapter = new MyPointsAdapter(R.layout.itemlayout_points_list, pointsList);
        rlPoints.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rlPoints.addItemDecoration(new RecyclerSpacingItemDecoration(activity, LinearLayoutManager.VERTICAL, 1, DensityUtils.dp2px(activity, 12), DensityUtils.dp2px(activity, 12), getResources().getColor(R.color.line_color)));
        rlPoints.setAdapter(pointsAdapter);
        pointsAdapter.addHeaderView(createHeaderView());
        // Load-more starts only from an explicit pull, not automatically when the list reaches its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    private View createHeaderView() {
        // The header is inflated against the RecyclerView's parent with attachToRoot false, so its
        // layout params resolve without adding it to that parent. The adapter adds it as a header
        // row instead.
        View headerView = getLayoutInflater().inflate(R.layout.item_points_header, (ViewGroup) rlPoints.getParent(), false);
        tvPoints = headerView.findViewById(R.id.tvPoints);
        tvPoints.setText(SpUtils.getString(activity, "jifen", ""));

        return headerView;
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new PointsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PointsLoadMoreListener(this));
    }

    final void resetAndReload() {
        loadMode=1;
        page=1;
        loadPoints();
    }

    final void loadPoints(){
        Map map = new HashMap();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("page", page+"");

        RetrofitClient.create(ApiService.class)
                .getPointsList(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new PointsListCallback(this, activity));
    }

    final void loadPersonData(){
        Map<String, String> map = new HashMap();
        map.put("token", SpUtils.getString(activity, "token", ""));
        RetrofitClient.create(ApiService.class)
                .getUserInfo(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new PersonJifenCallback(this, activity));
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        EventBusHelper.register(this);
        setupRecycler();
        loadPoints();
        setRefreshListeners();
    }

    @Override
    public void onDestroyView() {    //fragment 视图被销毁
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }


    /**
     * 接受EventBus传递过来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        if ("loginSuccess".equals(string)) {
            resetAndReload();
        }
    }

}
