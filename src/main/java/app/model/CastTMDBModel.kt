package app.model

import com.google.gson.annotations.SerializedName

/**
 * One member of a TMDB credits list (movie or tv credits).
 */
data class CastTMDBModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("character") val character: String = "",
    @SerializedName("known_for_department") val knownForDepartment: String = "",
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("popularity") val popularity: Double = 0.0
)
