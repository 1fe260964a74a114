/*
 * Describes an actor record that Room stores as rows of the actor table and Gson reads from JSON,
 * with one shared key per field and column.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = Actor.TABLE_NAME,
)
/**
 * Every field has a default, so a partial JSON object still yields an instance; PrimaryKey(false)
 * means Room never generates ids, so callers must supply id, and two actors with the same id share
 * one key.
 */
data class Actor(
    @PrimaryKey(false)
    @SerializedName("id")
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String = "",
    @SerializedName("biography")
    @ColumnInfo(name = "biography")
    val biography: String = "",
    @SerializedName("dateBirth")
    @ColumnInfo(name = "dateBirth")
    val dateBirth: Int = 0,
    @SerializedName("placeBirth")
    @ColumnInfo(name = "placeBirth")
    val placeBirth: String = "",
    @SerializedName("socialMedia")
    @ColumnInfo(name = "socialMedia")
    val socialMedia: String = "",
    @SerializedName("movies")
    @ColumnInfo(name = "movies")
    val movies: String = "",
    @SerializedName("cover")
    @ColumnInfo(name = "cover")
    val cover: String = "",
    @SerializedName("poster")
    @ColumnInfo(name = "poster")
    val poster: String = ""

) {

    companion object {
        /**
         * The Entity annotation reads this constant, so the table name is defined once.
         */
        const val TABLE_NAME = "actor"
    }
}
