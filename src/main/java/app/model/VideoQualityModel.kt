/*
 * Gson model of one playable video variant with its URL, cookie, quality and display name. The
 * cookie defaults to "none" and isBackupUrl to false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VideoQualityModel(
    @SerializedName("sourceUrl") val sourceUrl: String = "",
    @SerializedName("cookie") val cookie: String = "none",
    @SerializedName("quality") val quality: String = "",
    @SerializedName("name") val qualityName: String = "",
    @SerializedName("isBackupUrl") val isBackupUrl: Boolean = false
)
