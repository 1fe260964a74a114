/*
 * Maps JSON into a web player's settings, with each serialized key matching its property name; no
 * field has a default, so Kotlin callers must pass all four.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PlayerPelisSettingWebPlayer(
    @SerializedName("acceptedDomains")
    val acceptedDomains: List<String>,
    @SerializedName("playerName")
    val playerName: String,
    @SerializedName("requestConditions")
    val requestConditions: List<String>,
    @SerializedName("urlsLoading")
    val urlsLoading: List<String>
)
