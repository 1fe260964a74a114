/*
 * Serves saga and saga-movie rows from Room as LiveData or as a paged Flow, and fills those tables
 * from a downloaded feed. downloadSagaBloggerRss passes this repository and the URL to
 * BloggerRssDownloader on the IO dispatcher. saveSagas sorts each ContentItem into the saga or the
 * movie table and may also add a new-content row for it. Title searches wrap the normalized text
 * in % on both sides, so they match substrings.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model.ContentItem
import app.model.UserPreferences
import app.model2.Content
import app.model2.Movie
import app.model2.Saga
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.normalizeText
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Sagas (collections of movies): the saga table, the movies of each saga, and their download from
 * a Blogger feed.
 */
class SagasRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sagaDao: SagaDao,
    private val newContentDao: NewContentDao,
    private val movieDao: MovieDao
) {
    fun getSagas(limit: Int): LiveData<List<Saga>> = sagaDao.getRecentSagas(limit)

    /**
     * Runs the same DAO query as getSagas, with the same limit.
     */
    fun getLatestSagas(limit: Int): LiveData<List<Saga>> = sagaDao.getRecentSagas(limit)

    fun getSaga(id: Long): LiveData<Saga> = sagaDao.getSagaLive(id)

    /** The movies of a saga, oldest release first. */
    fun getSagaMovies(sagaId: Long): LiveData<List<Movie>> = movieDao.getSagaMovies(sagaId, 50)

    /**
     * Returns up to 200 rows, against the default of 4 in getSagasLive.
     */
    fun searchSagas(query: String): LiveData<List<Saga>> =
        sagaDao.searchSagasByTitle("%${query.normalizeText()}%", 200)

    /** Search results for each new query text; an empty text clears them. */
    fun getSagasLive(query: LiveData<String>, limit: Int = 4): LiveData<List<Any>> {
        val result = MutableLiveData<List<Any>>()
        // Holds the DAO LiveData of the latest query, so the next text can detach sourceObserver
        // from it.
        var source: LiveData<List<Saga>>? = null
        val sourceObserver = Observer<List<Saga>> { result.value = it }
        // Each new text first detaches the previous source, so only the latest query's results
        // reach result.
        query.observeForever { text ->
            source?.removeObserver(sourceObserver)
            source = null
            // A null or empty text sets an empty list at once, without querying the DAO.
            if (text.isNullOrEmpty()) {
                result.value = emptyList()
            } else {
                source = sagaDao.searchSagasByTitle("%${text.normalizeText()}%", limit)
                    .also { it.observeForever(sourceObserver) }
            }
        }
        return result
    }

    /**
     * Paging needs maxSize to be at least pageSize plus twice the prefetch distance, which
     * defaults to pageSize: 30 + 60 = 90, which is within 500. The factory calls the DAO on every
     * use, so each invalidation gets a fresh PagingSource.
     */
    fun getPagingData(): Flow<PagingData<Saga>> = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = true, maxSize = 500),
        pagingSourceFactory = { sagaDao.getAllSagasPaged() }
    ).flow

    /** Reads the saga feed at [url] and stores its items; false when it cannot be read. */
    suspend fun downloadSagaBloggerRss(url: String): Boolean = withContext(Dispatchers.IO) {
        // Returns the downloader's result unchanged.
        BloggerRssDownloader(this@SagasRepository, url).invoke()
    }

    /**
     * Stores the sagas of [list] and the movies that belong to them (their sagaDe names the saga),
     * each replacing the stored row of the same id; items still within their novelty period also
     * get a new-content row once.
     */
    suspend fun saveSagas(list: List<ContentItem>): Boolean = withContext(Dispatchers.IO) {
        // Read once per call, then passed to pickVideoUrl for every movie in the list.
        val isPremium = context.getObject(UserPreferences::class.java).isPremium
        list.forEach { item ->
            val id = item.id.toLong()
            // Lower-cased with the default locale and then normalized; stored as the search title
            // of the saga or movie.
            val titleSearch = ViewUtils.normalizeTitle(item.title.lowercase(Locale.getDefault()))
            // An item is a saga when its type is "saga" or its genres string equals exactly
            // "Saga"; every other item is stored as a movie.
            if (item.typeContent == "saga" || item.genres == "Saga") {
                sagaDao.insertSaga(Saga(id, item.publicationDate, item.title, titleSearch, item.cover, item.poster))
            } else {
                // An empty sagaDe gives sagaId 0. A non-numeric sagaDe throws
                // NumberFormatException and ends the save partway through the list.
                movieDao.insertMovie(
                    Movie(
                        id = id,
                        sagaId = item.sagaDe.ifEmpty { "0" }.toLong(),
                        title = item.title,
                        originalTitle = item.originalTitle,
                        standardTitle = titleSearch,
                        country = item.country,
                        synopsis = item.synopsis,
                        releaseDate = item.releaseDate,
                        durationReleaseDate = item.durationReleaseDate,
                        expirationDate = item.expirationDate,
                        publicationDate = item.publicationDate,
                        cover = item.cover,
                        poster = item.poster,
                        videoUrl = ViewUtils.pickVideoUrl(isPremium, item.videoUrl, item.videoSourceURLs),
                        downloadLink = item.downloadLink,
                        producer = item.producer,
                        trailers = item.trailers,
                        genres = item.genres,
                        typeContent = item.typeContent,
                        cast = item.cast,
                        runningTime = item.runningTime,
                        extraData = item.extraData
                    )
                )
            }
            // A new-content row is added only when no row with this id exists and expirationDate
            // has not passed at save time; existing rows are never updated. For example, an item
            // expiring tomorrow gets a row on its first save and none on later saves.
            if (item.expirationDate >= System.currentTimeMillis() && newContentDao.findNewContentById(id) == null) {
                // The label drops " (Saga)" from the title. Genres that contain "Saga" anywhere
                // give the type "Saga", a looser test than the exact match above; otherwise the
                // formatted typeContent is used.
                newContentDao.insertNewContent(
                    Content(
                        id, item.title.replace(" (Saga)", ""),
                        if (item.genres.contains("Saga")) "Saga" else ViewUtils.formatType(item.typeContent),
                        item.cover, item.expirationNewChapter, item.durationReleaseDate, item.expirationDate,
                        item.publicationDate
                    )
                )
            }
        }
        // True whenever the loop finishes; a failing DAO call or id conversion surfaces as an
        // exception instead.
        true
    }
}
