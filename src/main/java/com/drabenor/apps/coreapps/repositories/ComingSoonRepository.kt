/*
 * Keeps the local trailer table behind ComingSoonDao in step with a remote RSS feed, using a
 * version string from AppPreferences to decide when to refresh. loadComingSoon either returns the
 * DAO's live query or starts a download on an IO coroutine. That download parses the feed,
 * unwraps, decrypts and reads each item's description as an array of trailers, and stores them.
 * Only after a non-empty result does it save the new version and post the stored rows.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import android.util.Log
import android.util.Xml
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.BloggerContent
import app.model2.AppPreferences
import app.model2.ComingSoon
import app.model2.TrailerModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.content
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putStringPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ComingSoonRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val comingSoonDao: ComingSoonDao
) {
    /**
     * Example: with nothing saved, the stored value defaults to "0000", so a preferences version
     * of "0003" starts a download. Once that download succeeds, "0003" is saved and later calls
     * use the DAO. A failed or empty download saves nothing, so the next call tries again.
     */
    fun loadComingSoon(): LiveData<List<ComingSoon>> {
        val appPreferences = context.getObject(AppPreferences::class.java)
        val savedVersion = context.getStringOrDefault("versionDatabaseComingSoon", "0000")

        return if (savedVersion != appPreferences.versionDatabaseComingSoon) {
            callDownloadContentBloggerRSS(
                versionUrl = appPreferences.versionDatabaseComingSoon
            )
        } else {
            comingSoonDao.getComingSoonLive()
        }
    }

    private fun callDownloadContentBloggerRSS(versionUrl: String): LiveData<List<ComingSoon>> {
        // This is returned at once and filled later; postValue is needed because the value is set
        // from an IO thread.
        val resultLive = MutableLiveData<List<ComingSoon>>()

        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                var inputStream: InputStream? = null
                var urlConnection: HttpsURLConnection? = null

                try {
                    val url =
                        URL("https://video-feed.example/feeds/posts/default/-/trailer?alt=rss")
                    urlConnection = url.openConnection() as HttpsURLConnection
                    inputStream = urlConnection.inputStream
                    val parsed = parseTrailers(inputStream)
                    // An empty parse makes this false, so no version or badge flag is stored and
                    // an empty list is posted.
                    val success = saveContent(parsed)
                    inputStream.close()
                    urlConnection.disconnect()

                    if (success) {
                        context.putBooleanPref("showBadgesNewTrailer", true)
                        context.putStringPref("versionDatabaseComingSoon", versionUrl)

                        // The list is read back from the DAO rather than taken from parsed, so
                        // observers see what the table now holds.
                        val updatedList = comingSoonDao.getComingSoonList()
                        resultLive.postValue(updatedList)
                    } else resultLive.postValue(emptyList())

                } catch (e: IOException) {
                    // Each handled failure releases the connection and posts an empty list, so
                    // observers still get a value and the saved version stays unchanged.
                    inputStream?.close()
                    urlConnection?.disconnect()
                    resultLive.postValue(emptyList())
                } catch (e: XmlPullParserException) {
                    inputStream?.close()
                    urlConnection?.disconnect()
                    resultLive.postValue(emptyList())
                } catch (e: GeneralSecurityException) {
                    inputStream?.close()
                    urlConnection?.disconnect()
                    resultLive.postValue(emptyList())
                } catch (e: JsonParseException) {
                    inputStream?.close()
                    urlConnection?.disconnect()
                    resultLive.postValue(emptyList())
                }
            }
        }

        return resultLive
    }

    // Parsing de XML (RSS de Blogger)
    @Throws(XmlPullParserException::class, IOException::class, GeneralSecurityException::class)
    private fun parseTrailers(inputStream: InputStream): List<ComingSoon> {
        var entries = mutableListOf<ComingSoon>()

        inputStream.use {
            val parser = Xml.newPullParser()

            parser.apply {
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(inputStream, null)
                nextTag()

                // isItem is true between an item's start and end tags, and description is set only
                // when the element just read is a description. Nameless events such as text are
                // skipped by the continue below.
                var isItem = false
                var description: String? = null

                while (next() != XmlPullParser.END_DOCUMENT) {
                    val eventType = this.eventType
                    val name = this.name ?: continue

                    if (eventType == XmlPullParser.END_TAG) {
                        if (name.equals("item", ignoreCase = true)) isItem = false
                        continue
                    }

                    if (eventType == XmlPullParser.START_TAG && name.equals(
                            "item",
                            ignoreCase = true
                        )
                    ) {
                        isItem = true
                        continue
                    }

                    Log.d("MainActivity", "Parsing name ==> $name")

                    var result = ""

                    // For a leaf element, the text is taken and nextTag moves to its end tag; with
                    // no text, result stays empty.
                    if (next() == XmlPullParser.TEXT) {
                        result = text
                        nextTag()
                    }

                    if (name.equals("description", ignoreCase = true)) description = result

                    // Example: for an item with title A then description X, the title pass only
                    // reads A. The description pass sets X and, since isItem is true, decodes it.
                    // Both are then reset, so later elements of that item, or a description
                    // outside any item, add nothing.
                    if (description != null) {
                        if (isItem) {
                            // content and Gson turn the description into BloggerContent, whose
                            // data is decrypted into a JSON array of TrailerModel.
                            val desGlobal = CryptoUtils.decrypt(
                                "YOUR_ENCRYPTION_KEY",
                                Gson().fromJson(
                                    content(description),
                                    BloggerContent::class.java
                                ).data
                            )
                            val arrayTrailers =
                                Gson().fromJson(desGlobal, Array<TrailerModel>::class.java)

                            for (value in arrayTrailers) {
                                entries.add(value.toComingSoon())
                            }
                        }
                        isItem = false
                        description = null
                    }
                }
            }
        }

        return entries
    }

    private suspend fun saveContent(newData: List<ComingSoon>): Boolean {
        // The table is cleared first, so findByContentId only finds an item added earlier in this
        // loop, and a repeated contentId takes the upsert path. The result is true only if
        // something was parsed.
        comingSoonDao.deleteAll()
        newData.forEach { item ->
            val existing = comingSoonDao.findByContentId(item.contentId)
            if (existing == null) {
                comingSoonDao.insertComingSoon(item)
            } else {
                comingSoonDao.upsertComingSoonArray(*arrayOf(item))
            }
        }
        return newData.isNotEmpty()
    }

    suspend fun updateTrailer(trailer: ComingSoon) {
        // The DAO upsert takes a vararg, so the trailer is wrapped in an array and spread.
        val list = arrayOf(trailer)
        comingSoonDao.upsertComingSoonArray(*list)
    }

    suspend fun insertTrailer(trailer: ComingSoon) {
        comingSoonDao.insertComingSoon(trailer)
    }

    suspend fun getTrailerByContentId(contentId: Long): ComingSoon? {
        return comingSoonDao.findByContentId(contentId)
    }
}
