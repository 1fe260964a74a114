package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.putStringPref
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParserException

class RepairContentRepository(private val context: Context) {

    /**
     * Fetches four feed parts in order and caches their combined entries, with part one first and
     * part four last; resumeLabel reports success.
     */
    private suspend fun callRepairContentBloggerRSS(resumeLabel: MutableLiveData<Boolean>) {
        var con: HttpsURLConnection? = null
        var stream: InputStream? = null

        try {
            val url = URL("https://repair-feed.example/feeds/posts/default/-/repair-content-part-1?alt=rss")

            con = url.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data = ViewUtils.parseFeed(stream)
            // Later parts are appended to this list, so part one sets the order of the cached
            // result.
            val repairedContents = parseEntries(data)
            stream.close()
            con.disconnect()

            // PART II
            var repairContentFeedUrl = URL(
                "https://repair-feed.example/feeds/posts/default/-/repair-content-part-2?alt=rss"
            )
            con = repairContentFeedUrl.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data2 = ViewUtils.parseFeed(stream)
            // An empty later part adds nothing and the fetch still succeeds.
            if (data2.isNotEmpty()) {
                repairedContents.addAll(parseEntries(data2))
            }
            stream.close()
            con.disconnect()

            // PART III
            repairContentFeedUrl =
                URL("https://repair-feed.example/feeds/posts/default/-/repair-content-part-3?alt=rss")
            con = repairContentFeedUrl.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data3 = ViewUtils.parseFeed(stream)
            if (data3.isNotEmpty()) {
                repairedContents.addAll(parseEntries(data3))
            }
            stream.close()
            con.disconnect()

            // PART IV
            repairContentFeedUrl =
                URL("https://repair-feed.example/feeds/posts/default/-/repair-content-part-4?alt=rss")
            con = repairContentFeedUrl.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data4 = ViewUtils.parseFeed(stream)
            if (data4.isNotEmpty()) {
                repairedContents.addAll(parseEntries(data4))
            }
            stream.close()
            con.disconnect()

            // Writing an empty list first keeps a stale list from surviving when all parts return
            // no entries.
            putStringPref(context, "repairedContents", "[]")
            // CACHE THE JSON RESPONSE, ONLY IF THE LIST IS NOT EMPTY
            if (repairedContents.isNotEmpty()) {
                val gson = Gson()
                val json = gson.toJson(repairedContents)
                putStringPref(context, "repairedContents", json)
            }

            resumeLabel.value = true
        } catch (ex: IOException) {
            // Any failure skips the cache write and keeps the previous cached value, even if
            // earlier parts were fetched.
            stream?.close()
            con?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(ex)
            resumeLabel.value = false
        } catch (ex: XmlPullParserException) {
            stream?.close()
            con?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(ex)
            resumeLabel.value = false
        }
    }
}
