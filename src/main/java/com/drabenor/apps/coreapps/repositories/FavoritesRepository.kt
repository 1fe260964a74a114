/*
 * Wraps FavoriteDao so screens can read, look up, add and remove favourites. Both list getters
 * return the same DAO query. Lookups go by content id. Deletion passes the single row inside a
 * one-element array.
 */
package com.drabenor.apps.coreapps.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import app.model2.Favorite
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The user's favourites, stored in the favorite table (newest date first).
 */
class FavoritesRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val favoriteDao: FavoriteDao
) {
    fun getFavorites(): LiveData<List<Favorite>> = favoriteDao.getFavorites()

    /**
     * This runs the same DAO query as getFavorites, so the two return equal results.
     */
    fun getFavoritesLive(): LiveData<List<Favorite>> = favoriteDao.getFavorites()

    /**
     * Returns null when no favourite is stored for this content id.
     */
    suspend fun getFavoriteById(contentId: Long): Favorite? = favoriteDao.findFavoriteByContentId(contentId)

    suspend fun insertFavorite(favorite: Favorite): Long = favoriteDao.insertFavorite(favorite)

    suspend fun deleteFavorite(favorite: Favorite) = favoriteDao.deleteFavorites(arrayOf(favorite))
}
