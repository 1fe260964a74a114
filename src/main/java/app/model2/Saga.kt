/*
 * Defines a saga record that Gson reads from JSON and Room stores as a row, with every JSON key
 * matching its column name.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Since autoGenerate is false, each id must come from the source data, and two sagas left at the
 * default 0 share one key.
 */
@Entity(tableName = Saga.TABLE_NAME)
data class Saga (
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id" ) @ColumnInfo(name = "id" )val id: Long = 0L,
    @SerializedName("publicationDate") @ColumnInfo(name = "publicationDate") val publicationDate: Long = 0L,
    @SerializedName("title") @ColumnInfo(name = "title") var title: String = "",
    @SerializedName("standardTitle") @ColumnInfo(name = "standardTitle") var standardTitle: String = "",
    @SerializedName("cover") @ColumnInfo(name = "cover") val cover: String = "",
    @SerializedName("poster") @ColumnInfo(name = "poster") val poster: String = "",
) {
    companion object {
        /**
         * This is a const val because annotation arguments such as the Entity tableName must be
         * compile-time constants.
         */
        const val TABLE_NAME = "saga"
    }
}
