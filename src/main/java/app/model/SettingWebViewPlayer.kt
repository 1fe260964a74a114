/*
 * Describes web-player settings parsed from JSON and converts them into the type the player code
 * consumes.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SettingWebViewPlayer(
    @SerializedName("acceptedDomains")
    val acceptedDomains: List<String>,

    @SerializedName("playerName")
    val playerName: String,

    @SerializedName("requestConditions")
    val requestConditions: List<String>,

    @SerializedName("urlsLoading")
    val urlsLoading: List<String>,
) {
    /**
     * Copies all four fields positionally, so their order must match the constructor parameters of
     * PlayerPelisSettingWebPlayer.
     */
    fun toSettingWebPlayer(): PlayerPelisSettingWebPlayer {
        return PlayerPelisSettingWebPlayer(acceptedDomains, playerName, requestConditions, urlsLoading)
    }
}
