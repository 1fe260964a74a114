/*
 * Picks an HTTP cache policy per request from a stored boolean preference. When online, responses
 * are marked cacheable for maxAge seconds; when offline, OkHttp is told to answer only from cache,
 * accepting entries up to maxStale seconds old.
 */
package com.drabenor.apps.coreapps.playeractual.api

import android.content.Context
import com.drabenor.apps.coreapps.utils.getBooleanPref
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(
    private val context: Context,
    private val maxStaleSeconds: Int,
    private val maxAgeSeconds: Int
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Defaults to false, so if the flag was never saved every request is cache-only, and a
        // cache miss comes back as OkHttp's 504 instead of a network call.
        val isNetworkConnected = context.getBooleanPref("isNetworkConnected", false)
        val response = if (isNetworkConnected) {
            chain.proceed(request).newBuilder()
                .header("Cache-Control", "public, max-age=$maxAgeSeconds")
                .build()
        } else {
            chain.proceed(request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStaleSeconds")
                .build())
        }
        return response
    }
}
