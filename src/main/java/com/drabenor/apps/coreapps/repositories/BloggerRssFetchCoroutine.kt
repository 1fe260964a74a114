/*
 * Fetches seven RSS feeds in turn, collects the parsed items, and passes them to the repository to
 * save. It records the outcome in preferences and in a LiveData flag. Each feed is opened over
 * HTTPS, parsed with parseBloggerFeed and closed before the next one starts, so only one
 * connection is open at a time. An IO or XML parse failure on any feed abandons the whole run:
 * nothing is saved, the error goes to Crashlytics and hasNewContent receives false.
 */
package com.drabenor.apps.coreapps.repositories

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.model.ContentItem
import com.drabenor.apps.coreapps.utils.parseBloggerFeed
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putStringPref
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParserException

/**
 * versionDatabaseContent is written to preferences only after a full successful pass, so a failed
 * run leaves the stored version unchanged.
 */
internal class BloggerRssFetchCoroutine(
    private val repository: MoviesRepository,
    private val versionDatabaseContent: String,
    private val hasNewContent: MutableLiveData<Boolean>
) {
    suspend operator fun invoke() {
        // Declared outside the try so the catch blocks can close the stream and connection that
        // are still open when a feed fails midway.
        var inputStream: InputStream? = null
        var urlConnection: HttpsURLConnection? = null
        try {
            val language = Locale.getDefault().language
            // Both branches read the Spanish feeds
            val strlanguageSuffix = "language-${if (language == "es") "es" else "es"}"
            // The order here only sets the order in which items reach saveNewContents: chapter
            // parts 3 down to 1, then content parts 1 up to 4.
            val alNewPostUrl = listOf(
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-chapters-part-3?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-chapters-part-2?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-chapters-part-1?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-content-part-1?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-content-part-2?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-content-part-3?alt=rss",
                "https://feeds.example/feeds/posts/default/-/content-available/$strlanguageSuffix/new-content-part-4?alt=rss"
            )
            val alNewPosts = mutableListOf<ContentItem>()
            for (strUrl in alNewPostUrl) {
                val url = URL(strUrl)
                urlConnection = url.openConnection() as HttpsURLConnection
                inputStream = urlConnection.inputStream
                val newPosts = inputStream.parseBloggerFeed()
                alNewPosts.addAll(newPosts)
                inputStream.close()
                urlConnection.disconnect()
            }
            // Resetting before saving means a run that saves nothing new clears any list left from
            // an earlier run instead of showing it again.
            repository.context.putStringPref("newContents", "[]")
            val alNewAvailbleContent = repository.saveNewContents(alNewPosts)
            if (alNewAvailbleContent.isNotEmpty()) {
                repository.context.putBooleanPref("showNewContentFragment", true)
                // The JSON holds whatever saveNewContents returned, not the raw feed items
                // gathered in the loop.
                repository.context.putStringPref("newContents", Gson().toJson(alNewAvailbleContent))
            }
            repository.context.putStringPref("versionDatabaseContent", versionDatabaseContent)
            // postValue can be called from any thread, so this works wherever the suspend call
            // resumes.
            hasNewContent.postValue(true)
        } catch (e: IOException) {
            inputStream?.close()
            urlConnection?.disconnect()

            FirebaseCrashlytics.getInstance().recordException(e)
            hasNewContent.postValue(false)
        } catch (e: XmlPullParserException) {
            inputStream?.close()
            urlConnection?.disconnect()

            FirebaseCrashlytics.getInstance().recordException(e)
            hasNewContent.postValue(false)
        }
    }
}
