/*
 * Reads the bundled contents.json asset, lets the repository parse it, and posts the repository's
 * boolean result to hasContent with postValue, which may be called from any thread.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.drabenor.apps.coreapps.utils.readAssetText

internal class ContentsFileLoadCoroutine(
    private val context: Context,
    private val repository: MoviesRepository,
    private val hasContent: MutableLiveData<Boolean>
) {
    suspend operator fun invoke() {
        val json = context.readAssetText("contents.json")
        val result = repository.parseContentsFile(json)
        hasContent.postValue(result)
    }
}
