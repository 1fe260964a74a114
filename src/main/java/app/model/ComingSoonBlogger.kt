/*
 * Maps one upcoming content item to and from JSON, with each property bound by SerializedName to a
 * key spelled the same way.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these values.
 */
data class ComingSoonBlogger constructor(
    @SerializedName("availabilityDate") val availabilityDate: String = "",
    @SerializedName("cover") val cover: String = "",
    @SerializedName("genres") val genres: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("poster") val poster: String = "",
    @SerializedName("publicationDate") val publicationDate: Long = 0L,
    @SerializedName("releaseDate") val releaseDate: String = "",
    @SerializedName("synopsis") val synopsis: String = "",
    @SerializedName("tipoAccion") val tipoAccion: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("trailers") val trailers: String = "",
    @SerializedName("typeContent") val typeContent: String = ""
)
