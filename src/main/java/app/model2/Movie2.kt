/*
 * Kept both as a Room row of movie_utility and as JSON, each column and key sharing its property's
 * name. movieId is the primary key and is never generated, so the caller supplies it. For movie 42
 * with 90000 ms watched, toMap yields "MOV42" to 90000.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Watch progress of one movie (continue watching): times are in milliseconds.
 */
@Entity(tableName = Movie2.TABLE_NAME)
data class Movie2(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("movieId")
    @ColumnInfo(name = "movieId")
    val movieId: Long = 0,
    @SerializedName("title")
    @ColumnInfo(name = "title")
    val title: String = "",
    @SerializedName("cover")
    @ColumnInfo(name = "cover")
    val cover: String = "",
    @SerializedName("runningTime")
    @ColumnInfo(name = "runningTime")
    var runningTime: Long = 0,
    @SerializedName("publicationDate")
    @ColumnInfo(name = "publicationDate")
    val publicationDate: Long = 0,
    @SerializedName("timeDisplayed")
    @ColumnInfo(name = "timeDisplayed")
    var timeDisplayed: Long = 0,
    @SerializedName("dateDisplayed")
    @ColumnInfo(name = "dateDisplayed")
    var dateDisplayed: Long = 0
) {
    // Backup entry: "MOV<movieId>" to the time watched, as Backup.getContentsSaveContents reads it.
    fun toMap(): Map<String, Any> = mapOf("MOV$movieId" to timeDisplayed)

    companion object {
        const val TABLE_NAME = "movie_utility"
    }
}
