/*
 * Room data-access interface for the coming_soon table. Lists are ordered newest publicationDate
 * first, either as LiveData that emits again on table changes or as a one-shot suspend list, and
 * writes insert-or-replace, update or delete rows.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.ComingSoon

@Dao
interface ComingSoonDao {
    @Query("SELECT * FROM coming_soon ORDER BY publicationDate DESC")
    fun getComingSoonLive(): LiveData<List<ComingSoon>>

    @Query("SELECT * FROM coming_soon ORDER BY publicationDate DESC")
    suspend fun getComingSoonList(): List<ComingSoon>

    @Query("SELECT * FROM coming_soon WHERE contentId = :contentId LIMIT 1")
    suspend fun findByContentId(contentId: Long): ComingSoon?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComingSoon(comingSoon: ComingSoon): Long

    @Delete
    suspend fun deleteComingSoon(comingSoons: Array<ComingSoon>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComingSoonArray(vararg comingSoons: ComingSoon)

    @Query("DELETE FROM coming_soon")
    suspend fun deleteAll()
}
