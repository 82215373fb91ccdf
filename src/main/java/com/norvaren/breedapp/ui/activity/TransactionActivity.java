/*
 * Screen for first-level trading categories, shown in a vertical `RecyclerView` beside a
 * `FrameLayout` that holds a fragment for one category. `initData` builds the adapter over
 * `classifyList`, starts the category request, then attaches listeners. `TransactionListCallback`
 * later refills `classifyList`, checks the first item and places that category's fragment.
 * Pull-to-refresh is enabled and load-more is turned off.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.TransactionOneClassifyAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.xcheng.retrofit.RetrofitClient;

public class TransactionActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    /**
     * The same list instance is given to the adapter and refilled by `TransactionListCallback`, so
     * replacing this field would detach it from the adapter.
     */
    List<TransactionOneClassifyBean> classifyList = new ArrayList<>();
    TransactionOneClassifyAdapter adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new TransactionOneClassifyAdapter(R.layout.item_transaction_classify, classifyList);
        recyclerView.setAdapter(adapter);

        // The adapter is created before the request starts, so the callback always finds `adapter`
        // set.
        loadClassify();
        initListeners();
    }

    private void initListeners() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new TransactionRefreshListener(this));
        adapter.setOnItemClickListener(new TransactionItemClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("交易");
    }

    final void loadClassify() {
        ApiService service = RetrofitClient.create(ApiService.class);
        // The activity's `hashCode` is the first argument to `enqueue`, and the activity itself
        // serves as the `LoadingView` for `ProgressCallback`.
        service.getOneClassifyList().enqueue(hashCode(), new TransactionListCallback(this, this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trancation;
    }
}
