/*
 * Supplies the home screen with a banner list and recent sagas, and saves movies through the
 * movies repository. loadBanners maps a numeric category code to one of five loaders. Each loader
 * reads a stored timestamp to decide whether fresh data may replace its cache, then observes the
 * matching repository stream. On the first accepted emission it turns the items into BannerModel
 * entries, stores them as JSON with a new timestamp and publishes them. Each loader also publishes
 * its cached JSON list at once when that list is not empty, and every loader writes the single
 * banners LiveData that getBanners exposes read-only.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.getLongPref
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.observe
import com.drabenor.apps.coreapps.utils.putLongPref
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.pelisnowplus.PelisNowPlusApp
import com.drabenor.apps.pelisnowplus.banner.BannerModel
import com.drabenor.apps.pelisnowplus.utilities.addHours
import app.model2.Movie2
import app.model2.Saga
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the repositories: moviesRepository serves the movie banners and saveMovie,
 * seriesRepository the four series categories, and sagasRepository getSagas.
 */
@HiltViewModel
class HomeFragmentViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val seriesRepository: SeriesRepository,
    private val sagasRepository: SagasRepository
): ViewModel() {

    /**
     * Shared output of every loader; LiveData keeps only the latest assignment, so whichever list
     * (cached or fresh) is set last is what observers see.
     */
    private val banners = MutableLiveData<List<BannerModel>>()
    private fun loadAnimeBanners(){
        // With no stored key the default is the current time, so the first run compares that
        // against the current time; var because the observer below flips it.
        var canGetNewBanner =
            PelisNowPlusApp.app.getLongPref(
                "canGetNewPAnimeBanner",
                Date().time
            ) <= System.currentTimeMillis()

        // Only the first emission while the flag is true is used; clearing it afterwards makes
        // later emissions from this stream leave banners alone until loadBanners runs again and
        // re-reads the stored time.
        observe(seriesRepository.getLatestSeriesByType("animes")){ series ->
            if (canGetNewBanner){
                val posters: List<BannerModel> = series.map { serie ->
                    BannerModel(serie.poster, "anime", serie.id, serie.title)
                }
                // A later call compares this stored value with the clock, so fresh data is
                // accepted again only once the clock reaches the value returned by addHours(5).
                PelisNowPlusApp.app.putLongPref(
                    "canGetNewPAnimeBanner",
                    addHours(5).time
                )
                PelisNowPlusApp.app.putStringPref("dataAnimePBanner", Gson().toJson(posters))
                banners.value = posters
                canGetNewBanner = false
            }
        }
        // Reads the cached list back; with no stored key the "[]" default parses to an empty
        // array, so nothing is published and banners keeps its previous value.
        val oldPosters: List<BannerModel> =
            Gson().fromJson<Array<BannerModel>>(
                PelisNowPlusApp.app.getStringOrDefault(
                    "dataAnimePBanner",
                    "[]"
                ), Array<BannerModel>::class.java
            ).toList()
        if (oldPosters.isNotEmpty()) {
            banners.value = oldPosters
        }

    }
    private fun loadDoramaBanners(){
        // Same flow as the anime loader, with the dorama keys and the "dorama" type tag.
        var canGetNewBanner =
            PelisNowPlusApp.app.getLongPref(
                "canGetNewPDoramaBanner",
                Date().time
            ) <= System.currentTimeMillis()

        observe(seriesRepository.getLatestSeriesByType("doramas")){ series ->
            if (canGetNewBanner){
                val posters: List<BannerModel> = series.map { serie ->
                    BannerModel(serie.poster, "dorama", serie.id, serie.title)
                }
                PelisNowPlusApp.app.putLongPref(
                    "canGetNewPDoramaBanner",
                    addHours(5).time
                )
                PelisNowPlusApp.app.putStringPref("dataDoramaPBanner", Gson().toJson(posters))
                banners.value = posters
                canGetNewBanner = false
            }
        }
        val oldPosters: List<BannerModel> =
            Gson().fromJson<Array<BannerModel>>(
                PelisNowPlusApp.app.getStringOrDefault(
                    "dataDoramaPBanner",
                    "[]"
                ), Array<BannerModel>::class.java
            ).toList()
        if (oldPosters.isNotEmpty()) {
            banners.value = oldPosters
        }

    }
    private fun loadMovieBanners(){
        // Movie banners come from getMovies rather than a by-type query and use each movie's cover
        // image; keys and tag are separate from the series loaders.
        var canGetNewBanner =
            PelisNowPlusApp.app.getLongPref(
                "canGetNewMoviePBanner",
                Date().time
            ) <= System.currentTimeMillis()

        observe(moviesRepository.getMovies()){ movies ->
            if (canGetNewBanner){
                val posters: List<BannerModel> = movies.map { movie ->
                    BannerModel(movie.cover, "pelicula", movie.id, movie.title)
                }
                PelisNowPlusApp.app.putLongPref(
                    "canGetNewMoviePBanner",
                    addHours(5).time
                )
                PelisNowPlusApp.app.putStringPref("dataMoviePBanner", Gson().toJson(posters))
                banners.value = posters
                canGetNewBanner = false
            }
        }
        val oldPosters: List<BannerModel> =
            Gson().fromJson<Array<BannerModel>>(
                PelisNowPlusApp.app.getStringOrDefault(
                    "dataMoviePBanner",
                    "[]"
                ), Array<BannerModel>::class.java
            ).toList()
        if (oldPosters.isNotEmpty()) {
            banners.value = oldPosters
        }

    }
    /**
     * Queries the "novelas" type with its own keys and uses poster instead of cover.
     */
    private fun loadNovelaBanners(){
        var canGetNewBanner =
            PelisNowPlusApp.app.getLongPref(
                "canGetNewNovelaPBanner",
                Date().time
            ) <= System.currentTimeMillis()

        observe(seriesRepository.getLatestSeriesByType("novelas")){ series ->
            if (canGetNewBanner){
                val posters: List<BannerModel> = series.map { serie ->
                    BannerModel(serie.poster, "novela", serie.id, serie.title)
                }
                PelisNowPlusApp.app.putLongPref(
                    "canGetNewNovelaPBanner",
                    addHours(5).time
                )
                PelisNowPlusApp.app.putStringPref("dataNovelaPBanner", Gson().toJson(posters))
                banners.value = posters
                canGetNewBanner = false
            }
        }
        val oldPosters: List<BannerModel> =
            Gson().fromJson<Array<BannerModel>>(
                PelisNowPlusApp.app.getStringOrDefault(
                    "dataNovelaPBanner",
                    "[]"
                ), Array<BannerModel>::class.java
            ).toList()
        if (oldPosters.isNotEmpty()) {
            banners.value = oldPosters
        }

    }
    private fun loadSerieBanners(){
        // Same flow as the other series loaders, but it uses the cover image, the "serie" tag and
        // its own keys.
        var canGetNewBanner =
            PelisNowPlusApp.app.getLongPref(
                "canGetNewPSerieBanner",
                Date().time
            ) <= System.currentTimeMillis()

        observe(seriesRepository.getLatestSeriesByType("series")){ series ->
            if (canGetNewBanner){
                val posters: List<BannerModel> = series.map { serie ->
                    BannerModel(serie.cover, "serie", serie.id, serie.title)
                }
                PelisNowPlusApp.app.putLongPref(
                    "canGetNewPSerieBanner",
                    addHours(5).time
                )
                PelisNowPlusApp.app.putStringPref("dataSeriePBanner", Gson().toJson(posters))
                banners.value = posters
                canGetNewBanner = false
            }
        }
        val oldPosters: List<BannerModel> =
            Gson().fromJson<Array<BannerModel>>(
                PelisNowPlusApp.app.getStringOrDefault(
                    "dataSeriePBanner",
                    "[]"
                ), Array<BannerModel>::class.java
            ).toList()
        if (oldPosters.isNotEmpty()) {
            banners.value = oldPosters
        }
    }
    fun getBanners(): LiveData<List<BannerModel>> = banners
    /**
     * Codes with no branch, such as 22 or 24, match nothing because the when has no else, so no
     * loader runs and banners is left unchanged.
     */
    fun loadBanners(tt: Int){
        when(tt){
            20-> {// Películas
                loadMovieBanners()
            }
            21-> {
                loadSerieBanners()
            } //Loads banners for "series"
            23->{
                loadNovelaBanners()
            } // Loads banners for "novelas"
            25->{
                loadDoramaBanners()
            }//Loads banners for "doramas"
            26->{
                loadAnimeBanners()

            }//Loads banners for "animes"
        }
    }
    /**
     * Returns the repository's LiveData directly with 10 as the argument; the view model holds
     * nothing, so every call goes back to the repository.
     */
    fun getSagas(): LiveData<List<Saga>> = sagasRepository.getLatestSagas(10)
    /**
     * Passes the movie straight to insertMovie; no checks or state changes happen here.
     */
    fun saveMovie(movie: Movie2){
        moviesRepository.insertMovie(movie)
    }
}
