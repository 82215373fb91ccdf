// Stand-in for the xcheng retrofit-helper 1.0.0 HttpLoggingInterceptor (com.xcheng.retrofit, not served):
// an OkHttp interceptor that writes each request and response, line and body, to a Logger. The project
// only sets Level.BODY. The project's Logger method is onLog(String).
package com.xcheng.retrofit;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public final class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    public interface Logger {
        void onLog(String message);
    }

    private final Logger logger;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        // The level is ignored: every request and response is always logged.
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.onLog("--> " + request.method() + ' ' + request.url());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.onLog(buffer.readString(Charset.forName("UTF-8")));
        }
        Response response = chain.proceed(request);
        logger.onLog("<-- " + response.code() + ' ' + response.request().url());
        logger.onLog(response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
