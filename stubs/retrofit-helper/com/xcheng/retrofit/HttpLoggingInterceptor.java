// Stand-in for the xcheng retrofit-helper 1.0.0 HttpLoggingInterceptor (com.xcheng.retrofit, not served):
// an OkHttp interceptor that writes each request and response to a Logger, as much as its Level asks.
// The project's Logger method is onLog(String).
package com.xcheng.retrofit;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class HttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Lines and headers. */
        HEADERS,
        /** Lines, headers and bodies (multipart bodies are left out). */
        BODY
    }

    public interface Logger {
        void onLog(String message);
    }

    private final Logger logger;
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        RequestBody requestBody = request.body();
        logger.onLog("--> " + request.method() + ' ' + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
        }
        if (logBody && requestBody != null) {
            MediaType contentType = requestBody.contentType();
            if (contentType != null && "multipart".equals(contentType.type())) {
                logger.onLog("(multipart body, " + requestBody.contentLength() + " bytes)");
            } else {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                logger.onLog(buffer.readString(UTF8));
            }
        }
        if (logHeaders) {
            logger.onLog("--> END " + request.method());
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.onLog("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - startNs) / 1000000L;

        logger.onLog("<-- " + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        if (logBody && response.body() != null) {
            logger.onLog(response.peekBody(Long.MAX_VALUE).string());
        }
        if (logHeaders) {
            logger.onLog("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            logger.onLog(headers.name(i) + ": " + headers.value(i));
        }
    }
}
