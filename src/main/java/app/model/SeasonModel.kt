/*
 * Season entry where isSelected is mutable and season defaults to 1.
 */
package app.model

data class SeasonModel(
    val season: Int = 1,
    val year: String = "",
    var isSelected: Boolean = false
)
