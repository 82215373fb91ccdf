/*
 * Handles the reply to a confirm-pay request made from SubmitOrderActivity. A failure becomes a
 * toast, and a non-empty result passes the first entry's pay URL and the activity's handler to
 * AlipayAuthLauncher. The loading view goes to ProgressCallback.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ConfirmPayBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.pay.AlipayAuthLauncher;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

// 支付回调
class ConfirmPayCallback extends ProgressCallback<List<ConfirmPayBean>> {
  final SubmitOrderActivity activity;

  ConfirmPayCallback(SubmitOrderActivity activity, LoadingView loadingView) {
    super(loadingView);
    this.activity = activity;
  }

  @Override
  public void onError(ApiCall<List<ConfirmPayBean>> call, HttpError error) {
    // The HttpError's msg field is shown to the user as the toast text.
    ToastUtils.showToast(activity.activity, error.msg);
  }

  @Override
  public void onSuccess(ApiCall<List<ConfirmPayBean>> call, List<ConfirmPayBean> list) {
    // An empty list does nothing visible; when there are several entries, only the first one's pay
    // URL is used.
    if (list.size() > 0) {
      AlipayAuthLauncher.startAuth(activity.activity, list.get(0).getPayurl(), activity.handler);
    }
  }
}
