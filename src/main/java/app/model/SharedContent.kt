package app.model

/**
 * A video handed to an outside app (a downloader or a TV caster) by the players: its id, title, a
 * short description, a cover image, the position to start at (ms) and the video URL.
 */
data class SharedContent(
    val id: String,
    val title: String,
    val description: String = "",
    val imageUrl: String = "",
    val position: Long = 0,
    val videoUrl: String = ""
) {
    /** The series player's names for the same fields. */
    constructor(id: String, title: String, link: String, image: String = "", source: String = "", seconds: Long = 0) :
        this(id, title, source, image, seconds, link)
}
