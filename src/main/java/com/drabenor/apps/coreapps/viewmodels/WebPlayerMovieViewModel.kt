/*
 * Holds the movie, the series progress and the chapter being played, all set by the screen, and
 * saves the playback position for them. updateMovieTime writes time and date onto the held Movie2
 * and saves it through MoviesRepository in viewModelScope. updateSerieTime writes the time onto
 * selectedChapter, saves the chapter, then copies the chapter's id, season, number and time onto
 * the held SerieUtility and updates it. The setters must run before these calls, or nothing is
 * saved for the movie and the series side works on a default Chapter.
 */
package com.drabenor.apps.coreapps.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ConditionGetTimelinePlayer
import app.model2.Chapter
import app.model2.Movie2
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebPlayerMovieViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val seriesRepository: SeriesRepository,
) :
    ViewModel() {

    private var conditionGetTimelinePlayer: ConditionGetTimelinePlayer? = null

    private var movieUtility: Movie2? = null

    private var serieUtility: SerieUtility? = null

    /**
     * Starts as a fresh Chapter(), so updateSerieTime called before setSelectedChapter saves that
     * default object.
     */
    private var selectedChapter: Chapter = Chapter()

    private fun saveMovie(movie: Movie2) {
        moviesRepository.saveMovie(movie, viewModelScope)
    }

    private fun saveChapter(chapter: Chapter) {
        seriesRepository.updateChapter(chapter)
    }

    fun setConditionGetTimelinePlayer(conditionGetTimelinePlayer: ConditionGetTimelinePlayer) {

        this.conditionGetTimelinePlayer = conditionGetTimelinePlayer
    }

    fun setMovieUtility(movieUtility: Movie2) {

        this.movieUtility = movieUtility
    }

    fun setSelectedChapter(selectedChapter: Chapter) {
        this.selectedChapter = selectedChapter
    }

    fun setSerieUtility(serieUtility: SerieUtility) {

        this.serieUtility = serieUtility
    }

    fun getMovieLiveData(id: Long) = moviesRepository.observeMovie(id)

    fun getSerieLiveData(id: Long) = seriesRepository.fetchSerieById(id)

    fun updateMovie(movie: Movie2) {
        moviesRepository.updateMovie(movie, viewModelScope)
    }

    fun saveSerie(serie: SerieUtility) {
        seriesRepository.insertSerieUtility(serie)
    }

    fun updateSerie(serie: SerieUtility) {
        seriesRepository.updateSerieUtility(serie)
    }

    fun updateMovieTime(timeDisplayed: Long, dateDisplayed: Long) {
        // Does nothing until setMovieUtility has been called.
        movieUtility?.let {
            it.timeDisplayed = timeDisplayed
            it.dateDisplayed = dateDisplayed
            saveMovie(it)
        }
    }

    fun updateSerieTime(timeDisplayed: Long, dateDisplayed: Long) {
        selectedChapter.let {
            // Only timeDisplayed goes onto the chapter; dateDisplayed is stored only on the
            // SerieUtility.
            it.timeDisplayed = timeDisplayed

            saveChapter(it)

            // Without a SerieUtility the chapter is still saved, but no series progress is
            // updated.
            if (serieUtility != null) {
                serieUtility?.let { serieUtility ->
                    serieUtility.chapterId = it.id
                    serieUtility.season = it.season
                    serieUtility.chapter = it.chapter
                    serieUtility.timeDisplayed = it.timeDisplayed
                    serieUtility.dateDisplayed = dateDisplayed
                    updateSerie(serieUtility)
                }
            }
        }
    }

}
