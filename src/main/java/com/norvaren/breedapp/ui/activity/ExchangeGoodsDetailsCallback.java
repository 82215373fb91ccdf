/*
 * Handles the reply to the refund-details request for ExchangeGoodsActivity. ProgressCallback
 * receives the loading view; on failure the error text is toasted, and on success the goods name
 * and image plus the address name, mobile and location are written straight into the activity's
 * views.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

import java.util.List;

/**
 * Fills the goods and address views from the first refund-details entry. An empty list leaves the
 * screen unchanged.
 */
class ExchangeGoodsDetailsCallback extends ProgressCallback<List<RefundDetailsBean>> {
    final ExchangeGoodsActivity activity;

    ExchangeGoodsDetailsCallback(ExchangeGoodsActivity activity, LoadingView view) {
        super( view);
        this.activity = activity;
    }

    @Override
    public void  onError(ApiCall<List<RefundDetailsBean>> call, HttpError error) {
        // error.msg is shown as is; the views keep whatever they held before.
        ToastUtils.showToast(this.activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundDetailsBean>> call,List<RefundDetailsBean> list) {
        // Only index 0 is read; any further entries are ignored.
        if (list.size() > 0) {

            // A null view field means the views are no longer bound, so nothing is written.
            if (activity.tvGoodsName==null){
                return;
            }
            activity.tvGoodsName.setText(list.get(0).getData().getName());
            // The options tie the image URL to ivGoodsImage; the load itself starts only when
            // ImageLoaderManager receives the built options below.
            ImageLoaderOptions.OptionsBuilder builder = new ImageLoaderOptions.OptionsBuilder(activity.ivGoodsImage, list.get(0).getData().getImg());
            // The image loads with blur radius 1.
            builder.setBlurRadius(1);
            ImageLoaderOptions options = builder.build();
            ImageLoaderManager.getInstance().load(options);
            // Name and mobile come from the same entry as the goods, so the goods and address
            // shown always belong to one request.
            activity.tvName.setText(list.get(0).getAddre().getName());
            activity.tvMobile.setText(list.get(0).getAddre().getMobile());
            // City and address are joined with no separator. For example, "A" and "B" show as
            // "AB".
            activity.tvAddress.setText(list.get(0).getAddre().getCity()+list.get(0).getAddre().getAddre());

        }
    }
}
