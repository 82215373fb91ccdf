package com.norvaren.breedapp.httpconfig;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.norvaren.breedapp.base.LoadingView;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.c_2;
import com.xcheng.retrofit.e_2;

public abstract class DefaultCallback<T> extends e_2<T> {

    private LoadingView listener;

    public DefaultCallback(@Nullable LoadingView listener) {
        this.listener = listener;
    }

    @Override
    public void a(c_2<T> call) {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void a(c_2<T> call, @Nullable Throwable throwable, boolean byCancel) {
        if (byCancel) return;
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @NonNull
    @Override
    public HttpError a(c_2<T> call, Throwable throwable) {
        if (throwable instanceof JsonSyntaxException) {
            return new HttpError("解析异常", throwable);
        }
        return super.a(call, throwable);
    }
}
