package app.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the "new content" rails: typeContent holds the display label ('Película', 'Saga',
 * 'Serie', ...), dates are epoch milliseconds.
 */
@Entity(tableName = Content.TABLE_NAME)
data class Content(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "title")
    val title: String? = null,
    @ColumnInfo(name = "typeContent")
    val typeContent: String? = null,
    @ColumnInfo(name = "cover")
    val cover: String? = null,
    @ColumnInfo(name = "expirationNewChapter")
    val expirationNewChapter: Long = 0,
    @ColumnInfo(name = "durationReleaseDate")
    val durationReleaseDate: Long = 0,
    @ColumnInfo(name = "expirationDate")
    val expirationDate: Long = 0,
    @ColumnInfo(name = "publicationDate")
    val publicationDate: Long = 0
) {
    companion object {
        const val TABLE_NAME = "new_content"
    }
}
