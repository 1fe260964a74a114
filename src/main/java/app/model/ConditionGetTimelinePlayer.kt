package app.model

import com.google.gson.annotations.SerializedName

/**
 * Remote Config entry for one web player: the regular expressions that, applied in order, cut the
 * current playback time out of the player's page.
 */
data class ConditionGetTimelinePlayer(
    @SerializedName("playerName")
    val playerName: String = "",
    @SerializedName("acceptedConditionsGetMetadataTimeline")
    val acceptedConditionsGetMetadataTimeline: List<String> = emptyList()
)
