// Stand-in for the xcheng retrofit-helper 1.0.0 RetrofitFactory.create (com.xcheng.retrofit, not served),
// under the project's name RetrofitClient: builds a service on RetrofitFactory.DEFAULT.
package com.xcheng.retrofit;

public final class RetrofitClient {

    public static <T> T create(Class<T> service) {
        return RetrofitFactory.DEFAULT.create(service);
    }
}
