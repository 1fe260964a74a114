package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state or logic of its own; callers reach the repository directly through
 * getMoviesRepositoryImpl().
 */
@HiltViewModel
class AllMoviesFragmentViewModel @Inject constructor(private val moviesRepository: MoviesRepository): ViewModel() {
    fun getMoviesRepositoryImpl(): MoviesRepository = moviesRepository
}
