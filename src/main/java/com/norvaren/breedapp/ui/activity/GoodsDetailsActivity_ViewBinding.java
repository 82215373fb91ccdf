/*
 * Binds the views of GoodsDetailsActivity's layout into the activity's fields and attaches click
 * listeners to four of them. unbind undoes both the field bindings and the listeners. The
 * constructor looks up each id under source and casts the view to its field's type. The four
 * clickable views are also kept in private fields so unbind can later detach their listeners. Each
 * binding object may be unbound only once; a second unbind throws.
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
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means this binding has already been
   * released.
   */
  private GoodsDetailsActivity target;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, which must be both cast into its field and kept
    // for removing its listener later.
    View view;
    // Butter Knife's findRequired lookups throw if no view with the id exists, naming the field
    // description in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tvSalesNum'", TextView.class);
    target.tvPlaceProduction = Utils.findRequiredViewAsType(source, R.id.tv_place_production, "field 'tvPlaceProduction'", TextView.class);
    // The description names both the field and the onClick method, so a missing-view error says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs' and method 'onClick'");
    target.tvGoodsSpecs = Utils.castView(view, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    // Kept so unbind can clear this view's listener after the activity field has been nulled.
    specsView = view;
    // Each listener receives this binding and the target activity.
    view.setOnClickListener(new GoodsDetailsSpecsClickListener(this, target));
    target.customScrollview = Utils.findRequiredViewAsType(source, R.id.custom_scrollview, "field 'customScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop_cart, "field 'tvAddShopCart' and method 'onClick'");
    target.tvAddShopCart = Utils.castView(view, R.id.tv_add_shop_cart, "field 'tvAddShopCart'", TextView.class);
    addCartView = view;
    view.setOnClickListener(new GoodsDetailsAddCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new GoodsDetailsBuyNowClickListener(this, target));
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new GoodsDetailsBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlGoodsHead = Utils.findRequiredViewAsType(source, R.id.rl_goods_head, "field 'rlGoodsHead'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", CountdownView.class);
  }

  //解绑资源
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind use it, while any
    // later call sees null and throws.
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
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

    // The listeners hold this binding and the target, so detaching them removes those references
    // from the views.
    specsView.setOnClickListener(null);
    specsView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

    /**
     * The four clickable views; they are set in the constructor and cleared in unbind.
     */
    private View specsView;
    private View addCartView;
    private View buyNowView;
    private View backView;
}
