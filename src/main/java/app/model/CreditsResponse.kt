package app.model

import com.google.gson.annotations.SerializedName

/**
 * TMDB movie/{id}/credits and tv/{id}/credits.
 */
data class CreditsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("cast") val cast: List<CastTMDBModel> = emptyList()
)
