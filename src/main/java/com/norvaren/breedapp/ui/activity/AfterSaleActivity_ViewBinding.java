/*
 * Connects AfterSaleActivity's fields to views under a given root view and later releases them.
 * The constructor looks up each ID under source and assigns the matching field. unbind clears the
 * target and every field so the activity's views can be freed. Each instance serves one bind and
 * one unbind, in that order.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private AfterSaleActivity target;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is absent from source
    // or the view is not the stated type, so a layout missing any of these IDs fails at bind time.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    // The dividers are kept as plain View, so no type check applies to them.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvRefundText = Utils.findRequiredViewAsType(source, R.id.tv_refund_text, "field 'tvRefundText'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.vDividerOne = Utils.findRequiredView(source, R.id.v_divider_one, "field 'vDividerOne'");
    target.tvGoodsInformation = Utils.findRequiredViewAsType(source, R.id.tv_goods_information, "field 'tvGoodsInformation'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRefundOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_num, "field 'tvRefundOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatus = null;
    target.tvRefundTime = null;
    target.vDivider = null;
    target.tvRefundText = null;
    target.tvTotalMoney = null;
    target.vDividerOne = null;
    target.tvGoodsInformation = null;
    target.llGoods = null;
    target.tvRefundReason = null;
    target.tvRefundMoney = null;
    target.tvRefundNum = null;
    target.tvApplyTime = null;
    target.tvRefundOrderNum = null;
  }
}
