/*
 * Shows the items returned for one category id in a three-column grid. newInstance stores the id
 * in the arguments, and onBaseCreate reads it back. onBaseCreate then sets up the grid and adapter
 * over classifyList, requests the data for that id and attaches TransactionItemClickListener.
 * TransactionClassifyCallback receives the reply together with this fragment and the activity.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.TransactionTwoClassifyAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.TransactionTwoClassifyBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * @Describe 商品分类获取到二级分类之后，再获取商品信息
 */

public class TransactionFragment extends BaseFragment {
    List<TransactionTwoClassifyBean> classifyList = new ArrayList<>();
    TransactionTwoClassifyAdapter classifyAdapter;
    /**
     * categoryId stays null when the fragment was created without arguments. In that case the
     * request map holds null for "id".
     */
    private String categoryId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void setItemClickListener() {
        classifyAdapter.setOnItemClickListener(new TransactionItemClickListener(this));
    }

    private void loadClassify() {
        Map<String, String> dataMap = new HashMap();
        dataMap.put("id", categoryId);

        RetrofitClient.create(ApiService.class)
                .getGoodsByCategory(RequestBodies.buildJsonBody(dataMap))
                .enqueue(hashCode(), new TransactionClassifyCallback(this, activity));
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // getArguments returns null only when no bundle was set, as with the plain constructor.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getString("id");
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        classifyAdapter = new TransactionTwoClassifyAdapter(R.layout.item_adapter_two_classify, classifyList);
        recyclerView.setAdapter(classifyAdapter);

        loadClassify();
        setItemClickListener();

    }

    @Override
    public void onDestroyView() {    //fragment 视图被销毁
        super.onDestroyView();
    }

    /**
     * 接收请求数据传递过来的id
     */
    public static TransactionFragment newInstance(String id) {
        // The id goes into the arguments rather than a constructor parameter so it survives the
        // system recreating the fragment. On recreation the system restores the arguments but
        // calls the no-argument constructor.
        Bundle args = new Bundle();
        args.putString("id", id);
        TransactionFragment fragment = new TransactionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }


}
