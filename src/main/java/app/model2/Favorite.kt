/*
 * Stores a favorited content item as a Room row keyed by contentId and as Gson JSON; toMap, marked
 * @Exclude, builds a one-entry map for a Firebase write.
 */
package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import com.google.gson.annotations.SerializedName
import com.drabenor.apps.coreapps.utils.normalizeType
import com.drabenor.apps.coreapps.utils.toKeyPrefix

/**
 * Modelo para guardar los contenidos que el usuario marca como favoritos
 * @param contentId[Long] : Primary Key
 */
@Entity(tableName = Favorite.TABLE_NAME)
data class Favorite(
  @SerializedName("contentId")
  @PrimaryKey(autoGenerate = false)
  @ColumnInfo(name = "contentId")
  val contentId: Long = 0,
  @SerializedName("title")
  @ColumnInfo(name = "title")
  val title: String = "",
  @SerializedName("synopsis")
  val synopsis: String = "",
  @SerializedName("typeContent")
  @ColumnInfo(name = "typeContent")
  val typeContent: String = "",
  @SerializedName("cover")
  @ColumnInfo(name = "cover")
  val cover: String = "",
  @SerializedName("date")
  @ColumnInfo(name = "date")
  var date: Long = 0,
  @SerializedName("expirationNewChapter")
  @ColumnInfo(name = "expirationNewChapter")
  var expirationNewChapter: Long = 0

) {

  companion object {
    const val TABLE_NAME: String = "favorite"
  }

  /**
   * Para poder guardar en firebase
   */
  @Exclude
  fun toMap(): Map<String, Any> {
    // substring(0, 4) needs the uppercased normalized type to have at least four characters,
    // otherwise it throws.
    val prefix: String = typeContent.normalizeType().uppercase().substring(0, 4).toKeyPrefix()
    // The value keeps only the title and the type; synopsis, cover and both timestamps are left
    // out.
    return mapOf(Pair(prefix + contentId , "$title | ${typeContent.normalizeType()}"))
  }

}
