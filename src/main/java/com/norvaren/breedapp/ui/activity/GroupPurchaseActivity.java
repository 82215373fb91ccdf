/*
 * Shows a paged list of group-purchase goods with pull-to-refresh and load-more. A header shows
 * the event's title and timing state. initView may read the begin and end times from the intent.
 * initData builds the list, sends the first page request and then registers listeners. page and
 * loadMode are package fields, and the listener and callback objects created here all receive this
 * activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.GroupPurchaseGoodsListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.SkillListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.CountdownUtils;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

public class GroupPurchaseActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initData over goodsList, so the rows shown come from whatever that list holds.
     */
    GroupPurchaseGoodsListAdapter adapter;

    List<SkillListBean> goodsList = new ArrayList<>();

    /**
     * Sent as the "page" parameter of each request, starting from 1.
     */
    int page = 1;
    int loadMode = 1; //1:下拉刷新 2：上拉加载 ;

    /**
     * Compared with CommonUtils.currentTimeSeconds() through Long.parseLong; while either is empty
     * (the screen opened without them) createHeaderView shows no state.
     */
    private String beginTime = "";
    private String endTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_groull_purchase;
    }

    //创建RecyclerView的HeaderView
    final View createHeaderView() {
        // Using the recycler's parent as root with attachToRoot false gives the header proper
        // layout params without adding it to that parent.
        View headerView = getLayoutInflater().inflate(R.layout.layout_group_purchase_header, (ViewGroup) recyclerView.getParent(), false);
        TextView title = headerView.findViewById(R.id.tv_event_title);
        TextView status = headerView.findViewById(R.id.tv_status);
        CountdownView countdown = headerView.findViewById(R.id.countdown_view);

        title.setText(getResources().getString(R.string.the_group_purchase_activities));
        // Long.parseLong below would throw on an empty or null string, so this check must come
        // first; the status text keeps its layout value.
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            countdown.setVisibility(View.GONE);
            return headerView;
        }

        // The times are in seconds, and each of the three independent checks reads the clock
        // again. Example: with begin 1000 and end 2000, a time of 500 gives "not started", 1500
        // gives the countdown and 2000 gives "ended", because end is exclusive.
        if (CommonUtils.currentTimeSeconds() < Long.parseLong(beginTime)) {
            countdown.setVisibility(View.GONE);
            status.setText("活动未开始");
        }
        if (CommonUtils.currentTimeSeconds() >= Long.parseLong(endTime)) {
            countdown.setVisibility(View.GONE);
            status.setText("活动已结束");
        }
        if (CommonUtils.currentTimeSeconds() >= Long.parseLong(beginTime) && CommonUtils.currentTimeSeconds() < Long.parseLong(endTime)) {
            status.setText("距离结束还有");
            countdown.setVisibility(View.VISIBLE);
            // The countdown target is endTime after CommonUtils.formatTimestamp has formatted it.
            CountdownUtils.setCountdownTarget(countdown, CommonUtils.formatTimestamp(endTime));
        }
        return headerView;
    }

    /**
     * Must run after the adapter is created, because it registers item listeners on it.
     */
    private void bindListeners() {
        //点击事件处理
        adapter.setOnItemClickListener(new GroupPurchaseItemClickListener(this));
        //点击事件处理
        adapter.setOnItemChildClickListener(new GroupPurchaseItemChildClickListener(this));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new GroupPurchaseRefreshListener(this));
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new GroupPurchaseLoadMoreListener(this));
    }

    //加载拼团商品列表请求
    final void loadGoods() {
        // Only the page number is sent, wrapped as a JSON body; the callback gets this activity
        // both as owner and as loading view.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        RetrofitClient.create(ApiService.class)
                .getTeamList(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new GroupPurchaseListCallback(this, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The divider thickness is 0.7dp converted to pixels for this screen.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, 1,
                DensityUtils.dp2px(activity, .7f), 0, 0, getResources().getColor(R.color.color_e3e3e3)));
        adapter = new GroupPurchaseGoodsListAdapter(R.layout.item_groull_purchase_goods_detail, goodsList);
        recyclerView.setAdapter(adapter);
        // The adapter must exist before bindListeners, and the first page is requested before the
        // refresh listeners are attached.
        loadGoods();
        bindListeners();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.group_purchase));
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setText(getResources().getString(R.string.strategy));
        // Both times are taken only when "end" is present; a missing "begin" gives null, which
        // TextUtils.isEmpty also treats as empty.
        if(this.getIntent().getStringExtra("end") != null){
            endTime = this.getIntent().getStringExtra("end");
            beginTime = this.getIntent().getStringExtra("begin");
        }
    }

    @Override
    public void rightTextClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.strategy));
        // The strategy page URL is AppConfig.baseUrl followed by a fixed path, opened in
        // SecondKillRuleActivity under the strategy title.
        bundle.putString("url", AppConfig.baseUrl + "index/tank/actteam");
        openPage(SecondKillRuleActivity.class, bundle);
    }
}
