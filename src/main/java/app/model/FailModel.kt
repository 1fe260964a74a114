/*
 * Failure payload read through Gson keys, defaulting to the network error code.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FailModel(
    @SerializedName("code") val code: Int = ErrorCodes.ERROR_NETWORK,
    @SerializedName("message") val message: String = ""
)
