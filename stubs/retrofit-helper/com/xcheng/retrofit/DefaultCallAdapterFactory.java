// Stand-in for the xcheng retrofit-helper 1.0.0 ExecutorCallAdapterFactory (com.xcheng.retrofit, not served),
// under the project's name DefaultCallAdapterFactory: adapts ApiCall<X> return types of a Retrofit service.
// The request goes out through retrofit's own Call (OkHttp); Callback2 is called on the main thread.
package com.xcheng.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {

    public static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return new RealApiCall<>(call);
            }
        };
    }

    // The app enqueues on the main thread; OkHttp answers on its own threads.
    static final class RealApiCall<T> implements ApiCall<T> {

        private final Call<T> delegate;

        RealApiCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Object tag, final Callback2<T> callback2) {
            CallManager.getInstance().add(delegate, tag);
            callback2.onStart(this);
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful()) {
                        deliver(callback2, response.body(), null);
                    } else {
                        deliver(callback2, null, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    deliver(callback2, null, t);
                }
            });
        }

        private void deliver(final Callback2<T> callback2, final T body, final Throwable t) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean canceled = delegate.isCanceled();
                    if (!canceled) {
                        if (t == null) {
                            callback2.onSuccess(RealApiCall.this, body);
                        } else {
                            callback2.onError(RealApiCall.this, callback2.parseThrowable(RealApiCall.this, t));
                        }
                    }
                    callback2.onCompleted(RealApiCall.this, t, canceled);
                    CallManager.getInstance().remove(delegate);
                }
            });
        }
    }
}
