/*
 * Order confirmation screen. initData picks one of two preview requests from the intent extras: a
 * flash-sale order or a goods order, the goods order sent either as buy-now or from the cart.
 * showOrderDetail fills the address, goods list and totals from a SubmitOrderBean and removes the
 * loading placeholders. The user can change the address and coupon through result-returning
 * screens and choose a pay mode, then submit. submitOrder, payByAlipay and payByWechat each post a
 * token-bearing JSON body and hand the reply to a callback that holds this activity. A
 * "pay_finish", "pay_cancel" or "pay_error" event closes the screen.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.SubmitOrderGoodsListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.bean.SelectCouponBean;
import com.norvaren.breedapp.bean.SubmitOrderBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xcheng.retrofit.RetrofitClient;

public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.tv_distribution_mode)
    TextView tvDistributionMode;
    @BindView(R.id.ll_distribution_mode)
    LinearLayout llDistributionMode;
    private me.samlss.broccoli.Broccoli skeletonScreen;

    @BindView(R.id.goods_num_tv)
    TextView goodsNumTv;
    @BindView(R.id.tv_amount_price)
    TextView tvAmountPrice;
    @BindView(R.id.ck_alipay)
    CheckBox ckAlipay;
    @BindView(R.id.line_alipay)
    LinearLayout lineAlipay;
    @BindView(R.id.ck_we_chat)
    CheckBox ckWeChat;
    @BindView(R.id.line_we_chat)
    LinearLayout lineWeChat;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SubmitOrderGoodsListAdapter goodsAdapter;
    private List<SubmitOrderBean.DataBean> orderGoodsList = new ArrayList<>();
    /**
     * The two request codes, 1 and 2, tell address results from coupon results in
     * onActivityResult.
     */
    private static int addressRequestCode = 0x01;
    private static int couponRequestCode = 0x02;
    private String goodsId = "";
    private String goodsNum="";
    private String addressId = "";
    /**
     * "0" is sent as ubonus_id when no coupon has been picked.
     */
    private String couponId = "0";
    private String cartIds = "";
    /**
     * Default matches the Alipay box that initView checks, so both agree before any tap.
     */
    private String payMode = "alipay";

    /**
     * buyMode is only set on the "goods" path; it stays "" for flash-sale orders, which is why
     * submission also tests sourceTag.
     */
    private String buyMode = "";
    private String activityName = "";
    private String activityId = "";

    @BindView(R.id.select_coupon_tv)
    TextView selectCouponTv;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.ll_select_coupon)
    LinearLayout llSelectCoupon;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String sourceTag = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // With no "tag" extra, or a tag other than "skill" or "goods", no preview is requested and
        // the placeholders stay up.
        if (getIntent().getStringExtra("tag") != null) {
            sourceTag=getIntent().getStringExtra("tag");
            if (sourceTag.equals("skill")){
                // Flash-sale orders hide the coupon row, so couponId keeps its "0" default.
                llSelectCoupon.setVisibility(View.GONE);
                activityName=getIntent().getStringExtra("activity");
                activityId=getIntent().getStringExtra("act_id");
                goodsNum=getIntent().getStringExtra("goods_num");
                requestSkillOrder(activityName,activityId,goodsNum);
            }else if (sourceTag.equals("goods")){
                if (getIntent().getStringExtra("name") != null) {
                    buyMode = getIntent().getStringExtra("name");
                    if (buyMode.equals("buyNow")) {
                        goodsId = getIntent().getStringExtra("goods_id");
                        goodsNum=getIntent().getStringExtra("goods_num");
                        // Buy-now sends type "goods" with the goods id and quantity; the cart path
                        // below sends type "cart" with the cart ids and a fixed num of "0".
                        submitCartOrder("goods", goodsId, goodsNum);
                    } else if (buyMode.equals("shopCart")) {
                        cartIds = getIntent().getStringExtra("cart_ids");
                        submitCartOrder("cart", cartIds, "0");
                    }
                }
            }

        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registration lets onEvent receive the payment result strings.
        EventBusHelper.register(this);
        setTitleText(getResources().getString(R.string.order_confirm));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, RecyclerView.VERTICAL, DensityUtils.dp2px(activity, 1), 0, 0, getResources().getColor(R.color.windowsBg)));
        goodsAdapter = new SubmitOrderGoodsListAdapter(R.layout.normal_shop_car_item, orderGoodsList);
        recyclerView.setAdapter(goodsAdapter);
        ckAlipay.setChecked(true);

        // Built over the address, goods and total views before the preview arrives;
        // showOrderDetail calls removeAllPlaceholders() on it once the data is filled in.
        skeletonScreen = new me.samlss.broccoli.Broccoli();
        skeletonScreen.setPlaceholderColor(getResources().getColor(R.color.windowsBg));
        skeletonScreen
                .addPlaceholders(activity,
                        R.id.ll_location,
                        R.id.v_divider2,
                        R.id.cb_normal_goods,
                        R.id.cv_goods_img,
                        R.id.tv_modal,
                        R.id.tv_total,
                        R.id.ll_goods_info,
                        R.id.tv_goods_price,
                        R.id.tv_goods_num,
                        R.id.tv_spec,
                        R.id.ll_total_price);
        skeletonScreen.show();
    }

    /**
     * A null data, for example when the picker closes without a choice, leaves everything
     * unchanged. Otherwise the extras are expected to hold the matching bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == addressRequestCode) {
                AddressListBean addressListBean = (AddressListBean) data.getExtras().getSerializable("addressBean");
                // Replaces any default address from the preview, so submission uses the chosen
                // one.
                addressId = addressListBean.getId();

                nameTv.setVisibility(View.VISIBLE);
                addressTv.setVisibility(View.VISIBLE);
                nameTv.setText(addressListBean.getName());
                phoneTv.setText(addressListBean.getMobile());
                addressTv.setText(addressListBean.getCity() + addressListBean.getAddre());
            }

            // Only reachable after the coupon row launched the picker, which requires orderBean to
            // be set, so orderBean is non-null here.
            if (requestCode == couponRequestCode) {
                SelectCouponBean couponBean = (SelectCouponBean) data.getExtras().getSerializable("couponBean");
                couponId = couponBean.getUbonus_id();
                tvCouponMoney.setText("-¥" + couponBean.getMoney());
                // The total changes only when the coupon leaves a positive amount. Example: total
                // "100" minus coupon "30" gives 70, shown as "¥70.00". A coupon of "120" gives
                // -20, so the total text keeps its old value, while the coupon line still shows
                // "-¥120".
                if (Double.parseDouble(orderBean.getTotal().getTotal()) - Double.parseDouble(couponBean.getMoney()) > 0) {
                    tvTotalPrice.setText("¥" + new DecimalFormat("#0.00").format(new BigDecimal(Double.parseDouble(orderBean.getTotal().getTotal()) - Double.parseDouble(couponBean.getMoney())).setScale(2, BigDecimal.ROUND_HALF_UP)));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @OnClick({R.id.rl_address, R.id.ll_distribution_mode, R.id.line_alipay,
            R.id.line_we_chat, R.id.ll_select_coupon, R.id.tv_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                startActivityForResult(new Intent(activity, AddressListActivity.class)
                        .putExtra("tag", "selectAddress"), addressRequestCode);
                break;
            case R.id.ll_distribution_mode:

                break;
            case R.id.line_alipay:
                payMode = "alipay";
                ckAlipay.setChecked(true);
                ckWeChat.setChecked(false);
                break;
            case R.id.line_we_chat:
                payMode = "wxpay";
                ckAlipay.setChecked(false);
                ckWeChat.setChecked(true);
                break;
            case R.id.ll_select_coupon:
                // Until a preview has been loaded, the coupon picker does not open, because it
                // needs the total to pass along.
                if (orderBean != null) {
                    startActivityForResult(new Intent(activity, SelectCouponActivity.class)
                            .putExtra("tag", "selectCoupon")
                            .putExtra("total", orderBean.getTotal().getTotal()), couponRequestCode);
                }
                break;
            case R.id.tv_submit_order:
                // Submission needs a loaded preview and an address id, either the preview default
                // or a picked address.
                if (orderBean != null) {
                    if (TextUtils.isEmpty(addressId)) {
                        ToastUtils.showToast(activity, "选择收货地址");
                        return;
                    }
                    // Both branches send the same request; any source other than a cart order, a
                    // buy-now order or a flash sale sends nothing.
                    if (buyMode.equals("shopCart")) {
                        submitOrder(payMode);
                    } else if (buyMode.equals("buyNow") || sourceTag.equals("skill")) {
                        submitOrder(payMode);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Not assigned in this class; it stays null until set from outside, and while null it blocks
     * coupon selection and submission.
     */
    SubmitOrderBean orderBean;

    Handler handler = new SubmitOrderAlipayResultHandler(this);

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() is called there. Strings
     * other than the three outcomes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("pay_finish")||event.equals("pay_cancel")||event.equals("pay_error")) {
            finish();
        }
    }

    void showOrderDetail(SubmitOrderBean orderBean) {
        // nameTv is null once the view binding has been released, so a reply that arrives after
        // that returns without touching views.
        if (nameTv == null) {
            return;
        }
        // The first address in the reply becomes the default, and its id is stored so the order
        // can be submitted without picking one.
        if (orderBean.getAddre() != null && orderBean.getAddre().size() > 0) {
            nameTv.setVisibility(View.VISIBLE);
            addressTv.setVisibility(View.VISIBLE);
            nameTv.setText(orderBean.getAddre().get(0).getName());
            phoneTv.setText(orderBean.getAddre().get(0).getMobile());
            addressTv.setText(orderBean.getAddre().get(0).getCity() + orderBean.getAddre().get(0).getAddre());
            addressId = orderBean.getAddre().get(0).getId();
        }
        if (orderBean.getData() != null && orderBean.getData().size() > 0) {
            // Goods are appended to the list the adapter already holds, then the adapter is told
            // to redraw.
            orderGoodsList.addAll(this.orderBean.getData());
            goodsAdapter.notifyDataSetChanged();
        }
        // Example: a sum of 3 is shown as "共计3件商品".
        goodsNumTv.setText("共计" + orderBean.getTotal().getSum() + "件商品");
        tvAmountPrice.setText("¥" + orderBean.getTotal().getTotal());
        // Amount and total start equal; a coupon result later rewrites only the total.
        tvTotalPrice.setText("¥" + orderBean.getTotal().getTotal());
        llEmpty.setVisibility(View.GONE);
        // Clears the placeholders that initView added.
        skeletonScreen.removeAllPlaceholders();
    }

    /**
     * 秒杀下单
     */
    private void requestSkillOrder(String name, String activityId, String num){
        // The body carries token (empty if none is stored), type set to the activity name, act_id
        // and num, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("type", name);
        map.put("act_id", activityId);
        map.put("num", num);
        // Each request is enqueued with this activity's hashCode as its tag.
        RetrofitClient.create(ApiService.class)
                .submitSeckillOrder(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new SkillOrderPreviewCallback(this, this));
    }

    /**
     * 商品下单
     */
    private void submitOrder(String paymode) {
        // Only token, address id and coupon id are sent; the chosen pay mode travels in
        // OrderSubmitCallback, not in the body.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("addre_id", addressId);
        map.put("ubonus_id", couponId);
        RetrofitClient.create(ApiService.class)
                .getConfirmOrder(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new OrderSubmitCallback(this, this, paymode));
    }

    /**
     * 按支付方式请求订单支付
     */
    final void payByWechat(String paymode, String orderSn) {
        // Posts the order number and pay mode to getConfirmPayInfo and hands the reply to
        // WxPayCallback.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("order_sn", orderSn);
        map.put("paymode", paymode);
        RetrofitClient.create(ApiService.class)
                .getConfirmPayInfo(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new WxPayCallback(this, this));
    }

    /**
     * 立即购买或购物车下单
     */
    private void submitCartOrder(String buyMode, String carts, String num) {
        // carts carries the goods id or the cart ids, and num carries the quantity,
        // sent as "carts" and "num".
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        // type is "goods" or "cart", as initData passes it.
        map.put("type", buyMode);
        map.put("carts", carts);
        map.put("num", num);
        RetrofitClient.create(ApiService.class)
                .submitOrder(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new GoodsOrderPreviewCallback(this, this));
    }

    /**
     * 订单支付确认
     */
    void payByAlipay(String paymode, String orderSn) {
        // Same body as payByWechat, but sent to getPayInfo and handled by ConfirmPayCallback.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("order_sn", orderSn);
        map.put("paymode", paymode);
        RetrofitClient.create(ApiService.class)
                .getPayInfo(RequestBodies.buildJsonBody(map))
                .enqueue(this.hashCode(), new ConfirmPayCallback(this, this));
    }
}
