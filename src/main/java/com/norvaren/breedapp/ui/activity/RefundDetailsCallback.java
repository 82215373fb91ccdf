package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lasingwu.baselibrary.e_2;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.c_2;

import java.util.List;

/**
 * Fills RefundActivity with the name, image and refund amount of the first returned item.
 */
class RefundDetailsCallback extends ProgressCallback<List<RefundDetailsBean>> {
    final RefundActivity activity;

    RefundDetailsCallback(RefundActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void a(c_2<List<RefundDetailsBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.a);
    }

    @Override
    public void a(c_2<List<RefundDetailsBean>> call, List<RefundDetailsBean> data) {
        // An empty list changes nothing. If the views are unbound, the method returns before any
        // view is touched.
        if (data.size() > 0) {
            if (activity.tvGoodsName == null) {
                return;
            }
            activity.tvGoodsName.setText(data.get(0).getData().getName());

            ImageLoaderOptions.a_2 optionsBuilder = new ImageLoaderOptions.a_2(activity.ivGoodsImage, data.get(0).getData().getImg());
            optionsBuilder.a(1);
            ImageLoaderOptions options = optionsBuilder.a();
            e_2.a().a(options);
            // The amount goes into an editable field, so the user can still change it.
            activity.etRefundMoney.setText(data.get(0).getData().getReturn_money());
        }
    }
}
