/*
 * Binds ConfirmPayActivity's checkboxes, rows and amount text, and attaches click listeners to the
 * Alipay row, the WeChat row and the confirm button that route to onViewClicked. The three clicked
 * views are kept in fields so that unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View alipayLineView;

  private View wechatLineView;

  private View payView;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target, View source) {
    this.target = target;

    target.ckAlipay = Utils.findRequiredViewAsType(source, R.id.ck_alipay, "field 'ckAlipay'", CheckBox.class);
    // The lookup message names both the field and the click method, since this one view serves
    // both.
    View viewRequireLineAlipay = Utils.findRequiredView(source, R.id.line_alipay, "field 'lineAlipay' and method 'onViewClicked'");
    // castView then checks that the found view is a LinearLayout before assigning it.
    target.lineAlipay = Utils.castView(viewRequireLineAlipay, R.id.line_alipay, "field 'lineAlipay'", LinearLayout.class);
    alipayLineView = viewRequireLineAlipay;
    viewRequireLineAlipay.setOnClickListener(new ConfirmPayAlipayClickListener(this, target));
    target.ckWeChat = Utils.findRequiredViewAsType(source, R.id.ck_we_chat, "field 'ckWeChat'", CheckBox.class);
    View viewRequireLineWeChat = Utils.findRequiredView(source, R.id.line_we_chat, "field 'lineWeChat' and method 'onViewClicked'");
    target.lineWeChat = Utils.castView(viewRequireLineWeChat, R.id.line_we_chat, "field 'lineWeChat'", LinearLayout.class);
    wechatLineView = viewRequireLineWeChat;
    viewRequireLineWeChat.setOnClickListener(new ConfirmPayWechatClickListener(this, target));
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The confirm button has no field in the activity; only its listener is bound, so payView is
    // the only reference kept to it.
    View viewRequirePay = Utils.findRequiredView(source, R.id.tv_confirm_pay, "method 'onViewClicked'");
    payView = viewRequirePay;
    viewRequirePay.setOnClickListener(new ConfirmPayButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckAlipay = null;
    target.lineAlipay = null;
    target.ckWeChat = null;
    target.lineWeChat = null;
    target.tvPayMoney = null;

    // Detaching the listeners drops their references to the binding and the activity, and nulling
    // the view fields completes the release.
    alipayLineView.setOnClickListener(null);
    alipayLineView = null;
    wechatLineView.setOnClickListener(null);
    wechatLineView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
