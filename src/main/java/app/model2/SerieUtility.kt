/*
 * Holds one series' viewing progress in a form that Room stores as a row keyed by serieId, Gson
 * reads and writes under the listed names, and toMap flattens into a single Firebase entry. Only
 * the progress fields go into that entry; title, cover, dates and typeContent stay local.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import com.google.gson.annotations.SerializedName

@Entity(tableName = "serie_utility")
data class SerieUtility(
    @SerializedName("serieId")
    @ColumnInfo(name = "serieId")
    @PrimaryKey(autoGenerate = false)
    val serieId: Long = 0,

    @SerializedName("chapterId")
    @ColumnInfo(name = "chapterId")
    var chapterId: String = "",

    @SerializedName("title")
    @ColumnInfo(name = "title")
    val title: String = "",

    @SerializedName("cover")
    @ColumnInfo(name = "cover")
    val cover: String = "",

    @SerializedName("season")
    @ColumnInfo(name = "season")
    var season: Int = 1,

    @SerializedName("chapter")
    @ColumnInfo(name = "chapter")
    var chapter: Int = 1,

    @SerializedName("typeContent")
    @ColumnInfo(name = "typeContent")
    var typeContent: String = "series",

    @SerializedName("runningTime")
    @ColumnInfo(name = "runningTime")
    var runningTime: Int = 0,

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
    // Single entry keyed by "SER<serieId>", value is a JSON-like array of the progress fields
    @Exclude
    fun toMap(): Map<String, Any> {
        // Every value, numbers included, is written as quoted text; for serieId 42, chapterId
        // "e7", season 2, chapter 5, runningTime 30, timeDisplayed 900 the entry is SER42 to
        // ["e7","2","5","30","900"].
        return mapOf("SER$serieId" to "[\"$chapterId\",\"$season\",\"$chapter\",\"$runningTime\",\"$timeDisplayed\"]")
    }


    companion object {
        const val TABLE_NAME = "serie_utility"
    }
}
