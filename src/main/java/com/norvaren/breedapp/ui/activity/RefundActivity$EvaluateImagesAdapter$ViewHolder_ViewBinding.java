/*
 * Generated view binding for one image cell of the refund image grid. The constructor looks up the
 * picture and delete icons in the inflated cell and stores them on the holder, and unbind() hands
 * them back by nulling both fields.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class RefundActivity$EvaluateImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RefundActivity.EvaluateImagesAdapter.ViewHolder target;

    @UiThread
    public RefundActivity$EvaluateImagesAdapter$ViewHolder_ViewBinding(RefundActivity.EvaluateImagesAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so a
        // cell layout without these ids fails here when the cell is inflated.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity.EvaluateImagesAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImage = null;
        target.ivDelete = null;
    }
}
