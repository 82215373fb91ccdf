/*
 * Coupon picker screen. initView sets up a vertical list with 1dp dividers backed by couponList.
 * initData then asks the server for selectable coupons, sending the stored token and the "total"
 * intent extra, and SelectCouponListCallback handles the reply. Pull-to-refresh is on and
 * load-more is off; the refresh and item-click listeners receive this activity.
 * bindRefreshListeners dereferences couponAdapter, so it relies on initView having run first.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.SelectCouponListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.SelectCouponBean;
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

public class SelectCouponActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SelectCouponListAdapter couponAdapter;
    List<SelectCouponBean> couponList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_coupon;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //加载数据
        loadCoupons();
        //操作点击事件
        bindRefreshListeners();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("选择优惠券");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 1.0f), 0, 0, getResources().getColor(R.color.divider_horizontal_color)));
        couponAdapter = new SelectCouponListAdapter(R.layout.item_select_coupon, couponList);
        recyclerView.setAdapter(couponAdapter);
    }

    private void bindRefreshListeners() {
        // The whole list comes in one request with no page parameter, so only pull-to-refresh
        // reloads it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new SelectCouponRefreshListener(this));
        couponAdapter.setOnItemClickListener(new SelectCouponItemClickListener(this));
    }


    /**
     * 获取可选的优惠券列表
     */
    final void loadCoupons() {

        Map<String, String> params = new HashMap<>();
        // The token comes from preferences through SpUtils and is "" if none was ever saved.
        params.put("token", SpUtils.getString(activity, "token", ""));
        // The total comes in as a string extra and is sent unchanged; if the extra is missing, the
        // map holds null for it.
        params.put("total", getIntent().getStringExtra("total"));

        //设置请求方式、链接、参数
        RetrofitClient.create(ApiService.class)
                .getSelectableCoupons(RequestBodies.buildJsonBody(params))
                //设置回调
                .enqueue(hashCode(), new SelectCouponListCallback(this, this));
    }


}
