/*
 * Room data-access interface for the chapter table, from which Room generates the SQL code. Reads
 * come as LiveData that emits again whenever the table changes, as suspend lookups for one-off
 * reads, or as a PagingSource for a paged season list. Writes are suspend calls that
 * insert-or-replace, update or delete rows. Chapters belong to a series through serieId and are
 * ordered within a season by the chapter column.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.Chapter

@Dao
interface ChapterDao {
    @Query("SELECT * from chapter")
    fun getAllChapters(): LiveData<List<Chapter>>

    /**
     * Only chapters with timeDisplayed above zero are returned, so a chapter holding 0 or NULL is
     * left out.
     */
    @Query("SELECT * FROM chapter WHERE serieId = :contentId AND timeDisplayed > 0")
    fun getDisplayedChapters(contentId: Long): LiveData<List<Chapter>>

    /* Muestra los capítulos según la temporada */
    @Query("SELECT * FROM chapter WHERE serieId = :serieId AND season = :season ORDER BY chapter ASC")
    fun getSeasonChapters(serieId: Long, season: Int): LiveData<List<Chapter>>

    /**
     * Emits null while no row has this id, and emits again after any change to the chapter table.
     */
    @Query("SELECT * FROM chapter WHERE id = :chapterId limit 1")
    fun getChapterLiveById(chapterId: String): LiveData<Chapter>

    @Query("SELECT * from chapter WHERE id = :chapterId LIMIT 1")
    suspend fun findChapterById(chapterId: String): Chapter?

    @Query("SELECT * FROM chapter WHERE serieId = :serieId AND (season = :season AND chapter =:chapter) limit 1")
    fun findBySerieSeasonChapter(serieId: Long, season: Int, chapter: Int): LiveData<Chapter>

    /**
     * This sum and sumRunningTime run synchronously rather than suspending, so they must be called
     * off the main thread. Each adds the column over every chapter of the series; chapters holding
     * 100 and 250 give 350.
     */
    @Query("SELECT SUM(timeDisplayed) FROM chapter WHERE serieId = :serieId")
    fun sumTimeDisplayed(serieId: String): Int

    @Query("SELECT SUM(runningTime) FROM chapter WHERE serieId = :serieId")
    fun sumRunningTime(serieId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: Chapter)

    @Delete
    suspend fun deleteChapters(chapters: Array<Chapter>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapterArray(chapters: Array<Chapter>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertChapters(vararg chapters: Chapter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapters(chapters: ArrayList<Chapter>): List<Long>?

    @Query("SELECT * FROM chapter WHERE serieId = :serieId AND season = :season ORDER BY chapter ASC")
    fun pagedSeasonChapters(serieId: Long, season: Int): PagingSource<Int, Chapter>

    @Query("DELETE FROM chapter WHERE serieId = :serieId")
    suspend fun deleteBySerie(serieId: Long)

    @Query("DELETE FROM chapter WHERE serieId = :serieId AND season = :season")
    suspend fun deleteBySerieSeason(serieId: Long, season: Int)

    @Query("DELETE FROM chapter")
    suspend fun deleteAll()
}
