/*
 * Describes one chapter of a series as a Room row in table "chapter" and as a Gson object, both
 * using the same field keys. Rows are keyed by the caller-supplied string id, since autoGenerate
 * is false, and serieId, season and chapter place the entry in its series. toMap reduces the
 * record to one entry holding its timeDisplayed value.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import com.google.gson.annotations.SerializedName

@Entity(tableName = Chapter.TABLE_NAME)
data class Chapter
  /**
   * Every parameter has a default, so Kotlin also emits a no-argument constructor; videoUrl and
   * timeDisplayed are var and can change after construction.
   */
  constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    @SerializedName(value = "id")
    val id: String = "",
    @ColumnInfo(name = "serieId")
    @SerializedName(value = "serieId")
    val serieId: Long = 0L,
    @ColumnInfo(name = "season")
    @SerializedName(value = "season")
    val season: Int = 1,
    @ColumnInfo(name = "chapter")
    @SerializedName(value = "chapter")
    val chapter: Int = 1,
    @ColumnInfo(name = "title")
    @SerializedName(value = "title")
    val title: String = "",
    @ColumnInfo(name = "description")
    @SerializedName(value = "description")
    val description: String = "",
    @ColumnInfo(name = "videoUrl")
    @SerializedName(value = "videoUrl")
    var videoUrl: String = "",
    @ColumnInfo(name = "shareVideo")
    @SerializedName(value = "shareVideo")
    val shareVideo: String = "",
    @ColumnInfo(name = "cover")
    @SerializedName(value = "cover")
    val cover: String = "",
    @ColumnInfo(name = "extraData")
    @SerializedName(value = "extraData")
    val extraData: String = "",
    @ColumnInfo(name = "durationReleaseDate")
    @SerializedName(value = "durationReleaseDate")
    val durationReleaseDate: Long = 0L,
    @ColumnInfo("runningTime")
    @SerializedName("runningTime")
    val runningTime: Int = 0,
    @ColumnInfo("timeDisplayed")
    @SerializedName(value = "timeDisplayed")
    var timeDisplayed: Long = 0L,
  ) {

    companion object {
      const val TABLE_NAME: String = "chapter"
    }

    @Exclude
    fun toMap(chapterKey: String): Map<String, Any> {
      // Only timeDisplayed goes out, under the caller's key; for example, toMap("c7") with
      // timeDisplayed 1200 returns {c7=1200}.
      return mapOf(chapterKey to timeDisplayed)
    }
  }
