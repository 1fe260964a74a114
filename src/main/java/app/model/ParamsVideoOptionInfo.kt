/*
 * Holds the attempt count, title, current source and list of video sources.
 */
package app.model

data class ParamsVideoOptionInfo(
    val attempts: Int = 0,
    val contentTitle: String = "",
    val videoSourceActual: String = "",
    val videoSources: List<String> = listOf()
)
