/*
 * Synchronises a signed-in user's favourites and viewing progress between the local repositories
 * and the Firebase Realtime Database. backup uploads local favourites under users/<uid>/favorites
 * and watched movies, series and chapters under backups/<uid>, then calls its callback. getBackup
 * first runs that upload, then reads both remote nodes once and, on a background coroutine,
 * inserts any movie, series or favourite missing locally and updates chapter progress, before
 * reporting Success through LiveData. A boolean preference, pendingGetBackup, is set before and
 * cleared after a restore so that resumePendingBackup can rerun an interrupted one.
 */
package com.drabenor.apps.pelisnowplus.utilities

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.repositories.FavoritesRepository
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getChapterKey
import com.drabenor.apps.coreapps.utils.getDatabaseReferenceCore
import com.drabenor.apps.coreapps.utils.getId
import com.drabenor.apps.coreapps.utils.observeOnce
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.pelisnowplus.PelisNowPlusApp
import app.model.FailModel
import app.model.Result
import app.model2.Chapter
import app.model2.Favorite
import app.model2.Movie2
import app.model2.SerieUtility
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected with the three repositories it reads from when uploading and writes to when restoring;
 * its only state is the user captured at construction and the loggedIn flag.
 */
class Backup @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val seriesRepository: SeriesRepository,
    private val favoritesRepository: FavoritesRepository
) {

    /**
     * Read once when the instance is built, so a later sign-in or sign-out is not seen by this
     * instance; the !! in the upload helpers depends on callers having checked loggedIn, which is
     * false whenever this is null.
     */
    private val currentUser = Firebase.auth.currentUser

    // Signed-in users take part in backups, except the excluded account
    private var loggedIn = false

    /**
     * Each favourite's map is merged into users/<uid>/favorites with updateChildren, so remote
     * children under other keys are kept and children under matching keys are overwritten.
     */
    private fun saveFavorites(favorites: List<Favorite>) {
        favorites.forEach { favorite ->
            getDatabaseReferenceCore().child("users").child(currentUser!!.uid).child("favorites")
                .updateChildren(favorite.toMap())
        }
    }

    /**
     * Writes every watched movie into backups/<uid>, then chains to the series upload; onFinished
     * is only passed along here and is invoked from backupSeries.
     */
    private fun backupMovies(onFinished: () -> Unit, movies: List<Movie2>) {

        val refBackup = getDatabaseReferenceCore().child("backups").child(currentUser!!.uid)

        movies.forEach { movie ->
            refBackup.updateChildren(movie.toMap())
        }

        observeOnce(seriesRepository.getSerieUtilitiesLive()) { series ->

            backupSeries(refBackup, onFinished, series)

        }

    }

    /**
     * Series entries go into the same backups/<uid> node as movies and chapters, so the keys in
     * each map are what keep them apart; each series also starts a lookup of its chapters.
     */
    private fun backupSeries(
        refBackup: DatabaseReference,
        onFinished: () -> Unit,
        series: List<SerieUtility>
    ) {
        series.forEach { serie ->
            refBackup.updateChildren(serie.toMap())
            Log.d("Backup", "saveSerie: ${serie.title}")
            observeOnce(seriesRepository.getChaptersForSerie(serie.serieId)) { chapters ->
                backupChapters(refBackup, chapters)
            }
        }
        // onFinished is posted to the main looper 5000 ms after the series loop; it does not wait
        // for the chapter callbacks or the database writes, and getBackup's remote reads begin
        // from this point.
        Handler(Looper.getMainLooper()).postDelayed({
            notifyFinished(onFinished)
        }, 5000)
    }

    /**
     * Each chapter's map is built with the key from getChapterKey so that it lands beside the
     * movie and series entries in the shared backup node.
     */
    private fun backupChapters(refBackup: DatabaseReference, chapters: List<Chapter>) {
        chapters.forEach { chapter ->
            refBackup.updateChildren(
                chapter.toMap(
                    getChapterKey(chapter.id)
                )
            )
        }
    }

    private fun notifyFinished(onFinished: () -> Unit) {
        onFinished()
    }

    /**
     * Returns LiveData that moves from Loading to either Success(true) or Failed. Order: mark the
     * restore pending, upload local data via backup, and only in its onFinished read favorites and
     * then backups, so both snapshots are processed together in one coroutine.
     */
    fun getBackup(): LiveData<Result> {
        val result = MutableLiveData<Result>()

        // Needs a non-empty uid that differs from the excluded id; a null user yields "" and fails
        // the first test.
        loggedIn = (currentUser?.uid ?: "").isNotEmpty() && (currentUser?.uid != "EXCLUDED_UID_PLACEHOLDER")

        if (loggedIn) {

            // Set before any network work so that if the process dies mid-restore,
            // resumePendingBackup still sees true and retries.
            PelisNowPlusApp.app.applicationContext.putBooleanPref("pendingGetBackup", true)

            result.setValue(Result.Loading)
            backup {

                getDatabaseReferenceCore()
                    .child("users")
                    .child(currentUser?.uid ?: "none")
                    .child("favorites")
                    .addListenerForSingleValueEvent(object : ValueEventListener {

                        override fun onCancelled(databaseError: DatabaseError) {
                            FirebaseCrashlytics.getInstance().recordException(databaseError.toException())
                            // A cancelled read is recorded to Crashlytics and its database error
                            // code is turned into a user message; pendingGetBackup stays true, so
                            // a later resume tries again.
                            result.setValue(Result.Failed(buildErrorResponse(databaseError.code)))
                        }

                        override fun onDataChange(dataFavoriteSnapshot: DataSnapshot) {
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.IO) {
                                    getDatabaseReferenceCore()
                                        .child("backups")
                                        .child(currentUser?.uid ?: "none")
                                        .addListenerForSingleValueEvent(object : ValueEventListener {
                                            override fun onCancelled(databaseError: DatabaseError) {
                                                FirebaseCrashlytics.getInstance().recordException(databaseError.toException())
                                                result.setValue(Result.Failed(buildErrorResponse(databaseError.code)))
                                            }

                                            override fun onDataChange(dataContentSnapshot: DataSnapshot) {
                                                CoroutineScope(Dispatchers.IO).launch {
                                                    withContext(Dispatchers.IO) {
                                                        // Either node may be absent, in which case its value
                                                        // is null and that half of the restore is skipped;
                                                        // the flag is still cleared and Success is posted.
                                                        if (dataFavoriteSnapshot.value != null) {
                                                            getFavoritesAndSaveFavorites(dataFavoriteSnapshot.children)
                                                        }
                                                        if (dataContentSnapshot.value != null) {
                                                            getContentsSaveContents(dataContentSnapshot.children)
                                                        }
                                                        PelisNowPlusApp.app.applicationContext.putBooleanPref(
                                                            "pendingGetBackup",
                                                            false
                                                        )
                                                        // postValue rather than setValue because this runs
                                                        // on an IO thread.
                                                        result.postValue(Result.Success(true))
                                                    }
                                                }
                                            }
                                        })
                                }
                            }
                        }
                    })

            }

        } else {
            // Users who are not eligible get an immediate failure; nothing is uploaded and the
            // pending flag is left as it was.
            result.setValue(
                Result.Failed(
                    FailModel(
                        message = "Debes iniciar sesión para sincronizar tus favoritos"
                    )
                )
            )
        }

        return result
    }

    /**
     * Restores progress from the children of backups/<uid>, choosing a branch by key prefix. A
     * local entry is added only when the catalogue already has the title and no progress entry
     * exists yet, so existing local progress wins. The text after the prefix must parse as a Long,
     * or toLong throws and ends both the loop and the calling coroutine.
     */
    suspend fun getContentsSaveContents(contents: Iterable<DataSnapshot>) {
        contents.forEach { dateSnapshot ->
            dateSnapshot.key?.startsWith("MOV")?.apply {
                if (this) {
                    // Example: key MOV42 with value 120000 gives contentID 42 and timeDisplayed
                    // 120000; a null value gives 0.
                    val timeDisplayed = (dateSnapshot.value ?: "").toString()
                        .let { if (it.isNotEmpty()) it.toLong() else 0L }
                    dateSnapshot.key!!.replace("MOV", "").toLong().let { contentID ->
                        val movie = moviesRepository.getMovieById(contentID)
                        val currentMovie2 = moviesRepository.getMovie2ById(contentID)
                        if (movie != null && currentMovie2 == null) {
                            // The catalogue movie's runningTime is treated as minutes and
                            // converted to milliseconds, e.g. 90 becomes 5400000.
                            val movie2 = Movie2(
                                movie.id,
                                movie.title,
                                movie.cover,
                                TimeUnit.MINUTES.toMillis(movie.runningTime.toLong()),
                                movie.publicationDate,
                                timeDisplayed
                            )
                            moviesRepository.insertMovie2(movie2)
                        }
                    }
                }
            }
            dateSnapshot.key?.startsWith("SER")?.apply {
                if (this) {
                    dateSnapshot.key!!.replace("SER", "").toLong().let { contentID ->

                        val valueString = (dateSnapshot.value ?: "[]").toString()

                        var timeDisplayed = 0L
                        var chapterId = ""
                        var season = 0
                        var chapter = 0
                        var runningTime = 0

                        // The value is read position by position as [chapterId, season, chapter,
                        // runningTime, timeDisplayed]; e.g. ["c7","2","5","45","60000"] gives
                        // season 2, chapter 5, runningTime 45 and timeDisplayed 60000. Missing
                        // trailing positions keep the defaults above, and a null value becomes []
                        // so that every default applies.
                        GsonUtils.listFromJson(valueString, Array<String>::class.java).forEachIndexed { index, value ->
                            when(index) {
                                0 -> chapterId = value
                                1 -> season = value.toInt()
                                2 -> chapter = value.toInt()
                                3 -> runningTime = value.toInt()
                                4 -> timeDisplayed = value.toLong()
                            }
                        }

                        val serie = seriesRepository.getSerieById(contentID)
                        val currentSerieUtility = seriesRepository.getSerieUtilityById(contentID)

                        if (serie != null && currentSerieUtility == null) {
                            val serieUtility = SerieUtility(
                                serie.id,
                                chapterId,
                                serie.title,
                                serie.cover,
                                season,
                                chapter,
                                serie.typeContent,
                                runningTime,
                                serie.publicationDate,
                                timeDisplayed
                            )
                            seriesRepository.insertSerieUtility(serieUtility)
                        }
                    }
                }
            }
            // Chapter progress is applied only to chapters already stored locally, and the
            // backed-up value overwrites the local timeDisplayed whatever it was.
            dateSnapshot.key?.startsWith("CHAPTER")?.apply {
                if (this) {
                    dateSnapshot.key!!.getId().let { chapterId ->
                        val timeDisplayed = (dateSnapshot.value ?: "").toString()
                            .let { if (it.isNotEmpty()) it.toLong() else 0L }
                        val currentChapter = seriesRepository.getChapterById(chapterId)
                        if (currentChapter != null) {
                            currentChapter.timeDisplayed = timeDisplayed
                            seriesRepository.updateChapter(currentChapter)
                        }
                    }
                }
            }
        }
    }
    /**
     * Restores favourites from users/<uid>/favorites: PELI keys map to catalogue movies and SERI
     * keys to catalogue series. A favourite is inserted only when none exists for that id and the
     * title is in the catalogue, and its date is the restore time, not the time it was first
     * saved.
     */
    suspend fun getFavoritesAndSaveFavorites(contents: Iterable<DataSnapshot>) {
        contents.forEach { dataFavoriteSnapshot ->
            dataFavoriteSnapshot.key?.startsWith("PELI")?.apply {
                if (this) {
                    dataFavoriteSnapshot.key!!.replace("PELI", "").toLong().let { contentID ->
                        if (favoritesRepository.getFavoriteById(contentID) == null) {
                            moviesRepository.getMovieById(contentID)?.let { currentMovie ->
                                val favorite = Favorite(
                                    contentId = currentMovie.id,
                                    title = currentMovie.title,
                                    synopsis = currentMovie.synopsis,
                                    typeContent = currentMovie.typeContent,
                                    cover = currentMovie.cover,
                                    date = System.currentTimeMillis()
                                )
                                favoritesRepository.insertFavorite(favorite)
                            }
                        }
                    }
                }
            }
            dataFavoriteSnapshot.key?.startsWith("SERI")?.apply {
                if (this) {
                    dataFavoriteSnapshot.key!!.replace("SERI", "").toLong().let { contentID ->
                        if (favoritesRepository.getFavoriteById(contentID) == null) {
                            seriesRepository.getSerieById(contentID)?.let { serie ->
                                val favorite = Favorite(
                                    contentId = serie.id,
                                    title = serie.title,
                                    synopsis = serie.synopsis,
                                    typeContent = serie.typeContent,
                                    cover = serie.cover,
                                    date = System.currentTimeMillis()
                                )
                                favoritesRepository.insertFavorite(favorite)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reruns getBackup when pendingGetBackup is true; because the default is true, a device that
     * never stored the flag also restores. The returned LiveData is discarded.
     */
    fun resumePendingBackup() {
        loggedIn = (currentUser?.uid ?: "").isNotEmpty() && (currentUser?.uid != "EXCLUDED_UID_PLACEHOLDER")
        if (PelisNowPlusApp.app.applicationContext.getBooleanPref("pendingGetBackup", true)) {
            getBackup()
        }
    }

    /**
     * Called once the catalogue has been stored: a restore still pending (pendingGetBackup) reads
     * the user's favourites and watched positions back now that their titles exist locally.
     */
    fun readJsonFile() {
        resumePendingBackup()
    }

    /**
     * Uploads favourites and watched content for an eligible user; for anyone else onFinished runs
     * at once, so callers waiting on it still continue. onFinished is reached only through the
     * movies chain; the favourites upload runs alongside it and is not awaited.
     */
    fun backup(onFinished: () -> Unit = {}) {
        loggedIn = (currentUser?.uid ?: "").isNotEmpty() && (currentUser?.uid != "EXCLUDED_UID_PLACEHOLDER")
        if (loggedIn) {
            if (currentUser != null) {
                observeOnce(favoritesRepository.getFavoritesLive()) { favorites ->
                    saveFavorites(favorites)
                }
                observeOnce(moviesRepository.getMovies2Live()) { movies ->
                    backupMovies(onFinished, movies)
                }
            }
        } else {
            onFinished()
        }

    }

    /**
     * Codes -24 and -4 give the connection message; -3 and every other code give the general app
     * message.
     */
    private fun buildErrorResponse(code: Int): FailModel {
        return when (code) {
            -3 -> FailModel(
                message = "Hay problemas con la app, intenta más o contacta un asesor"
            )
            -24 -> FailModel(
                message = "Hay problemas con tu conexción a internet :("
            )
            -4 -> FailModel(
                message = "Hay problemas con tu conexción a internet :("
            )
            else -> FailModel(
                message = "Hay problemas con la app, intenta más o contacta un asesor"
            )
        }
    }

}
