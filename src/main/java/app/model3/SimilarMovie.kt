/*
 * Holds a similar movie's numeric id, title and cover string, each with a default value.
 */
package app.model3

data class SimilarMovie(
    val id: Long = 0L,
    val title: String = "",
    val cover: String = ""
)
