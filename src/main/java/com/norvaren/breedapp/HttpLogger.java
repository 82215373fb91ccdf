/*
 * Forwards each line from the HTTP logging interceptor that MyApplication builds to the shared
 * LogUtils instance.
 */
package com.norvaren.breedapp;

import com.norvaren.breedapp.utils.LogUtils;
import com.xcheng.retrofit.HttpLoggingInterceptor;

class HttpLogger implements HttpLoggingInterceptor.Logger{
  final MyApplication application;

  HttpLogger(MyApplication application){this.application =application;}

  @Override
  public void onLog(String message) {
    LogUtils.getInstance().log(message);
  }
}
