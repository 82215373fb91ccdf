/*
 * Fills RefundActivity from a refund details reply. Errors become a toast of the server message. A
 * non-empty list supplies, from its first element's nested data, the goods name, the goods image
 * (loaded through ImageLoaderManager with a blur radius of 1) and the refund amount placed in
 * etRefundMoney. An empty list changes nothing.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class RefundDetailsCallback extends ProgressCallback<List<RefundDetailsBean>> {
    final RefundActivity activity;

    RefundDetailsCallback(RefundActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<RefundDetailsBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundDetailsBean>> call, List<RefundDetailsBean> data) {
        if (data.size() > 0) {
            // Each following line writes to the activity's views, so a null tvGoodsName skips them
            // all.
            if (activity.tvGoodsName == null) {
                return;
            }
            activity.tvGoodsName.setText(data.get(0).getData().getName());

            ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(activity.ivGoodsImage, data.get(0).getData().getImg());
            optionsBuilder.setBlurRadius(1);
            ImageLoaderManager.getInstance().load(optionsBuilder.build());
            activity.etRefundMoney.setText(data.get(0).getData().getReturn_money());
        }
    }
}
