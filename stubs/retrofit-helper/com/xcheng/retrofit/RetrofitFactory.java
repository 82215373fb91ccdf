// Stand-in for the xcheng retrofit-helper 1.0.0 RetrofitFactory (com.xcheng.retrofit, not served):
// holds the Retrofit instance the application builds in MyApplication.onCreate.
package com.xcheng.retrofit;

import retrofit2.Retrofit;

public final class RetrofitFactory {

    public static Retrofit DEFAULT;
}
