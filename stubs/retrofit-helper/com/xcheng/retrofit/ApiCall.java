// Stand-in for the xcheng retrofit-helper 1.0.0 call type Call2 (com.xcheng.retrofit, not served),
// under the project's name ApiCall: what a service method returns; enqueue sends it.
package com.xcheng.retrofit;

public interface ApiCall<T> {

    /**
     * Sends the request. The call is registered in CallManager under {@code tag} until it is done;
     * the callback runs on the main thread.
     */
    void enqueue(Object tag, Callback2<T> callback2);
}
