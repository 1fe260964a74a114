/*
 * Picks a host-specific loader for a video URL and posts that host's reply, as a list of
 * VideoQualityModel wrapped in a Result, into a LiveData the caller supplies. resolveVideoSources
 * is the entry point. It tests the URL against marker substrings and regular expressions in a
 * fixed order, the first match wins, and an unmatched URL is posted back as a single source. Most
 * loaders send their request through a new BloggerApiClient, keep the subscription in the shared
 * CompositeDisposable and let a handler branch on GsonUtils.isSuccess. The Google and Mediafire
 * paths encrypt the URL and decrypt the reply with the one shared CryptoUtils instance. A separate
 * chain reads per-provider settings cached in preferences and refreshes them from the Firebase
 * Realtime Database once they are due.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import com.drabenor.apps.coreapps.playeractual.api.VivoSXNetwork
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getDatabaseReference
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.hoursFromNow
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.coreapps.utils.toEmbedUrl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.model.EsplayResponse
import app.model.ErrorCodes
import app.model.FailModel
import app.model.FembedModel
import app.model.Result
import app.model.VideoApiResponse
import app.model.VideoQualityModel
import app.model2.VideoProviderSettings
import unnamed.SBFastResponse

class VideoSourceRepository @Inject constructor() {

    private val disposables = CompositeDisposable()
    /**
     * One instance both encrypts outgoing URLs and decrypts the data field of replies.
     */
    private val crypto = CryptoUtils()
    
    /**
     * A URL without "api/source/" has every "/v/" replaced, so a path ending "/v/abc" becomes
     * "/api/source/abc"; a URL that already has "api/source/" is sent unchanged.
     */
    private fun loadFembedSources(userAgent: String, url: String, success: MutableLiveData<Result>) {
        var cleanUrl = url
        if (!url.contains("api/source/")) {
            cleanUrl = url.replace("/v/", "/api/source/")
        }

        disposables.add(BloggerApiClient().getPageWithAgent(userAgent, cleanUrl).subscribe {
            handleFembedResponse(success, it)
        })
    }

    private fun handleFembedResponse(success: MutableLiveData<Result>, response: JsonObject) {
        val builder = ArrayList<VideoQualityModel>()
        var defaultUrl = "none"
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val source = Gson().fromJson(response, FembedModel::class.java)
                // Each entry overwrites defaultUrl, so after the loop it holds the sourceUrl of
                // the last entry, whatever that entry's quality.
                source.response.forEach {
                    defaultUrl = it.sourceUrl

                    // The first matching branch wins, and an entry matching none, such as "240p",
                    // adds no source; for example, "720p" becomes an "hd"/"720p" source.
                    when {
                        it.quality.contains("360") -> {
                            ViewUtils.addSource(builder, it.sourceUrl, "sd", "360p", "none")
                        }
                        it.quality.contains("480") -> {
                            ViewUtils.addSource(builder, it.sourceUrl, "sd", "480p", "none")
                        }
                        it.quality.contains("720") -> {
                            ViewUtils.addSource(builder, it.sourceUrl, "hd", "720p", "none")
                        }
                        it.quality.contains("1080") -> {
                            ViewUtils.addSource(builder, it.sourceUrl, "full hd", "1080p", "none")
                        }
                    }
                }
            }
            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
                return
            }
            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
                return
            }
        }

        // Falls back to the last seen source when no known quality matched
        if (builder.isEmpty()) {
            // If there were no entries, or the status was none of 1, 2 or 3, defaultUrl is still
            // "none", so the posted list holds one 480p source whose URL is "none".
            ViewUtils.addSource(builder, defaultUrl, "sd", "480p", "none")
        }

        success.postValue(Result.Success(builder))
    }

    private fun loadGoogleSources(url: String, success: MutableLiveData<Result>) {
        // Sends the URL encrypted, tagged "GPhoto"; the reply is decoded by handleGoogleResponse.
        disposables.add(BloggerApiClient().postTokenData("GPhoto", crypto.encrypt(url)).subscribe {
            handleGoogleResponse(success, it)
        })
    }

    private fun handleGoogleResponse(success: MutableLiveData<Result>, response: JsonObject) {
        var discoveries: ArrayList<VideoQualityModel> = ArrayList()
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val source = Gson().fromJson(response, VideoApiResponse::class.java)
                // The reply's data field is decrypted and then parsed as a JSON array of
                // VideoQualityModel.
                val data = crypto.decrypt(source.data)
                val tempSources = Gson().fromJson(data, Array<VideoQualityModel>::class.java)
                discoveries = ArrayList(tempSources.toList())
            }
            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
                return
            }
            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
                return
            }
        }

        // A placeholder 480p source with URL "none" keeps the posted list from ever being empty.
        if (discoveries.isEmpty()) {
            ViewUtils.addSource(discoveries, "none", "sd", "480p", "none")
        }

        success.postValue(Result.Success(discoveries))
    }

    private fun loadMediafireSources(url: String, success: MutableLiveData<Result>) {
        // Same flow as the Google path, but sent with putTokenData and the tag "Mfire".
        disposables.add(BloggerApiClient().putTokenData("Mfire", crypto.encrypt(url)).subscribe {
            handleMediafireResponse(success, it)
        })
    }

    private fun handleMediafireResponse(success: MutableLiveData<Result>, response: JsonObject) {
        var discoveries: ArrayList<VideoQualityModel> = ArrayList()
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val source = Gson().fromJson(response, VideoApiResponse::class.java)
                val data = crypto.decrypt(source.data)
                val tempSources = Gson().fromJson(data, Array<VideoQualityModel>::class.java)
                discoveries = ArrayList(tempSources.toList())
            }
            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
                return
            }
            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
                return
            }
        }

        if (discoveries.isEmpty()) {
            ViewUtils.addSource(discoveries, "none", "sd", "480p", "none")
        }

        success.postValue(Result.Success(discoveries))
    }

    private fun loadVivoSources(url: String, success: MutableLiveData<Result>) {
        // Hands the LiveData straight to VivoSXNetwork, so nothing is added to disposables and
        // this class posts no result for this path.
        VivoSXNetwork().getVideoURL(url, success)
    }

    fun fetchPage(url: String, subscribe: Consumer<String>) {
        // Passes only the caller's success Consumer, which receives the raw page text.
        disposables.add(BloggerApiClient().fetchHtmlPage(url).subscribe(subscribe))
    }

    private fun loadStreamSbSources(userAgent: String, id: String, success: MutableLiveData<Result>) {
        // The id from toEmbedUrl and the user agent go to getPostsByUrl, and the reply is read as
        // a master playlist.
        disposables.add(BloggerApiClient().getPostsByUrl(userAgent, id).subscribe {
            handleMasterPlaylist(success, it)
        })
    }

    /**
     * Unlike the other handlers, this one does not check GsonUtils.isSuccess. It always posts one
     * "auto" source whose URL is streamData.file followed by ",.urlset/master.m3u8".
     */
    private fun handleMasterPlaylist(success: MutableLiveData<Result>, response: JsonObject) {
        val data = Gson().fromJson(response, SBFastResponse::class.java)
        val stream = ArrayList<VideoQualityModel>()
        ViewUtils.addSource(stream, data.streamData.file + ",.urlset/master.m3u8", "auto", "auto", "none")

        success.postValue(Result.Success(stream))
    }

    private fun fetchVideoProviderSettings(
        context: Context,
        provider: String = "streamtape",
        callback: (VideoProviderSettings) -> Unit
    ) {
        // Settings are stored as JSON under "<provider>Settings", for example
        // "streamtapeSettings", and a missing entry is parsed from "{}".
        val currentSettings = GsonUtils.fromJson2(
            context.getStringOrDefault("${provider}Settings", "{}"),
            VideoProviderSettings::class.java
        )

        // Cached settings are refreshed from the database once their due date has passed
        if (currentSettings.dueDate <= System.currentTimeMillis()) {
            // Reads ".info/connected" first. Any value other than false counts as connected,
            // including null, and only a connected state leads to a read of the stored settings.
            getDatabaseReference().child(".info/connected").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) =
                    onProviderSettingsChecked(provider, callback, currentSettings, context, dataSnapshot.value != false)

                // A cancelled connectivity check is handled the same as being offline.
                override fun onCancelled(databaseError: DatabaseError) =
                    onProviderSettingsChecked(provider, callback, currentSettings, context, false)
            })
        } else {
            callback(currentSettings)
        }
    }

    /**
     * Runs the callback exactly once on each path, with fresh settings from the database or with
     * the cached currentSettings.
     */
    private fun onProviderSettingsChecked(
        provider: String,
        callback: (VideoProviderSettings) -> Unit,
        currentSettings: VideoProviderSettings,
        context: Context,
        connectionState: Boolean
    ) {
        if (connectionState) {
            getDatabaseReference()
                .child("video-provider-settings")
                .child(provider)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // When the provider node is absent, the cached settings are returned and
                        // the preferences are left unchanged.
                        val settings = if (dataSnapshot.value != null) {
                            val storedSettings =
                                dataSnapshot.getValue(object : GenericTypeIndicator<VideoProviderSettings>() {}) ?: VideoProviderSettings()
                            // The due date is set to eight hours ahead before saving, so calls
                            // within that window take the cached branch and skip the database.
                            storedSettings.dueDate = hoursFromNow(8).time
                            context.putStringPref(
                                "${provider}Settings",
                                GsonUtils.toJson2(storedSettings)
                            )

                            storedSettings
                        } else {
                            currentSettings
                        }

                        callback(settings)
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        // On a cancelled read the cached settings are used, and their due date
                        // stays unchanged.
                        callback(currentSettings)
                    }
                })
        } else {
            callback(currentSettings)
        }
    }

    private fun loadEsplaySources(url: String, success: MutableLiveData<Result>) {
        // The URL is converted with toEmbedUrl, and the result is used as the request key for
        // getBlogByUrl.
        val videoId = url.toEmbedUrl()
        disposables.add(BloggerApiClient().getBlogByUrl(videoId).subscribe {
            handleEsplayResponse(success, it)
        })
    }

    private fun handleEsplayResponse(success: MutableLiveData<Result>, response: JsonObject) {
        val list = ArrayList<VideoQualityModel>()
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val data = Gson().fromJson(response, EsplayResponse::class.java)
                // Only one source is built, always labelled "full hd"/"1080p", whatever the actual
                // file.
                ViewUtils.addSource(list, data.videoFile, "full hd", "1080p", "none")
            }
            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
                return
            }
            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
                return
            }
        }

        // As in the other handlers, an empty list gets a placeholder 480p source with URL "none".
        if (list.isEmpty()) {
            ViewUtils.addSource(list, "none", "sd", "480p", "none")
        }

        success.postValue(Result.Success(list))
    }

    /**
     * Order matters, because the first true branch wins. A vcdn host with a /v/ or /f/ path takes
     * the first branch, and one with /embed/ or /video/ takes the second; both branches end in
     * loadFembedSources.
     */
    fun resolveVideoSources(userAgentString: String, fakeUrl: String, success: MutableLiveData<Result>) {
        when {
            fakeUrl.contains("fembedvidurl") || ViewUtils.matches(fakeUrl, "https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+") -> {
                loadFembedSources(userAgentString, fakeUrl.toEmbedUrl(), success)
            }
            fakeUrl.contains("kplayervidurl") || ViewUtils.matches(fakeUrl, "https?:\\/\\/(v2\\.)?(zplayer|vcdn)\\.[^\\/,^\\.]{2,}\\/(embed|video)\\/.+") -> {
                loadFembedSources(userAgentString, fakeUrl.toEmbedUrl(), success)
            }
            fakeUrl.contains("streamsbvidurl") -> {
                val key = fakeUrl.toEmbedUrl()
                loadStreamSbSources(userAgentString, key, success)
            }
            ViewUtils.matches(fakeUrl, "https?:\\/\\/(www\\.)?(vivo\\.sx)\\/.+") -> {
                loadVivoSources(fakeUrl, success)
            }
            // Matches a photos.google.com share URL that has an optional u and digit segment and a
            // "key=" parameter.
            ViewUtils.matches(fakeUrl, "https?:\\/\\/(photos.google.com)\\/(u)?\\/?(\\d)?\\/?(share)\\/.+(key=).+") -> {
                loadGoogleSources(fakeUrl, success)
            }
            ViewUtils.matches(fakeUrl, "https?:\\/\\/(www\\.)?(mediafire)\\.[^\\/,^\\.]{2,}\\/(file)\\/.+") -> {
                loadMediafireSources(fakeUrl, success)
            }
            fakeUrl.contains("esplayvidurl") -> {
                loadEsplaySources(fakeUrl, success)
            }
            else -> {
                // An unrecognised URL is returned unchanged as the only source, with no network
                // call.
                success.postValue(Result.Success(arrayListOf(VideoQualityModel(fakeUrl))))
            }
        }
    }
}
