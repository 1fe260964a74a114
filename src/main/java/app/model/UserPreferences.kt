package app.model

import com.google.gson.annotations.SerializedName

/**
 * The user's stored settings, kept as one JSON object in the preferences (getObject/saveObject).
 * isPremium is only ever read here: nothing in the app sets it.
 */
data class UserPreferences(
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("userAdversingID") var userAdversingID: String = "",
    @SerializedName("tokenUser") val tokenUser: String = ""
)
