/*
 * An OkHttp interceptor that first adds the builder's headers and query parameters to every
 * request. When debug is on and the level is not NONE, it logs the request, runs the call or
 * builds a mock reply, times it and logs the response. Each log step runs inline or as a Runnable
 * on the builder's executor. Printable response bodies are read fully and replaced with a rebuilt
 * body so callers can still read them.
 */
package com.ihsanbal.logging;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logging Interceptor
 */

public class LoggingInterceptor implements Interceptor {

    /**
     * Kept by reference, so headers, query params and executor are read on every call. Debug is
     * copied once in the constructor, so loggable after build has no effect.
     */
    private final Builder builder;
    /**
     * Checked only after headers and query params are injected, so those are added even when
     * logging is off.
     */
    private final boolean debug;

    /**
     * The task wrappers capture values taken at call time, so a task run later on the executor
     * never touches the live chain.
     */
    private static Runnable requestLoggingTask(final Builder builder, final Request request) {
        return new Runnable() {
            @Override
            public void run() {
                HttpLogger.logRequest(builder, request);
            }
        };
    }

    /**
     * The response task gets only plain values pulled from the Response, not the Response object
     * itself.
     */
    private static Runnable responseLoggingTask(final Builder builder, final long tookMillis, final boolean isSuccessful, final int code,
                                                final String requestMethod, final List<String> requestSegments, final String message) {
        return new Runnable() {
            @Override
            public void run() {
                HttpLogger.logResponse(builder, tookMillis, isSuccessful, code, requestMethod, requestSegments, message);
            }
        };
    }
    private static Runnable requestBodyLoggingTask(final Builder builder, final Request request) {
        return new Runnable() {
            @Override
            public void run() {
                HttpLogger.logRequestBody(builder, request);
            }
        };
    }
    /**
     * Takes the body text that was already read, because a response body stream can only be
     * consumed once.
     */
    private static Runnable responseBodyLoggingTask(final Builder builder, final long tookMillis, final boolean isSuccessful, final int code,
                                                    final String requestMethod, final String body, final List<String> requestSegments, final String message,
                                                    final String requestUrl) {
        return new Runnable() {
            @Override
            public void run() {
                HttpLogger.logResponseBody(builder, tookMillis, isSuccessful, code, requestMethod, body, requestSegments, message, requestUrl);
            }
        };
    }

    /**
     * Case-sensitive substring test; null means no body or no type. For example,
     * "application/json; charset=utf-8" is true, while "image/png" and "multipart/form-data" are
     * false.
     */
    private boolean isPrintable(String contentType) {
        return contentType != null && (contentType.contains("json") || contentType.contains("xml") ||
                contentType.contains("plain") || contentType.contains("html"));
    }

    public static class Builder {

        /**
         * Static, so setTag on any Builder changes the fallback tag for every Builder and
         * interceptor.
         */
        private static String tag = "LoggingI";

        private boolean debug;
        private String requestTag;
        private String responseTag;
        private Level level;
        private int priority;
        private LogSink logger;
        private boolean prettyPrint = false;
        /**
         * Adding a key twice keeps only the last value, and entries are applied in HashMap
         * iteration order, which is unspecified.
         */
        private final HashMap<String, String> headers = new HashMap<String, String>();
        private final HashMap<String, String> queryParams = new HashMap<String, String>();
        private Executor executor;
        private boolean mock;
        /**
         * Called whenever mock is true, so it must be non-null then or intercept throws a
         * NullPointerException.
         */
        private MockResponder mockResponder;
        /**
         * Milliseconds passed to TimeUnit.sleep, which returns at once for zero or negative
         * values.
         */
        private long mockDelay;

        /**
         * Defaults are INFO priority and BASIC level. Debug stays false, so nothing is logged
         * until loggable(true).
         */
        public Builder() {
            priority = android.util.Log.INFO;
            level = Level.BASIC;
        }

        /**
         * In intercept the value is appended with Request.Builder.addHeader, so a header of the
         * same name already on the request is kept, not replaced.
         */
        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        /**
         * Passes this Builder itself, so later calls to addHeader, addQueryParam, setExecutor or
         * setMock still change the built interceptor.
         */
        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Builder setPrettyPrint(boolean prettyPrint) {
            this.prettyPrint = prettyPrint;
            return Builder.this;
        }

        public Builder setMock(boolean mock, long delay, MockResponder responder){
            this.mock = mock;
            this.mockDelay = delay;
            this.mockResponder = responder;
            return Builder.this;
        }

        /**
         * Null, the default, makes every log step run synchronously on the calling thread.
         */
        public Builder setExecutor(Executor executor){
            this.executor = executor;
            return Builder.this;
        }


        public Executor getExecutor(){
            return executor;
        }

        /**
         * Returns the live map, not a copy, so changes made through it apply to later requests.
         */
        public HashMap<String, String> getHeaders() {
            return headers;
        }

        public HashMap<String, String> getQueryParams() {
            return queryParams;
        }
        public Level getLevel() {
            return level;
        }

        public LogSink getLogger() {
            return logger;
        }

        /**
         * Empty or null per-direction tags fall back to the shared static tag, for example
         * request("") and request(null) both give "LoggingI" until setTag is called.
         */
        public String getTag(boolean request) {
            if (request) {
                return TextUtils.isNullOrEmpty(requestTag) ? tag : requestTag;
            } else {
                return TextUtils.isNullOrEmpty(responseTag) ? tag : responseTag;
            }
        }

        public int getPriority() {
            return priority;
        }

        public boolean isPrettyPrint() {
            return prettyPrint;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return Builder.this;
        }

        public Builder loggable(boolean debug) {
            this.debug = debug;
            return Builder.this;
        }

        /**
         * No sink is assigned by default, so this returns null unless setLogger was called.
         */
        public Builder setLogger(LogSink logger) {
            this.logger = logger;
            return Builder.this;
        }
        public Builder request(String tag) {
            this.requestTag = tag;
            return Builder.this;
        }
        public Builder response(String tag) {
            this.responseTag = tag;
            return Builder.this;
        }
        public Builder setLevel(Level level) {
            this.level = level;
            return Builder.this;
        }

        /**
         * Writes the static field, not an instance field, despite returning this Builder.
         */
        public Builder setTag(String tag) {
            Builder.tag = tag;
            return Builder.this;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HashMap<String, String> requestHeaders = builder.getHeaders();
        if (requestHeaders.size() > 0) {
            Request.Builder requestBuilder = request.newBuilder();
            for (String headerKey : requestHeaders.keySet()) {
                requestBuilder.addHeader(headerKey, requestHeaders.get(headerKey));
            }
            request = requestBuilder.build();
        }

        HashMap<String, String> queryParams = builder.getQueryParams();
        if (queryParams.size() > 0) {
            // Parses the current URL as a link against itself, giving a builder with the same
            // components to append to.
            HttpUrl.Builder paramBuilder = request.url().newBuilder(request.url().toString());
            for (String param : queryParams.keySet()) {
                // addQueryParameter encodes and appends, so an existing parameter with the same
                // name stays and a duplicate is added.
                paramBuilder.addQueryParameter(param, queryParams.get(param));
            }
            request = request.newBuilder().url(paramBuilder.build()).build();
        }

        // This early return also skips the mock path, so setMock has an effect only when
        // loggable(true) is set and the level is not NONE.
        if (!debug || builder.getLevel() == Level.NONE) {
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        // A missing body or a body with no content type gives null, which is not printable, so
        // only the request line and headers path is used.
        String requestContentType = requestBody != null && requestBody.contentType() != null ? requestBody.contentType().toString() : null;
        Executor exec = builder.executor;
        if (isPrintable(requestContentType)) {
            if (exec != null) {
                exec.execute(requestBodyLoggingTask(builder, request));
            } else {
                HttpLogger.logRequestBody(builder, request);
            }
        } else {
            if (exec != null) {
                exec.execute(requestLoggingTask(builder, request));
            } else {
                HttpLogger.logRequest(builder, request);
            }
        }

        // Started after request logging, so inline request logging is excluded from the timing
        // while a mock delay is included.
        final long st = System.nanoTime();

        Response response;
        if (builder.mock) {
            try {
                TimeUnit.MILLISECONDS.sleep(builder.mockDelay);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before converting to InterruptedIOException, the
                // IOException subtype OkHttp callers expect.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            // The mock is always code 200 over HTTP_2 and carries chain.request(), the request
            // before the added headers and params. requestMethod below is read from that request.
            response = new Response.Builder()
                    .body(ResponseBody.create(MediaType.parse("application/json"), builder.mockResponder.respond(request)))
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .message("Mock")
                    .code(200)
                    .build();
        } else {
            response = chain.proceed(request);
        }

        // Truncates toward zero, for example 1,999,999 ns gives 1 ms.
        final long tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - st);
        // Taken from the modified request, so path segments reflect the URL after query params
        // were added.
        final List<String> pathSegments = request.url().pathSegments();
        final String requestMethod = response.request().method();
        final int code = response.code();
        final boolean isSuccessful = response.isSuccessful();
        final String message = response.message();
        final ResponseBody responseBody = response.body();
        // The response body is dereferenced without a null check, so a response without a body
        // fails here.
        final MediaType contentType = responseBody.contentType();

        final String responseContentType = contentType != null ? contentType.toString() : null;
        if (isPrintable(responseContentType)){
            // string() reads the whole body into memory and closes the original source, so the
            // response must be rebuilt before returning.
            final String body = HttpLogger.readBody(responseBody.string());
            final String requestUrl = response.request().url().toString();
            // the body has been read, so the response gets a new body built from the read text
            if (exec != null) {
                exec.execute(responseBodyLoggingTask(builder, tookMillis, isSuccessful, code, requestMethod, body, pathSegments, message, requestUrl));
            } else {
                HttpLogger.logResponseBody(builder, tookMillis, isSuccessful, code, requestMethod, body, pathSegments, message, requestUrl);
            }
            // Reuses the original media type so the caller sees the same content type on the
            // replacement body.
            ResponseBody newBody = ResponseBody.create(contentType, body);
            return response.newBuilder().body(newBody).build();
        } else {
            if(exec != null){
                exec.execute(responseLoggingTask(builder, tookMillis, isSuccessful, code, requestMethod, pathSegments, message));
            } else {
                HttpLogger.logResponse(builder, tookMillis, isSuccessful, code, requestMethod, pathSegments, message);
            }
        }
        // A non-printable body is never read here, so the original response is returned with its
        // stream untouched.
        return response;
    }

    /**
     * Private, so build() is the only way to create an interceptor.
     */
    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.debug = builder.debug;
    }
}
