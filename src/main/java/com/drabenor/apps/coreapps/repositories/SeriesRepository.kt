/*
 * Serves series, chapters and new-content rows to the app from local DAOs, and fills those tables
 * from a downloaded feed. Most reads either hand back the DAO's LiveData or Paging flow directly,
 * or relay it through a MutableLiveData that observes the source forever. Queries that depend on
 * time capture the current time once, when the method is called. Writes either launch on a fresh
 * IO coroutine scope without reporting back, or are suspend functions the caller awaits. The
 * download path opens the URL, parses it with parseBloggerFeed and passes the items to
 * saveContent, which rebuilds each dorama serie and its chapters.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao
import com.drabenor.apps.coreapps.utils.normalizeText
import com.drabenor.apps.coreapps.utils.observeData
import com.drabenor.apps.coreapps.utils.parseBloggerFeed
import com.drabenor.apps.coreapps.utils.resolveVideoUrl
import com.drabenor.apps.coreapps.utils.translateType
import com.drabenor.apps.coreapps.utils.getObject
import app.model2.Chapter
import app.model2.Content
import app.model2.Serie
import app.model2.SerieUtility
import dagger.hilt.android.qualifiers.ApplicationContext
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model.PresentationMapper
import app.model.SeriePresentation
import app.model.UserPreferences
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies come from Hilt injection; the application context is used only to read the user
 * preferences when the repository is built.
 */
class SeriesRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val newContentsDao: NewContentDao,
    private val serieUtilitiesDao: SerieUtilityDao,
    private val seriesDao: SerieDao,
    private val chaptersDao: ChapterDao
) {
    /**
     * Read once at construction; its isPremium flag is read again on each chapter save, where it
     * is passed to resolveVideoUrl in saveContent and saveNewChapters.
     */
    private val premiumManager = context.getObject(UserPreferences::class.java)
    /**
     * Live title search: each new value of query replaces the DAO source, so the result follows
     * the latest query. The text is normalized and wrapped in % for a partial match, capped at
     * limit rows (4 by default). An empty query detaches the old source and emits an empty list.
     */
    fun getSeriesLive(query: LiveData<String>, limit: Int = 4): MutableLiveData<List<Any>> {
        val liveData = MutableLiveData<List<Any>>()
        var source: LiveData<List<Serie>>? = null
        // Copies each emission into a new List<Any>, so observers receive a fresh list object
        // every time.
        val sourceObserver = Observer<List<Serie>> { res ->
            val list = arrayListOf<Any>()
            res.forEach { serie -> list.add(serie) }
            liveData.value = list
        }
        query.observeForever {
            // Detaching before the next search stops rows of the previous query from overwriting
            // the results of the new one.
            source?.removeObserver(sourceObserver)
            source = null
            if (it.isNotEmpty()) {
                source = seriesDao.searchByTitle("%${it.normalizeText()}%",  limit)
                    .also { s -> s.observeForever(sourceObserver) }
            } else {
                var list = arrayListOf<Any>()
                liveData.value = list
            }
        }
        return liveData
    }

    /**
     * Unlike getSeriesLive, the query is neither normalized nor replaceable: up to 200 matches are
     * mapped to presentation models and follow this one DAO query.
     */
    fun searchSeries( query: String): LiveData<List<SeriePresentation>> {
        val series = MutableLiveData<List<SeriePresentation>>()
        seriesDao.searchByTitle("%${query}%",  200)
            .observeForever { series.value = PresentationMapper.fromDbToPresentation(it) }
        return series
    }


    /**
     * Relays every chapter row and re-emits a new list on each DAO emission; the DAO source stays
     * observed after callers stop observing the result.
     */
    fun getAllChapters(): MutableLiveData<List<Any>> {
        val liveData = MutableLiveData<List<Any>>()
        chaptersDao.getAllChapters().observeForever { res ->
            val list = arrayListOf<Any>()
            res.forEach { list.add(it) }
            liveData.value = list
        }
        return liveData
    }

    /**
     * Same relay as getAllChapters, over the series of type "doramas".
     */
    fun getDoramaSeries(): MutableLiveData<List<Any>> {
        val liveData = MutableLiveData<List<Any>>()
        seriesDao.getAllSeries("doramas").observeForever { res ->
            val list = arrayListOf<Any>()
            res.forEach { list.add(it) }
            liveData.value = list
        }
        return liveData
    }

    /**
     * Passes the DAO's live query for one chapter straight through.
     */
    fun getChapterFlow(chapterId: String) =
        chaptersDao.getChapterLiveById(chapterId)

    fun getDoramaFeed() =
        getTypeFeed("doramas")

    /**
     * The time passed to getWithNewChapters is fixed at the moment of the call and does not
     * advance while the result is observed, so a newer cutoff needs a new call. getDoramaFeed is
     * this method with "doramas".
     */
    fun getTypeFeed(typeContent: String = "series"): LiveData<List<SeriePresentation>> {
        val series = MutableLiveData<List<SeriePresentation>>()
        seriesDao.getWithNewChapters(typeContent, Date().time)
            .observeForever { series.value = PresentationMapper.fromDbToPresentation(it) }
        return series
    }

    fun getSeriesByType(typeContent: String = "series"): LiveData<List<Serie>> =
        seriesDao.getSeriesByType(typeContent)

    fun getSerieLiveById(serieId:Long) =
        seriesDao.observeById(serieId)

    fun fetchSerieById(serieId:Long): MutableLiveData<SerieUtility> {
        val liveData = MutableLiveData<SerieUtility>()
        serieUtilitiesDao.getSerieUtilityLive(serieId).observeForever { liveData.value = it }
        return liveData
    }

    /**
     * Filters new-content rows by the literal type "Serie" and by a call-time timestamp, fixed as
     * in getTypeFeed; getExpiredUtilities uses the same type and time with the expired query.
     */
    fun getNewSeries(): MutableLiveData<List<Content>> {
        val liveData = MutableLiveData<List<Content>>()
        newContentsDao.getActiveByType("Serie", Date().time).observeForever(liveData::setValue)
        return liveData
    }

    fun getChaptersForSeriePaged(serieId: Long, season: Int) =
        chaptersDao.getSeasonChapters(serieId, season)

    /**
     * Pages of 30 with placeholders; at most 500 items stay loaded. Paging requires maxSize to be
     * at least pageSize plus twice the prefetch distance, which defaults to pageSize: 30 + 2 × 30
     * = 90 ≤ 500. The factory runs again after each invalidation and must return a new
     * PagingSource each time.
     */
    fun getSeriesPaging() = Pager(
        config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = true,
            maxSize = 500
        ),
        pagingSourceFactory = {
            seriesDao.pagedByType("series")
        }
    ).flow

    fun getExpiredUtilities(): MutableLiveData<List<Content>> {
        val liveData = MutableLiveData<List<Content>>()
        newContentsDao.getExpiredByType("Serie", Date().time).observeForever(liveData::setValue)
        return liveData
    }

    /**
     * Fire-and-forget: each call starts its own IO scope, so the method returns before the insert
     * runs. The caller sees neither completion nor errors, and calls made in a row are not
     * guaranteed to finish in order.
     */
    fun insertSerieUtility(serie: SerieUtility) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                serieUtilitiesDao.insertSerieUtility(serie)
            }
        }
    }

    /**
     * Same paging setup as getSeriesPaging, over one season of one serie.
     */
    fun getChaptersPagingFlow(serieId:Long, season:Int) = Pager(
        config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = true,
            maxSize = 500
        ),
        pagingSourceFactory = {
            chaptersDao.pagedSeasonChapters(serieId,season)
        }
    ).flow

    // Only doramas that come with chapters are stored; any other content is skipped.
    suspend fun saveContent(list: List<Any>) :Boolean {
        // Each element must be a ContentItem. Any other element makes the cast throw
        // ClassCastException, which aborts the save after earlier items were already written.
        for (item in list) {
            val content = item as ContentItem
            // Built for every item, but stored only for doramas with chapters, and only when no
            // row with its id exists yet.
            val parentContent = Content(
                content.id.toLong(),
                content.title,
                translateType(content.typeContent),
                content.cover,
                content.expirationNewChapter,
                content.durationReleaseDate,
                content.expirationDate,
                content.publicationDate
            )

            if (content.typeContent == "doramas" && content.chapters.isNotEmpty()) {
                // The title is stored twice: as given, and lowercased with the default locale and
                // then normalized.
                val serie = Serie(
                    content.id.toLong(),
                    content.title,
                    content.originalTitle,
                    content.title.lowercase(Locale.getDefault()).normalizeText(),
                    content.country,
                    content.synopsis,
                    content.totalSeason,
                    content.releaseDate,
                    0L,
                    0L,
                    content.expirationDate,
                    content.publicationDate,
                    content.cover,
                    content.poster,
                    content.producer,
                    content.trailers,
                    content.genres,
                    content.typeContent,
                    content.cast,
                    content.yearsOfSeasons,
                    content.extraData
                )
                // An existing serie is replaced outright: its row and all of its chapters are
                // deleted before reinsertion, so chapters missing from this feed do not survive
                // the save. The watch times of the chapters the feed still has are read first.
                val existedSerie = seriesDao.findSerieById(serie.id)
                // Maps chapter id to its saved timeDisplayed. It is filled only for an existing
                // serie, because the deletion below would otherwise lose those values.
                val storedTimes = HashMap<String, Long>()
                if (existedSerie == null) seriesDao.insert(serie) else {
                    // Example: serie 7 exists and chapter "a" has timeDisplayed 120000; the feed
                    // lists "a" and "b". storedTimes becomes {a: 120000}, and after reinsertion
                    // "a" gets 120000 and "b" gets 0.
                    content.chapters.forEach { c -> chaptersDao.findChapterById(c.chapterId)?.let { storedTimes[c.chapterId] = it.timeDisplayed } }
                    seriesDao.deleteById(content.id.toLong())
                    chaptersDao.deleteBySerie(serie.id)
                    seriesDao.insert(serie)
                }

                // For a replaced serie its chapters were just deleted, so the lookup below usually
                // misses and the time comes from storedTimes. For a new serie storedTimes is
                // empty, and a chapter row already stored under the same id keeps its time through
                // the upsert branch.
                content.chapters.forEach { chapter ->
                    val chapter = Chapter(
                        chapter.chapterId,
                        content.id.toLong(),
                        chapter.season,
                        chapter.chapter,
                        chapter.title,
                        chapter.description,
                        resolveVideoUrl(premiumManager.isPremium, chapter.videoUrl, chapter.videoSourceURLs),
                        chapter.shareVideo,
                        chapter.cover,
                        chapter.extraData,
                        chapter.durationReleaseDate,
                        chapter.runningTime,
                        storedTimes[chapter.chapterId] ?: 0L
                    )

                    val existedChapter = chaptersDao.findChapterById(chapter.id)
                    if (existedChapter == null) {
                        chaptersDao.insertChapter(chapter)
                    } else {
                        chapter.timeDisplayed = existedChapter.timeDisplayed
                        chaptersDao.upsertChapters(chapter)
                    }
                }
                val existedContent = newContentsDao.findNewContentById(parentContent.id)
                // An existing new-content row is left untouched, and an item whose expirationDate
                // is already past gets no row; an expiry one second ago, for example, adds
                // nothing.
                if (existedContent == null && content.expirationDate >= System.currentTimeMillis()) {
                    newContentsDao.insertNewContent(parentContent)
                }
            }
        }
        // Always true once the loop ends; failures reach the caller as exceptions, not as false.
        return true
    }


    /**
     * Same fire-and-forget pattern as insertSerieUtility.
     */
    fun updateChapter(chapter: Chapter) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                chaptersDao.upsertChapters(chapter)
            }
        }
    }

    /**
     * Same fire-and-forget pattern as insertSerieUtility.
     */
    fun updateSerieUtility(serie: SerieUtility) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                serieUtilitiesDao.upsertSerieUtilities(serie)
            }
        }
    }

    /**
     * Download, parse and save all run on the IO dispatcher, including the DAO calls inside
     * saveContent.
     */
    suspend fun downloadSeriesBloggerRss(url: String): Boolean =
        withContext(Dispatchers.IO) {
            var urlConnection: HttpsURLConnection? = null
            var inputStream: InputStream? = null
            try {
                val urlObject = URL(url)
                // The cast holds only for https URLs. Another scheme throws ClassCastException,
                // which none of the catches below handles.
                urlConnection = urlObject.openConnection() as HttpsURLConnection
                inputStream = urlConnection.inputStream
                // The feed is fully parsed into a list before saveContent starts, so a parse
                // failure saves nothing.
                val res = saveContent(inputStream.parseBloggerFeed())
                inputStream.close()
                urlConnection.disconnect()
                return@withContext res
            } catch (e: IOException) {
                inputStream?.close()
                urlConnection?.disconnect()
                return@withContext false
            } catch (e: XmlPullParserException) {
                inputStream?.close()
                urlConnection?.disconnect()
                return@withContext false
            }
        }

    fun getSeriesLiveByType(typeContent: String = "series"): LiveData<List<SerieUtility>> =
        serieUtilitiesDao.getSerieUtilitiesByType(typeContent)

    /**
     * Adds or refreshes the given chapters of one serie without deleting its other chapters, then
     * may move the serie's expirationNewChapter forward.
     */
    fun saveNewChapters(serieId: Long, chapters: Array<ChapterJsonBlogger>) {
        CoroutineScope(Dispatchers.IO).launch {
            val serie = seriesDao.findSerieById(serieId)
            // Ends as the durationReleaseDate of the last chapter, in array order, whose date is
            // still in the future. With future dates 500 then 300 it ends as 300, not the larger
            // value; 0 means no chapter had a future date.
            var newExpiration = 0L

            chapters.forEach { obj ->
                val chapter = Chapter(
                    obj.chapterId,
                    serieId,
                    obj.season,
                    obj.chapter,
                    obj.title,
                    obj.description,
                    resolveVideoUrl(premiumManager.isPremium, obj.videoUrl, obj.videoSourceURLs),
                    obj.shareVideo,
                    obj.cover,
                    obj.extraData,
                    obj.durationReleaseDate,
                    obj.runningTime,
                    0L
                )
                if (chapter.durationReleaseDate > System.currentTimeMillis())
                    newExpiration = chapter.durationReleaseDate
                // Existing rows keep their watch time; new rows start at 0.
                val c2 = chaptersDao.findChapterById(chapter.id)
                if (c2 == null) chaptersDao.insertChapter(chapter)
                else {
                    chapter.timeDisplayed = c2.timeDisplayed
                    chaptersDao.upsertChapters(chapter)
                }
            }
            // A missing serie or no future chapter leaves the serie row unchanged; the chapters
            // are saved either way.
            if (serie != null && newExpiration > 0) {
                serie.expirationNewChapter = newExpiration
                seriesDao.updateArray(serie)
            }
        }
    }

    /**
     * Same fire-and-forget pattern as insertSerieUtility.
     */
    fun deleteSerieUtility(serie: SerieUtility) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                serieUtilitiesDao.deleteSerieUtilities(serie)
            }
        }
    }

    /**
     * These suspend readers call the DAO directly, without switching dispatcher.
     */
    suspend fun getChapterById(chapterId: String): Chapter? = chaptersDao.findChapterById(chapterId)

    suspend fun getSerieById(serieId: Long): Serie? = seriesDao.findSerieById(serieId)

    suspend fun getSerieUtilityById(serieId: Long): SerieUtility? =
        serieUtilitiesDao.findSerieUtilityByContentId(serieId)

    /** The chapters of a serie that have been watched, for the backup. */
    fun getChaptersForSerie(serieId: Long): LiveData<List<Chapter>> = chaptersDao.getDisplayedChapters(serieId)

    fun getSerieUtilitiesLive(): LiveData<List<SerieUtility>> = serieUtilitiesDao.getAllSerieUtilitiesLive()

    /** The latest series of a type, newest publication first. */
    fun getLatestSeriesByType(typeContent: String): LiveData<List<Serie>> = seriesDao.getAllSeries(typeContent, 10)

    /**
     * Up to 20 series of the given type; getNovelasLive and getTopSeries run the same query fixed
     * to "novelas" and "series".
     */
    fun getSeriesListLive(typeContent: String): LiveData<List<Serie>> = seriesDao.getAllSeries(typeContent, 20)

    fun getNovelasLive(): LiveData<List<Serie>> = seriesDao.getAllSeries("novelas", 20)

    /** Series with chapters released lately. */
    fun getPopularSeries(): LiveData<List<Serie>> = seriesDao.getWithNewChapters("series", Date().time)

    fun getTopSeries(): LiveData<List<Serie>> = seriesDao.getAllSeries("series", 20)

    /** The new-content rows of a type ("doramas" → 'Dorama') still within their novelty period. */
    fun fetchSeriesTilesByType(typeContent: String): LiveData<List<Content>> =
        newContentsDao.getActiveByType(translateType(typeContent), Date().time)

    /** The new novelas still within their novelty period. */
    fun getSeriesLive(): LiveData<List<Content>> = newContentsDao.getActiveByType("Novela", Date().time)

    /**
     * Same config as getSeriesPaging, which is this flow fixed to "series".
     */
    fun getSeriesPagingFlow(typeContent: String) = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = true, maxSize = 500),
        pagingSourceFactory = { seriesDao.pagedByType(typeContent) }
    ).flow

    /** Series of one producer: [query] is matched against the share column. */
    fun searchSeriesPagingFlow(query: String) = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = true, maxSize = 500),
        pagingSourceFactory = { seriesDao.pagedByShare("%$query%") }
    ).flow

    /**
     * The cast name is wrapped in % for a partial match, with at most 50 rows.
     */
    fun searchSeriesByCast(castName: String): LiveData<List<Serie>> = seriesDao.getSeriesByCast("%$castName%", 50)
}
