/*
 * Reads content lists stored as JSON strings in preferences and publishes them. newContents
 * receives the parsed array, and state receives Success with the repaired list, or Idle when that
 * list is empty.
 */
package com.drabenor.apps.coreapps.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.drabenor.apps.coreapps.playeractual.models.NewContent
import app.model.Result
import app.model2.Content
import com.drabenor.apps.coreapps.utils.getStringPref

class NewContentViewModel constructor(private val application: Application) :
    AndroidViewModel(application) {

    private val _state = MutableLiveData<Result>()
    val state: LiveData<Result>
        get() = _state

    private val _newContents = MutableLiveData<Array<NewContent>>()
    val newContents: MutableLiveData<Array<NewContent>> get() = _newContents


    fun loadNewContents() {
        val json = application.getStringPref("newContents")
        // Gson parses the stored string into an Array<Content>, and postValue lets this run off
        // the main thread.
        val contents = Gson().fromJson(json, Array<Content>::class.java)

        _newContents.postValue(contents)
    }

    fun loadRepairedContents(){
        val json = application.getStringPref("repairedContents")
        val contents = Gson().fromJson(json, Array<Content>::class.java)
        // A stored "[]" gives Idle rather than a Success that holds nothing.
        if (contents.isNotEmpty()){
            _state.postValue(Result.Success(contents))
        } else {
            _state.postValue(Result.Idle)
        }

    }

}
