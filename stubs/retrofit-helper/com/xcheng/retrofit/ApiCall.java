// Stand-in for the xcheng retrofit-helper 1.0.0 call type Call2 (com.xcheng.retrofit, not served),
// under the project's name ApiCall: a retrofit2.Call whose enqueue takes a tag and a Callback2.
package com.xcheng.retrofit;

import android.support.annotation.Nullable;

import retrofit2.Call;

public interface ApiCall<T> extends Call<T> {

    /**
     * Sends the request. The call is registered in CallManager under {@code tag} until it is done;
     * the callback runs on the main thread.
     */
    void enqueue(@Nullable Object tag, Callback2<T> callback2);

    @Override
    ApiCall<T> clone();
}
