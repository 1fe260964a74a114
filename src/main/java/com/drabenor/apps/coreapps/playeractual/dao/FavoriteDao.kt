/*
 * Room data-access interface for favorites, which are looked up by contentId; the full list is
 * ordered newest date first and emits again whenever the table changes.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model2.Favorite

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite ORDER BY date DESC")
    fun getFavorites(): LiveData<List<Favorite>>

    /**
     * With no LIMIT, if several rows share the contentId the LiveData still emits only the first
     * one, and it emits null when none match.
     */
    @Query("SELECT * FROM favorite WHERE contentId = :contentId")
    fun getFavoriteLiveByContentId(contentId: Long): LiveData<Favorite>

    @Query("SELECT * FROM favorite WHERE contentId = :contentId LIMIT 1")
    suspend fun findFavoriteByContentId(contentId: Long): Favorite?

    /* Inserta en la llave primaria, en caso de conflicto lo reemplaza */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favorite: Favorite): Long

    @Delete
    suspend fun deleteFavorites(favorite: Array<Favorite>)

    @Query("DELETE FROM favorite")
    suspend fun deleteAll()
}
