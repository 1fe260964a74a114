/*
 * Loads acting cast, credits, person details and similar movies for a numeric id through
 * ApiClient, and publishes each outcome as a Result in a MutableLiveData. Each load method
 * subscribes to a JsonObject stream, keeps the subscription in the shared CompositeDisposable and
 * passes the reply to a private handler. That handler branches on GsonUtils.isSuccess: status 1 is
 * parsed with Gson, while 2 and 3 post failures. getMovies creates and returns its own LiveData,
 * whereas the other loaders post into one the caller supplies.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.drabenor.apps.coreapps.playeractual.api.ApiClient
import com.drabenor.apps.coreapps.utils.GsonUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.model.CastDetailsTMDBModel
import app.model.CastTMDBModel
import app.model.CreditsResponse
import app.model.ErrorCodes
import app.model.FailModel
import app.model.Result
import app.model.SimilarMovieTMDBResponse

/**
 * Hilt injects the application context, and it is passed to every ApiClient this class builds.
 */
class CastRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Holds the subscription of every request started here, so they can be disposed of together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The result arrives asynchronously through handleActingCast, so the caller must already be
     * observing success or read it later.
     */
    fun loadActingCast(id: Int, success: MutableLiveData<Result>) {
        disposables.add(ApiClient(context).fetchActingCast(id).subscribe { response ->
            handleActingCast(success, response)
        })
    }

    fun loadCredits(id: Int, success: MutableLiveData<Result>) {
        disposables.add(ApiClient(context).fetchCastCredits(id).subscribe { response ->
            handleCreditsResponse(success, response)
        })
    }

    fun loadPersonDetails(id: Int, success: MutableLiveData<Result>) {
        disposables.add(ApiClient(context).fetchPersonDetails(id).subscribe { response ->
            handlePersonDetails(success, response)
        })
    }

    /**
     * Returns the new LiveData at once, before the request finishes, so observers get nothing
     * until handleMoviesResponse posts.
     */
    fun getMovies(id: Int): MutableLiveData<Result> {
        val success = MutableLiveData<Result>()
        disposables.add(ApiClient(context).fetchSimilarMovies(id).subscribe { response ->
            handleMoviesResponse(success, response)
        })

        return success
    }

    private fun handleActingCast(success: MutableLiveData<Result>, response: JsonObject) {
        // Statuses other than 1, 2 and 3 match no branch, so this handler posts nothing for them
        // and observers keep their previous value.
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val model = Gson().fromJson(response, CreditsResponse::class.java)
                val similarMovies = mutableListOf<CastTMDBModel>()
                // Only actors that have a profile picture, least popular first
                val cast = model.cast.filter {
                    // A member is kept only when knownForDepartment contains "Acting" and
                    // profilePath is neither null nor empty; for example, a member in "Acting"
                    // with an empty profilePath is dropped.
                    it.knownForDepartment.contains("Acting") && !it.profilePath.isNullOrEmpty()
                }
                similarMovies.addAll(cast.sortedBy { it.popularity })

                // An empty filtered list is reported as Idle rather than as a Success with no
                // items.
                if (similarMovies.isEmpty()) {
                    success.postValue(Result.Idle)
                } else {
                    success.postValue(Result.Success(similarMovies))
                }
            }

            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
            }

            3 -> {
                // Status 3 is reported with the fixed code 41 rather than an ErrorCodes constant.
                success.postValue(Result.Failed(FailModel(41)))
            }
        }
    }

    /**
     * Parses the same CreditsResponse and applies the same filter and ascending popularity sort as
     * handleActingCast, and likewise posts nothing for unlisted statuses.
     */
    private fun handleCreditsResponse(success: MutableLiveData<Result>, response: JsonObject) {
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val model = Gson().fromJson(response, CreditsResponse::class.java)
                val similarMovies = mutableListOf<CastTMDBModel>()
                val cast = model.cast.filter {
                    it.knownForDepartment.contains("Acting") && !it.profilePath.isNullOrEmpty()
                }
                similarMovies.addAll(cast.sortedBy { it.popularity })

                if (similarMovies.isEmpty()) {
                    success.postValue(Result.Idle)
                } else {
                    success.postValue(Result.Success(similarMovies))
                }
            }

            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
            }

            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
            }
        }
    }

    /**
     * Unlike the cast handlers, this one has an else branch, so any unlisted status posts Idle
     * instead of leaving the LiveData untouched.
     */
    private fun handlePersonDetails(success: MutableLiveData<Result>, response: JsonObject) {
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val model = Gson().fromJson(response, CastDetailsTMDBModel::class.java)
                success.postValue(Result.Success(model))
            }

            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
            }

            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
            }

            else -> {
                success.postValue(Result.Idle)
            }
        }
    }

    /**
     * Posts the parsed movies list as is, with no filtering or sorting; unlisted statuses give
     * Idle.
     */
    private fun handleMoviesResponse(success: MutableLiveData<Result>, response: JsonObject) {
        when (GsonUtils.isSuccess(response)) {
            1 -> {
                val model = Gson().fromJson(response, SimilarMovieTMDBResponse::class.java)
                success.postValue(Result.Success(model.movies))
            }

            2 -> {
                success.postValue(Result.Failed(FailModel(ErrorCodes.ERROR_NETWORK)))
            }

            3 -> {
                success.postValue(Result.Failed(FailModel(41)))
            }

            else -> {
                success.postValue(Result.Idle)
            }
        }
    }
}
