package com.drabenor.apps.coreapps.repositories

import app.model.SlackNotifiyRequest
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ComingSoonRequester @Inject constructor() {

    private val disposables = CompositeDisposable()


    /**
     * Each running subscription is held in disposables until it ends, so all of them can be disposed together.
     */
    fun requestTrailers(body: SlackNotifiyRequest) {
        var running: Disposable? = null
        val disposable = BloggerApiClient().postToUrl(body = body)
            .doFinally { running?.let { disposables.delete(it) } }
            .subscribe {
                onResult(it)
            }
        running = disposable
        if (!disposable.isDisposed) disposables.add(disposable)
    }

    private fun onResult(result: JsonObject) {

    }
}
