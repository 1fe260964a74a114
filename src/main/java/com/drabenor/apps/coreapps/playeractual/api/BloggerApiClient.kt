/*
 * Wraps one OkHttp client and two Retrofit services built on it so callers get RxJava Observables
 * for Blogger v3 queries and for fetching pages as JSON or raw text. Each public method calls an
 * ApiService method, then passes the result through subscribeJsonObject or subscribeSimple. Those
 * helpers run the call on the io scheduler, deliver on the Android main thread, and turn any
 * failure into an ordinary emitted value, so subscribers never see onError from a network or parse
 * failure.
 */
package com.drabenor.apps.coreapps.playeractual.api

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.drabenor.apps.coreapps.utils.formatDate
import com.drabenor.apps.coreapps.utils.monthsFromNow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import app.model.SlackNotifiyRequest
import app.network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Handles all network requests for Blogger-based sources.
 */
class BloggerApiClient {

    /**
     * Shared by both Retrofit services, so retry, timeouts and the disabled cache apply to every
     * request. ForbiddenRetryInterceptor is added before the logging interceptor, so it sits
     * outside it in the application chain. Each timeout allows two minutes, so a stalled call can
     * take that long before SocketTimeoutException maps to error "2".
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ForbiddenRetryInterceptor())
        .addInterceptor(
            LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(android.util.Log.INFO)
                .request("Api Request")
                .response("Api Response")
                .build()
        )
        .connectTimeout(2, TimeUnit.MINUTES)
        .followRedirects(true)
        .followSslRedirects(true)
        .cache(null)
        .readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .build()

    /**
     * Gson-backed; every method returning Observable<JsonObject> goes through this service.
     */
    private val bloggerApi: ApiService = Retrofit.Builder()
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://www.googleapis.com/blogger/v3/blogs/")
        .build()
        .create(ApiService::class.java)

    /**
     * Same client and base URL, but the scalars converter returns bodies as plain Strings, which
     * the fetch methods need for raw HTML or text.
     */
    private val bloggerTextApi: ApiService = Retrofit.Builder()
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .baseUrl("https://www.googleapis.com/blogger/v3/blogs/")
        .build()
        .create(ApiService::class.java)

    // ── Error helpers ─────────────────────────────────────────────────────────

    private fun getError(throwable: Throwable): JsonObject {
        // Builds the value emitted in place of a failed JSON call. "error" is "2" for an unknown
        // host or timeout, "3" for a TLS handshake failure and "1" otherwise; "response" holds a
        // Spanish user-facing message.
        val json = JsonObject()
        when (throwable) {
            is UnknownHostException, is SocketTimeoutException -> {
                json.addProperty("error", "2")
                json.addProperty("response", "Sin conexión a internet :(")
            }
            is SSLHandshakeException -> {
                json.addProperty("error", "3")
                json.addProperty("response", "Conexión a internet intermitente :(")
            }
            is JsonSyntaxException -> {
                json.addProperty("error", "1")
                json.addProperty("response", "Error inesperado, intente más tarde por favor")
            }
            else -> {
                json.addProperty("error", "1")
                // Other exceptions expose their own message, or the generic text when it is null.
                json.addProperty("response", throwable.message ?: "Error inesperado, intente más tarde por favor")
            }
        }
        return json
    }

    /**
     * Same mapping as getError, but only the message is returned, so a failed text fetch emits a
     * String of the same type as a page body.
     */
    private fun getSimpleError(throwable: Throwable): String = when (throwable) {
        is UnknownHostException, is SocketTimeoutException -> "Sin conexión a internet :("
        is SSLHandshakeException -> "Conexión a internet intermitente :("
        is JsonSyntaxException -> "Error inesperado, intente más tarde por favor"
        else -> throwable.message ?: "Error inesperado, intente más tarde por favor"
    }

    /**
     * onErrorReturn comes after observeOn, so the substitute object arrives on the main thread and
     * the stream then completes normally.
     */
    private fun subscribeJsonObject(observable: Observable<JsonObject>): Observable<JsonObject> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { getError(it) }

    private fun subscribeSimple(observable: Observable<String>): Observable<String> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { getSimpleError(it) }

    // ── API methods ───────────────────────────────────────────────────────────

    fun searchPosts(query: String, blogId: String, apiKey: String): Observable<JsonObject> {
        // ApiService takes blogId before query, the reverse of this method's parameter order.
        return subscribeJsonObject(bloggerApi.searchPosts(blogId, query, apiKey))
    }

    fun getBlogByUrl(url: String): Observable<JsonObject> =
        subscribeJsonObject(bloggerApi.getJsonResponse(url))

    fun getPostById(blogId: String, postId: String, apiKey: String): Observable<JsonObject> {
        return subscribeJsonObject(bloggerApi.getBlogPost(blogId, postId, apiKey))
    }

    fun getPostsByLabels(
        labels: String = "content-available,language-es",
        blogId: String,
        apiKey: String
    ): Observable<JsonObject> {
        // labels comes first and has a default, so callers relying on the default must pass blogId
        // and apiKey by name; "LIVE" is fixed for every call.
        return subscribeJsonObject(bloggerApi.consultPostsByLabes(blogId, "LIVE", labels, apiKey))
    }

    fun getPostsPage(
        labels: String = "content-available,language-es",
        blogId: String,
        apiKey: String,
        pageToken: String
    ): Observable<JsonObject> =
        subscribeJsonObject(bloggerApi.consultPostsByLabesNextPage(blogId, labels, pageToken, "LIVE", apiKey))

    // ── Custom / mobile-extract API methods ───────────────────────────────────

    fun getRecentPosts(labels: String = "content-available,language-es", blogId: String, apiKey: String): Observable<JsonObject> {
        // Recomputed on each call as one month before now, so the window moves with the current
        // time.
        val startDate = formatDate(monthsFromNow(-1))
        return subscribeJsonObject(bloggerApi.consultPostsByLabesWithStartDate(blogId, "LIVE", labels, startDate, apiKey))
    }

    /**
     * A reply that does not parse as JSON still ends up as error "1".
     */
    fun postToUrl(
        url: String = "https://hooks.slack.com/services/YOUR/WEBHOOK/PATH",
        body: SlackNotifiyRequest
    ): Observable<JsonObject> =
        subscribeJsonObject(bloggerApi.postRequestBody(url, body))

    fun getPostsByUrl(userAgent: String, url: String): Observable<JsonObject> =
        subscribeJsonObject(bloggerApi.getURLFromSBFast(url, userAgent))

    fun getPageWithAgent(userAgent: String, url: String): Observable<JsonObject> =
        subscribeJsonObject(bloggerApi.postUrl(url, userAgent))

    /**
     * fetchHtmlPage and fetchTextPage make the same ApiService call with the same desktop user
     * agent, so their requests are identical.
     */
    fun fetchHtmlPage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getPageContent(url,
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))

    fun fetchRawPage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getHtml(url,
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))

    fun fetchTextPage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getPageContent(url,
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))

    fun fetchScriptPage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getHtmlPage(url,
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))

    /**
     * The only fetch that sends a mobile user agent.
     */
    fun fetchMobilePage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getPageSource(url,
            "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"))

    fun fetchVideoPage(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getTextWithAgent(url,
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))

    /**
     * Unlike the other text fetches, no user-agent argument is passed.
     */
    fun getPageText(url: String): Observable<String> =
        subscribeSimple(bloggerTextApi.getText(url))

    fun putTokenData(tokenID: String, data: String): Observable<JsonObject> {
        val api = bloggerApi
        // Both token methods send this same two-entry map and desktop user agent; they differ only
        // in the ApiService method called.
        val params = HashMap<String, Any>().apply { put("tokenId", tokenID); put("data", data) }
        return subscribeJsonObject(
            api.validateApiKey(params, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }

    fun postTokenData(tokenID: String, data: String): Observable<JsonObject> {
        val api = bloggerApi
        val params = HashMap<String, Any>().apply { put("tokenId", tokenID); put("data", data) }
        return subscribeJsonObject(
            api.validateKey(params, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }
}
