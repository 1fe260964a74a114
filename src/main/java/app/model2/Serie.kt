/*
 * Describes one series as a single class that Gson fills from JSON and Room stores as a row of the
 * "serie" table. Each property uses the same name for its JSON key and its column, except
 * producer, which reads and writes "share". Every property has a default, so a missing JSON key or
 * a no-argument construction leaves "" or 0, with three exceptions: totalSeason starts at 1,
 * genres at "none" and typeContent at "0".
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * autoGenerate is false, so Room stores the supplied id as it is. Any rows left at the default id
 * 0 would share one primary key.
 */
@Entity(tableName = Serie.TABLE_NAME)
data class Serie(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    @ColumnInfo(name = "id")
    val id: Long = 0,

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String = "",

    @SerializedName("originalTitle")
    @ColumnInfo(name = "originalTitle")
    var originalTitle: String = "",

    @SerializedName("standardTitle")
    @ColumnInfo(name = "standardTitle")
    var standardTitle: String = "",

    @SerializedName("country")
    @ColumnInfo(name = "country")
    var country: String = "",

    @SerializedName("synopsis")
    @ColumnInfo(name = "synopsis")
    val synopsis: String = "",

    @SerializedName("totalSeason")
    @ColumnInfo(name = "totalSeason")
    val totalSeason: Int = 1,

    @SerializedName("releaseDate")
    @ColumnInfo(name = "releaseDate")
    val releaseDate: String = "",

    @SerializedName("durationReleaseDate")
    @ColumnInfo(name = "durationReleaseDate")
    val durationReleaseDate: Long = 0,

    @SerializedName("expirationNewChapter")
    @ColumnInfo(name = "expirationNewChapter")
    var expirationNewChapter: Long = 0,

    @SerializedName("expirationDate")
    @ColumnInfo(name = "expirationDate")
    val expirationDate: Long = 0,

    @SerializedName("publicationDate")
    @ColumnInfo(name = "publicationDate")
    val publicationDate: Long = 0,

    @SerializedName("cover")
    @ColumnInfo(name = "cover")
    val cover: String = "",

    @SerializedName("poster")
    @ColumnInfo(name = "poster")
    val poster: String = "",

    @SerializedName("share")
    @ColumnInfo(name = "share")
    val producer: String = "",

    @SerializedName("trailers")
    @ColumnInfo(name = "trailers")
    val trailers: String = "",

    @SerializedName("genres")
    @ColumnInfo(name = "genres")
    val genres: String = "none",

    @SerializedName("typeContent")
    @ColumnInfo(name = "typeContent")
    val typeContent: String = "0",

    @SerializedName("cast")
    @ColumnInfo(name = "cast")
    var cast: String = "",

    @SerializedName("yearsOfSeasons")
    @ColumnInfo(name = "yearsOfSeasons")
    val yearsOfSeasons: String = "",

    @SerializedName("extraData")
    @ColumnInfo(name = "extraData")
    val extraData: String = ""
) {
    // The constant is compile-time, so the @Entity annotation can use it, and other code can refer
    // to the same table name.
    companion object {
        const val TABLE_NAME = "serie"
    }
}
