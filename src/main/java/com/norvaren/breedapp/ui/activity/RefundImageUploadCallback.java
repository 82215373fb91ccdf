/*
 * Uploads the refund images in ExchangeGoodsActivity one at a time, in localImagePaths order. Each
 * good reply stores the returned URL, advances uploadIndex, refreshes the image adapter and starts
 * the next upload. An error toasts its message and ends the chain.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundImageBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

import java.util.List;

class RefundImageUploadCallback extends ProgressCallback<List<RefundImageBean>> {
    final ExchangeGoodsActivity activity;

    RefundImageUploadCallback(ExchangeGoodsActivity activity, LoadingView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<RefundImageBean>> call, HttpError error) {
        ToastUtils.showToast(this.activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundImageBean>> call,List<RefundImageBean> response) {
        // Only the first element's src is used. Example: with 3 paths and uploadIndex 0, a reply
        // moves it to 1 and uploads path 1. After the third reply the index is 3 and the chain
        // stops. An empty src stops it silently.
        if (response.size() > 0) {
            if (!response.get(0).getSrc().equals("")) {
                activity.uploadIndex++;
                activity.uploadedImageUrls.add(response.get(0).getSrc());
                activity.initImageAdapter();
                if (activity.uploadIndex < activity.localImagePaths.size()) {
                    activity.uploadImage(activity.localImagePaths.get(activity.uploadIndex));
                }
            }
        } else {

            ToastUtils.showToast(activity.activity, "上传失败");

        }
    }
}
