/*
 * Connects SubmitOrderActivity's fields to the views in its layout, and attaches a click listener
 * to each of the six clickable views. Each required lookup throws if the id is missing or has the
 * wrong type, so the layout must contain every id used here. unbind reverses this: it clears the
 * activity's fields and detaches the listeners. After that the binding is spent, and a second
 * unbind throws.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private SubmitOrderActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners later.
   */
  private View rlAddressView;

  private View llDistributionModeView;

  private View lineAlipayView;

  private View lineWeChatView;

  private View tvSubmitOrderView;

  private View llSelectCouponView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use the one-step lookup that both finds and casts the view.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // Clickable views are found first and then cast, because the same view is reused below for its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new SubmitOrderAddressClickListener(this, target));
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distribution_mode, "field 'tvDistributionMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_distribution_mode, "field 'llDistributionMode' and method 'onClick'");
    target.llDistributionMode = Utils.castView(view, R.id.ll_distribution_mode, "field 'llDistributionMode'", LinearLayout.class);
    llDistributionModeView = view;
    view.setOnClickListener(new SubmitOrderDistributionClickListener(this, target));
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    target.tvAmountPrice = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tvAmountPrice'", TextView.class);
    target.ckAlipay = Utils.findRequiredViewAsType(source, R.id.ck_alipay, "field 'ckAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.line_alipay, "field 'lineAlipay' and method 'onClick'");
    target.lineAlipay = Utils.castView(view, R.id.line_alipay, "field 'lineAlipay'", LinearLayout.class);
    lineAlipayView = view;
    view.setOnClickListener(new SubmitOrderAlipayClickListener(this, target));
    target.ckWeChat = Utils.findRequiredViewAsType(source, R.id.ck_we_chat, "field 'ckWeChat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.line_we_chat, "field 'lineWeChat' and method 'onClick'");
    target.lineWeChat = Utils.castView(view, R.id.line_we_chat, "field 'lineWeChat'", LinearLayout.class);
    lineWeChatView = view;
    view.setOnClickListener(new SubmitOrderWeChatClickListener(this, target));
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onClick'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new SubmitOrderClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectCouponTv = Utils.findRequiredViewAsType(source, R.id.select_coupon_tv, "field 'selectCouponTv'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_coupon, "field 'llSelectCoupon' and method 'onClick'");
    target.llSelectCoupon = Utils.castView(view, R.id.ll_select_coupon, "field 'llSelectCoupon'", LinearLayout.class);
    llSelectCouponView = view;
    view.setOnClickListener(new SubmitOrderCouponClickListener(this, target));
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling nameTv is what makes showOrderDetail return early for late replies.
    target.ivLocation = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.rlAddress = null;
    target.tvDistributionMode = null;
    target.llDistributionMode = null;
    target.goodsNumTv = null;
    target.tvAmountPrice = null;
    target.ckAlipay = null;
    target.lineAlipay = null;
    target.ckWeChat = null;
    target.lineWeChat = null;
    target.llPayType = null;
    target.vDivider = null;
    target.tvTotalPrice = null;
    target.tvSubmitOrder = null;
    target.recyclerView = null;
    target.selectCouponTv = null;
    target.tvCouponMoney = null;
    target.llSelectCoupon = null;
    target.llEmpty = null;

    // Each listener is removed before the reference is dropped, so the view stops holding a
    // listener that refers to the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    llDistributionModeView.setOnClickListener(null);
    llDistributionModeView = null;
    lineAlipayView.setOnClickListener(null);
    lineAlipayView = null;
    lineWeChatView.setOnClickListener(null);
    lineWeChatView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    llSelectCouponView.setOnClickListener(null);
    llSelectCouponView = null;
  }
}
