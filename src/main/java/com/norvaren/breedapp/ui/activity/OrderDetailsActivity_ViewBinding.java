/*
 * Connects OrderDetailsActivity's view fields to the views in an inflated layout. The constructor
 * looks up each id in source, checks its type and assigns it to the matching field. unbind sets
 * every field back to null and drops the target, so it can run only once per binding.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this to tell whether it has already
     * run.
     */
    private OrderDetailsActivity target;

    /**
     * Must run on the UI thread. ButterKnife's findRequiredViewAsType throws if an id is missing
     * from source or the view has another type.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message when the lookup fails.
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.logisticsInformationTv = Utils.findRequiredViewAsType(source, R.id.logistics_information_tv, "field 'logisticsInformationTv'", TextView.class);
        target.logisticsTimeTv = Utils.findRequiredViewAsType(source, R.id.logistics_time_tv, "field 'logisticsTimeTv'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.llGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
        target.goodsMoneyTv = Utils.findRequiredViewAsType(source, R.id.goods_money_tv, "field 'goodsMoneyTv'", TextView.class);
        target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
        target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
        target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
        target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        target.fhTimeTv = Utils.findRequiredViewAsType(source, R.id.fh_time_tv, "field 'fhTimeTv'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call stops at the check above.
        this.target = null;

        // Setting the fields to null stops the activity from keeping the detached view tree alive.
        target.tvOrderState = null;
        target.logisticsInformationTv = null;
        target.logisticsTimeTv = null;
        target.ivLocation = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.llGoodsList = null;
        target.goodsMoneyTv = null;
        target.freightTv = null;
        target.couponTv = null;
        target.payMoneyTv = null;
        target.orderSnTv = null;
        target.payTypeTv = null;
        target.timeTv = null;
        target.payTimeTv = null;
        target.fhTimeTv = null;
        target.llEmpty = null;
        target.rlLogistics = null;
    }
}
