/*
 * Flash-sale list screen. initData reads optional begin and end timestamps from the intent, sets
 * up a vertical list with thin gray dividers over goodsList, requests page currentPage of the sale
 * list, and attaches the item-click, refresh and load-more listeners. currentPage, loadMode,
 * pageCount and goodsList are package-visible, and SeckillListCallback and the listeners are
 * handed this activity. buildCountdownHeader turns the timestamps into a header that reads not
 * started, ended, or a countdown to the end. The title bar's right text opens the rule page.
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
import com.norvaren.breedapp.adapter.SeckillGoodsListAdapter;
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
import com.xcheng.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeckillActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SeckillGoodsListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so replacing the field with a new list
     * would detach it from the adapter.
     */
    List<SkillListBean> goodsList = new ArrayList<>();
    /**
     * Starts at 1 and is sent as the "page" parameter each time loadSeckillGoods runs.
     */
    int currentPage = 1;
    int loadMode = 1;
    int pageCount = 1;
    /**
     * Timestamps in seconds as strings; both stay empty unless the intent carries "end".
     */
    private String beginTime = "",endTime="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Only "end" is tested. When it is present, "begin" is copied as is and may be null, which
        // TextUtils.isEmpty later treats as empty.
        if(getIntent().getStringExtra("end")!=null){
            endTime=getIntent().getStringExtra("end");
            beginTime=getIntent().getStringExtra("begin");
        }

        //初始化
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The divider is 0.7dp converted to pixels for this screen's density, drawn in the gray
        // color.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 0.7f), 0, 0, getResources().getColor(R.color.gray)));

        adapter = new SeckillGoodsListAdapter(R.layout.item_seckill_pro, goodsList);
        recyclerView.setAdapter(adapter);
        //加载秒杀商品
        loadSeckillGoods();
        //绑定监听事件
        bindListeners();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.spike_title));
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setText(getResources().getString(R.string.spike_rule));
    }

    @Override
    public void rightTextClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.spike_rule));
        // The rule page address is AppConfig.baseUrl plus a fixed path; SecondKillRuleActivity
        // reads the "url" and "title" extras.
        bundle.putString("url",AppConfig.baseUrl + "index/tank/actseck" );
        openPage(SecondKillRuleActivity.class, bundle);
    }


    /**
     * Compares the current time in seconds with the begin and end timestamps. Before begin the
     * header says not started; at or after end it says ended; in between it counts down to end.
     * Without either value (the screen opened without them) no state and no countdown are shown.
     * If begin is after end, the first two checks can both apply and the ended text wins.
     */
    final View buildCountdownHeader() {
        // The view is inflated against the list's parent for layout parameters but not attached,
        // so the caller decides where it goes.
        View header = getLayoutInflater().inflate(R.layout.header_seckill_goods, (ViewGroup)this.recyclerView.getParent(), false);
        TextView tvTips = header.findViewById(R.id.tvCountdownTips);
        CountdownView cdCountdown = header.findViewById(R.id.countdownView);
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            cdCountdown.setVisibility(View.GONE);
            return header;
        }
        // Long.parseLong throws NumberFormatException if either extra is not a plain integer
        // string.
        if(CommonUtils.currentTimeSeconds() <Long.parseLong(beginTime)){
            cdCountdown.setVisibility(View.GONE);
            tvTips.setText("活动未开始");
        }
        if(CommonUtils.currentTimeSeconds() >=Long.parseLong(endTime)){
            cdCountdown.setVisibility(View.GONE);
            tvTips.setText("活动已结束");
        }
        // Example: with the current time at 1000, begin at 900 and end at 1100, the first two
        // checks fail and this one shows the countdown to 1100.
        if(CommonUtils.currentTimeSeconds() >=Long.parseLong(beginTime)&& CommonUtils.currentTimeSeconds() <Long.parseLong(endTime)){
            tvTips.setText("距离结束还有");
            cdCountdown.setVisibility(View.VISIBLE);
            // endTime is converted by CommonUtils.formatTimestamp before CountdownUtils sets it as
            // the countdown target.
            CountdownUtils.setCountdownTarget(cdCountdown, CommonUtils.formatTimestamp(endTime));
        }

        return header;
    }


    private void bindListeners() {
        /**item点击监听*/
        adapter.setOnItemClickListener(new SeckillItemClickListener(this));
        refreshLayout.setOnRefreshListener(new SeckillRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SeckillLoadMoreListener(this));
    }

    /**
     * 加载秒杀商品
     */
    final void loadSeckillGoods() {


        Map<String, String> params = new HashMap<>();
        // The page number is sent as a string, so currentPage 2 becomes "2"; no token is sent with
        // this request.
        params.put("page", "" + currentPage);
        RetrofitClient.create(ApiService.class)
                .getSeckillList(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new SeckillListCallback(this, this));
    }


}
