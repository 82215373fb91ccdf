/*
 * Shows one paged list of the user's coupons, filtered by the state string given to newInstance.
 * onBaseCreate reads that string, builds the recycler and its adapter over the coupons list, and
 * then attaches the refresh and load-more listeners. Those listeners are built with this fragment
 * and can reach its package-private page, loadMode, coupons and loadCoupons. The first request
 * comes from lazyLoad. Each request posts the token, state and page as a JSON body, and
 * MyCouponListNoCallback receives the reply. Calls are tagged with this fragment's hashCode so
 * that onDestroyView can cancel any still pending.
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
import com.norvaren.breedapp.adapter.MyCouponListNoAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.MyCoupon;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.RetrofitClient;
import com.xcheng.retrofit.CallManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponListNoFragment extends BaseFragment {
    /**
     * Sent as the "state" request field. It keeps its empty default when the fragment has no
     * arguments, and it becomes null when the arguments lack a "type" key.
     */
    private String type = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyCouponListNoAdapter adapter;
    /**
     * One-based page number sent with each request. It is package-private, like loadMode and
     * coupons, so the listener and callback classes holding this fragment can reach it.
     */
    int page = 1;
    int loadMode = 1;
    /**
     * The list handed to the adapter when the adapter is constructed in initRecyclerView.
     */
    List<MyCoupon> coupons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon_list_no;
    }

    /**
     * The recycler's parent is passed so the inflater can apply the empty layout's root layout
     * params. attachToRoot is false, so the view stays detached and the caller decides where it
     * goes.
     */
    final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        return emptyView;
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new MyCouponListNoRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyCouponListNoLoadMoreListener(this));
    }

    /**
     * Only reads page and never changes it, so callers set it before calling. The page travels as
     * a decimal string, for example page 2 becomes "2".
     */
    final void loadCoupons() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("state", type);
        param.put("page", page + "");
        ApiCall<List<MyCoupon>> call = RetrofitClient.create(ApiService.class).getMyCoupons(RequestBodies.buildJsonBody(param));
        // The hashCode tag is the same one onDestroyView cancels, which ties this call to the
        // fragment's view lifetime.
        call.enqueue(hashCode(), new MyCouponListNoCallback(this, activity));
    }

    /**
     * Creates the adapter, so it must run before anything that loads rows or attaches listeners.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity,
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 1), 0, 0,
                getResources().getColor(R.color.recycler_divider)));
        adapter = new MyCouponListNoAdapter(R.layout.item_my_coupon_no, coupons);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments returns null when the fragment was created without newInstance.
        if (bundle != null) {
            type = bundle.getString("type");
        }
        initRecyclerView();
        setRefreshListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the calls enqueued under this fragment's hashCode once its views are destroyed.
        CallManager.getInstance().cancel(hashCode());
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The first request uses the current page, which is 1 unless something has already changed
        // it.
        loadCoupons();
    }

    /**
     * The type goes into the arguments bundle rather than a constructor parameter, because the
     * system recreates fragments through the no-argument constructor and restores only their
     * arguments.
     */
    public static MyCouponListNoFragment newInstance(String type) {
        MyCouponListNoFragment fragment = new MyCouponListNoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
