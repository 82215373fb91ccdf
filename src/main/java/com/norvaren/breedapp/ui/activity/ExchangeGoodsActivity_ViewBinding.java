/*
 * Looks up each annotated view of ExchangeGoodsActivity in the source view and assigns it to its
 * field; Utils fails when a required id is absent or has the wrong type. The reason text, the
 * address row and the submit button also get debouncing listeners that forward to the activity's
 * onClick. Those three views are kept here so unbind can detach their listeners. unbind nulls all
 * twenty fields, removes the listeners, and may run only once.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.view.MyGridView;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewRefundReason;

  private View viewSelectAddress;

  private View viewSure;

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    // One lookup serves both the field and the click handler, so the listener is set on the exact
    // view the field holds.
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onClick'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    viewRefundReason = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDividerOne = Utils.findRequiredView(source, R.id.v_divider_one, "field 'vDividerOne'");
    target.tvTextFour = Utils.findRequiredViewAsType(source, R.id.tv_text_four, "field 'tvTextFour'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDividerFour = Utils.findRequiredView(source, R.id.v_divider_four, "field 'vDividerFour'");
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    // The id tv_refund_desc is bound to an EditText field, so the layout's view with that id must
    // be an EditText.
    target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_desc, "field 'etRefundDesc'", EditText.class);
    target.vDividerThree = Utils.findRequiredView(source, R.id.v_divider_three, "field 'vDividerThree'");
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gvImages'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.tv_submit, "field 'sureTv'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsNum = null;
    target.vDivider = null;
    target.tvTextOne = null;
    target.tvRefundReason = null;
    target.vDividerOne = null;
    target.tvTextFour = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.ivRight = null;
    target.rlSelectAddress = null;
    target.vDividerFour = null;
    target.tvTextTwo = null;
    target.etRefundDesc = null;
    target.vDividerThree = null;
    target.tvTextThree = null;
    target.gvImages = null;
    target.sureTv = null;

    // The listeners are removed after the fields are nulled, so these views no longer keep a path
    // back to the activity.
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
