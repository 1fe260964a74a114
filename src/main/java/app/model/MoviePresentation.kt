/*
 * Immutable movie display data in which every field has a default, so a no-argument instance can
 * be built.
 */
package app.model

data class MoviePresentation(
    val id: Long = 0,
    val title: String = "",
    val durationReleaseDate: Long = 0,
    val expirationDate: Long = 0,
    val cover: String = "",
    val releaseDate: String = "",
    val poster: String = "",
    val genres: String = ""
)
