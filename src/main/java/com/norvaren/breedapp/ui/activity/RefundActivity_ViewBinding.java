/*
 * Generated view binding for the refund screen. The constructor looks up every annotated view in
 * the activity's layout, writes it into the activity's field and attaches click listeners to the
 * reason and confirm views, keeping those two views in its own fields. unbind() must run at most
 * once: it nulls the activity's view fields and removes both click listeners.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.view.MyGridView;

/**
 * Butter Knife binding for RefundActivity. The reason and confirm views get listeners from
 * RefundReasonViewClickListener and RefundSureClickListener.
 */
public class RefundActivity_ViewBinding implements Unbinder {
    private RefundActivity target;

    /**
     * Kept here, separate from the activity field, so unbind can still remove the listener after
     * that field is nulled.
     */
    private View tvRefundReasonView;

    private View sureTvView;

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
        target.llGoodsStatus = Utils.findRequiredViewAsType(source, R.id.ll_goods_status, "field 'llGoodsStatus'", LinearLayout.class);
        // A plain lookup followed by castView is used because this view serves both as a typed
        // field and as a click source, and both uses appear in the error text.
        View view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onClick'");
        target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        tvRefundReasonView = view;
        view.setOnClickListener(new RefundReasonViewClickListener(this, target));
        // The dividers are bound as plain View, so no cast or type check is made.
        target.vDividerOne = Utils.findRequiredView(source, R.id.v_divider_one, "field 'vDividerOne'");
        target.etRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'etRefundMoney'", TextView.class);
        target.vDividerTwo = Utils.findRequiredView(source, R.id.v_divider_two, "field 'vDividerTwo'");
        target.etRefundDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_desc, "field 'etRefundDesc'", EditText.class);
        target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gvImages'", MyGridView.class);
        View view1 = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view1, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view1;
        // The listener holds both this binding and the activity, so a click goes to the activity's
        // onClick.
        view1.setOnClickListener(new RefundSureClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw rather than repeat the cleanup.
        this.target = null;

        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvGoodsNum = null;
        target.tvGoodsStatus = null;
        target.llGoodsStatus = null;
        target.tvRefundReason = null;
        target.vDividerOne = null;
        target.etRefundMoney = null;
        target.vDividerTwo = null;
        target.etRefundDesc = null;
        target.gvImages = null;
        target.sureTv = null;

        // Removing the listeners drops their hold on the activity as well as the views.
        tvRefundReasonView.setOnClickListener(null);
        tvRefundReasonView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
