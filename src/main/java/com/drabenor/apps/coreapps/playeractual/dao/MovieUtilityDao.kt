/*
 * Room data-access interface for the movie_utility table of Movie2 rows, read by movieId and
 * written with insert-or-replace, update and delete calls. The continue-watching list keeps rows
 * whose timeDisplayed is at least 180000 and at least 180000 below runningTime, or any row with a
 * runningTime of 0, most recent dateDisplayed first. For example, with runningTime 6000000 a row
 * qualifies for timeDisplayed from 180000 to 5820000.
 */
package com.drabenor.apps.coreapps.playeractual.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model2.Movie2

@Dao
interface MovieUtilityDao {
    @Query("SELECT * from movie_utility ORDER BY publicationDate DESC")
    fun getAllMovieUtilities(): LiveData<List<Movie2>>

    @Query("SELECT * from movie_utility WHERE movieId = :movieId")
    fun getMovieUtilityLive(movieId: Long): LiveData<Movie2?>

    @Query("SELECT * from movie_utility WHERE movieId = :movieId LIMIT 1")
    suspend fun findMovieUtilityById(movieId: Long): Movie2?

    @Query("SELECT * FROM movie_utility WHERE timeDisplayed >= 180000 AND (timeDisplayed <= (runningTime-180000) OR runningTime==0) ORDER BY dateDisplayed DESC")
    fun getContinueWatchingMovies(): LiveData<List<Movie2>>

    /**
     * On a key conflict the old row is deleted and the new one inserted, and the call returns the
     * new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieUtility(movieUtility: Movie2): Long

    @Delete
    suspend fun deleteMovieUtilities(movieUtilities: Array<Movie2>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMovieUtilities(movieUtilities: Array<Movie2>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieUtilities(movieUtilities: ArrayList<Movie2>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceMovieUtilities(movieUtilities: Array<Movie2>)

    @Query("DELETE FROM movie_utility")
    suspend fun deleteAll()
}
