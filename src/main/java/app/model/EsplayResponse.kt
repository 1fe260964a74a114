package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the esplay source page: the direct file of the video.
 */
data class EsplayResponse(@SerializedName("videoFile") val videoFile: String = "")
