/*
 * Fills OrderDetailsActivity with the first order in a successful reply: state label, address,
 * amounts, goods list, order number, times, logistics and payment mode. State codes 1 and 2 set a
 * label only. Codes 3 and 4 also make the logistics row visible. Any other code leaves both the
 * label and the row as they were. An empty reply changes nothing, and an error only shows its
 * message.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.OrderDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class OrderDetailsCallback extends ProgressCallback<List<OrderDetailsBean>> {
    final OrderDetailsActivity activity;

    OrderDetailsCallback(OrderDetailsActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<List<OrderDetailsBean>> call, List<OrderDetailsBean> data) {
        // Only data.get(0) is read; any further elements are ignored.
        if (data.size() > 0) {
            OrderDetailsBean root = data.get(0);
            // tvOrderState is the only view checked for null, and when it is null no field is set
            // at all.
            if (activity.tvOrderState == null) return;
            if (root.getData().getOrderstate().equals("1")) {
                activity.tvOrderState.setText("待支付");
            } else if (root.getData().getOrderstate().equals("2")) {
                activity.tvOrderState.setText("待发货");
            } else if (root.getData().getOrderstate().equals("3")) {
                activity.tvOrderState.setText("已发货");
                activity.rlLogistics.setVisibility(View.VISIBLE);

            } else if (root.getData().getOrderstate().equals("4")) {
                activity.tvOrderState.setText("已完成");
                activity.rlLogistics.setVisibility(View.VISIBLE);

            }
            activity.nameTv.setText(root.getAddre().getName());
            activity.phoneTv.setText(root.getAddre().getMobile());
            // City and street are joined with no separator between them.
            activity.addressTv.setText(root.getAddre().getCity() + root.getAddre().getAddre());
            // Amounts are shown as received after a currency sign, with no formatting or rounding.
            activity.goodsMoneyTv.setText("¥" + root.getData().getGoods_amount());
            activity.payMoneyTv.setText("¥" + root.getData().getTruemoney());
            activity.fillGoodsList(root.getInfos());
            activity.orderSnTv.setText(root.getData().getOrder_sn());
            activity.timeTv.setText(root.getData().getAddtime());
            // The logistics number and ship-time lines are set for every state, but the row
            // holding them is shown only for states 3 and 4.
            activity.logisticsInformationTv.setText("物流单号：" + root.getData().getWuliu());
            activity.logisticsTimeTv.setText("发货时间：" + root.getData().getFhtime());

            // Pay time and ship time are written only when non-empty, so otherwise these views
            // keep whatever text they already had.
            if (root.getData().getPaytime() != null && !root.getData().getPaytime().equals("")) {
                activity.payTimeTv.setText(root.getData().getPaytime());
            }
            if (root.getData().getFhtime() != null && !root.getData().getFhtime().equals("")) {
                activity.fhTimeTv.setText(root.getData().getFhtime());
            }

            // A pay mode other than alipay or wxpay leaves payTypeTv unchanged.
            if (root.getData().getPaymode().equals("alipay")) {
                activity.payTypeTv.setText("支付宝");
            } else if (root.getData().getPaymode().equals("wxpay")) {
                activity.payTypeTv.setText("微信支付");
            }
            // The empty view is hidden and the skeleton placeholders removed only after every
            // field has been set.
            activity.llEmpty.setVisibility(View.GONE);
            activity.skeleton.removeAllPlaceholders();
        }
    }

    @Override
    public void onError(ApiCall<List<OrderDetailsBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }
}
