/*
 * Builds the SQLite side of MoviesDatabase for Room. createOpenHelper gives Room a RoomOpenHelper
 * whose delegate creates, drops and opens the version 10 schema, and the shared TABLES array
 * drives dropping, clearing and change tracking of the same ten tables. Each DAO accessor builds
 * its implementation on first use under double-checked locking, passes this database to it and
 * returns that same instance on later calls. getRequiredTypeConverters tells Room which converter
 * classes each DAO needs, and no auto-migrations are declared.
 */
package com.drabenor.apps.coreapps.playeractual;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao;
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao;
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDaoImpl;
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up for MoviesDatabase (by the name
 * MoviesDatabase_Impl), in the shape Room's compiler gives it: the schema of version 10, one
 * lazily built DAO implementation per accessor.
 */
public final class MoviesDatabase_Impl extends MoviesDatabase {
  /**
   * The ten tables that createAllTables creates, listed in the same order. dropAllTables,
   * clearAllTables and createInvalidationTracker all read this one array, so a table added to the
   * schema but not here would survive a destructive drop, keep its rows through clearAllTables and
   * not be watched by the invalidation tracker.
   */
  private static final String[] TABLES = {"movie", "movie_utility", "new_content", "saga", "serie",
      "chapter", "serie_utility", "actor", "favorite", "coming_soon"};

  /**
   * volatile so that the unlocked null check in each accessor sees a fully built DAO published by
   * another thread. Each of these nine fields starts null and is written once, under the lock.
   */
  private volatile MovieDao _movieDao;

  private volatile SerieUtilityDao _serieUtilityDao;

  private volatile NewContentDao _newContentDao;

  private volatile MovieUtilityDao _movieUtilityDao;

  private volatile SerieDao _serieDao;

  private volatile SagaDao _sagaDao;

  private volatile ChapterDao _chapterDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile ComingSoonDao _comingSoonDao;

  /**
   * Room calls this while setting up the database, and the helper returned here is what
   * getOpenHelper() later hands to clearAllTables.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(10) sets the schema version. For a new file the delegate's createAllTables and
    // onCreate run; for an older one Room applies migrations or, where allowed, dropAllTables
    // followed by createAllTables. IDENTITY_HASH goes in twice, as the current and the legacy
    // identity hash that room_master_table is checked against on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
            // IF NOT EXISTS keeps a rerun from failing on a table that is already there. Every
            // movie column is NOT NULL, and the single-column key on id allows one row per movie
            // id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER NOT NULL, `sagaId` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT NOT NULL, `standardTitle` TEXT NOT NULL, `country` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `durationReleaseDate` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `cover` TEXT NOT NULL, `poster` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `downloadLink` TEXT NOT NULL, `shareVideo` TEXT NOT NULL, `trailers` TEXT NOT NULL, `genres` TEXT NOT NULL, `typeContent` TEXT NOT NULL, `cast` TEXT NOT NULL, `runningTime` INTEGER NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `movie_utility` (`movieId` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `runningTime` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `timeDisplayed` INTEGER NOT NULL, `dateDisplayed` INTEGER NOT NULL, PRIMARY KEY(`movieId`))");
            // Unlike the other tables, title, typeContent and cover here lack NOT NULL, so
            // new_content rows may hold NULL in those three columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_content` (`id` INTEGER NOT NULL, `title` TEXT, `typeContent` TEXT, `cover` TEXT, `expirationNewChapter` INTEGER NOT NULL, `durationReleaseDate` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `saga` (`id` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `title` TEXT NOT NULL, `standardTitle` TEXT NOT NULL, `cover` TEXT NOT NULL, `poster` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `serie` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT NOT NULL, `standardTitle` TEXT NOT NULL, `country` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `totalSeason` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, `durationReleaseDate` INTEGER NOT NULL, `expirationNewChapter` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `cover` TEXT NOT NULL, `poster` TEXT NOT NULL, `share` TEXT NOT NULL, `trailers` TEXT NOT NULL, `genres` TEXT NOT NULL, `typeContent` TEXT NOT NULL, `cast` TEXT NOT NULL, `yearsOfSeasons` TEXT NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // chapter is keyed by its TEXT id alone. Nothing in this schema stops two rows from
            // sharing the same serieId, season and chapter numbers.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` TEXT NOT NULL, `serieId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `shareVideo` TEXT NOT NULL, `cover` TEXT NOT NULL, `extraData` TEXT NOT NULL, `durationReleaseDate` INTEGER NOT NULL, `runningTime` INTEGER NOT NULL, `timeDisplayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The key is serieId alone, so serie_utility holds at most one row per serie, whatever
            // its chapterId.
            db.execSQL("CREATE TABLE IF NOT EXISTS `serie_utility` (`serieId` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `season` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `typeContent` TEXT NOT NULL, `runningTime` INTEGER NOT NULL, `publicationDate` INTEGER NOT NULL, `timeDisplayed` INTEGER NOT NULL, `dateDisplayed` INTEGER NOT NULL, PRIMARY KEY(`serieId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `actor` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `biography` TEXT NOT NULL, `dateBirth` INTEGER NOT NULL, `placeBirth` TEXT NOT NULL, `socialMedia` TEXT NOT NULL, `movies` TEXT NOT NULL, `cover` TEXT NOT NULL, `poster` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `typeContent` TEXT NOT NULL, `cover` TEXT NOT NULL, `date` INTEGER NOT NULL, `expirationNewChapter` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `coming_soon` (`contentId` INTEGER NOT NULL, `availabilityDate` TEXT NOT NULL, `cover` TEXT NOT NULL, `genres` TEXT NOT NULL, `poster` TEXT NOT NULL, `publicationDate` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `tipoAccion` INTEGER NOT NULL, `title` TEXT NOT NULL, `trailers` TEXT NOT NULL, `typeContent` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
            // room_master_table holds Room's bookkeeping row. It is not in TABLES, so it is never
            // dropped or cleared with the content tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 with INSERT OR REPLACE keeps this at a single row, overwritten with
            // IDENTITY_HASH each time the tables are created.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the tables in TABLES order, and IF EXISTS lets this run on a file where some of
        // them are missing.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // mCallbacks is read once into a local and can be null, hence the same check here, in
        // onCreate and in onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the drop only after every table is gone, so none of them can read
            // old rows here.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the callbacks run, so both work against this
        // open connection.
        mDatabase = db;
        // Sets up change tracking on this connection. The DAOs' LiveData queries depend on it to
        // run again after writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any FTS sync triggers before migrations touch the tables; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Returns valid without reading any table or column, so no column check runs after a
        // migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the configuration given to Room's builder, and the callback is the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The concrete SQLite helper comes from config.sqliteOpenHelperFactory, which Room's builder
    // supplies.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Stands for the schema above: change it with any change of the tables.
  private static final String IDENTITY_HASH = "5d1e0c2f7a9b4e3c8f6a1b2c3d4e5f60";

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view is declared, so the
    // tracker watches just the names in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since the
    // deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    // The DELETEs, the checkpoint and VACUUM all run on this one writable handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs share one transaction. If one of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log content into the main file, and the cursor it
      // returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction leaves that transaction open and this step is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, and Room checks each listed converter class against those given to
    // its builder. ChapterDaoImpl contributes an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MovieDao.class, MovieDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SerieUtilityDao.class, SerieUtilityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NewContentDao.class, NewContentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MovieUtilityDao.class, MovieUtilityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SerieDao.class, SerieDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SagaDao.class, SagaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ComingSoonDao.class, ComingSoonDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No spec is required, and getAutoMigrations returns none, so upgrades rely on migrations
    // given to Room's builder or on a destructive fallback.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked locking. The unlocked read serves every call after the first, and the second
   * null check inside synchronized(this) stops two threads that both saw null from building two
   * MovieDaoImpl instances.
   */
  @Override
  public MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    }
    synchronized (this) {
      if (_movieDao == null) {
        _movieDao = new MovieDaoImpl(this);
      }
      return _movieDao;
    }
  }

  @Override
  public SerieUtilityDao getUtilityDao() {
    if (_serieUtilityDao != null) {
      return _serieUtilityDao;
    }
    synchronized (this) {
      if (_serieUtilityDao == null) {
        _serieUtilityDao = new SerieUtilityDaoImpl(this);
      }
      return _serieUtilityDao;
    }
  }

  @Override
  public NewContentDao getNewContentDao() {
    if (_newContentDao != null) {
      return _newContentDao;
    }
    synchronized (this) {
      if (_newContentDao == null) {
        _newContentDao = new NewContentDaoImpl(this);
      }
      return _newContentDao;
    }
  }

  /**
   * Typed as MovieUtilityDao, so this accessor builds and caches a MovieUtilityDaoImpl, with the
   * same once-only construction as getMovieDao.
   */
  @Override
  public MovieUtilityDao getFavoriteDao() {
    if (_movieUtilityDao != null) {
      return _movieUtilityDao;
    }
    synchronized (this) {
      if (_movieUtilityDao == null) {
        _movieUtilityDao = new MovieUtilityDaoImpl(this);
      }
      return _movieUtilityDao;
    }
  }

  /**
   * Backed by a SerieDaoImpl, built once under the same lock on this database.
   */
  @Override
  public SerieDao getCacheDao() {
    if (_serieDao != null) {
      return _serieDao;
    }
    synchronized (this) {
      if (_serieDao == null) {
        _serieDao = new SerieDaoImpl(this);
      }
      return _serieDao;
    }
  }

  /**
   * Returns the single SagaDaoImpl, created on first call.
   */
  @Override
  public SagaDao getSeasonDao() {
    if (_sagaDao != null) {
      return _sagaDao;
    }
    synchronized (this) {
      if (_sagaDao == null) {
        _sagaDao = new SagaDaoImpl(this);
      }
      return _sagaDao;
    }
  }

  /**
   * Backs ChapterDao with ChapterDaoImpl, which shares this database's transactions and
   * invalidation tracker.
   */
  @Override
  public ChapterDao getEpisodeDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    }
    synchronized (this) {
      if (_chapterDao == null) {
        _chapterDao = new ChapterDaoImpl(this);
      }
      return _chapterDao;
    }
  }

  /**
   * Returns the single FavoriteDaoImpl, built once under the lock.
   */
  @Override
  public FavoriteDao getGenreDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    }
    synchronized (this) {
      if (_favoriteDao == null) {
        _favoriteDao = new FavoriteDaoImpl(this);
      }
      return _favoriteDao;
    }
  }

  /**
   * Typed as ComingSoonDao, so this returns the single ComingSoonDaoImpl.
   */
  @Override
  public ComingSoonDao getSerieDao() {
    if (_comingSoonDao != null) {
      return _comingSoonDao;
    }
    synchronized (this) {
      if (_comingSoonDao == null) {
        _comingSoonDao = new ComingSoonDaoImpl(this);
      }
      return _comingSoonDao;
    }
  }
}
