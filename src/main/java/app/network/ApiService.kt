/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable except one
 * that returns a raw Call. Methods with an absolute URL in the annotation ignore the Retrofit base
 * URL, and the "{blogId}/posts/" paths are resolved against it. Methods taking @Url send their
 * request to whatever full URL the caller passes. Kotlin default arguments are filled in before
 * Retrofit sees the call, so defaulted query values such as language "es" are always sent unless
 * the caller overrides them.
 */
package app.network

import app.model.SlackNotifiyRequest
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    companion object ApiConstants {
        private const val authHeader = "Authorization"
    }
    /**
     * Movie-database person details; the id replaces {personId}, and responses are localized to
     * Spanish unless another language code is passed.
     */
    @GET("https://api.themoviedb.org/3/person/{personId}")
    fun getDetailsPeopleTMDB(
        @Path("personId") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "es"
    ): Observable<JsonObject>

    @GET("https://api.themoviedb.org/3/movie/{movieId}/credits")
    fun getMovieCreditsTMDB(
        @Path("movieId") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "es"
    ): Observable<JsonObject>

    @GET("https://api.themoviedb.org/3/tv/{tv_id}/credits")
    fun getSerieCreditsTMDB(
        @Path("tv_id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "es"
    ): Observable<JsonObject>

    @GET("https://api.themoviedb.org/3/movie/{movie_id}/similar")
    fun getSimilarMovies(
        @Path("movie_id") movieId: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "es"
    ): Observable<JsonObject>
    // === LISTAR POSTS CON PAGINACIÓN ===
    @GET("{blogId}/posts/")
    fun consultPostsByLabesNextPage(
        @Path("blogId") blogId: String,
        @Query("labels") labels: String,
        @Query("pageToken") nextPageToken: String,   // pageToken en el query
        @Query("status") status: String,
        @Query("key") apiKey: String,
        @Query("maxResults") max: Int = 500
    ): Observable<JsonObject>

    /**
     * Fetches posts changed since startDateIso, sorted by update time by default, with a smaller
     * default page size of 50 than the other listing calls.
     */
    @GET("{blogId}/posts/")
    fun consultPostsByLabesWithStartDate(
        @Path("blogId") blogId: String,
        @Query("status") status: String,
        @Query("labels") labels: String,
        @Query("startDate") startDateIso: String,
        @Query("key") apiKey: String,
        @Query("maxResults") max: Int = 50,
        @Query("orderBy") orderBy: String = "UPDATED"
    ): Observable<JsonObject>

    /**
     * Requests the first listing page; it has no page token, so later pages need the token-taking
     * variant above.
     */
    @GET("{blogId}/posts/")
    fun consultPostsByLabes(
        @Path("blogId") blogId: String,
        @Query("status") status: String,
        @Query("labels") labels: String,
        @Query("key") apiKey: String,
        @Query("maxResults") max: Int = 500
    ): Observable<JsonObject>


    // === OBTENER POST ===
    @GET("{blogId}/posts/{postId}/")
    fun getBlogPost(
        @Path("blogId") blogId: String,
        @Path("postId") postId: String,
        @Query("key") apiKey: String
    ): Observable<JsonObject>

    // === BUSCAR POSTS ===
    @GET("{blogId}/posts/search")
    fun searchPosts(
        @Path("blogId") blogId: String,
        @Query("q") query: String,
        @Query("key") apiKey: String
    ): Observable<JsonObject>

    // === APIs externas ===
    @GET
    fun getURLFromSBFast(
        @Url url: String,
        @Header("user-agent") userAgent: String,
        @Header("sec-ch-ua-mobile") secChUaMobile: String = "?0",
        @Header("sec-ch-ua-platform") secChUaPlatform: String = "Windows",
        @Header("watchsb") watchSb: String = "streamsb"
    ): Observable<JsonObject>

    /**
     * A String return type only works if the Retrofit instance has a converter that handles plain
     * text.
     */
    @GET
    fun getPageSource(@Url url: String, @Header("User-agent") userAgent: String): Observable<String>

    /**
     * Header names are case-insensitive in HTTP, so this method, 106, 112, 130 and 133 all send
     * the same request shape.
     */
    @GET
    fun getHtmlPage(@Url url: String, @Header("User-Agent") userAgent: String): Observable<String>

    @GET
    fun getTextWithAgent(@Url url: String, @Header("User-Agent") userAgent: String): Observable<String>

    /**
     * No User-Agent is set here, so OkHttp adds its own default agent.
     */
    @GET
    fun getText(@Url url: String): Observable<String>

    @GET
    fun getJsonResponse(@Url url: String): Observable<JsonObject>

    @POST
    fun postUrl(@Url url: String, @Header("User-Agent") userAgent: String): Observable<JsonObject>

    /**
     * Returns an unstarted Call; the caller must execute or enqueue it and close the ResponseBody
     * it gets.
     */
    @GET
    fun getRawResponse(@Url url: String, @Header("User-Agent") userAgent: String): Call<ResponseBody>

    /**
     * The request object is serialized into the POST body by the converter registered on Retrofit.
     */
    @POST
    fun postRequestBody(@Url url: String, @Body body: SlackNotifiyRequest) : Observable<JsonObject>

    @GET
    fun getHtml(@Url url: String, @Header("User-Agent") userAgent: String) : Observable<String>

    @GET
    fun getPageContent(@Url url: String, @Header("User-Agent") userAgent: String): Observable<String>

    // === VALIDACION APIS ADJUNTOS
    @POST("https://app-functions.example/app/validateKey")
    fun validateApiKey(
        @Body body: HashMap<String, Any>,
        @Header("User-Agent") userAgent: String
    ): Observable<JsonObject>

    /**
     * Posts the map as the request body to the same endpoint, with the same header, as
     * validateApiKey above.
     */
    @POST("https://app-functions.example/app/validateKey")
    fun validateKey(
        @Body body: HashMap<String, Any>,
        @Header("User-Agent") userAgent: String
    ): Observable<JsonObject>
}
