/*
 * Looks up each view of a cart row's ViewHolder by id, assigns it to the matching field, and
 * clears those fields again on unbind. ButterKnife.bind in the ViewHolder constructor creates this
 * binding with the inflated row as source. unbind nulls every field, so the holder no longer
 * references the row's views, and it may be called only once.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class ShopCartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy of source.
   */
  @UiThread
  public ShopCartListAdapter$ViewHolder_ViewBinding(ShopCartListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent from source or the view has another type. So every id below must exist in
    // item_shopcart_list with a matching class.
    target.ckGoodsSelect = Utils.findRequiredViewAsType(source, R.id.ck_goods_select, "field 'ckGoodsSelect'", CheckBox.class);
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tvGoodsAttr, "field 'tvGoodsAttr'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.reduceGoodsNum = Utils.findRequiredViewAsType(source, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    target.editGoodsNum = Utils.findRequiredViewAsType(source, R.id.edit_goods_num, "field 'editGoodsNum'", TextView.class);
    target.addGoodsNum = Utils.findRequiredViewAsType(source, R.id.add_goods_num, "field 'addGoodsNum'", TextView.class);
    target.llEditNum = Utils.findRequiredViewAsType(source, R.id.ll_edit_num, "field 'llEditNum'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llShopCart = Utils.findRequiredViewAsType(source, R.id.llShopCart, "field 'llShopCart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartListAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the holder as well as
    // the holder's view references.
    this.target = null;

    target.ckGoodsSelect = null;
    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsAttr = null;
    target.tvGoodsPrice = null;
    target.reduceGoodsNum = null;
    target.editGoodsNum = null;
    target.addGoodsNum = null;
    target.llEditNum = null;
    target.ivDelete = null;
    target.llShopCart = null;
  }
}
