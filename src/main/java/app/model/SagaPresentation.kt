/*
 * Display data for a saga, with every field defaulting to zero or empty.
 */
package app.model

data class SagaPresentation(
    val id: Long = 0L,
    val title: String = "",
    val cover: String = "",
    val poster: String = ""
)
