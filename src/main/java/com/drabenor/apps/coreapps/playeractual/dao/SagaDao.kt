/*
 * Room data-access interface for the saga table. Sagas are listed newest publicationDate first,
 * either capped by limitItems or through a PagingSource that reloads when the table changes. There
 * are also lookups by id, a title search and write calls.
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
import app.model2.Saga

@Dao
interface SagaDao {
    @Query("SELECT * from saga ORDER BY publicationDate DESC LIMIT :limitItems")
    fun getRecentSagas(limitItems: Int): LiveData<List<Saga>>

    @Query("SELECT * from saga ORDER BY publicationDate DESC")
    fun getAllSagasPaged(): PagingSource<Int, Saga>

    /**
     * movieId is matched against the saga id column, and the call returns null when no saga has
     * it.
     */
    @Query("SELECT * from saga WHERE id = :movieId LIMIT 1")
    suspend fun findSagaById(movieId: Long): Saga?

    @Query("SELECT * from saga WHERE id = :sagaId")
    fun getSagaLive(sagaId: Long): LiveData<Saga>

    /**
     * Only standardTitle is searched, and query is used as given, so wrap it in % for a substring
     * match.
     */
    @Query("SELECT * FROM saga WHERE standardTitle LIKE:query ORDER BY publicationDate DESC LIMIT :limitItems")
    fun searchSagasByTitle(query: String, limitItems: Int): LiveData<List<Saga>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSaga(saga: Saga): Long

    @Delete
    suspend fun deleteSagas(sagas: Array<Saga>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSagas(sagas: ArrayList<Saga>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceSagas(sagas: Array<Saga>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSagas(vararg sagas: Saga)

    @Query("DELETE FROM saga")
    suspend fun deleteAll()
}
