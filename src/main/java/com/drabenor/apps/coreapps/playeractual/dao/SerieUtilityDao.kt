/*
 * Room data-access interface for serie_utility rows, which are looked up by serieId. The
 * viewed-series lists keep rows with timeDisplayed of at least 2, most recent dateDisplayed first,
 * so a row holding 1 is left out and one holding 2 is kept. Writes insert-or-replace, update or
 * delete rows.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.SerieUtility

@Dao
interface SerieUtilityDao {
    @Query("SELECT * from serie_utility ORDER BY publicationDate DESC")
    fun getAllSerieUtilitiesLive(): LiveData<List<SerieUtility>>

    @Query("SELECT * from serie_utility WHERE serieId = :serieId")
    fun getSerieUtilityLive(serieId: Long): LiveData<SerieUtility>

    /**
     * The contentId parameter is compared with the serieId column, and the call returns null when
     * none matches.
     */
    @Query("SELECT * from serie_utility WHERE serieId = :contentId LIMIT 1")
    suspend fun findSerieUtilityByContentId(contentId: Long): SerieUtility?

    /* Muestra las series vistas según el tipo */
    @Query("SELECT * FROM serie_utility WHERE typeContent=:typeContent AND (timeDisplayed >= 2) ORDER BY dateDisplayed DESC")
    fun getSerieUtilitiesByType(typeContent: String): LiveData<List<SerieUtility>>

    /**
     * Same filter as getSerieUtilitiesByType, but across every typeContent.
     */
    @Query("SELECT * FROM serie_utility WHERE timeDisplayed >= 2 ORDER BY dateDisplayed DESC")
    fun getContinueWatchingSeries(): LiveData<List<SerieUtility>>

    /**
     * Deletes the row matching each argument's primary key, and an argument with no row is
     * ignored.
     */
    @Delete
    suspend fun deleteSerieUtilities(vararg serieUtilities: SerieUtility)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSerieUtilities(vararg utilities: SerieUtility)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceSerieUtilities(utilities: Array<SerieUtility>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSerieUtility(serieUtility: SerieUtility): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSerieUtilities(serieUtilities: ArrayList<SerieUtility>): List<Long>

    @Query("DELETE FROM serie_utility")
    suspend fun deleteAll()
}
