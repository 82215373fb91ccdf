// Stand-in for the xcheng retrofit-helper 1.0.0 callback base Callback2 (com.xcheng.retrofit, not served).
// Every method runs on the main thread: onStart, then onSuccess or parseThrowable + onError, then onCompleted.
package com.xcheng.retrofit;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class Callback2<T> {

    public abstract void onStart(ApiCall<T> call);

    public abstract void onSuccess(ApiCall<T> call, T response);

    public abstract void onError(ApiCall<T> call, HttpError error);

    /**
     * Called last, after onSuccess or onError; {@code canceled} is true when the call was canceled,
     * in which case neither of them is called.
     */
    public abstract void onCompleted(ApiCall<T> call, Throwable t, boolean canceled);

    /** The HttpErrors the converter throws pass as they are; anything else gets a message. */
    public HttpError parseThrowable(ApiCall<T> call, Throwable t) {
        if (t instanceof HttpError) {
            return (HttpError) t;
        }
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            return new HttpError("服务器异常(" + httpException.code() + ")", httpException.response());
        }
        if (t instanceof IOException) {
            return new HttpError("网络异常", t);
        }
        return new HttpError("未知错误", t);
    }
}
