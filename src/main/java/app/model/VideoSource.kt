/*
 * Gson model of a video player entry with download and premium flags, player id, name and URL. The
 * defaults are player 1, "Player O".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VideoSource(
    @SerializedName("canDownload") val canDownload: Boolean = false,
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("playerId") val playerId: Int = 1,
    @SerializedName("url") val url: String = "",
    @SerializedName("playerName") val playerName: String = "Player O"
)
