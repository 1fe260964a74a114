/*
 * Downloads four repair RSS feeds one after another on an IO coroutine and writes every parsed
 * item into the saga, movie, serie and chapter tables. For each item it also builds a summary
 * Content row, and it caches the combined list as JSON in a string preference. The list returned
 * by the first feed is the one the later feeds append to. One connection and stream variable is
 * reused across all four feeds so the catch blocks can close whichever was open last. The caller
 * learns the outcome through a LiveData that receives a single true or false.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ContentItem
import app.model2.Chapter
import app.model2.Content
import app.model2.Movie
import app.model2.Saga
import app.model2.Serie
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.parseBloggerFeed
import com.drabenor.apps.coreapps.utils.putStringPref
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParserException

class RepairContentRepository @Inject constructor(
    private val context: Context,
    private val movieDao: MovieDao,
    private val sagaDao: SagaDao,
    private val serieDao: SerieDao,
    private val chapterDao: ChapterDao
) {

    /** Fetches the repair feeds and stores what they bring; the LiveData gets true on success. */
    fun repairContent(): LiveData<Boolean> {
        // No value is set here, so observers see nothing until the coroutine finishes. postValue
        // is used because the result is produced on a background thread.
        val resumeLabel = MutableLiveData<Boolean>()
        // Each call creates a new scope that is not tied to any lifecycle, so every call starts
        // its own independent fetch of all four feeds.
        CoroutineScope(Dispatchers.IO).launch { callRepairContentBloggerRSS(resumeLabel) }
        return resumeLabel
    }

    /**
     * Writes each repaired item over its stored rows (a serie with its chapters) and gives the
     * new-content rows that list them.
     */
    private suspend fun parseEntries(items: List<ContentItem>): MutableList<Content> {
        val contents = ArrayList<Content>()
        items.forEach { item ->
            val id = item.id.toLong()
            // The title is lowercased before normalizing, and the result is stored next to the
            // original title rather than replacing it.
            val standardTitle = ViewUtils.normalizeTitle(item.title.lowercase())
            when {
                // The saga check comes first. An item with typeContent "peliculas" and genres
                // exactly "Saga" is therefore stored as a saga, not a movie.
                item.typeContent == "saga" || item.genres == "Saga" ->
                    sagaDao.insertSaga(Saga(id, item.publicationDate, item.title, standardTitle, item.cover, item.poster))
                // An empty sagaDe becomes "0" so toLong does not fail on it. Any other non-numeric
                // value still throws.
                item.typeContent == "peliculas" -> movieDao.insertMovie(
                    Movie(
                        id, item.sagaDe.ifEmpty { "0" }.toLong(), item.title, item.originalTitle, standardTitle,
                        item.country, item.synopsis, item.releaseDate, item.durationReleaseDate, item.expirationDate,
                        item.publicationDate, item.cover, item.poster, item.videoUrl, item.downloadLink, item.producer,
                        item.trailers, item.genres, item.typeContent, item.cast, item.runningTime, item.extraData
                    )
                )
                else -> {
                    // Every type other than "saga" or "peliculas" ends up here, including unknown
                    // types.
                    serieDao.insert(
                        Serie(
                            id, item.title, item.originalTitle, standardTitle, item.country, item.synopsis,
                            item.totalSeason, item.releaseDate, item.durationReleaseDate, item.expirationNewChapter,
                            item.expirationDate, item.publicationDate, item.cover, item.poster, item.producer,
                            item.trailers, item.genres, item.typeContent, item.cast, item.yearsOfSeasons, item.extraData
                        )
                    )
                    item.chapters.forEach { c ->
                        val stored = chapterDao.findChapterById(c.chapterId)
                        chapterDao.insertChapter(
                            Chapter(
                                c.chapterId, id, c.season, c.chapter, c.title, c.description, c.videoUrl, c.shareVideo,
                                c.cover, c.extraData, c.durationReleaseDate, c.runningTime, stored?.timeDisplayed ?: 0L
                            )
                        )
                    }
                }
            }
            // One row is added for every item, whichever branch stored it. For example, "Foo
            // (Saga)" becomes "Foo". The label test uses contains, so genres "Saga, Drama" gives
            // the label "Saga" even though the check above stored the item as a movie or serie.
            contents.add(
                Content(
                    id, item.title.replace(" (Saga)", ""),
                    if (item.genres.contains("Saga")) "Saga" else ViewUtils.formatType(item.typeContent),
                    item.cover, item.expirationNewChapter, item.durationReleaseDate, item.expirationDate,
                    item.publicationDate
                )
            )
        }
        return contents
    }

    private suspend fun callRepairContentBloggerRSS(resumeLabel: MutableLiveData<Boolean>) {
        // Declared outside the try so the catch blocks can close the connection that was open when
        // the failure happened.
        var con: HttpsURLConnection? = null
        var stream: InputStream? = null

        try {
            val url = URL("https://repair-feed.example/feeds/posts/default/-/repair-content-part-1?alt=rss")

            con = url.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data = stream.parseBloggerFeed()
            // The first feed is parsed without an emptiness check. An empty feed yields an empty
            // list, which later feeds still append to.
            val repairedContents = parseEntries(data)
            stream.close()
            con.disconnect()

            // PART II
            var repairContentFeedUrl = URL(
                "https://repair-feed.example/feeds/posts/default/-/repair-content-part-2?alt=rss"
            )
            con = repairContentFeedUrl.openConnection() as HttpsURLConnection
            stream = con.getInputStream()
            val data2 = stream.parseBloggerFeed()
            // An empty feed adds nothing and still has its stream and connection closed below.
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
            val data3 = stream.parseBloggerFeed()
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
            val data4 = stream.parseBloggerFeed()
            if (data4.isNotEmpty()) {
                repairedContents.addAll(parseEntries(data4))
            }
            stream.close()
            con.disconnect()

            // The preference is reset first, so a run in which every feed is empty leaves "[]"
            // rather than a previous run's list.
            context.putStringPref("repairedContents", "[]")
            // CACHE THE JSON RESPONSE, ONLY IF THE LIST IS NOT EMPTY
            if (repairedContents.isNotEmpty()) {
                val gson = Gson()
                val json = gson.toJson(repairedContents)
                context.putStringPref("repairedContents", json)
            }

            // True is posted only after all four feeds and the preference write have completed.
            resumeLabel.postValue(true)
        } catch (ex: IOException) {
            // A failure in any feed stops the remaining feeds. Rows already inserted by earlier
            // feeds stay in the tables, and the preference keeps whatever the previous run wrote.
            stream?.close()
            con?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(ex)
            resumeLabel.postValue(false)
        } catch (ex: XmlPullParserException) {
            stream?.close()
            con?.disconnect()
            FirebaseCrashlytics.getInstance().recordException(ex)
            resumeLabel.postValue(false)
        }
    }
}
