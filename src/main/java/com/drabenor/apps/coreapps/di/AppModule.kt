/*
 * Gives Hilt its app-wide bindings: one Room database with its DAOs, Firebase Analytics and Remote
 * Config, and two SharedPreferences instances. The database is built once, and every DAO provider
 * reads a property from that same instance, so all DAOs share one database. The plain and
 * encrypted preferences are stored in separate files, and consumers pick one through the @Named
 * value from PreferenceNames.
 */
package com.drabenor.apps.coreapps.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.drabenor.apps.coreapps.playeractual.MoviesDatabase
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AppModule {

   @Singleton
   @Provides
   fun provideDatabase(
      @ApplicationContext context: Context
   ): MoviesDatabase {
      // With destructive fallback, a schema version change that has no registered migration drops
      // and recreates every table, so stored data is lost.
      return Room.databaseBuilder(context, MoviesDatabase::class.java, "db_pelisvideos_plus_app").fallbackToDestructiveMigration().build()
   }

   /**
    * Hilt binds each DAO by its return type, which comes from the property read here, so the
    * provider function's name has no effect on which DAO is injected.
    */
   @Singleton
   @Provides
   fun provideComingSoonDao(database: MoviesDatabase) = database.serieDao

   @Singleton
   @Provides
   fun provideMovieDao(database: MoviesDatabase) = database.movieDao

   @Singleton
   @Provides
   fun provideSerieDao(database: MoviesDatabase) = database.cacheDao

   @Singleton
   @Provides
   fun provideFavoriteDao(database: MoviesDatabase) = database.genreDao

   @Singleton
   @Provides
   fun provideSagaDao(database: MoviesDatabase) = database.seasonDao

   @Singleton
   @Provides
   fun provideMovieUtilityDao(database: MoviesDatabase) = database.favoriteDao

   @Singleton
   @Provides
   fun provideSerieUtilityDao(database: MoviesDatabase) = database.utilityDao

   @Singleton
   @Provides
   fun provideChapterDao(database: MoviesDatabase) = database.episodeDao

   @Singleton
   @Provides
   fun provideNewContentDao(database: MoviesDatabase) = database.newContentDao

   /**
    * This binding is unscoped, but getInstance returns the process-wide analytics object, so every
    * injection sees the same instance.
    */
   @Provides
   fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

   @Provides
   fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

   @Named(PreferenceNames.SHARED_PREFERENCES_NAMED)
   @Reusable
   @Provides
   fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
      val prefs = context.getSharedPreferences(PreferenceNames.DATA_CORE_APP_PREFS, Context.MODE_PRIVATE)
      return prefs
   }

   @Named(PreferenceNames.ENCRYPTED_SHARED_PREFERENCES_NAMED)
   @Reusable
   @Provides
   fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
      // The master key is AES256-GCM, held in the Android Keystore. Preference keys are encrypted
      // deterministically with AES256-SIV so lookups by name still work, and values are encrypted
      // with AES256-GCM.
      val prefs = EncryptedSharedPreferences.create(
         context,
         PreferenceNames.DATA_CORE_PREFS,
         MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
         EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
         EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      )
      return prefs
   }
}
