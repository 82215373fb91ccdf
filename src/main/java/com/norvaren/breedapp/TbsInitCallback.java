/*
 * Receives the X5 web core initialization results started in MyApplication.onCreate; it only logs
 * whether view initialization succeeded and ignores core completion.
 */
package com.norvaren.breedapp;

import android.util.Log;

//腾讯 X5 浏览器内核初始化回调
 class TbsInitCallback implements com.tencent.smtt.sdk.QbSdk.PreInitCallback {
  final MyApplication application;

  TbsInitCallback(MyApplication application){ this.application = application;}

  @Override
  public void onViewInitFinished(boolean result) {
    // 内核加载结果的回调
    Log.d("app", " onViewInitFinished is " + result);
  }

  @Override
  public void onCoreInitFinished() {

  }
}
