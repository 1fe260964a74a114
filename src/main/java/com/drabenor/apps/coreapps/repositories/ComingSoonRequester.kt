package com.drabenor.apps.coreapps.repositories

import app.model.SlackNotifiyRequest
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComingSoonRequester @Inject constructor() {

    private val disposables = CompositeDisposable()


    /**
     * Each subscription is held in disposables, so all of them can be disposed together.
     */
    fun requestTrailers(body: SlackNotifiyRequest) {
        val disposable = BloggerApiClient().postToUrl(body = body)
            .subscribe {
                onResult(it)
            }
        disposables.add(disposable)
    }

    private fun onResult(result: JsonObject) {

    }
}
