/*
 * Binds the image and delete icons of one grid cell's holder from its inflated view, and clears
 * them again on unbind. Bind before reading the fields, and unbind at most once.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class ExchangeGoodsActivity$EvaluateImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodsActivity.EvaluateImagesAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodsActivity$EvaluateImagesAdapter$ViewHolder_ViewBinding(ExchangeGoodsActivity.EvaluateImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsActivity.EvaluateImagesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;
  }
}
