package app.model

/**
 * A serie as the list screens show it; PresentationMapper builds it from the stored Serie.
 */
data class SeriePresentation(
    val id: Long = 0,
    val title: String = "",
    val durationReleaseDate: Long = 0,
    val expirationDate: Long = 0,
    val cover: String = "",
    val urlImg: String = "",
    val releaseDate: String = ""
)
