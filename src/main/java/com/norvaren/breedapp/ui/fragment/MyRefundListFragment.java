/*
 * Lists the user's refunds one page at a time, with no filter in the request. onBaseCreate builds
 * the recycler and adapter, fires the first request straight away, and then attaches the
 * row-click, refresh and load-more listeners. MyRefundLoadMoreListener sets refreshMode to 2 and
 * raises page before calling loadRefunds. MyRefundListCallback uses refreshMode to decide whether
 * to replace or append rows, lowers page when a load-more fails, and shows the empty view when a
 * refresh returns nothing.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MyRefundListAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.RefundListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRefundListFragment extends BaseFragment  {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_refund_list;
    }

    /**
     * Starts at 1. For example, a load-more moves it to 2, and if that request fails the callback
     * sets it back to 1.
     */
    int page = 1;
    // 1: refresh, 2: load more
    int refreshMode = 1;

    MyRefundListAdapter refundAdapter;
    /**
     * MyRefundListCallback clears and fills this list, then calls notifyDataSetChanged on
     * refundAdapter.
     */
    List<RefundListBean> refunds = new ArrayList<>();


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Reads refundAdapter, so it has to follow initRecyclerView.
     */
    private void setListeners() {
        refundAdapter.setOnItemClickListener(new RefundItemClickListener(this));
        refreshLayout.setOnRefreshListener(new RefundRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyRefundLoadMoreListener(this));
    }


    /**
     * refreshMode is read by the callback only when the reply arrives, so it must already be set
     * when this is called.
     */
    final void loadRefunds() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("page", page + "");
        ApiCall<List<RefundListBean>> call = RetrofitClient.create(ApiService.class).
                getRefundList(RequestBodies.buildJsonBody(param));
        // MyRefundListCallback returns early once refreshLayout is null, which covers replies that
        // arrive after unbind.
        call.enqueue(hashCode(), new MyRefundListCallback(this, activity));
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity,
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 0.7f), 0, 0,
                getResources().getColor(R.color.color_gray_200)));
        refundAdapter = new MyRefundListAdapter(R.layout.item_my_refund, refunds);
        recyclerView.setAdapter(refundAdapter);
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initRecyclerView();
        // Must follow initRecyclerView, because its callback writes to refunds and refundAdapter.
        // It runs with page 1 and refreshMode 1, before any listener exists.
        loadRefunds();
        setListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The arguments bundle is what the system restores when it recreates a fragment.
     */
    public static MyRefundListFragment newInstance(String type) {
        MyRefundListFragment fragment = new MyRefundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
