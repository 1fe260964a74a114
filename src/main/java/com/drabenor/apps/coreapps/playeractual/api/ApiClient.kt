/*
 * Builds one OkHttp client with a cache-policy interceptor, a silenced logging interceptor, a 10
 * MB disk cache and one-minute timeouts. On top of it sit two Retrofit ApiService instances with
 * the same base URL: one parses JSON and one returns raw strings. Every public fetcher runs its
 * call on the io scheduler and delivers on the main thread. Failures are turned into ordinary
 * values: a JsonObject carrying "error" and "response" fields, or a plain message string. Callers
 * must therefore inspect each emitted value to tell success from failure.
 */
package com.drabenor.apps.coreapps.playeractual.api

import android.content.Context
import android.util.Log
import app.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Both defaults are 2419200 seconds, that is 28 days (2419200 / 86400), and they go straight into
 * CacheControlInterceptor as max-stale and max-age.
 */
class ApiClient(context: Context, maxStaleSeconds: Int = 2419200, maxAgeSeconds: Int = 2419200) {

    var cacheDir: File = File(context.cacheDir, "responses")
    var cacheSize = 10 * 1024 * 1024 // 10 MB
    /**
     * Disk cache in a "responses" subfolder of the app cache dir, capped at 10 * 1024 * 1024 =
     * 10485760 bytes; both Retrofit services share it through the one client.
     */
    var cache = Cache(cacheDir, cacheSize.toLong())
    /**
     * The cache-policy interceptor is added first, so it sees each request before logging does;
     * loggable(false) keeps the logging interceptor from printing anything.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(CacheControlInterceptor(context, maxStaleSeconds, maxAgeSeconds))
        .addInterceptor(
            LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(Log.INFO)
                .request("Api Request")
                .response("Api Response")
                .build()
        )
        .cache(cache)
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()

    /**
     * Gson converter: a malformed JSON body can surface as a JsonSyntaxException, which getError
     * turns into an error object.
     */
    private val blogsApi: ApiService = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://www.googleapis.com/blogger/v3/blogs/")
        .build()
        .create(ApiService::class.java)

    /**
     * Same client and base URL, but the scalars converter hands back the raw body as a String for
     * the page fetchers below.
     */
    private val scalarsApi: ApiService = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .baseUrl("https://www.googleapis.com/blogger/v3/blogs/")
        .build()
        .create(ApiService::class.java)

    /**
     * The four page-based fetchers only forward page and key to ApiService and wrap the result, so
     * a failure arrives as an onNext JsonObject, not as onError.
     */
    fun fetchPersonDetails(page: Int, apiKey: String = "YOUR_API_KEY"): Observable<JsonObject> {
        return prepareJsonObservable(blogsApi.getDetailsPeopleTMDB(page, apiKey))
    }

    fun fetchActingCast(page: Int, apiKey: String = "YOUR_API_KEY"): Observable<JsonObject> {
        return prepareJsonObservable(blogsApi.getMovieCreditsTMDB(page, apiKey))
    }

    fun fetchCastCredits(page: Int, apiKey: String = "YOUR_API_KEY"): Observable<JsonObject> {
        return prepareJsonObservable(blogsApi.getSerieCreditsTMDB(page, apiKey))
    }

    fun fetchSimilarMovies(page: Int, apiKey: String = "YOUR_API_KEY"): Observable<JsonObject> {
        return prepareJsonObservable(blogsApi.getSimilarMovies(page, apiKey))
    }

    /**
     * Maps a failure to {"error": code, "response": message}: "2" for an unknown host or socket
     * timeout, "3" for an SSL handshake, "0" otherwise. For example, a SocketTimeoutException
     * yields error "2" with the no-connection text; codes 2 and 3 share that text, so callers must
     * branch on the code.
     */
    private fun getError(e: Throwable): JsonObject {
        val jsonError = JsonObject()
        val errorCode: String?
        val message: String?
        if (e is UnknownHostException || e is SocketTimeoutException) {
            errorCode = "2"
            message = "Sin conexión a internet :("
        } else if (e is SSLHandshakeException) {
            errorCode = "3"
            message = "Sin conexión a internet :("
        } else {
            errorCode = "0"
            message = if (e is JsonSyntaxException) {
                "Error :( …intente más tarde por favor"
            } else {
                e.message ?: "Error inesperado, intente más tarde por favor"
            }
        }
        jsonError.addProperty("error", errorCode)
        jsonError.addProperty("response", message)
        return jsonError
    }

    /**
     * Unlike getError, returns only the message, uses a different text for SSL handshake failures,
     * and logs the message and exception to Crashlytics each time.
     */
    private fun getSimpleError(e: Throwable): String {
        val messageString = e.message
        val message: String
        message = if (e is UnknownHostException || e is SocketTimeoutException) "Sin conexión a internet :("
        else if (e is SSLHandshakeException) "Conexión a internet intermitente :("
        else if (e is JsonSyntaxException) "Error :( …intente más tarde por favor"
        else e.message ?: "Error inesperado, intente más tarde por favor"
        FirebaseCrashlytics.getInstance().log(message)
        FirebaseCrashlytics.getInstance().recordException(e)
        return message
    }

    /**
     * onErrorReturn comes after observeOn, so the error reaches the main thread first and getError
     * runs there; the stream then emits that one object and completes.
     */
    private fun prepareJsonObservable(jsonObjectObservable: Observable<JsonObject>): Observable<JsonObject> {
        return jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t: Throwable -> getError(t) }
    }

    private fun prepareStringObservable(jsonObjectObservable: Observable<String>): Observable<String> {
        return jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { getSimpleError(it) }
    }

    /**
     * fetchHtml, fetchSource and fetchContent send a desktop Chrome user agent; an error shows up
     * as a message string with the same type as page text.
     */
    fun fetchHtml(url: String): Observable<String> {
        return prepareStringObservable(scalarsApi.getHtmlPage(url, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }

    /**
     * Goes through the Gson service, so this response must be JSON; failures come back as the
     * getError object.
     */
    fun fetchDesktopPage(url: String): Observable<JsonObject> {
        return prepareJsonObservable(blogsApi.postUrl(url, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }

    /**
     * The only fetcher that sends a mobile Android user agent.
     */
    fun fetchMobilePage(url: String): Observable<String> {
        return prepareStringObservable(scalarsApi.getPageSource(url, "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"))
    }

    fun fetchSource(url: String): Observable<String> {
        return prepareStringObservable(scalarsApi.getPageContent(url, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }

    fun fetchContent(url: String): Observable<String> {
        return prepareStringObservable(scalarsApi.getHtml(url, "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"))
    }
}
