/*
 * Screen listing the user's addresses page by page in a RecyclerView with pull-to-refresh and
 * load-more. Each load sends the stored token and currentPage and is answered by
 * AddressListCallback. Item clicks, refresh and load-more go to separate listener classes, each
 * given this activity. It also listens on the EventBus for the strings "addSuccess" and
 * "editSuccess" and then reloads from the first page.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MyAddressListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.AddressListBean;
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
 * 地址列表
 */
public class AddressListActivity extends BaseActivity {

    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MyAddressListAdapter adapter;
    /**
     * Page number sent with each load; refresh resets it to 1.
     */
    int currentPage = 1;
    /**
     * Reset to 1 by refresh together with currentPage.
     */
    int loadMode = 1;
    /**
     * The same list object is handed to the adapter in initData.
     */
    List<AddressListBean> addressList = new ArrayList<>();


    /**
     * 绑定 adapter and refreshLayout Listener
     */
    private void bindListeners() {
        adapter.setOnItemChildClickListener(new AddressListItemChildClickListener(this));
        refreshLayout.setOnRefreshListener(new AddressListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AddressListLoadMoreListener(this));
        adapter.setOnItemClickListener(new AddressListItemClickListener(this));
    }

    /**
     * 刷新地址数据
     */
    final void refresh() {
        // Both counters return to their first value so the reload starts from page 1.
        loadMode = 1;
        currentPage = 1;
        loadAddresses();
    }

    /**
     * load address list
     */
    final void loadAddresses() {
        // page is sent as a decimal string; the request is tagged with this activity's hashCode
        // and answered through AddressListCallback.
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("page", currentPage + "");
        ApiService apiService=RetrofitClient.create(ApiService.class);
        apiService.getAddressList(RequestBodies.buildJsonBody( params)).enqueue(this.hashCode(),new AddressListCallback(this,this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent fires only while the screen
        // exists.
        EventBusHelper.register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Adds a 1dp colorF7 divider between the vertical rows.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, RecyclerView.VERTICAL, DensityUtils.dp2px(activity, 1.0F), 0, 0
                , getResources().getColor(R.color.colorF7)));
        adapter = new MyAddressListAdapter(R.layout.mine_address_list_item, addressList);
        recyclerView.setAdapter(adapter);
        loadAddresses();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.address_management));
    }

    @OnClick({R.id.ll_add_address})
    public void onClick() {
        // "add" selects create mode in AddAddressActivity, whose type check needs this extra.
        startActivity(new Intent(activity, AddAddressActivity.class).putExtra("type", "add"));
        overridePendingTransition(R.anim.activity_open, R.anim.activity_stop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Receives every String posted on the bus, on the main thread; any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Example: posting "addSuccess" reloads page 1 through refresh.
        if (msg.equals("editSuccess") || msg.equals("addSuccess")) {
            refresh();
        }
    }

    /**
     * 删除地址
     */
    final void deleteAddress(final String id, final int position) {
        // The server receives only id and token; position goes to AddressDeleteCallback with the
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", SpUtils.getString(activity, "token", ""));
        ApiService apiService=RetrofitClient.create(ApiService.class);
        apiService.deleteAddress(RequestBodies.buildJsonBody( params)).enqueue(this.hashCode(),new AddressDeleteCallback(this,this,position));
    }

    /**
     * 设置默认地址
     */
    void setDefaultAddress(String id, int position) {
        // Same request shape as deleteAddress, sent to the addUserAddress endpoint, with the row
        // position kept for AddressDefaultCallback.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", SpUtils.getString(activity, "token", ""));
        ApiService apiService=RetrofitClient.create(ApiService.class);
        apiService.addUserAddress(RequestBodies.buildJsonBody( params)).enqueue(this.hashCode(),new AddressDefaultCallback(this,this,position));

    }

}
