/*
 * Sends each request and buffers its body. When a redirected request ends in 403, it re-sends
 * against the final URL and returns the last attempt whatever its code. Other responses are
 * rebuilt around the buffered body.
 */
package com.drabenor.apps.coreapps.playeractual.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ForbiddenRetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response: Response = chain.proceed(
            request.newBuilder()
                .tag(request.tag())
                .build()
        )
        val responseBody = response.body
        // string() consumes the body, so this copy is what the non-retry branch re-attaches below.
        val responseBodyString = if (responseBody == null) "" else responseBody.string()
        // On a 403 after a redirect, retry the final URL up to four times
        return if (response.code == 403 && response.request.url != request.url) {
            response = chain.proceed(
                request.newBuilder()
                    .url(response.request.url)
                    .tag(request.tag())
                    .build()
            )
            // Each retry targets the URL of the latest response's request, which may itself have
            // been redirected again.
            if (response.code == 403) {
                response.close()
                response = chain.proceed(
                    request.newBuilder()
                        .url(response.request.url)
                        .tag(request.tag())
                        .build()
                )
            }
            if (response.code == 403) {
                response.close()
                response = chain.proceed(
                    request.newBuilder()
                        .url(response.request.url)
                        .tag(request.tag())
                        .build()
                )
            }
            if (response.code == 403) {
                response.close()
                // Last attempt: its response is returned even if it is another 403.
                chain.proceed(
                    request.newBuilder()
                        .url(response.request.url)
                        .tag(request.tag())
                        .build()
                )
            } else response
        } else {
            // Rebuilds the body from the buffered string, keeping the original content type.
            response.newBuilder()
                .body(responseBodyString.toResponseBody(responseBody?.contentType()))
                .build()
        }
    }
}
