package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of validateKey: data holds the (hidden) text the caller decrypts.
 */
data class VideoApiResponse(@SerializedName("data") val data: String = "")
