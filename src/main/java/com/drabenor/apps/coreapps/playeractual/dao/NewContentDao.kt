/*
 * Room data-access interface for new_content rows, whose expirationDate is compared with the
 * caller's dateActual. Rows expiring at or after dateActual count as active and earlier ones as
 * expired, while a NULL expirationDate fits neither. Both active and expired lists are ordered
 * newest publicationDate first and capped at 40 rows. The random featured list ignores
 * expirationDate and reshuffles each time the table changes.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.Content

@Dao
interface NewContentDao {

    /**
     * This runs the same SQL as getActiveByTypeList, so both return identical rows. With
     * dateActual 1000, a row expiring at 1000 is included and one expiring at 999 is not.
     */
    @Query("SELECT * FROM new_content WHERE typeContent =:typeContent AND expirationDate >= :dateActual ORDER BY publicationDate DESC LIMIT 40")
    fun getActiveByType(typeContent: String, dateActual: Long): LiveData<List<Content>>

    // Películas y sagas en orden aleatorio
    @Query("SELECT * FROM new_content WHERE (typeContent = 'Película' OR typeContent = 'Saga') ORDER BY RANDOM() LIMIT :limit")
    fun getRandomFeatured(limit: Int): LiveData<List<Content>>

    // Query combinada para el tipo indicado y sagas
    @Query("SELECT * FROM new_content WHERE (typeContent = :typeContent OR typeContent = 'Saga') AND expirationDate >= :dateActual ORDER BY publicationDate DESC LIMIT 40")
    fun getActiveMoviesAndSagas(typeContent: String, dateActual: Long): LiveData<List<Content>>

    @Query("SELECT * FROM new_content WHERE typeContent = :typeContent AND expirationDate >= :dateActual ORDER BY publicationDate DESC LIMIT 40")
    fun getActiveByTypeList(typeContent: String, dateActual: Long): LiveData<List<Content>>

    /**
     * This is equivalent to getActiveMoviesAndSagas called with 'Película'. The type literals must
     * match the stored text exactly, accents and case included.
     */
    @Query("SELECT * FROM new_content WHERE (typeContent = 'Película' OR typeContent = 'Saga') AND expirationDate >= :dateActual ORDER BY publicationDate DESC LIMIT 40")
    fun getActiveMoviesAndSagasList(dateActual: Long): LiveData<List<Content>>

    /**
     * Rows of the type whose novelty period ended before dateActual, newest first, at most 40.
     */
    @Query("SELECT * FROM new_content WHERE typeContent = :typeContent AND expirationDate < :dateActual ORDER BY publicationDate DESC LIMIT 40")
    fun getExpiredByType(typeContent: String, dateActual: Long): LiveData<List<Content>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * from new_content WHERE id = :id LIMIT 1")
    suspend fun findNewContentById(id: Long): Content?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewContent(content: Content): Long

    @Delete
    suspend fun deleteNewContents(contents: Array<Content>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewContents(contents: ArrayList<Content>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceNewContents(contents: Array<Content>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertNewContents(contents: Array<Content>)

    @Query("DELETE FROM new_content")
    suspend fun deleteAll()
}
