/*
 * Shows one paged coupon list for the state string given to newInstance. onBaseCreate reads that
 * string, sets up the recycler and adapter over coupons, turns off automatic load-more, and
 * attaches MyCouponListYesRefreshListener and CouponLoadMoreListener. Both listeners are built
 * with this fragment and can reach its package-private page, loadMode, coupons and loadCoupons.
 * lazyLoad triggers the first request, and each request posts token, state and page as JSON to be
 * handled by CouponListCallback. Requests are tagged with hashCode so onDestroyView can cancel the
 * ones still pending.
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
import com.norvaren.breedapp.adapter.MyCouponListYesAdapter;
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

public class MyCouponListYesFragment extends BaseFragment {
    /**
     * Becomes the "state" field of every request. It stays empty without arguments, and becomes
     * null if the arguments have no "type" key.
     */
    private String type = "";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyCouponListYesAdapter adapter;
    /**
     * One-based page counter sent as a string, for example 3 becomes "3". It is package-private so
     * the listener and callback classes given this fragment can reach it.
     */
    int page = 1;
    int loadMode = 1;
    /**
     * Backing list passed to MyCouponListYesAdapter at construction.
     */
    List<MyCoupon> coupons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon_list_no;
    }

    /**
     * Inflating against the recycler's parent, with attachToRoot set to false, resolves the root
     * layout params without adding the view anywhere.
     */
    final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        return emptyView;
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new MyCouponListYesRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CouponLoadMoreListener(this));
    }

    /**
     * Reads page and type as they stand, so any change to page has to happen before this call.
     */
    final void loadCoupons() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getString(activity, "token", ""));
        param.put("state", type);
        param.put("page", page + "");
        ApiCall<List<MyCoupon>> call = RetrofitClient.create(ApiService.class).getMyCoupons(RequestBodies.buildJsonBody(param));
        // Tagged with hashCode so the cancel in onDestroyView covers this call.
        call.enqueue(hashCode(), new CouponListCallback(this, activity));
    }

    /**
     * Must precede setRefreshListeners and any request, since it creates the adapter.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity,
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 1), 0, 0,
                getResources().getColor(R.color.recycler_divider)));
        adapter = new MyCouponListYesAdapter(R.layout.item_my_coupon_no, coupons);
        recyclerView.setAdapter(adapter);
        // With auto load-more off, SmartRefreshLayout fires the load-more listener only on an
        // explicit pull-up, not on simply reaching the list's end.
        refreshLayout.setEnableAutoLoadMore(false);
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is null for an instance created without newInstance; type then keeps its
        // empty default.
        if (bundle != null) {
            type = bundle.getString("type");
        }
        initRecyclerView();
        setRefreshListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels calls still pending under this fragment's hashCode tag when its views are torn
        // down.
        CallManager.getInstance().cancel(hashCode());
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs after the base class's lazyLoad and requests the current page, which is page 1 on
        // first use.
        loadCoupons();
    }


    /**
     * The argument bundle survives system recreation of the fragment, unlike constructor fields.
     */
    public static MyCouponListYesFragment newInstance(String type) {
        MyCouponListYesFragment fragment = new MyCouponListYesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
