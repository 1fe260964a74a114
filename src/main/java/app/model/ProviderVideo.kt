/*
 * Immutable model of a video provider, read from JSON through Gson using the serialized name given
 * on each field.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ProviderVideo(
    @SerializedName("acceptedConditions") val acceptedConditions: List<String> = emptyList(),
    @SerializedName("id") val id: String = "player0",
    @SerializedName("canDownload") val canDownload: Boolean = false,
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("playerId") val playerId: Int = 1,
    @SerializedName("name") val name: String = "Player O",
    @SerializedName("playerName") val playerName: String = "Player O",
    @SerializedName("acceptedConditionValidateError") val acceptedConditionValidateError: String = "404"
)
