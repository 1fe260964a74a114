/*
 * Formats request and response lines for LoggingInterceptor and passes each one to print. print
 * picks the tag by direction (request or response) and the sink from the builder. Request lines
 * begin with "-->" followed by the method and URL. Response lines begin with "<--" followed by the
 * status code.
 */
package com.ihsanbal.logging;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes what LoggingInterceptor saw, at the builder's level, through the builder's LogSink
 * (java.util.logging when none is set).
 */
class HttpLogger {

    /**
     * Holds only static helpers, so it has no instances.
     */
    private HttpLogger() {
    }

    /**
     * Turns a null body into an empty string, so it can be concatenated without producing the text
     * "null".
     */
    static String readBody(String body) {
        return body == null ? "" : body;
    }

    static void logRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        print(builder, true, sb.toString());
    }

    static void logRequestBody(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (body != null) {
            // The body is written into an in-memory Buffer and read back as UTF-8. If writing
            // fails, the exception message is logged in place of the body.
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                sb.append('\n').append(buffer.readUtf8());
            } catch (java.io.IOException e) {
                sb.append('\n').append(e.getMessage());
            }
        }
        print(builder, true, sb.toString());
    }

    static void logResponse(LoggingInterceptor.Builder builder, long tookMillis, boolean isSuccessful, int code,
                            String requestMethod, List<String> segments, String message) {
        print(builder, false, line(tookMillis, isSuccessful, code, requestMethod, segments, message));
    }

    static void logResponseBody(LoggingInterceptor.Builder builder, long tookMillis, boolean isSuccessful, int code,
                                String requestMethod, String body, List<String> segments, String message, String requestUrl) {
        print(builder, false, line(tookMillis, isSuccessful, code, requestMethod, segments, message) + " " + requestUrl
                + "\n" + body);
    }

    private static String line(long tookMillis, boolean isSuccessful, int code, String requestMethod,
                               List<String> segments, String message) {
        // For example, code 404 that did not succeed, with message "Not Found", method GET,
        // segments api and movies, and 120 ms, gives "<-- 404 (failed) Not Found GET /api/movies
        // (120ms)". Empty segments leave just "/".
        return "<-- " + code + (isSuccessful ? " " : " (failed) ") + message + " " + requestMethod + " /"
                + String.join("/", segments) + " (" + tookMillis + "ms)";
    }

    private static void print(LoggingInterceptor.Builder builder, boolean request, String text) {
        LogSink sink = builder.getLogger();
        if (sink != null) {
            sink.log(builder.getPriority(), builder.getTag(request), text);
        } else {
            JulLogger.log(builder.getPriority(), builder.getTag(request), text, false);
        }
    }
}
