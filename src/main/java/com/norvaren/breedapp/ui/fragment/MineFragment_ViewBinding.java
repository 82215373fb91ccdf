/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores it in the fragment's matching field, and gives each of the seven clickable views
 * a debouncing listener that forwards to MineFragment.onClick. Those seven views are also kept in
 * this object's own fields so unbind can detach their listeners later. unbind clears the
 * fragment's view fields and those listeners; a second call throws. The constructor must run after
 * the layout exists and before any fragment code reads the bound fields, which are null until
 * then.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, where null marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Holds the avatar view only so unbind can remove its click listener; each view field below does
   * the same for its own view.
   */
  private View viewIvHeadImage;

  private View viewLlWaitPayment;

  private View viewLlDeliverGoods;

  private View viewLlReceivingGoods;

  private View viewLlCompleted;

  private View viewLlAfterSale;

  private View viewTvLogin;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has the wrong type, and the
    // given description names the field in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views are found first as plain Views and then cast, so the untyped view can also
    // be stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage' and method 'onClick'");
    target.ivHeadImage = Utils.castView(view, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
    viewIvHeadImage = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.ivWaitPayment = Utils.findRequiredViewAsType(source, R.id.iv_wait_payment, "field 'ivWaitPayment'", ImageView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_payment, "field 'llWaitPayment' and method 'onClick'");
    target.llWaitPayment = Utils.castView(view, R.id.ll_wait_payment, "field 'llWaitPayment'", LinearLayout.class);
    viewLlWaitPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWaitDeliverGoods = Utils.findRequiredViewAsType(source, R.id.iv_wait_deliver_goods, "field 'ivWaitDeliverGoods'", ImageView.class);
    target.tvDeliverGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_num, "field 'tvDeliverGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliver_goods, "field 'llDeliverGoods' and method 'onClick'");
    target.llDeliverGoods = Utils.castView(view, R.id.ll_deliver_goods, "field 'llDeliverGoods'", LinearLayout.class);
    viewLlDeliverGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWaitReceivingGoods = Utils.findRequiredViewAsType(source, R.id.iv_wait_receiving_goods, "field 'ivWaitReceivingGoods'", ImageView.class);
    target.tvReceivingGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_receiving_goods_num, "field 'tvReceivingGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiving_goods, "field 'llReceivingGoods' and method 'onClick'");
    target.llReceivingGoods = Utils.castView(view, R.id.ll_receiving_goods, "field 'llReceivingGoods'", LinearLayout.class);
    viewLlReceivingGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
    target.tvEvaluateGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_goods_num, "field 'tvEvaluateGoodsNum'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_completed, "field 'llCompleted' and method 'onClick'");
    target.llCompleted = Utils.castView(view, R.id.ll_completed, "field 'llCompleted'", LinearLayout.class);
    viewLlCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAfterSale = Utils.findRequiredViewAsType(source, R.id.iv_after_sale, "field 'ivAfterSale'", ImageView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'onClick'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    viewLlAfterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOrder, cardView and recyclerView are only bound, with no click listener attached here.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind a second time fails here instead of reaching the listener fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a later call hits the check above.
    this.target = null;

    // Nulling these stops the fragment from keeping views of a layout it no longer shows.
    target.ivBg = null;
    target.ivHeadImage = null;
    target.tvNickname = null;
    target.tvVipName = null;
    target.ivWaitPayment = null;
    target.tvPayNum = null;
    target.llWaitPayment = null;
    target.ivWaitDeliverGoods = null;
    target.tvDeliverGoodsNum = null;
    target.llDeliverGoods = null;
    target.ivWaitReceivingGoods = null;
    target.tvReceivingGoodsNum = null;
    target.llReceivingGoods = null;
    target.ivCompleted = null;
    target.tvEvaluateGoodsNum = null;
    target.tvCompleted = null;
    target.llCompleted = null;
    target.ivAfterSale = null;
    target.tvAfterSale = null;
    target.llAfterSale = null;
    target.llOrder = null;
    target.cardView = null;
    target.recyclerView = null;
    target.tvLogin = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so removing them keeps the detached views from
    // holding the fragment.
    viewIvHeadImage.setOnClickListener(null);
    viewIvHeadImage = null;
    viewLlWaitPayment.setOnClickListener(null);
    viewLlWaitPayment = null;
    viewLlDeliverGoods.setOnClickListener(null);
    viewLlDeliverGoods = null;
    viewLlReceivingGoods.setOnClickListener(null);
    viewLlReceivingGoods = null;
    viewLlCompleted.setOnClickListener(null);
    viewLlCompleted = null;
    viewLlAfterSale.setOnClickListener(null);
    viewLlAfterSale = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
