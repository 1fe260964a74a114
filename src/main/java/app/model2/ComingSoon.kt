/*
 * Describes an upcoming title as a Room row in table "coming_soon" and as a Gson object, keyed by
 * the caller-supplied contentId. Three properties use different storage keys: backdropPath is
 * stored under "poster", overview under "synopsis" and youtubeId under "trailers".
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = ComingSoon.TABLE_NAME)
data class ComingSoon
  /**
   * Room columns and Gson keys always match each other, so renaming a Kotlin property leaves both
   * formats unchanged. Changing a column or key string breaks both.
   */
  constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "contentId")
    @SerializedName("contentId")
    val contentId: Long = 0L,
    @ColumnInfo(name = "availabilityDate")
    @SerializedName("availabilityDate")
    val availabilityDate: String = "",
    @ColumnInfo(name = "cover")
    @SerializedName("cover")
    val cover: String = "",
    @ColumnInfo(name = "genres")
    @SerializedName("genres")
    val genres: String = "",
    @ColumnInfo(name = "poster")
    @SerializedName("poster")
    val backdropPath: String = "",
    @ColumnInfo(name = "publicationDate")
    @SerializedName("publicationDate")
    val publicationDate: Long = 0L,
    @ColumnInfo(name = "releaseDate")
    @SerializedName("releaseDate")
    val releaseDate: String = "",
    @ColumnInfo(name = "synopsis")
    @SerializedName("synopsis")
    val overview: String = "",
    @ColumnInfo(name = "tipoAccion")
    @SerializedName("tipoAccion")
    val tipoAccion: Int = 0,
    @ColumnInfo(name = "title")
    @SerializedName("title")
    val title: String = "",
    @ColumnInfo(name = "trailers")
    @SerializedName("trailers")
    val youtubeId: String = "",
    @ColumnInfo(name = "typeContent")
    @SerializedName("typeContent")
    val typeContent: String = "",
  ) {

    companion object {
      const val TABLE_NAME: String = "coming_soon"
    }
  }
