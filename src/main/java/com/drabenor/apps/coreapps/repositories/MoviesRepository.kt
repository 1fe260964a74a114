/*
 * Keeps a local database catalogue of movies, sagas, series, chapters, new-content rows and
 * watch-progress records, and serves it to the app as LiveData, Flow and paged flows. Catalogue
 * data arrives as blog posts or as JSON arrays of posts whose items are decrypted, parsed with
 * Gson and passed to saveContentItem. saveContentItem writes rows that are already stored at once
 * and collects new ones into lists that its callers bulk-insert afterwards. contentFlow opens the
 * channel that handlePreferencesServer and the video loader send fetched catalogue data into, so
 * it must be collected before handlePreferencesServer runs. Most writes run on Dispatchers.IO,
 * through withContext, a caller's scope or a new CoroutineScope.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.paging.Pager
import app.model.MovieMapper
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.drabenor.apps.coreapps.playeractual.MoviesDatabase
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.normalizeText
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.model.BloggerContent
import app.model.ContentItem
import app.model.ResumeContentModel
import app.model.SpecialContent
import app.model.SpecialContentRConfig
import app.model.UserPreferences
import app.model2.Chapter
import app.model2.Content
import app.model2.Movie
import app.model2.Movie2
import app.model2.PostList
import app.model2.PreferencesServer
import app.model2.Saga
import app.model2.Serie
import app.video.VideoContentLoader

/**
 * Built through constructor injection with the application context. dataSource receives the
 * channel that fetched catalogue data goes into, and context is used to read stored objects
 * through getObject.
 */
class MoviesRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val dataSource: VideoContentLoader,
    private val database: MoviesDatabase,
    private val newContentDao: NewContentDao,
    private val movieDao: MovieDao,
    private val movieUtilityDao: MovieUtilityDao,
    private val sagaDao: SagaDao,
    private val serieDao: SerieDao,
    private val chapterDao: ChapterDao
) {

    /** Subscriptions of the Blogger requests started for this repository. */
    val disposables = CompositeDisposable()
    /**
     * Producer side of the flow most recently opened by contentFlow, which handlePreferencesServer
     * sends into. Reading it before contentFlow is collected throws
     * UninitializedPropertyAccessException, and each new collection replaces the previous scope.
     */
    private lateinit var localContent: ProducerScope<Any?>

    /*
      Busca cada contenido especial en la tabla de su tipo (20 pelicula, 21 serie, otro saga)
      y publica la lista con titulo y portada
    */
    private suspend fun getSpecialContent(contents: List<SpecialContentRConfig>, m: MutableLiveData<List<SpecialContent>>, list: ArrayList<SpecialContent>){
        var parsedId = 0L

        for (item in contents) {
            // Each entry is looked up by its numeric id. For example, id 42 with type 21 reads
            // series 42, and any type other than 20 or 21 reads the saga table.
            parsedId = item.id.toLong()

            when (item.type) {

                20 -> {

                    // Ids with no stored movie are logged and left out of the list.
                    movieDao.findMovieById(parsedId).let { c ->
                        Timber.tag("Timber").d("Id: "+parsedId + " - Movie: "+c)

                        if (c != null) {
                            list.add(SpecialContent(c.id, c.title, c.typeContent, c.genres, c.cover))
                        }
                    }
                }

                21 -> {

                    serieDao.findSerieById(parsedId)?.let { c ->
                        list.add(SpecialContent(c.id, c.title, c.typeContent, c.genres, c.cover))
                    }
                }

                else -> {

                    // Saga rows carry no type or genres, so fixed values fill those fields.
                    sagaDao.findSagaById(parsedId)?.let { c ->
                        list.add(SpecialContent(c.id, c.title, "Saga", "...", c.cover))
                    }
                }
            }
        }

        // postValue is used because this runs off the main thread. The list is published once,
        // after every entry has been looked up, so observers never see a partial result.
        m.postValue(list)


    }

    /*
      Carga el contenido local segun el tipo de origen de datos del servidor
    */
    fun handlePreferencesServer(data: PreferencesServer){

        // Any dataST other than 1, 2 or 3 sends null to localContent.
        when(data.dataST) {
            1 -> loadFromPreferences( localContent, data)
            2 -> loadFromNContent( data.nContentDS, localContent)
            3 -> {
                // Builds the catalogue file address from mediaFFileCoreId and hands it to
                // loadFromUrl with the same channel.
                val url = "https://www.mediafire.com/file/" + data.mediaFFileCoreId.toString() + "/core_contents.json/file"
                loadFromUrl( localContent, url)
            }
            else -> localContent.trySend(null)

        }
    }

    /**
     * A null address is passed on as an empty string.
     */
    private fun loadFromUrl(localContent : ProducerScope<Any?>, LiorlContents: String?) {
        dataSource.loadContentFromUrl(localContent, LiorlContents ?: "")
    }

    /*
         Inserta el movie recibido o lo actualiza si ya existe
     */
    private suspend fun insertMovie(movie: Movie) {
        // Looks the id up first: a stored movie goes through upsertMovies, an unknown one through
        // insertMovie.
        movieDao.findMovieById(movie.id)?.let { c ->
            // update current movie
            movieDao.upsertMovies(movie)
        } ?: run {
            // insert current movie
            movieDao.insertMovie(movie)
        }
    }

    /*
            actualiza si el movie existe
        */
    private suspend fun updateMovie(movie: Movie) {
        // Only a movie that is already stored is rewritten; an unknown id is ignored rather than
        // inserted.
        movieDao.findMovieById(movie.id)?.let { c ->
            // update current movie
            movieDao.upsertMovies(movie)
        }
    }

    /**
     * Runs saveContentItem for one item with fresh lists, then bulk-inserts the new rows it
     * collected. Rows that already existed were written inside saveContentItem.
     */
    private suspend fun insertContent(item: ContentItem) {
        val listMovies = ArrayList<Movie>()
        val listSagas = ArrayList<Saga>()
        val listSerie = ArrayList<Serie>()
        val listChapters = ArrayList<Chapter>()
        saveContentItem(item, listMovies, listSagas, listSerie, listChapters)
        // Inserts go movies, sagas, series, then chapters, so a new series row is written before
        // its chapters.
        movieDao.insertMovies(listMovies)
        sagaDao.insertSagas(listSagas)
        serieDao.insertAll(listSerie)
        chapterDao.insertChapters(listChapters)
    }

    /**
     *   Descifra cada contenido e inserta los que tienen un id de post valido
     */
    private suspend fun insertContentsFromJsonString(clear : Boolean, filterData : Array<BloggerContent>) : Boolean {
        // With clear set, all five catalogue tables are emptied first, so the input replaces the
        // stored catalogue instead of merging into it.
        if (clear) {
            clearLocalContent()
        }

        // Each post is stored on its own through insertContent, so posts before a failing one stay
        // written.
        filterData.forEach { bloggerContent ->

            // evitar ejecucion si es contenido vacio
            if (bloggerContent.contentId.isNotEmpty()) {

                // try to transform data
                // form Json string
                val s = CryptoUtils.decrypt("YOUR_CONTENT_KEY", bloggerContent.data)

                // The decrypted text is parsed as one ContentItem; parse or decryption errors
                // propagate to the caller.
                var cI = Gson().fromJson(s, ContentItem::class.java)

                // Items whose id contains this marker text are skipped.
                if (!cI.id.contains("AQUI ID DEL POST PUBLICADO")) {

                    insertContent(cI)

                }
            }

        }
        // Returns true whenever the loop finishes; failures show up only as exceptions.
        return true

    }

    /**
     * Remove all contents until now
     */

    private suspend fun clearLocalContent() {
        // Clears movies, sagas, series, chapters and new-content rows. Watch-progress records in
        // movieUtilityDao are not touched.
        movieDao.deleteAll()
        sagaDao.deleteAll()
        serieDao.deleteAll()
        chapterDao.deleteAll()
        newContentDao.deleteAll()
    }

    private fun loadFromPreferences(
        _ldata: ProducerScope<Any?>,
        data: PreferencesServer
    ){
        // Hands the server preferences and the channel to the loader, which decides what is sent.
        dataSource.loadVideoSources(_ldata, data)
    }

    private fun loadFromNContent(
        ndb: Any?,
        _ldata: ProducerScope<Any?>
    ){
        // ndb is turned into text with toString, so a null value is passed as the string null.
        dataSource.loadContentFromStorage(ndb.toString(), _ldata)
    }

    suspend fun onlyUpdateAllDatas(
        postList: PostList,
        listMovies: ArrayList<Movie>,
        listSagas: ArrayList<Saga>,
        listSerie: ArrayList<Serie>,
        listChapters: ArrayList<Chapter>
    ): Boolean {
        postList.items.forEach { post ->
            val bloggerContent = if (post.content.contains("ReleaseDate=")) {
                Gson().fromJson(
                    ViewUtils.unescape(post.content),
                    BloggerContent::class.java
                )
            } else {
                Gson().fromJson(post.content, BloggerContent::class.java)
            }
            // Posts carrying a content id hold their item encrypted in the data field
            val itemCont: ContentItem = if (bloggerContent.contentId.isNotEmpty()) {
                Gson().fromJson(CryptoUtils.decrypt(secretKey = "DECRYPTION_KEY_PLACEHOLDER", bloggerContent.data), ContentItem::class.java)
            } else {
                // Without a content id, the item is parsed from the post content, unescaped the
                // same way as above when needed.
                Gson().fromJson(
                    if (post.content.contains("ReleaseDate=")) ViewUtils.unescape(post.content) else post.content,
                    ContentItem::class.java
                )
            }
            // If a post fails to parse or decrypt, the exception stops the loop. Upserts already
            // made for stored rows stay written, but the collected new rows are never inserted.
            saveContentItem(itemCont, listMovies, listSagas, listSerie, listChapters)
        }
        // The bulk inserts run once, after all posts, from the caller's lists. Those lists still
        // hold the collected rows afterwards.
        movieDao.insertMovies(listMovies)
        sagaDao.insertSagas(listSagas)
        serieDao.insertAll(listSerie)
        chapterDao.insertChapters(listChapters)
        return true
    }

    /**
     * Writes one catalogue item by its tipoAccion: rows not yet stored go to the caller's lists
     * for a bulk insert, stored ones are written at once.
     */
    private suspend fun saveContentItem(
        itemCont: ContentItem,
        listMovies: ArrayList<Movie>,
        listSagas: ArrayList<Saga>,
        listSerie: ArrayList<Serie>,
        listChapters: ArrayList<Chapter>
    ) {
        // The item id must be numeric text; this value keys every row written for the item.
        val id = itemCont.id.toLong()
        var sagaDe = itemCont.sagaDe
        // An empty sagaDe becomes 0, so the later toLong for the movie's sagaId has a number to
        // parse.
        if (sagaDe.isEmpty()) sagaDe = "0"
        itemCont.sagaDe = sagaDe
        // The new-content row drops " (Saga)" from the title and labels the type by genre. For
        // example, genres containing Saga give typeContent Saga whatever the item's own type is.
        val newContent = Content(
            id = id,
            title = itemCont.title.replace(" (Saga)", ""),
            typeContent = if (itemCont.genres.contains("Saga")) "Saga" else ViewUtils.formatType(itemCont.typeContent),
            cover = itemCont.cover,
            expirationNewChapter = itemCont.expirationNewChapter,
            durationReleaseDate = itemCont.durationReleaseDate,
            expirationDate = itemCont.expirationDate,
            publicationDate = itemCont.publicationDate
        )
        val newOnDB = newContentDao.findNewContentById(newContent.id)
        // A new-content row is added only when none is stored and expirationDate is not before
        // now. An expired item gets no row, and a stored row is never updated here.
        if (newOnDB == null && itemCont.expirationDate >= System.currentTimeMillis()) {
            newContentDao.insertNewContent(newContent)
        }

        // This test compares genres exactly to Saga, while the label above uses contains. Genres
        // such as "Accion, Saga" label the new-content row Saga but are handled by the later
        // branches here.
        if (itemCont.typeContent == "saga" || itemCont.genres == "Saga") {
            val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
            val saga = Saga(
                id = id,
                publicationDate = itemCont.publicationDate,
                title = itemCont.title,
                standardTitle = titleSearch,
                cover = itemCont.cover,
                poster = itemCont.poster
            )
            val dbSaga = sagaDao.findSagaById(saga.id)
            // tipoAccion 1 or 2 queues a new saga for bulk insert or upserts a stored one. 3
            // always upserts, and any other value writes no saga row.
            when (itemCont.tipoAccion) {
                1, 2 -> {
                    if(dbSaga == null) listSagas.add(saga) else sagaDao.upsertSagas(saga)
                }

                3 -> sagaDao.upsertSagas(saga)
            }
        } else if (itemCont.typeContent == "peliculas") {
            val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
            // videoUrl is picked from the item's url and source list using the isPremium flag read
            // at save time, so the stored url depends on the preferences current when the item is
            // saved.
            val movie = Movie(
                id = id,
                sagaId = itemCont.sagaDe.toLong(),
                title = itemCont.title,
                originalTitle = itemCont.originalTitle,
                standardTitle = titleSearch,
                country = itemCont.country,
                synopsis = itemCont.synopsis,
                releaseDate = itemCont.releaseDate,
                publicationDate = itemCont.publicationDate,
                cover = itemCont.cover,
                poster = itemCont.poster,
                videoUrl = ViewUtils.pickVideoUrl(
                    userPreference().isPremium,
                    itemCont.videoUrl,
                    itemCont.videoSourceURLs
                ),
                downloadLink = itemCont.downloadLink,
                producer = itemCont.producer,
                trailers = itemCont.trailers,
                genres = itemCont.genres,
                typeContent = itemCont.typeContent,
                cast = itemCont.cast,
                runningTime = itemCont.runningTime,
                extraData = itemCont.extraData
            )
            val dbMovie = movieDao.findMovieById(movie.id)
            // Same rule as for sagas: 1 or 2 queue or upsert, 3 upserts, other values write no
            // movie.
            when (itemCont.tipoAccion) {
                1, 2 -> {
                    if(dbMovie == null) listMovies.add(movie) else movieDao.upsertMovies(movie)
                }
                3 -> movieDao.upsertMovies(movie)
            }
        } else if (
            (itemCont.typeContent == "series" || itemCont.typeContent == "novelas" ||
                    itemCont.typeContent == "doramas" || itemCont.typeContent == "animes")
            && itemCont.chapters.isNotEmpty()
        ) {
            // With action 3, the stored series is updated and its chapters are written.
            run {
                // This branch runs only for series, novelas, doramas or animes items with at least
                // one chapter. An item without chapters writes no series row.
                val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
                val serie = Serie(
                    id = id,
                    title = itemCont.title,
                    originalTitle = itemCont.originalTitle,
                    standardTitle = titleSearch,
                    country = itemCont.country,
                    synopsis = itemCont.synopsis,
                    totalSeason = itemCont.totalSeason,
                    releaseDate = itemCont.releaseDate,
                    durationReleaseDate = itemCont.durationReleaseDate,
                    expirationNewChapter = itemCont.expirationNewChapter,
                    publicationDate = itemCont.publicationDate,
                    cover = itemCont.cover,
                    poster = itemCont.poster,
                    producer = itemCont.producer,
                    trailers = itemCont.trailers,
                    genres = itemCont.genres,
                    typeContent = itemCont.typeContent,
                    cast = itemCont.cast,
                    yearsOfSeasons = itemCont.yearsOfSeasons,
                    extraData = itemCont.extraData
                )
                val dbSerie = serieDao.findSerieById(serie.id)
                // 1 or 2 queue a new series or update a stored one with updateArray, and 3 only
                // updates. 4 does the same as 1 or 2 and may then delete chapters. With any other
                // value the series row is skipped, but the chapters below are still written.
                when (itemCont.tipoAccion) {
                    1, 2 -> {
                        if(dbSerie == null) listSerie.add(serie) else serieDao.updateArray(serie)
                    }

                    3 -> serieDao.updateArray(serie)

                    4 -> {
                        if (dbSerie == null) {
                            listSerie.add(serie)
                        } else {
                            serieDao.updateArray(serie)
                            // Deletion happens only for a stored series; 0 deletes nothing, and
                            // for example 2 deletes only season 2. The deleted chapters are then
                            // missing from the database, so chapters sent in this item are queued
                            // as new with timeDisplayed 0.
                            if (itemCont.deleteSeason != 0) {
                                // 1010 removes the chapters of every season
                                if (itemCont.deleteSeason == 1010) {
                                    chapterDao.deleteBySerie(serie.id)
                                } else {
                                    chapterDao.deleteBySerieSeason(serie.id, itemCont.deleteSeason)
                                }
                            }
                        }
                    }
                }
                // Chapters are written whatever tipoAccion was: new ids go to listChapters, and
                // stored ones are upserted at once.
                itemCont.chapters.forEach { itemCap ->
                    val chapter = Chapter(
                        id = itemCap.chapterId,
                        serieId = id,
                        season = itemCap.season,
                        chapter = itemCap.chapter,
                        title = itemCap.title,
                        description = itemCap.description,
                        videoUrl = ViewUtils.pickVideoUrl(
                            userPreference().isPremium,
                            itemCap.videoUrl,
                            itemCap.videoSourceURLs
                        ),
                        shareVideo = itemCap.shareVideo,
                        cover = itemCap.cover,
                        extraData = itemCap.extraData,
                        durationReleaseDate = itemCap.durationReleaseDate,
                        runningTime = itemCap.runningTime,
                        timeDisplayed = 0L
                    )
                    val dbChapter = chapterDao.findChapterById(chapter.id)
                    if (dbChapter == null) {
                        listChapters.add(chapter)
                    } else {
                        // Keeps the stored watch position so a catalogue refresh does not reset
                        // it.
                        chapter.timeDisplayed = dbChapter.timeDisplayed
                        chapterDao.upsertChapters(chapter)
                    }
                }
            }
        }
    }

    /**
     * Reads the stored preferences on every call, so the chapter loop reads them once per chapter.
     */
    private fun userPreference(): UserPreferences = context.getObject(UserPreferences::class.java)

    // ── Catalogue loading ─────────────────────────────────────────────────────

    /**
     * The catalogue from the source the stored PreferencesServer names: a PostList from the blog,
     * the JSON text of a catalogue file, or null when it cannot be had.
     */
    fun contentFlow(): Flow<Any?> = callbackFlow {
        // Set before anything is sent, so handlePreferencesServer reaches this flow's channel.
        localContent = this
        // Starts loading with the PreferencesServer stored in context; the flow stays open until
        // the collector cancels.
        PreferencesServerDispatcher(this@MoviesRepository, this, this)
            .invoke(context.getObject(PreferencesServer::class.java))
        // On cancellation the loader's disposables are cleared. localContent still points at this
        // closed scope afterwards.
        awaitClose { dataSource.disposables.clear() }
    }

    /** Stores the catalogue file's JSON text (an array of posts); false when it is not one. */
    suspend fun fetchContent(contentUrl: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // contentUrl is read as JSON text of a BloggerContent array. For example, an empty
            // string makes Gson return null, which becomes an empty array and returns true without
            // writing. Stored rows are kept because clear is false.
            insertContentsFromJsonString(false, Gson().fromJson(contentUrl, Array<BloggerContent>::class.java) ?: emptyArray())
        } catch (e: com.google.gson.JsonParseException) {
            false
        }
    }

    suspend fun saveContent(postList: PostList): Boolean = withContext(Dispatchers.IO) {
        // Fresh lists are used, so nothing collected leaks back to the caller.
        onlyUpdateAllDatas(postList, ArrayList(), ArrayList(), ArrayList(), ArrayList())
    }

    /** Adds a new-content row unless one with its id is stored. */
    fun saveContent(content: Content) {
        // Runs in a new scope not bound to any lifecycle. The lookup and the insert are separate
        // calls.
        CoroutineScope(Dispatchers.IO).launch {
            if (newContentDao.findNewContentById(content.id) == null) newContentDao.insertNewContent(content)
        }
    }

    /** Loads the bundled contents.json into the database, replacing the stored catalogue. */
    fun insertAllContent(context: Context): LiveData<Boolean> {
        val hasContent = MutableLiveData<Boolean>()
        // The LiveData is returned at once and gets its value later from the loading coroutine.
        CoroutineScope(Dispatchers.IO).launch { ContentsFileLoadCoroutine(context, this@MoviesRepository, hasContent)() }
        return hasContent
    }

    /**
     * Parses like fetchContent but clears the catalogue first. It runs on the caller's dispatcher
     * without switching to IO.
     */
    suspend fun parseContentsFile(json: String): Boolean = try {
        insertContentsFromJsonString(true, Gson().fromJson(json, Array<BloggerContent>::class.java) ?: emptyArray())
    } catch (e: com.google.gson.JsonParseException) {
        false
    }

    /** Reads the new-content feeds, stores what they bring and then [version] as the catalogue version. */
    fun syncDatabaseVersion(version: String): LiveData<Boolean> {
        val hasNewContent = MutableLiveData<Boolean>()
        // hasNewContent is returned empty and filled later by the fetch coroutine.
        CoroutineScope(Dispatchers.IO).launch { BloggerRssFetchCoroutine(this@MoviesRepository, version, hasNewContent)() }
        return hasNewContent
    }

    /** Stores the feed items and gives the new-content rows of those still within their novelty period. */
    suspend fun saveNewContents(items: List<ContentItem>): List<Content> {
        val newContents = ArrayList<Content>()
        items.forEach { item ->
            insertContent(item)
            // Returns a row only when the new-content table holds one for the id. That row was
            // either added now for an unexpired item or stored earlier.
            newContentDao.findNewContentById(item.id.toLong())?.let { newContents.add(it) }
        }
        return newContents
    }

    /**
     * Like fetchContent, but the caller chooses whether the catalogue is cleared first.
     */
    suspend fun saveMoviesJson(json: String, clear: Boolean): Boolean = withContext(Dispatchers.IO) {
        try {
            insertContentsFromJsonString(clear, Gson().fromJson(json, Array<BloggerContent>::class.java) ?: emptyArray())
        } catch (e: com.google.gson.JsonParseException) {
            false
        }
    }

    /** Stores one catalogue item given as JSON. */
    suspend fun saveMoviesFromJson(json: String): Boolean = withContext(Dispatchers.IO) {
        // Gson returns null for empty text, which gives false. Malformed JSON throws out of this
        // call.
        Gson().fromJson(json, ContentItem::class.java)?.let { insertContent(it); true } ?: false
    }

    /**
     * Looks the post of [contentId] up in the blog (searching by [title]) and emits its summary
     * once it is stored again; null when the search fails.
     */
    fun observeContent(contentId: String, title: String): Flow<ResumeContentModel?> = callbackFlow {
        // Requests the post with the stored PreferencesServer and this producer scope. awaitClose
        // keeps the flow open until cancellation and then runs the release action.
        ContentByIdRequestAction(title, contentId, this@MoviesRepository, this)
            .invoke(context.getObject(PreferencesServer::class.java))
        awaitClose { ContentByIdReleaseAction(this@MoviesRepository)() }
    }

    /** Stores [contentItem] again and fills [resumeContentModel] with its summary. */
    suspend fun resolveResume(contentItem: ContentItem, resumeContentModel: ResumeContentModel) {
        // The item is written on IO before the summary fields are set. Its id must be numeric
        // text, or toLong throws.
        withContext(Dispatchers.IO) { insertContent(contentItem) }
        resumeContentModel.id = contentItem.id.toLong()
        resumeContentModel.title = contentItem.title
        resumeContentModel.description = contentItem.synopsis
        resumeContentModel.cover = contentItem.cover
    }

    // ── Movies ────────────────────────────────────────────────────────────────

    suspend fun getMovieById(id: Long): Movie? = movieDao.findMovieById(id)

    fun getMovieLiveData(id: Long): LiveData<Movie> = movieDao.getMovieLive(id)

    /** A stored movie matching a TMDB id (in extraData) or an original title. */
    suspend fun getMovieDetails(tmdbId: String, originalTitle: String): Movie? =
        movieDao.findMovieByTmdbOrTitle("%$tmdbId%", originalTitle)

    /**
     * Ten movies, in the order the DAO's random query gives.
     */
    fun getMovies(): LiveData<List<Movie>> = movieDao.getRandomMovies(10)

    /** New movies and sagas still within their novelty period. */
    fun getMoviesLive(): LiveData<List<Content>> = newContentDao.getActiveMoviesAndSagasList(Date().time)

    /** Search results for each new query text; an empty text clears them. */
    fun getMoviesLive(query: LiveData<String>, limit: Int = 4): LiveData<List<Any>> {
        // result changes only from observer callbacks.
        val result = MutableLiveData<List<Any>>()
        var source: LiveData<List<Movie>>? = null
        val sourceObserver = Observer<List<Movie>> { result.value = it }
        query.observeForever { text ->
            source?.removeObserver(sourceObserver)
            source = null
            if (text.isNullOrEmpty()) {
                result.value = emptyList()
            } else {
                // The text is normalized and wrapped in % for a contains match. At most limit rows
                // are returned, 4 by default.
                source = movieDao.searchMoviesByTitle("%${text.normalizeText()}%", limit)
                    .also { it.observeForever(sourceObserver) }
            }
        }
        return result
    }

    /**
     * Converts the DAO LiveData to a Flow that emits whenever the movie list changes.
     */
    fun getMoviesFlow(): Flow<List<Movie>> = movieDao.getAllMovies().asFlow()

    /**
     * Only peliculas rows whose genres contain the text, at most 20.
     */
    fun getMoviesByGenre(genre: String): LiveData<List<Movie>> =
        movieDao.getMoviesByTypeAndGenreLimited("peliculas", "%$genre%", 20)

    /**
     * Up to 20 movies whose genres contain Anime.
     */
    fun getMovieModelsByType(): LiveData<List<Movie>> = movieDao.getMoviesByGenreLimited(20, "%Anime%")

    /** Movies and sagas released this year. */
    fun getNewThisYear(): LiveData<List<Movie>> =
        movieDao.getSagaMoviesByYear("${Calendar.getInstance().get(Calendar.YEAR)}%")

    /** New movies and sagas still within their novelty period. */
    fun getRecentlyAdded(): LiveData<List<Content>> = newContentDao.getActiveMoviesAndSagasList(Date().time)

    /**
     * Up to limit featured new-content rows, chosen by the DAO.
     */
    fun getRecommendations(limit: Int): LiveData<List<Content>> = newContentDao.getRandomFeatured(limit)

    fun getSpecialMovies(contents: List<SpecialContentRConfig>): LiveData<List<SpecialContent>> {
        val specialContents = MutableLiveData<List<SpecialContent>>()
        // The lookup runs on IO and posts into the returned LiveData, which stays empty until
        // then.
        CoroutineScope(Dispatchers.IO).launch { getSpecialContent(contents, specialContents, ArrayList()) }
        return specialContents
    }

    /**
     * Contains match on the cast text, at most 50 movies.
     */
    fun searchMoviesByCast(castName: String): LiveData<List<Movie>> = movieDao.getMoviesByCast("%$castName%", 50)

    /** Movies of one genre, paged: [category] is matched against the genres column. */
    fun getMoviesByCategory(category: String) = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = true, maxSize = 500),
        pagingSourceFactory = { movieDao.getPagedMoviesByTypeAndGenre("peliculas", "%$category%") }
    ).flow

    /** Movies whose title contains [query], for the grid. */
    fun searchMovies(query: String) = movieDao.searchMoviesByTitle("%$query%", 50).map { MovieMapper.fromDbToPresentation(it) }

    /** Movies of one producer: [query] is matched against the shareVideo column. */
    fun searchMoviesPagingFlow(query: String) = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = true, maxSize = 500),
        pagingSourceFactory = { movieDao.getPagedMoviesByShareVideo("peliculas", "%$query%") }
    ).flow

    /**
     * Inserts or upserts depending on whether the id is already stored.
     */
    fun saveMovie(movie: Movie) {
        CoroutineScope(Dispatchers.IO).launch { insertMovie(movie) }
    }

    /**
     * Same write path as saveMovie.
     */
    fun saveMovieBackup(movie: Movie) {
        CoroutineScope(Dispatchers.IO).launch { insertMovie(movie) }
    }

    // ── Watch progress (movie_utility) ────────────────────────────────────────

    suspend fun getMovie2ById(id: Long): Movie2? = movieUtilityDao.findMovieUtilityById(id)

    /**
     * All watch-progress records, observed live.
     */
    fun getMovies2Live(): LiveData<List<Movie2>> = movieUtilityDao.getAllMovieUtilities()

    fun observeMovie(id: Long): LiveData<Movie2?> = movieUtilityDao.getMovieUtilityLive(id)

    /**
     * Same query as observeMovie.
     */
    fun observeMovieById(id: Long): LiveData<Movie2?> = movieUtilityDao.getMovieUtilityLive(id)

    /**
     * Runs on the caller's context; use one of the scope-taking variants to move the write to IO.
     */
    suspend fun insertMovie2(movie: Movie2) {
        movieUtilityDao.insertMovieUtility(movie)
    }

    /**
     * Runs in a new scope, so the caller cannot cancel or await the write.
     */
    fun insertMovie(movie: Movie2) {
        CoroutineScope(Dispatchers.IO).launch { movieUtilityDao.insertMovieUtility(movie) }
    }

    /**
     * Runs in the caller's scope, so cancelling that scope can stop the write.
     */
    fun insertMovieRecord(movie: Movie2, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { movieUtilityDao.insertMovieUtility(movie) }
    }

    /**
     * Same DAO call as insertMovieRecord.
     */
    fun saveMovie(movie: Movie2, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { movieUtilityDao.insertMovieUtility(movie) }
    }

    /**
     * Goes through upsertMovieUtilities with a one-element array instead of insertMovieUtility.
     */
    fun upsertMovie(movie: Movie2, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { movieUtilityDao.upsertMovieUtilities(arrayOf(movie)) }
    }

    /**
     * Writes through insertMovieUtility, the same call as the insert variants.
     */
    fun updateMovie(movie: Movie2, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { movieUtilityDao.insertMovieUtility(movie) }
    }

    /**
     * Resolves to the private suspend updateMovie, so a movie that is not stored stays unwritten.
     */
    fun updateMovie(movie: Movie, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { updateMovie(movie) }
    }
}
