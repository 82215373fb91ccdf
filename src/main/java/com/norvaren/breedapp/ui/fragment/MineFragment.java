/*
 * Shows the profile header, five order-status shortcuts and a fixed settings menu, and keeps the
 * header in step with values stored through SpUtils. onBaseCreate registers with EventBusHelper,
 * builds the list, fills the menu and sets the listeners. refreshUserInfo reads uid, nickname,
 * member flag and head URL from preferences and chooses which header labels are visible. It runs
 * on every resume, whenever the fragment is shown again, and on a loginSuccess event. The
 * user-info and logout requests both send the stored token as a JSON body and pass the reply to
 * separate callback classes. Clicks on the header or on order rows start other activities.
 */
package com.norvaren.breedapp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.MineCenterMenuAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.MineCenterMenuBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.ui.activity.MyOrderListActivity;
import com.norvaren.breedapp.ui.activity.PersonalInformationActivity;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.martin.aspectj_module.AspectHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xcheng.retrofit.RetrofitClient;

public class MineFragment extends BaseFragment {
    //昵称
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    //会员标识
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    //头像
    @BindView(R.id.iv_head_image)
    ImageView ivHeadImage;
    @BindView(R.id.ll_wait_payment)
    LinearLayout llWaitPayment;
    @BindView(R.id.ll_deliver_goods)
    LinearLayout llDeliverGoods;
    @BindView(R.id.ll_receiving_goods)
    LinearLayout llReceivingGoods;
    @BindView(R.id.ll_completed)
    LinearLayout llCompleted;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_wait_payment)
    ImageView ivWaitPayment;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.iv_wait_deliver_goods)
    ImageView ivWaitDeliverGoods;
    @BindView(R.id.tv_deliver_goods_num)
    TextView tvDeliverGoodsNum;
    @BindView(R.id.iv_wait_receiving_goods)
    ImageView ivWaitReceivingGoods;
    @BindView(R.id.tv_receiving_goods_num)
    TextView tvReceivingGoodsNum;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.tv_evaluate_goods_num)
    TextView tvEvaluateGoodsNum;
    @BindView(R.id.iv_after_sale)
    ImageView ivAfterSale;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * These hold the last values refreshUserInfo read from preferences and stay empty strings
     * until its first run.
     */
    private String mobile = "";
    private String nickName = "";
    private String headUrl = "";
    private String memberFlag = "";
    /**
     * Created in initRecyclerView; initMenuItems and initListeners dereference it, so both must
     * run after that method.
     */
    private MineCenterMenuAdapter menuAdapter;
    /**
     * The adapter is built with this list, and initMenuItems fills it once.
     */
    private List<MineCenterMenuBean> menuItems = new ArrayList<>();

    //获取用户信息
    final void requestUserInfo() {
        Map<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string rather than left out of the body.
        String token = SpUtils.getString(activity, "token", "");
        params.put("token", token);

        // The call is tagged with this fragment's hashCode, and MineFragmentPersonCallback
        // receives both this fragment and its activity for the reply.
        RetrofitClient.create(ApiService.class).getUserInfo(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new MineFragmentPersonCallback(this, activity));
    }

    //退出登录
    private void requestLogout() {
        Map<String, String> params = new HashMap<>();
        String token = SpUtils.getString(activity, "token", "");
        params.put("token", token);

        // This is reached only from onEvent on a "logout" string; MineLogoutCallback handles the
        // reply.
        RetrofitClient.create(ApiService.class).logout(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new MineLogoutCallback(this, activity));
    }

    private void initListeners() {
        menuAdapter.setOnItemClickListener(new MineFragmentItemClickListener(this));
        // Only pull-to-refresh stays active, because the menu is a fixed list with no further
        // pages.
        refreshLayout.setEnableLoadMore(false);
        // MineFragmentRefreshListener receives this fragment, so a refresh can call back into it.
        refreshLayout.setOnRefreshListener(new MineFragmentRefreshListener(this));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling and focus are turned off so the list neither scrolls by itself nor
        // takes focus when it is laid out.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // Every size passes through DensityUtils.dp2px, so the spacing arguments are given in dp
        // and scale with screen density.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 0.7f), DensityUtils.dp2px(activity, 12), DensityUtils.dp2px(activity, 10), getResources().getColor(R.color.mineBackColor)));
        // The adapter is built with menuItems itself, so rows appear by adding to that list and
        // then notifying the adapter.
        menuAdapter = new MineCenterMenuAdapter(R.layout.item_mine_menu, menuItems);
        recyclerView.setAdapter(menuAdapter);
    }
    private void initMenuItems() {
        // Eight entries are added in a fixed order, so a tapped row's adapter position equals its
        // index here, 0 to 7.
        menuItems.add(new MineCenterMenuBean("我的推荐", R.mipmap.menu_tuijian));
        menuItems.add(new MineCenterMenuBean("我的团队", R.mipmap.menu_tuandui));
        menuItems.add(new MineCenterMenuBean("我的代金券", R.mipmap.menu_daijinquan));
        menuItems.add(new MineCenterMenuBean("我的积分", R.mipmap.menu_menuji_fen));
        menuItems.add(new MineCenterMenuBean("修改密码", R.mipmap.menu_mima));
        menuItems.add(new MineCenterMenuBean("收货地址", R.mipmap.menu_dizhi));
        menuItems.add(new MineCenterMenuBean("促销活动", R.mipmap.menu_huodong));
        menuItems.add(new MineCenterMenuBean("退出登录", R.mipmap.menu_tuichu));
        // This is needed because the entries were added after setAdapter had already run.
        menuAdapter.notifyDataSetChanged();
    }
    //显示用户信息
    final void refreshUserInfo() {
            //用户的信息必须是存在偏好才能显示
            mobile = SpUtils.getString(activity, "mobile", "");
            // Preferences are the only source here; a request's reply shows up on screen only once
            // something has written it into these keys.
            nickName = SpUtils.getString(activity, "nickName", "");
            headUrl = SpUtils.getString(activity, "headUrl", "");
            memberFlag = SpUtils.getString(activity, "member", "");
            // An empty uid means nobody is signed in. tvLogin then shows the sign-in prompt, the
            // name and member labels are hidden, and no head image is loaded.
            if (SpUtils.getString(activity, "uid", "").equals("")) {
                tvLogin.setVisibility(View.VISIBLE);
                tvNickname.setVisibility(View.GONE);
                tvVipName.setVisibility(View.GONE);
                tvLogin.setText(getString(R.string.click_hliew_login));
            } else {
                // With flag "Y", the nickname goes into tvNickname beside the member label. With
                // "N", it goes into tvLogin and the member label is hidden. Any other value, such
                // as an empty one, keeps whatever visibility was set before.
                if (memberFlag.equals("Y")) {
                    tvLogin.setVisibility(View.GONE);
                    tvNickname.setVisibility(View.VISIBLE);
                    tvVipName.setVisibility(View.VISIBLE);
                    tvNickname.setText(nickName);
                } else if (memberFlag.equals("N")) {
                    tvVipName.setVisibility(View.GONE);
                    tvLogin.setVisibility(View.VISIBLE);
                    tvNickname.setVisibility(View.GONE);
                    tvLogin.setText(nickName);
                }
                // The avatar loads with preload for every signed-in user, whatever the member
                // flag.
                ImageLoaderOptions.OptionsBuilder builder = new ImageLoaderOptions.OptionsBuilder(ivHeadImage, headUrl);
                builder.enablePreload();
                ImageLoaderOptions options = builder.build();
                ImageLoaderManager.getInstance().load(options);
            }
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView.
        EventBusHelper.register(this);
        // This order is required: the adapter must exist before initMenuItems notifies it and
        // before initListeners attaches a listener to it.
        initRecyclerView();
        initMenuItems();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The seven ids here match the seven cases in the switch below.
     */
    @OnClick({R.id.iv_head_image, R.id.tv_login, R.id.ll_wait_payment, R.id.ll_deliver_goods, R.id.ll_receiving_goods, R.id.ll_completed, R.id.ll_after_sale})
    public void onClick(View view) {
        // The current uid, which is empty when signed out, is copied to AspectHelper before each
        // navigation.
        AspectHelper.getInstance().userId = SpUtils.getString(activity, "uid", "");
        switch (view.getId()) {
            case R.id.tv_login:
                // The login text and the avatar both open PersonalInformationActivity with 0.
                PersonalInformationActivity.startPersonal(activity, 0);
                break;
            case R.id.iv_head_image:
                PersonalInformationActivity.startPersonal(activity, 0);
                break;
            case R.id.ll_wait_payment:
                // Order rows pass 1 to 5 in this order: waiting payment, deliver goods, receiving
                // goods, completed and after sale.
                MyOrderListActivity.startMyOrder(activity, 1);
                break;
            case R.id.ll_deliver_goods:
                MyOrderListActivity.startMyOrder(activity, 2);
                break;
            case R.id.ll_receiving_goods:
                MyOrderListActivity.startMyOrder(activity, 3);
                break;
            case R.id.ll_completed:
                MyOrderListActivity.startMyOrder(activity, 4);
                break;
            case R.id.ll_after_sale:
                MyOrderListActivity.startMyOrder(activity, 5);
                break;
        }
        // Called right after the activity start so the custom enter and exit animations apply to
        // that transition.
        activity.overridePendingTransition(R.anim.activity_start_in, R.anim.activity_start_out);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering drops the subscription made in onBaseCreate.
        EventBusHelper.unregister(this);
    }



    /**
     * Events arrive on the main thread because refreshUserInfo changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // These are two separate checks, so a given string triggers at most one of them, and any
        // other string is ignored.
        if ("loginSuccess".equals(event)) {
            refreshUserInfo();
        }
        if ("logout".equals(event)) {
            requestLogout();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not call onResume, so showing it again has to refresh
        // the header here.
        if (!hidden) {
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // This picks up preference values changed while another activity was in front, for
            // example after returning from PersonalInformationActivity.
            refreshUserInfo();
    }

}
