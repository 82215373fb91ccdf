/*
 * Shows a category list in a vertical RecyclerView. The list is fetched in one request that takes
 * no parameters and has no paging, and it can be reloaded by pull-to-refresh. onBaseCreate
 * attaches the adapter to classifyList before it requests data, then registers the refresh and
 * item-click listeners.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.TransactionOneClassifyAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.xcheng.retrofit.RetrofitClient;

public class HotSalesFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TransactionOneClassifyAdapter classifyAdapter;
    private int page = 1;
    /**
     * This is the adapter's backing list. It is package-visible, so other classes in this package
     * can change it in place.
     */
    List<TransactionOneClassifyBean> classifyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_sales;
    }

    @Override
    public void onBaseCreate(Bundle state) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        classifyAdapter = new TransactionOneClassifyAdapter(R.layout.layout_transaction_classify_item, classifyList);
        recyclerView.setAdapter(classifyAdapter);
        requestClassifyList();
        setListeners();
    }


    private void setListeners() {
        // Load-more is turned off, so pull-to-refresh is the only way to reload the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new HotSalesRefreshListener(this));
        classifyAdapter.setOnItemClickListener(new HotSalesItemClickListener(this));
    }

    /**
     * HotSalesCategoryCallback receives the result. The call is tagged with this fragment's
     * hashCode().
     */
    final void requestClassifyList() {
        RetrofitClient.create(ApiService.class)
                .getOneClassifyList()
                .enqueue(hashCode(), new HotSalesCategoryCallback(this, activity));
    }
}
