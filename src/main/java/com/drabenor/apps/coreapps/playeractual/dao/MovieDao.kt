/*
 * Room data-access interface for the movie table, offering LiveData lists capped by a caller's or
 * a fixed limit, PagingSources for scrolling lists, suspend lookups and write calls. LIKE filters
 * use the argument exactly as passed, so callers must add % wildcards themselves. Without
 * wildcards, LIKE compares the whole value and ignores ASCII case. Most lists are ordered newest
 * first by publicationDate or releaseDate.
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
import app.model2.Movie

@Dao
interface MovieDao {
    @Query("SELECT * from movie ORDER BY releaseDate DESC")
    fun getAllMovies(): LiveData<List<Movie>>

    @Query("SELECT * from movie WHERE id = :movieId")
    fun getMovieLive(movieId: Long): LiveData<Movie>

    /**
     * This and findMovieByIdSuspend run the same lookup, and both return null when no row has the
     * id.
     */
    @Query("SELECT * from movie WHERE id = :movieId LIMIT 1")
    suspend fun findMovieById(movieId: Long): Movie?

    @Query("SELECT * from movie WHERE id = :movieId")
    suspend fun findMovieByIdSuspend(movieId: Long): Movie?

    @Query("SELECT * FROM movie WHERE (extraData LIKE:tmdbID OR originalTitle LIKE:originalTitle) ORDER BY releaseDate DESC LIMIT 1")
    suspend fun findMovieByTmdbOrTitle(tmdbID: String, originalTitle: String): Movie?

    @Query(
        "SELECT * FROM movie " +
                "WHERE (standardTitle LIKE:query OR originalTitle LIKE:query) ORDER BY releaseDate DESC LIMIT :limitItems"
    )
    /**
     * A movie matches when either standardTitle or originalTitle matches the query, and at most
     * limitItems rows are returned.
     */
    fun searchMoviesByTitle(query: String, limitItems: Int): LiveData<List<Movie>>

    @Query(
        "SELECT * FROM movie WHERE releaseDate <= '2006' ORDER BY publicationDate DESC LIMIT :limitItems"
    )
    /**
     * The filter is on releaseDate but the order is by publicationDate, newest first.
     * getMoviesPagedBefore2006 applies the same filter with no limit, as a PagingSource.
     */
    fun getMoviesReleasedUpTo2006(limitItems: Int): LiveData<List<Movie>>

    /**
     * RANDOM() reshuffles on every run, so each change to the movie table makes the LiveData emit
     * a new order.
     */
    @Query("SELECT * FROM movie ORDER BY RANDOM() LIMIT :limitItems")
    fun getRandomMovies(limitItems: Int): LiveData<List<Movie>>

    @Query("SELECT * from movie WHERE genres LIKE:category ORDER BY publicationDate DESC LIMIT :limitItems")
    fun getMoviesByGenreLimited(limitItems: Int, category: String): LiveData<List<Movie>>

    @Query(
        "SELECT * from movie WHERE (typeContent = 'peliculas' OR typeContent = 'Saga') AND releaseDate LIKE:year " +
                "ORDER BY publicationDate DESC LIMIT 40"
    )
    /**
     * Only typeContent values equal to 'peliculas' or 'Saga' match, compared exactly and
     * case-sensitively, and the list is capped at 40 rows.
     */
    fun getSagaMoviesByYear(year: String): LiveData<List<Movie>>

    @Query("SELECT * FROM movie WHERE releaseDate <= '2006' ORDER BY publicationDate DESC")
    fun getMoviesPagedBefore2006(): PagingSource<Int, Movie>

    /*
     * Query para recuperar películas por categoría:
     * coincidencias con el texto pasado en category
     */
    @Query("SELECT * FROM movie WHERE typeContent = :typeContent AND genres LIKE:category ORDER BY publicationDate DESC")
    fun getPagedMoviesByTypeAndGenre(typeContent: String, category: String): PagingSource<Int, Movie>

    @Query("SELECT * from movie WHERE typeContent = :typeContent AND shareVideo LIKE:query ORDER BY publicationDate DESC")
    fun getPagedMoviesByShareVideo(typeContent: String, query: String): PagingSource<Int, Movie>

    @Query("SELECT * FROM movie WHERE typeContent = :typeContent AND genres LIKE:category ORDER BY publicationDate DESC LIMIT :limitItems")
    fun getMoviesByTypeAndGenreLimited(typeContent: String, category: String, limitItems: Int): LiveData<List<Movie>>

    @Query("SELECT * from movie WHERE sagaId = :movieId ORDER BY releaseDate ASC LIMIT :limitItems")
    fun getSagaMovies(movieId: Long, limitItems: Int): LiveData<List<Movie>>

    /**
     * The column name cast is quoted with backticks because CAST is an SQL keyword.
     */
    @Query("SELECT * FROM movie WHERE `cast` LIKE:castName ORDER BY releaseDate DESC LIMIT :limitItems")
    fun getMoviesByCast(castName: String, limitItems: Int): LiveData<List<Movie>>

    /* Inserta en la llave primaria, en caso de conflicto lo reemplaza */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovie(movie: Movie): Long

    @Delete
    suspend fun deleteMovies(movies: Array<Movie>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(movies: ArrayList<Movie>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceMovies(movies: Array<Movie>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMovies(vararg movies: Movie)

    @Query("DELETE FROM movie")
    suspend fun deleteAll()
}
