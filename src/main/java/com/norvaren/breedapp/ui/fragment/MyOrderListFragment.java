/*
 * Lists the user's orders for one order-state filter, a page at a time, and sends per-order
 * actions to the server. onBaseCreate registers for bus events, reads the filter, builds the
 * recycler and adapter, then attaches click and refresh listeners; lazyLoad makes the first
 * request. Row actions go through completeOrder and cancelOrder, and the adapter's own item-click
 * hook reaches onItemClick, which asks for refund details. A "pay_finish" string event sends the
 * list back to page 1 and reloads. Every request carries the saved token and is tagged with this
 * fragment's hashCode.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MyOrderListAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.OrderListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.norvaren.breedapp.manager.EventBusHelper;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ItemClickListener lets the adapter call onItemClick with a row position through
 * setItemClickListener.
 */
public class MyOrderListFragment extends BaseFragment  implements ItemClickListener {
    /**
     * Sent as "orderstate" in list requests; empty when there are no arguments.
     */
    private String type = "";

    int page = 1;
    /**
     * Package-private together with page, so the listener and callback classes built with this
     * fragment can reach both.
     */
    int loadMode = 1;

    MyOrderListAdapter orderAdapter;
    List<OrderListBean> orders = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_refund_list;
    }


    /**
     * Uses orderAdapter, so it must run after initRecyclerView. It attaches three separate click
     * routes: the custom ItemClickListener, child-view clicks and whole-row clicks.
     */
    private void setListeners() {
        orderAdapter.setItemClickListener(this);
        orderAdapter.setOnItemChildClickListener(new OrderItemChildClickListener(this));
        orderAdapter.setOnItemClickListener(new OrderItemClickListener(this));
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this));
    }


    /**
     * Both counters are reset before loadOrders reads page, so a reload after reaching page 4 asks
     * for page 1 again.
     */
    final void refreshOrders() {
        loadMode = 1;
        page = 1;
        loadOrders();
    }


    /**
     * Leaves page and loadMode untouched and sends page as it stands, so callers set them first.
     */
    final void loadOrders() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("orderstate", type);
        param.put("page", page + "");
        ApiCall<List<OrderListBean>> call =
                RetrofitClient.create(ApiService.class).getOrderList(RequestBodies.buildJsonBody(param));
        call.enqueue(hashCode(), new OrderListCallback(this, activity));
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity,
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 0.7f), 0, 0,
                getResources().getColor(R.color.color_gray_200)));
        orderAdapter = new MyOrderListAdapter(R.layout.item_my_order, orders);
        recyclerView.setAdapter(orderAdapter);
        // Load-more then fires only on an explicit pull-up, not automatically at the list's end.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registered before any view setup; the matching unregister is in onDestroyView.
        EventBusHelper.register(this);
        Bundle bundle = getArguments();
        // Without arguments, type keeps its empty default; a bundle missing "type" yields null.
        if (bundle != null) {
            type = bundle.getString("type");
        }
        initRecyclerView();
        setListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment from the default bus, so pay_finish events stop triggering
        // refreshOrders once the views are gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN mode delivers on the UI thread whichever thread posted the event. Only the exact string
     * "pay_finish" reloads; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("pay_finish".equals(event)) {
            refreshOrders();
        }
    }

    /**
     * Only the order id is sent; the outcome is handled by CompleteOrderCallback.
     */
    final void completeOrder(String orderId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("order_id", orderId);
        RetrofitClient.create(ApiService.class)
                .completeOrder(RequestBodies.buildJsonBody(param))
                .enqueue(hashCode(), new CompleteOrderCallback(this, activity));
    }

    /**
     * position is not sent to the server; it is only handed to CancelOrderCallback along with the
     * fragment.
     */
    final void cancelOrder(String orderId, int position) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("order_id", orderId);
        RetrofitClient.create(ApiService.class)
                .cancelOrder(RequestBodies.buildJsonBody(param))
                .enqueue(hashCode(), new CancelOrderCallback(this, activity, position));
    }

    @Override
    public void lazyLoad() {
        // Unlike the coupon fragments, this override does not call super before loading.
        loadOrders();
    }


    /**
     * Stores the filter in arguments, which the system restores when it recreates the fragment.
     */
    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onItemClick(int position) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("info_id", position+"");
        RetrofitClient.create(ApiService.class).getRefundDetails(RequestBodies.buildJsonBody(param))
                .enqueue(hashCode(), new RefundDetailsCallback(this, activity,position));
    }

}
