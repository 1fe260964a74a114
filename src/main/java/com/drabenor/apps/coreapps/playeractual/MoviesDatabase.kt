/*
 * Declares the Room database over ten entity classes at schema version 10, with one abstract DAO
 * property per DAO interface that Room implements in its generated subclass. Callers get DAOs
 * through these properties, and the companion holds the database file name and a schema migration.
 */
package com.drabenor.apps.coreapps.playeractual

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.model2.Actor
import app.model2.Chapter
import app.model2.ComingSoon
import app.model2.Content
import app.model2.Favorite
import app.model2.Movie
import app.model2.Movie2
import app.model2.Saga
import app.model2.Serie
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao

/**
 * Room checks the entity schema against the stored one when it opens the database, so any change
 * to these entity classes needs a version bump and a matching migration, or the open fails;
 * exportSchema = false means no schema JSON is written.
 */
@Database(
    entities = [Movie::class, Movie2::class, Content::class, Saga::class,
        Serie::class, Chapter::class, SerieUtility::class, Actor::class, Favorite::class, ComingSoon::class], version = 10, exportSchema = false
)
abstract class MoviesDatabase : RoomDatabase() {

    abstract val movieDao: MovieDao

    abstract val utilityDao: SerieUtilityDao

    abstract val newContentDao: NewContentDao

    abstract val favoriteDao: MovieUtilityDao

    abstract val cacheDao: SerieDao

    abstract val seasonDao: SagaDao

    abstract val episodeDao: ChapterDao

    abstract val genreDao: FavoriteDao

    abstract val serieDao: ComingSoonDao

    companion object {
        const val DATABASE_NAME = "db_pelisvideos_plus_app"

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable, so existing rows get NULL for typeContent and the 8
                // to 9 step needs no data copy.
                database.execSQL("ALTER TABLE serie_utility ADD COLUMN typeContent TEXT")
            }
        }
    }
}
