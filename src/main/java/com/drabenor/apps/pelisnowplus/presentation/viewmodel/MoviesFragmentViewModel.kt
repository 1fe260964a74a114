/*
 * Holds the movie home screen's rows as LiveData lists: recently added content, new this year,
 * sagas, a special row, and one row for each of eleven genre strings. The special row is switched
 * on and described through Firebase Remote Config. loadMovies fills the rows from MoviesRepository
 * and SagasRepository, turning database movies and sagas into presentation models through
 * MovieMapper and SagaMapper. With 31 it keeps the sources observed through the shared observers
 * holder, and with 32 it reads each source once. The UI reads each row through its getter, and
 * onCleared removes the remaining forever observers.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.utils.ForeverObservers
import com.drabenor.apps.coreapps.utils.listFromJson
import com.drabenor.apps.coreapps.utils.observeForever
import com.drabenor.apps.coreapps.utils.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.Content
import app.model2.Movie
import app.model2.Saga
import javax.inject.Inject
import timber.log.Timber
import app.model.MovieMapper
import app.model.MoviePresentation
import app.model.SagaMapper
import app.model.SagaPresentation
import app.model.SpecialContent
import app.model.SpecialContentRConfig

/**
 * Hilt injects both repositories. Every row is a private MediatorLiveData whose value is replaced
 * whole by the loadMovies callbacks rather than merged.
 */
@HiltViewModel
class MoviesFragmentViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val sagasRepository: SagasRepository
) : ViewModel() {

    //LiveData
    private val specialList = MediatorLiveData<List<SpecialContent>>()
    /**
     * Holds Content exactly as the repository delivers it, while the other movie rows hold
     * MoviePresentation produced by MovieMapper.
     */
    private val recentlyAdded = MediatorLiveData<List<Content>>()
    private val newThisYear = MediatorLiveData<List<MoviePresentation>>()
    private val sagas = MediatorLiveData<List<SagaPresentation>>()
    private val action = MediatorLiveData<List<MoviePresentation>>()
    private val scienceFiction = MediatorLiveData<List<MoviePresentation>>()
    private val horror = MediatorLiveData<List<MoviePresentation>>()
    private val suspense = MediatorLiveData<List<MoviePresentation>>()
    private val animation = MediatorLiveData<List<MoviePresentation>>()
    private val comedy = MediatorLiveData<List<MoviePresentation>>()
    private val drama = MediatorLiveData<List<MoviePresentation>>()
    private val romance = MediatorLiveData<List<MoviePresentation>>()
    private val adventure = MediatorLiveData<List<MoviePresentation>>()
    private val classics = MediatorLiveData<List<MoviePresentation>>()
    private val documentary = MediatorLiveData<List<MoviePresentation>>()
    /**
     * Nothing in this class writes it. getCurrentPage hands out the object itself, so any value
     * comes from whoever holds that reference.
     */
    private val currentPage = MediatorLiveData<Int>()
    /**
     * Shared by loadMovies(31), which registers into it and clears it, and by onCleared, which
     * clears it for the last time.
     */
    private val observers = ForeverObservers()
    
    // Remote Config Values
    private val remoteSpecialCategoryTitle: String by lazy {
        Firebase.remoteConfig["special_category_title"].asString()
    }
    private val remoteSpecialCategoryDescription: String by lazy {
        Firebase.remoteConfig["special_category_description"].asString()
    }
    private val specialCategoryEnabled: Boolean by lazy {
        Firebase.remoteConfig["enable_special_category"].asBoolean()
    }
    /**
     * Parses the JSON array string into a list of SpecialContentRConfig. The parse runs once, the
     * first time getSpecialContent is called, which loadMovies(31) does only when the special
     * category is enabled.
     */
    private val specialContentIds: List<SpecialContentRConfig> by lazy {
        Firebase.remoteConfig["special_list_content_ids"].asString().let { json ->
            listFromJson(json, Array<SpecialContentRConfig>::class.java)
        }
    }

    /**
     * Passes the movie straight to MoviesRepository. No row is updated here, so any change only
     * reaches the UI if an observed source emits again.
     */
    fun saveMovie(movie: Movie) {
        moviesRepository.saveMovie(movie)
    }

    /**
     * Only 31 and 32 do anything. Any other value only writes the log line and leaves every row
     * unchanged.
     */
    fun loadMovies(i: Int) {
        Timber.tag("Timber").d("llamando a getMovies --> $i")

        // 31 keeps observing the sources, 32 reads each source once
        if (i == 31){
            // Clears earlier registrations first, so calling loadMovies(31) again replaces the
            // forever observers instead of adding a second copy that would write each row twice.
            observers.removeAll()
            // Load special category if enabled
            if (isSpecialCategoryEnabled()) {
                moviesRepository
                    .getSpecialMovies(getSpecialContent()).observeForever(observers) { specialItems ->
                        specialList.value = specialItems.toList()
                    }
            }
            
            moviesRepository
                .getRecentlyAdded()
                .observeForever(observers) { movies ->
                    recentlyAdded.value = movies
                }

            moviesRepository
                .getNewThisYear()
                .observeForever(observers) { movies ->
                    newThisYear.value = MovieMapper.fromDbToPresentation(movies)
                }

            // Requests sagas with 10, the same argument getSagaSource passes.
            sagasRepository.getSagas(10)
                .observeForever(observers) { sagas ->
                    this@MoviesFragmentViewModel.sagas.value = SagaMapper.fromDbToPresentation(sagas)
                }

            // Each genre string is passed to the repository verbatim, and each result goes through
            // MovieMapper into its own row.
            moviesRepository
                .getMoviesByGenre("Acción")
                .observeForever(observers) { movies ->
                    action.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Ciencia ficción")
                .observeForever(observers) { movies ->
                    scienceFiction.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Terror")
                .observeForever(observers) { movies ->
                    horror.value = MovieMapper.fromDbToPresentation(movies)
                }
            moviesRepository
                .getMoviesByGenre("Suspenso")
                .observeForever(observers) { movies ->
                    suspense.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Animación")
                .observeForever(observers) { movies ->
                    animation.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Comedia")
                .observeForever(observers) { movies ->
                    comedy.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Drama")
                .observeForever(observers) { movies ->
                    drama.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Romance")
                .observeForever(observers) { movies ->
                    romance.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Aventura")
                .observeForever(observers) { movies ->
                    adventure.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Clásicas")
                .observeForever(observers) { movies ->
                    classics.value = MovieMapper.fromDbToPresentation(movies)
                }

            moviesRepository
                .getMoviesByGenre("Documental")
                .observeForever(observers) { movies ->
                    documentary.value = MovieMapper.fromDbToPresentation(movies)
                }
        } else if (i == 32) {
            // Each source here goes through ViewUtils.observeOnce instead of the observers holder,
            // so onCleared does not remove anything registered by this branch.
            ViewUtils.observeOnce(moviesRepository.getRecentlyAdded()) { movies ->
                Log.d("actionObserveDatas", "observeOnce - getRecentlyAdded:" + movies.size)
                recentlyAdded.value = movies
            }

            ViewUtils.observeOnce(moviesRepository.getNewThisYear()) { movies ->
                Log.d("actionObserveDatas", "observeOnce - getNewThisYearMovies:" + movies.size)
                newThisYear.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(sagasRepository.getSagas(10)) {
                sagas.value = SagaMapper.fromDbToPresentation(
                    it
                )
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Acción")) { movies ->
                action.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Ciencia ficción")) { movies ->
                scienceFiction.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Terror")) { movies ->
                horror.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Suspenso")) { movies ->
                suspense.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Animación")) { movies ->
                animation.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Comedia")) { movies ->
                comedy.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Drama")) { movies ->
                drama.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Romance")) { movies ->
                romance.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Aventura")) { movies ->
                adventure.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Clásicas")) { movies ->
                classics.value = MovieMapper.fromDbToPresentation(movies)
            }

            ViewUtils.observeOnce(moviesRepository.getMoviesByGenre("Documental")) { movies ->
                documentary.value = MovieMapper.fromDbToPresentation(movies)
            }
        }
    }

    /**
     * Forever observers are not bound to a lifecycle owner, so they are removed here before the
     * ViewModel is discarded. Otherwise the repositories' LiveData would keep calling into this
     * ViewModel.
     */
    override fun onCleared() {
        observers.removeAll()
        super.onCleared()
    }

    /**
     * Returns the repository's LiveData of raw Saga models, bypassing both the sagas field and
     * SagaMapper.
     */
    fun getSagaSource(): LiveData<List<Saga>> {
        return sagasRepository.getSagas(10)
    }

    /**
     * This getter and the other row getters return the MediatorLiveData itself, not a read-only
     * LiveData view.
     */
    fun getSagas(): MediatorLiveData<List<SagaPresentation>> {
        return sagas
    }

    fun getRecentlyAddedMovies(): MediatorLiveData<List<Content>> {
        return recentlyAdded
    }

    fun getSpecialList(): MediatorLiveData<List<SpecialContent>> {
        return specialList
    }

    fun getNewThisYearMovies(): MediatorLiveData<List<MoviePresentation>> {
        return newThisYear
    }

    fun getAnimationMovies(): MediatorLiveData<List<MoviePresentation>> {
        return animation
    }

    fun getDocumentaryMovies(): MediatorLiveData<List<MoviePresentation>> {
        return documentary
    }

    fun getAdventureMovies(): MediatorLiveData<List<MoviePresentation>> {
        return adventure
    }

    fun getActionMovies(): MediatorLiveData<List<MoviePresentation>> {
        return action
    }

    fun getScienceFictionMovies(): MediatorLiveData<List<MoviePresentation>> {
        return scienceFiction
    }

    fun getHorrorMovies(): MediatorLiveData<List<MoviePresentation>> {
        return horror
    }

    fun getSuspenseMovies(): MediatorLiveData<List<MoviePresentation>> {
        return suspense
    }

    fun getComedyMovies(): MediatorLiveData<List<MoviePresentation>> {
        return comedy
    }

    fun getDramaMovies(): MediatorLiveData<List<MoviePresentation>> {
        return drama
    }

    fun getRomanceMovies(): MediatorLiveData<List<MoviePresentation>> {
        return romance
    }

    fun getClassicsMovies(): MediatorLiveData<List<MoviePresentation>> {
        return classics
    }

    fun getCurrentPage(): MediatorLiveData<Int> {
        return currentPage
    }
    
    /**
     * Check if special category is enabled from Firebase Remote Config
     */
    private fun isSpecialCategoryEnabled(): Boolean {
        return specialCategoryEnabled
    }
    
    /**
     * Get special category title from Firebase Remote Config
     */
    fun getSpecialCategoryTitle(): String {
        return remoteSpecialCategoryTitle
    }
    
    /**
     * Get special category description from Firebase Remote Config
     */
    fun getSpecialCategoryDescription(): String {
        return remoteSpecialCategoryDescription
    }
    
    /**
     * Get special content IDs from Firebase Remote Config
     */
    fun getSpecialContent(): List<SpecialContentRConfig> {
        return specialContentIds
    }
}
