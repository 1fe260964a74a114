package app.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the Remote Config list "settings_webview_get_timeline_player": the web player it
 * applies to and the patterns that pull the playback time out of that player's page.
 */
data class ConditionGetTimelinePlayer(
    @SerializedName("playerName") val playerName: String = "",
    @SerializedName("acceptedConditionsGetMetadataTimeline") val acceptedConditionsGetMetadataTimeline: List<String> = emptyList()
)
