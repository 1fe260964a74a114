/*
 * Carries a trailer as parsed by Gson and converts it into a ComingSoon record through
 * toComingSoon.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TrailerModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("overview") var overview: String = "",
    @SerializedName("publicationDate") var publicationDate: Long = 0,
    @SerializedName("releaseDate") var releaseDate: String = "",
    @SerializedName("backdropPath") var backdropPath: String = "",
    @SerializedName("youtubeId") var youtubeId: String = "",
    @SerializedName("typeContent") val typeContent: String = "",
) {
    /**
     * Copies each field one to one except id, which widens from Int to Long as contentId; any
     * other ComingSoon parameters keep their declared defaults.
     */
    fun toComingSoon(): ComingSoon {
        return ComingSoon(
            contentId = id.toLong(),
            title = title,
            backdropPath = backdropPath,
            publicationDate = publicationDate,
            releaseDate = releaseDate,
            overview = overview,
            typeContent = typeContent,
            youtubeId = youtubeId
        )
    }
}
