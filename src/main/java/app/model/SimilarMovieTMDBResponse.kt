/*
 * Gson fills movies from the page; each Movie keeps only id, title and original_title, so other
 * keys of a result are skipped.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * TMDB movie/{id}/similar: the "results" page of similar movies.
 */
data class SimilarMovieTMDBResponse(
    @SerializedName("results") val movies: List<Movie> = emptyList()
) {
    data class Movie(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("title") val title: String = "",
        @SerializedName("original_title") val originalTitle: String = ""
    )
}
