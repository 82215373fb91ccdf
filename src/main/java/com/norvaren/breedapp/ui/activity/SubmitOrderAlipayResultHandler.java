/*
 * Receives payment results as Handler messages on the looper of the thread that created it, and
 * wraps msg.obj in a PayResult. For messages with what 0 it shows a toast based on the result
 * status. It then either opens MyOrderListActivity and finishes SubmitOrderActivity, or stays on
 * the page.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norvaren.breedapp.pay.PayResult;
import com.norvaren.breedapp.utils.ToastUtils;

import java.util.Map;

//    支付处理结果
class SubmitOrderAlipayResultHandler extends Handler {
  final SubmitOrderActivity activity;

  SubmitOrderAlipayResultHandler(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // msg.obj is cast to Map<String, String> before msg.what is checked, so every message sent
    // here must carry such a map.
    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
    // The status is read for every message, including those with other what values that are then
    // ignored.
    String resultStatus = payResult.getResultStatus();
    super.handleMessage(msg);
    // Only what == 0 is acted on.
    if (msg.what == 0) {
      // "9000" counts as success and opens the order list with tag 2. "6001" counts as cancel,
      // with tag 1. Any other status only toasts and stays on this page.
      if (TextUtils.equals(resultStatus, "9000")) {
        ToastUtils.showToast(activity.activity, "支付成功");
        // The activity finishes after starting the order list, so pressing back does not return to
        // this order page. The tag extra is an int.
        activity.startActivity(new Intent(activity.activity, MyOrderListActivity.class).putExtra("tag", 2));
        activity.finish();
      } else if (TextUtils.equals(resultStatus, "6001")) {
        ToastUtils.showToast(activity.activity, "支付取消");
        activity.startActivity(new Intent(activity.activity, MyOrderListActivity.class).putExtra("tag", 1));
        activity.finish();
      } else {
        ToastUtils.showToast(activity.activity, "支付失败");
      }
    }
  }
}
