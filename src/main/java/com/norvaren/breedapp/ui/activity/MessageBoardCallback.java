/*
 * Receives the result of a message-board request, with its progress shown on the given LoadingView
 * through ProgressCallback. A transport error is toasted. A reply with status statusOk toasts the
 * server message and finishes MessageBoardActivity, and a reply with statusRelogin opens dialog
 * type 3 with the server message.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

class MessageBoardCallback extends ProgressCallback<BaseJson> {
    final MessageBoardActivity activity;

    MessageBoardCallback(MessageBoardActivity activity, LoadingView view) {
        super( view);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(this.activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson res) {
        // Any other status matches neither branch and is ignored, so the screen stays open with no
        // feedback.
        if (res.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(this.activity.activity, res.getMessage());
            activity.finish();
        } else if (res.getStatus() == AppConfig.statusRelogin) {
            DialogUtils.showDialog(this.activity.activity, 3, res.getMessage());
        }
    }
}
