/*
 * Defines the movie record used both as a Gson-mapped JSON model and as a Room table row. Each
 * constructor property carries a serialized name and a column name, so one object can be parsed
 * from JSON and stored without conversion.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor alongside the
 * full one. The id is the primary key with autoGenerate off, so the caller must supply it; two
 * movies with the same id map to the same row, and an omitted id falls back to 0. Field names
 * match their keys and columns except producer, which is bound to the key and column "shareVideo".
 * Several list- or object-like values (genres, trailers, cast, extraData) are held as plain
 * strings, with non-empty defaults "none", "0" for typeContent and "{}" for extraData.
 */
@Entity(tableName = Movie.TABLE_NAME)
data class Movie(@SerializedName("id")
                 @field:ColumnInfo(name = "id")
                 @field:PrimaryKey(autoGenerate = false)
                 val id: Long = 0,
                 @field:SerializedName("sagaId")
                 @field:ColumnInfo(name = "sagaId")
                 val sagaId: Long = 0,
                 @field:SerializedName("title")
                 @field:ColumnInfo(name = "title")
                 var title: String = "",
                 @field:SerializedName("originalTitle")
                 @field:ColumnInfo(name = "originalTitle")
                 var originalTitle: String = "",
                 @field:SerializedName("standardTitle")
                 @field:ColumnInfo(name = "standardTitle")
                 var standardTitle: String = "",
                 @field:SerializedName("country")
                 @field:ColumnInfo(name = "country")
                 var country: String = "",
                 @field:SerializedName("synopsis")
                 @field:ColumnInfo(name = "synopsis")
                 val synopsis: String = "",
                 @field:SerializedName("releaseDate")
                 @field:ColumnInfo(name = "releaseDate")
                 val releaseDate: String = "",
                 @field:SerializedName("durationReleaseDate")
                 @field:ColumnInfo(name = "durationReleaseDate")
                 val durationReleaseDate: Long = 0,
                 @field:SerializedName("expirationDate")
                 @field:ColumnInfo(name = "expirationDate")
                 val expirationDate: Long = 0,
                 @field:SerializedName("publicationDate")
                 @field:ColumnInfo(name = "publicationDate")
                 val publicationDate: Long = 0,
                 @field:SerializedName("cover")
                 @field:ColumnInfo(name = "cover")
                 val cover: String = "",
                 @field:SerializedName("poster")
                 @field:ColumnInfo(name = "poster")
                 val poster: String = "",
                 @field:SerializedName("videoUrl")
                 @field:ColumnInfo(name = "videoUrl")
                 var videoUrl: String = "",
                 @field:SerializedName("downloadLink")
                 @field:ColumnInfo(name = "downloadLink")
                 val downloadLink: String = "",
                 @field:SerializedName("shareVideo")
                 @field:ColumnInfo(name = "shareVideo")
                 val producer: String = "",
                 @field:SerializedName("trailers")
                 @field:ColumnInfo(name = "trailers")
                 val trailers: String = "",
                 @field:SerializedName("genres")
                 @field:ColumnInfo(name = "genres")
                 val genres: String = "none",
                 @field:SerializedName("typeContent")
                 @field:ColumnInfo(name = "typeContent")
                 val typeContent: String = "0",
                 @field:SerializedName("cast")
                 @field:ColumnInfo(name = "cast")
                 var cast: String = "",
                 @field:SerializedName("runningTime")
                 @field:ColumnInfo(name = "runningTime")
                 val runningTime: Int = 0,
                 @field:SerializedName("extraData")
                 @field:ColumnInfo(name = "extraData")
                 val extraData: String = "{}") {

    companion object {
        const val TABLE_NAME = "movie"
    }


}
