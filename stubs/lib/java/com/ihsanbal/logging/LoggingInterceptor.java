// Stand-in for com.ihsanbal.logging (not served): adds the builder's headers to every request and hands logging on to okhttp's HttpLoggingInterceptor.
package com.ihsanbal.logging;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.internal.platform.Platform;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;
    private final HttpLoggingInterceptor logging;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        int type = builder.type;
        String requestTag = builder.requestTag;
        String responseTag = builder.responseTag;
        HttpLoggingInterceptor.Logger logger = message -> {
            // Only lines starting with "<--", the response status lines HttpLoggingInterceptor
            // writes, take the response tag; response headers and bodies get the request tag,
            // whereas the library logs the whole response under the response tag.
            String tag = message.startsWith("<--") ? responseTag : requestTag;
            Platform.get().log(tag + ": " + message, type, null);
        };
        // Lines keep HttpLoggingInterceptor's plain format rather than the boxed layout the
        // library prints.
        logging = new HttpLoggingInterceptor(logger);
        logging.setLevel(toOkHttpLevel(builder.isDebug ? builder.level : Level.NONE));
    }

    private static HttpLoggingInterceptor.Level toOkHttpLevel(Level level) {
        switch (level) {
            case BASIC: return HttpLoggingInterceptor.Level.BASIC;
            case HEADERS: return HttpLoggingInterceptor.Level.HEADERS;
            case BODY: return HttpLoggingInterceptor.Level.BODY;
            default: return HttpLoggingInterceptor.Level.NONE;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        for (String[] header : builder.headers) {
            request.addHeader(header[0], header[1]);
        }
        Request withHeaders = request.build();
        return logging.intercept(new Interceptor.Chain() {
            @Override public Request request() { return withHeaders; }
            @Override public Response proceed(Request r) throws IOException { return chain.proceed(r); }
            @Override public okhttp3.Connection connection() { return chain.connection(); }
            @Override public okhttp3.Call call() { return chain.call(); }
            @Override public int connectTimeoutMillis() { return chain.connectTimeoutMillis(); }
            @Override public Interceptor.Chain withConnectTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withConnectTimeout(t, u); }
            @Override public int readTimeoutMillis() { return chain.readTimeoutMillis(); }
            @Override public Interceptor.Chain withReadTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withReadTimeout(t, u); }
            @Override public int writeTimeoutMillis() { return chain.writeTimeoutMillis(); }
            @Override public Interceptor.Chain withWriteTimeout(int t, java.util.concurrent.TimeUnit u) { return chain.withWriteTimeout(t, u); }
        });
    }

    public static class Builder {
        private boolean isDebug;
        private Level level = Level.BASIC;
        private int type = Platform.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final java.util.List<String[]> headers = new java.util.ArrayList<>();

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
