/*
 * Handles the reply to one image upload started by RefundActivity. It reads and writes that
 * activity's uploadIndex, imagePaths and compressedPaths fields directly, so the upload chain only
 * moves on while those fields stay in step. A failed call shows the error message as a toast and
 * ends the chain.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundImageBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Uploads images one at a time. Each success with a non-empty src stores the path, refreshes the
 * image list and starts the next upload until compressedPaths is used up.
 */
class RefundImageCallback extends ProgressCallback<List<RefundImageBean>> {

    final RefundActivity refundActivity;

    RefundImageCallback(RefundActivity refundActivity, LoadingView loadingView) {
        super(loadingView);
        this.refundActivity=refundActivity;
    }

    @Override
    public void onError(ApiCall<List<RefundImageBean>> call, HttpError error) {
        ToastUtils.showToast(refundActivity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundImageBean>> call, List<RefundImageBean> response) {
        if (response.size() > 0) {
            // An empty src counts as neither success nor failure: there is no toast and no index
            // change, and no further upload is started.
            if (!response.get(0).getSrc().equals("")) {
                refundActivity.uploadIndex++;
                refundActivity.imagePaths.add(response.get(0).getSrc());
                refundActivity.initImagesAdapter();
                // Example: with three compressed paths and uploadIndex at 0, the first success
                // makes it 1 and uploads entry 1; after the third success, 3 < 3 fails and
                // uploading stops.
                if (refundActivity.uploadIndex < refundActivity.compressedPaths.size()) {
                    refundActivity.uploadImage(refundActivity.compressedPaths.get(refundActivity.uploadIndex));
                }
            }
        } else {
            ToastUtils.showToast(refundActivity.activity, "上传失败");
        }
    }
}
