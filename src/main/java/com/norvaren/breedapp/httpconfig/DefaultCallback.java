/*
 * Base callback for ApiCall requests that drives an optional LoadingView, showing it on start and
 * hiding it on completion; a null view makes both steps no-ops. Subclasses supply the result
 * handling.
 */
package com.norvaren.breedapp.httpconfig;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.norvaren.breedapp.base.LoadingView;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.Callback2;

public abstract class DefaultCallback<T> extends Callback2<T> {

    private LoadingView listener;

    public DefaultCallback(@Nullable LoadingView listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(ApiCall<T> call) {
        if (listener != null) {
            listener.showLoading();
        }
    }

    @Override
    public void onCompleted(ApiCall<T> call, @Nullable Throwable throwable, boolean byCancel) {
        // A cancelled call returns here, so the loading view is left as it is.
        if (byCancel) return;
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @NonNull
    @Override
    public HttpError parseThrowable(ApiCall<T> call, Throwable throwable) {
        // Gson syntax errors become an HttpError with a parse-error message; everything else uses
        // the library's default mapping.
        if (throwable instanceof JsonSyntaxException) {
            return new HttpError("解析异常", throwable);
        }
        return super.parseThrowable(call, throwable);
    }
}
