/*
 * Room data-access interface for the serie table. LiveData queries re-run and emit again whenever
 * the table changes, PagingSource queries feed paged lists, and suspend calls handle single reads,
 * inserts, updates and deletes from coroutines. Inserts replace a row with a clashing key instead
 * of failing.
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
import app.model2.Serie

@Dao
interface SerieDao {

    /**
     * genres goes to LIKE unchanged, so the caller must add any % wildcards. With none, the match
     * is a whole-value comparison, which SQLite makes case-insensitive for ASCII letters. Results
     * are newest publicationDate first, limited to limitItems rows.
     */
    @Query("SELECT * FROM serie WHERE typeContent = :typeContent AND genres LIKE:genres ORDER BY publicationDate DESC LIMIT :limitItems")
    fun getSeriesByGenre(typeContent: String, genres: String, limitItems: Int): LiveData<List<Serie>>

    /**
     * Only rows whose primary key already exists are changed. A Serie that is not yet stored is
     * not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateArray(vararg movies: Serie)

    /**
     * cast is back-quoted because CAST is an SQL keyword. castName is a LIKE pattern supplied
     * whole by the caller.
     */
    @Query("SELECT * FROM serie WHERE `cast` LIKE:castName ORDER BY releaseDate DESC LIMIT :limitItems")
    fun getSeriesByCast(castName: String, limitItems: Int): LiveData<List<Serie>>

    /**
     * The same pattern is tested against both title columns, so a row matches if either one does.
     */
    @Query("SELECT * FROM serie WHERE standardTitle LIKE:query OR originalTitle LIKE:query ORDER BY releaseDate DESC LIMIT :limitItems")
    fun searchByTitle(query: String, limitItems: Int): LiveData<List<Serie>>

    /**
     * RANDOM() is evaluated on every run, so each re-emission after a table change can return a
     * different set in a different order.
     */
    @Query("SELECT * FROM serie WHERE typeContent = :typeContent ORDER BY RANDOM() LIMIT :limitItems")
    fun getRandomByType(typeContent: String, limitItems: Int): LiveData<List<Serie>>

    /**
     * Unbounded paged variant. Room invalidates this source when the table changes, so the pager
     * reloads.
     */
    @Query("SELECT * from serie WHERE share LIKE:query ORDER BY publicationDate DESC")
    fun pagedByShare(query: String): PagingSource<Int, Serie>


    /**
     * Keeps only series whose expirationNewChapter is strictly later than dateActual. Both values
     * must use the same time unit as the stored column.
     */
    @Query("SELECT * from serie WHERE typeContent =:typeContent AND (expirationNewChapter > :dateActual) ORDER BY expirationNewChapter DESC")
    fun getWithNewChapters(typeContent: String,dateActual: Long): LiveData<List<Serie>>


    /**
     * limit defaults to 20 when this is called from Kotlin.
     */
    @Query("SELECT * from serie WHERE typeContent = :typeContent ORDER BY publicationDate DESC LIMIT :limit")
    fun getAllSeries(typeContent: String, limit: Int = 20): LiveData<List<Serie>>

    @Query("SELECT * from serie WHERE typeContent = :typeContent ORDER BY releaseDate DESC")
    fun getSeriesByType(typeContent: String): LiveData<List<Serie>>

    @Query("SELECT * from serie WHERE typeContent = :typeContent ORDER BY releaseDate DESC")
    fun pagedByType(typeContent: String): PagingSource<Int, Serie>

    /**
     * Rows are matched by primary key, and entries not in the table are ignored.
     */
    @Delete
    suspend fun deleteArray(movies: Array<Serie>)

    /**
     * Room emits null when no row has this id, even though the type parameter is non-null.
     */
    @Query("SELECT * from serie WHERE id = :serieId")
    fun observeById(serieId: Long): LiveData<Serie>

    @Query("SELECT * from serie WHERE id = :serieId")
    suspend fun getSerieById(serieId: Long): Serie?

    @Query("SELECT * from serie WHERE id = :id LIMIT 1")
    suspend fun findSerieById(id: Long): Serie?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(movie: ArrayList<Serie>): List<Long>

    /**
     * REPLACE deletes any row with the same key and then inserts. The returned value is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: Serie): Long


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArray(movies: Array<Serie>)


    @Query("DELETE FROM serie WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Empties the table, after which the LiveData queries above emit empty lists.
     */
    @Query("DELETE FROM serie")
    suspend fun deleteAll()
}
