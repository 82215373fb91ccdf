/*
 * Connects SkillGoodsDetailsActivity to its layout: the constructor looks up every @BindView view
 * by id, casts it and writes it into the activity's fields. The four views named in @OnClick get
 * listeners that forward clicks to target.onClick, and those views are also kept here so unbind
 * can detach them. unbind reverses the work and may be called only once.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.youth.banner.Banner;

public class SkillGoodsDetailsActivity_ViewBinding implements Unbinder {
  private SkillGoodsDetailsActivity target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewTvGoodsSpecs;
  private View viewTvAddShopCart;
  private View viewTvBuyNow;
  private View viewIvBack;

  @UiThread
  public SkillGoodsDetailsActivity_ViewBinding(final SkillGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or it is of another
    // type; the message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tvSalesNum'", TextView.class);
    target.tvPlaceProduction = Utils.findRequiredViewAsType(source, R.id.tv_place_production, "field 'tvPlaceProduction'", TextView.class);
    // Clickable views are fetched first as plain View, so the same reference serves both for the
    // cast field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs' and method 'onClick'");
    target.tvGoodsSpecs = Utils.castView(view, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    viewTvGoodsSpecs = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, and doClick forwards the view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.customScrollview = Utils.findRequiredViewAsType(source, R.id.custom_scrollview, "field 'customScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_cart, "field 'tvAddShopCart' and method 'onClick'");
    target.tvAddShopCart = Utils.castView(view, R.id.tv_add_shop_cart, "field 'tvAddShopCart'", TextView.class);
    viewTvAddShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlGoodsHead = Utils.findRequiredViewAsType(source, R.id.rl_goods_head, "field 'rlGoodsHead'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillGoodsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding ends.
    target.banner = null;
    target.tvGoodsPrice = null;
    target.tvMarketPrice = null;
    target.tvGoodsName = null;
    target.tvExpressFee = null;
    target.tvSalesNum = null;
    target.tvPlaceProduction = null;
    target.tvGoodsSpecs = null;
    target.customScrollview = null;
    target.tvAddShopCart = null;
    target.tvBuyNow = null;
    target.llBuy = null;
    target.ll = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlGoodsHead = null;
    target.web = null;
    target.tvCountdown = null;
    target.countdown = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    viewTvGoodsSpecs.setOnClickListener(null);
    viewTvGoodsSpecs = null;
    viewTvAddShopCart.setOnClickListener(null);
    viewTvAddShopCart = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
