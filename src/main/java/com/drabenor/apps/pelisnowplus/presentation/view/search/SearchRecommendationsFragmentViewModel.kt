/*
 * Holds the search screen's recommendations in LiveData and fills it from the movies repository.
 * The fragment observes getRecommendations and then calls loadRecommendations, whose result
 * replaces the whole list.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drabenor.apps.coreapps.playeractual.models.NewContent
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.handleResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchRecommendationsFragmentViewModel @Inject constructor(
        private val moviesRepository: MoviesRepository
): ViewModel() {

    //Archivada las recomendaciones
    private val recommendations = MutableLiveData<List<NewContent>>()

    private fun updateRecommendations(value: List<NewContent>) {
        recommendations.value = value
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getRecommendations(): MutableLiveData<List<NewContent>> {
        return recommendations
    }

    fun getMoviesRepository(): MoviesRepository {
        return moviesRepository
    }

    //Obtener las recomendaciones que estarán visibles en la pantalla
    fun loadRecommendations() {
        // Passes 8 to the repository. Each call makes a new request, and each result overwrites
        // the previous list instead of adding to it.
        moviesRepository.getRecommendations(8)
            .handleResult{ contents-> updateRecommendations(contents)
            }
    }
}
