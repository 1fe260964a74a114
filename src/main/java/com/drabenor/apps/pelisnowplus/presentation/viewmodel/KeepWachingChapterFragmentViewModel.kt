/*
 * Gives the keep-watching chapter screen a LiveData for one chapter, looked up by id through the
 * series repository's getChapterFlow and returned unchanged.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model2.Chapter
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeepWachingChapterFragmentViewModel @Inject constructor(
    private val seriesRepository: SeriesRepository
) : ViewModel(){
    fun getChapter(chapterId: String): LiveData<Chapter> = seriesRepository.getChapterFlow(chapterId)
}
