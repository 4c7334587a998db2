// Stand-in for com.ihsanbal:LoggingInterceptor (not served by Maven Central): the builder members
// the app calls. It adds the configured headers to every request and, when loggable, logs the
// request and response lines through java.util.logging.
package com.ihsanbal.logging;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        Request sent = request.build();
        boolean log = builder.loggable && builder.level != Level.NONE;
        Logger logger = Logger.getLogger(LoggingInterceptor.class.getName());
        if (log) logger.info(builder.requestTag + ": " + sent.method() + " " + sent.url());
        Response response = chain.proceed(sent);
        if (log) logger.info(builder.responseTag + ": " + response.code() + " " + sent.url());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private String requestTag = "request";
        private String responseTag = "response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) { this.loggable = loggable; return this; }
        public Builder setLevel(Level level) { this.level = level; return this; }
        public Builder log(int priority) { return this; }
        public Builder request(String tag) { this.requestTag = tag; return this; }
        public Builder response(String tag) { this.responseTag = tag; return this; }
        public Builder addHeader(String name, String value) { headers.put(name, value); return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
