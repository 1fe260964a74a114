/*
 * Maps the `movie` table to and from Movie objects through SQL text, parameter binding and one
 * shared row converter. Every read builds a RoomSQLiteQuery, binds its parameters and hands a
 * Callable to Room: LiveData reads re-run it whenever the `movie` table is invalidated, suspend
 * reads run it once on a coroutine, and paging reads wrap it in a LimitOffsetPagingSource. All
 * reads turn rows into Movie objects through __entityCursorConverter_appModel2Movie. All writes go
 * through the three entity adapters or the shared delete-all statement built in the constructor,
 * each inside its own transaction.
 */
package com.drabenor.apps.coreapps.playeractual.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.Movie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `movie` table for Movie rows, in the shape Room's compiler gives MovieDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class MovieDaoImpl implements MovieDao {
  /**
   * Database every query and statement runs against; its invalidation tracker drives the LiveData
   * reads and its transactions wrap every write.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole Movie into the INSERT OR REPLACE statement; used by insertMovie, insertMovies
   * and replaceMovies.
   */
  private final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  /**
   * Deletes by id only, so just the id of each Movie passed to deleteMovies matters.
   */
  private final EntityDeletionOrUpdateAdapter<Movie> __deletionAdapterOfMovie;

  /**
   * Rewrites every column of the row whose id matches; used by upsertMovies.
   */
  private final EntityDeletionOrUpdateAdapter<Movie> __updateAdapterOfMovie;

  /**
   * Holds one reusable DELETE statement; callers must acquire it and give it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All four statements are built here once and reused for the life of the DAO, so column lists
   * and bind positions must be changed together in the SQL text and in the matching bind method.
   */
  public MovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that already has the same `id` (or hits another unique
        // constraint) is deleted and the new row takes its place, so inserting an existing id
        // overwrites it instead of failing. The 22 placeholders follow the column list order and
        // bind takes positions 1 to 22 in that order.
        return "INSERT OR REPLACE INTO `movie` (`id`,`sagaId`,`title`,`originalTitle`,`standardTitle`,`country`,`synopsis`,`releaseDate`,`durationReleaseDate`,`expirationDate`,`publicationDate`,`cover`,`poster`,`videoUrl`,`downloadLink`,`shareVideo`,`trailers`,`genres`,`typeContent`,`cast`,`runningTime`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        // Positions are 1-based and must match the column list: id is 1, sagaId is 2, and so on up
        // to extraData at 22.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSagaId());
        // Nullable String fields go through bindNull when null, because a null cannot be passed to
        // bindString; this pattern repeats for every String column.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSynopsis());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDate());
        }
        // Long and int fields are primitives here and are bound directly, so they never become SQL
        // NULL.
        stmt.bindLong(9, value.getDurationReleaseDate());
        stmt.bindLong(10, value.getExpirationDate());
        stmt.bindLong(11, value.getPublicationDate());
        if (value.getCover() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPoster());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoUrl());
        }
        if (value.getDownloadLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadLink());
        }
        // Position 16 is the `shareVideo` column, and it is filled from getProducer; the row
        // converter reads `shareVideo` back into the same constructor slot, so the two stay in
        // step.
        if (value.getProducer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProducer());
        }
        if (value.getTrailers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrailers());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenres());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTypeContent());
        }
        if (value.getCast() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCast());
        }
        stmt.bindLong(21, value.getRunningTime());
        if (value.getExtraData() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtraData());
        }
      }
    };
    // Only id is bound, so a Movie whose other fields are stale still deletes the stored row with
    // that id.
    this.__deletionAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `movie` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same 22 values as the insert adapter plus the id again for the WHERE clause, 23
    // positions in all.
    this.__updateAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose `id` already exists are touched; a Movie with an id absent from the
        // table changes nothing. OR REPLACE applies when the new values clash with a unique
        // constraint of another row, which is then removed.
        return "UPDATE OR REPLACE `movie` SET `id` = ?,`sagaId` = ?,`title` = ?,`originalTitle` = ?,`standardTitle` = ?,`country` = ?,`synopsis` = ?,`releaseDate` = ?,`durationReleaseDate` = ?,`expirationDate` = ?,`publicationDate` = ?,`cover` = ?,`poster` = ?,`videoUrl` = ?,`downloadLink` = ?,`shareVideo` = ?,`trailers` = ?,`genres` = ?,`typeContent` = ?,`cast` = ?,`runningTime` = ?,`extraData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        // Positions 1 to 22 mirror the insert adapter exactly, so a column added to one must be
        // added to the other in the same place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSagaId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSynopsis());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDate());
        }
        stmt.bindLong(9, value.getDurationReleaseDate());
        stmt.bindLong(10, value.getExpirationDate());
        stmt.bindLong(11, value.getPublicationDate());
        if (value.getCover() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPoster());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoUrl());
        }
        if (value.getDownloadLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadLink());
        }
        if (value.getProducer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProducer());
        }
        if (value.getTrailers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrailers());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenres());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTypeContent());
        }
        if (value.getCast() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCast());
        }
        stmt.bindLong(21, value.getRunningTime());
        if (value.getExtraData() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtraData());
        }
        // Position 23 feeds `WHERE id = ?`; since position 1 also sets `id` to the same value, the
        // row keeps its key.
        stmt.bindLong(23, value.getId());
      }
    };
    // Clears the whole table with no WHERE clause; Room reuses the compiled statement across
    // deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM movie";
      }
    };
  }

  @Override
  public LiveData<List<Movie>> getAllMovies() {
    // Ordering is on releaseDate, a text column, so rows sort by character order rather than by
    // date; this only matches time order if all values share one format.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie ORDER BY releaseDate DESC", 0);
    // The `movie` table name makes the LiveData re-query on any write to that table; false means
    // the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        // The statement is reused on every re-run, so it is not released here but in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth; an empty table yields an empty list,
          // not null.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive any single run because the LiveData can re-run the Callable
      // many times, so it goes back to Room's pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Movie> getMovieLive(final long movieId) {
    // The id is bound once here and stays the same for every re-run of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE id = ?", 1);
    _statement.bindLong(1, movieId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<Movie>() {
      @Override
      public Movie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // At most one row is used even though the query has no LIMIT; moveToFirst is false when
          // no row has that id.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie(_cursor);
          }
          // A missing id gives the LiveData a null value rather than an error, and later inserts
          // of that id will re-run the query and emit the Movie.
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findMovieById(final long movieId, final Continuation<? super Movie> continuation) {
    // LIMIT 1 stops SQLite after the first match; the result is otherwise the same as
    // findMovieByIdSuspend.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, movieId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable once on Room's query dispatcher and resumes the continuation with its
    // result; false means no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Movie>() {
      @Override
      public Movie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie(_cursor);
          }
          return null;
        } finally {
          // The statement is released right after use because this Callable runs only once, unlike
          // the LiveData reads that keep it until finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findMovieByIdSuspend(final long movieId, final Continuation<? super Movie> continuation) {
    // Same lookup as findMovieById without LIMIT 1; the converter still reads only the first row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE id = ?", 1);
    _statement.bindLong(1, movieId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Movie>() {
      @Override
      public Movie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findMovieByTmdbOrTitle(final String tmdbID, final String originalTitle, final Continuation<? super Movie> continuation) {
    // Both values are used as LIKE patterns exactly as given, so callers must add any % or _
    // wildcards themselves; without them the match is a whole-string comparison that ignores ASCII
    // case. The newest match by releaseDate wins when both conditions hit several rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE (extraData LIKE? OR originalTitle LIKE?) ORDER BY releaseDate DESC LIMIT 1", 2);
    // A null binds SQL NULL, and `x LIKE NULL` is never true, so a null argument turns that side
    // of the OR off; with both null no row can match and the result is null.
    if (tmdbID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tmdbID);
    }
    if (originalTitle == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, originalTitle);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Movie>() {
      @Override
      public Movie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Movie>> searchMoviesByTitle(final String query, final int limitItems) {
    // The same query string is matched against standardTitle and originalTitle, so it is bound at
    // both positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE (standardTitle LIKE? OR originalTitle LIKE?) ORDER BY releaseDate DESC LIMIT ?", 3);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    // Repeats the null check for the second slot; both slots must always hold the same value.
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    // A negative limit means no limit in SQLite, and 0 returns an empty list.
    _statement.bindLong(3, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getMoviesReleasedUpTo2006(final int limitItems) {
    // The date test is a text comparison against the literal '2006', so it follows character
    // order, for example '1998-04-01' is below '2006'; results are then ordered by the numeric
    // publicationDate, newest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE releaseDate <= '2006' ORDER BY publicationDate DESC LIMIT ?", 1);
    _statement.bindLong(1, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getRandomMovies(final int limitItems) {
    // ORDER BY RANDOM() is evaluated on each run, so every invalidation of the `movie` table sends
    // observers a new random selection.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie ORDER BY RANDOM() LIMIT ?", 1);
    _statement.bindLong(1, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getMoviesByGenreLimited(final int limitItems, final String category) {
    // category is a LIKE pattern on the text of genres, so a value such as %Drama% matches any row
    // whose genres string contains that word.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE genres LIKE? ORDER BY publicationDate DESC LIMIT ?", 2);
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    _statement.bindLong(2, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getSagaMoviesByYear(final String year) {
    // The two typeContent values and the cap of 40 rows are fixed in the SQL; only the releaseDate
    // pattern comes from year, used as given by LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE (typeContent = 'peliculas' OR typeContent = 'Saga') AND releaseDate LIKE? ORDER BY publicationDate DESC LIMIT 40", 1);
    if (year == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, year);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, Movie> getMoviesPagedBefore2006() {
    // No LIMIT here, because LimitOffsetPagingSource adds its own LIMIT and OFFSET for each page
    // it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE releaseDate <= '2006' ORDER BY publicationDate DESC", 0);
    // The table name lets the paging source invalidate itself when `movie` changes, so a fresh
    // source must then be obtained from this method.
    return new LimitOffsetPagingSource<Movie>(_statement, __db, "movie") {
      // Receives a cursor already limited to one page and turns each row into a Movie with the
      // shared converter.
      @Override
      protected List<Movie> convertRows(final Cursor cursor) {
        final List<Movie> _result = new ArrayList<Movie>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_appModel2Movie(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, Movie> getPagedMoviesByTypeAndGenre(final String typeContent, final String category) {
    // typeContent must match exactly while category is a LIKE pattern; a null for either binds
    // NULL, and neither `= NULL` nor `LIKE NULL` is ever true, so no rows are returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE typeContent = ? AND genres LIKE? ORDER BY publicationDate DESC", 2);
    if (typeContent == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeContent);
    }
    if (category == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, category);
    }
    return new LimitOffsetPagingSource<Movie>(_statement, __db, "movie") {
      @Override
      protected List<Movie> convertRows(final Cursor cursor) {
        final List<Movie> _result = new ArrayList<Movie>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_appModel2Movie(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, Movie> getPagedMoviesByShareVideo(final String typeContent, final String query) {
    // query is matched against the `shareVideo` column by LIKE, with typeContent matched exactly,
    // newest publicationDate first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE typeContent = ? AND shareVideo LIKE? ORDER BY publicationDate DESC", 2);
    if (typeContent == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeContent);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    return new LimitOffsetPagingSource<Movie>(_statement, __db, "movie") {
      @Override
      protected List<Movie> convertRows(final Cursor cursor) {
        final List<Movie> _result = new ArrayList<Movie>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_appModel2Movie(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public LiveData<List<Movie>> getMoviesByTypeAndGenreLimited(final String typeContent, final String category, final int limitItems) {
    // LiveData form of getPagedMoviesByTypeAndGenre with a row cap instead of paging; positions 1
    // to 3 are typeContent, category and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE typeContent = ? AND genres LIKE? ORDER BY publicationDate DESC LIMIT ?", 3);
    if (typeContent == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeContent);
    }
    if (category == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, category);
    }
    _statement.bindLong(3, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getSagaMovies(final long movieId, final int limitItems) {
    // movieId is compared with the sagaId column, so this returns the rows sharing that saga id,
    // oldest releaseDate first by text order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie WHERE sagaId = ? ORDER BY releaseDate ASC LIMIT ?", 2);
    _statement.bindLong(1, movieId);
    _statement.bindLong(2, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> getMoviesByCast(final String castName, final int limitItems) {
    // `cast` is back-quoted in the SQL to keep it from being read as the SQL CAST keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE `cast` LIKE? ORDER BY releaseDate DESC LIMIT ?", 2);
    if (castName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, castName);
    }
    _statement.bindLong(2, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertMovie(final Movie movie, final Continuation<? super Long> continuation) {
    // true requests a transaction context for the write; the Callable still opens its own
    // transaction explicitly below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Every write follows begin, work, setTransactionSuccessful, then endTransaction in
        // finally, so an exception before setTransactionSuccessful rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMovie.insertAndReturnId(movie);
          // Must come after the insert and before endTransaction; skipping it would make
          // endTransaction roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path so the transaction is never left open, even when insertAndReturnId
          // throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMovies(final Movie[] movies, final Continuation<? super Unit> continuation) {
    // Deletes each Movie by id in one transaction, so either all deletions are kept or, on an
    // exception, none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows returned by handleMultiple is not used; ids that are absent
          // are simply skipped.
          __deletionAdapterOfMovie.handleMultiple(movies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMovies(final ArrayList<Movie> movies, final Continuation<? super List<Long>> continuation) {
    // Inserts the whole list in one transaction and returns one row id per Movie, in the list
    // order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, a Movie whose id already exists replaces
          // that row instead of aborting the batch.
          final List<Long> _result = __insertionAdapterOfMovie.insertAndReturnIdsList(movies);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceMovies(final Movie[] movies, final Continuation<? super Unit> continuation) {
    // Same write as insertMovies for an array, but the row ids are not returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each Movie goes through INSERT OR REPLACE, so existing ids are overwritten and new ids
          // are added.
          __insertionAdapterOfMovie.insert(movies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertMovies(final Movie[] movies, final Continuation<? super Unit> continuation) {
    // Writes go through the UPDATE adapter, so each Movie only changes a row that already has its
    // id; none are inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per Movie and its affected-row count is discarded,
          // so Movies with no stored row fail silently.
          __updateAdapterOfMovie.handleMultiple(movies);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Empties the `movie` table in a transaction; observers of the LiveData reads then receive
    // empty results.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and must be returned through
        // release afterwards so the shared instance can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and in finally, so the shared statement is given back
          // even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Builds one Movie from the cursor's current row; callers position the cursor first and call
   * this once per row.
   */
  private static Movie __entityCursorConverter_appModel2Movie(final Cursor cursor) {
    // Column indices are found by name, so the order of columns in the SELECT does not matter; a
    // query without one of these 22 columns throws IllegalArgumentException here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfSagaId = CursorUtil.getColumnIndexOrThrow(cursor, "sagaId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(cursor, "originalTitle");
    final int _cursorIndexOfStandardTitle = CursorUtil.getColumnIndexOrThrow(cursor, "standardTitle");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(cursor, "synopsis");
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
    final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "durationReleaseDate");
    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
    final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(cursor, "downloadLink");
    // The `shareVideo` column is read into the value that the insert and update adapters take from
    // getProducer, keeping both directions in the same slot.
    final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(cursor, "shareVideo");
    final int _cursorIndexOfTrailers = CursorUtil.getColumnIndexOrThrow(cursor, "trailers");
    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
    final int _cursorIndexOfTypeContent = CursorUtil.getColumnIndexOrThrow(cursor, "typeContent");
    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
    final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(cursor, "runningTime");
    final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
    // id and sagaId are read as longs with no null check; every long and int column below is
    // handled the same way.
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final long _tmpSagaId = cursor.getLong(_cursorIndexOfSagaId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpOriginalTitle;
    if (cursor.isNull(_cursorIndexOfOriginalTitle)) {
      _tmpOriginalTitle = null;
    } else {
      _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
    }
    final String _tmpStandardTitle;
    if (cursor.isNull(_cursorIndexOfStandardTitle)) {
      _tmpStandardTitle = null;
    } else {
      _tmpStandardTitle = cursor.getString(_cursorIndexOfStandardTitle);
    }
    final String _tmpCountry;
    if (cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpSynopsis;
    if (cursor.isNull(_cursorIndexOfSynopsis)) {
      _tmpSynopsis = null;
    } else {
      _tmpSynopsis = cursor.getString(_cursorIndexOfSynopsis);
    }
    final String _tmpReleaseDate;
    if (cursor.isNull(_cursorIndexOfReleaseDate)) {
      _tmpReleaseDate = null;
    } else {
      _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
    }
    // The three numeric date columns are read as longs, unlike releaseDate, which is text.
    final long _tmpDurationReleaseDate = cursor.getLong(_cursorIndexOfDurationReleaseDate);
    final long _tmpExpirationDate = cursor.getLong(_cursorIndexOfExpirationDate);
    final long _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
    final String _tmpCover;
    if (cursor.isNull(_cursorIndexOfCover)) {
      _tmpCover = null;
    } else {
      _tmpCover = cursor.getString(_cursorIndexOfCover);
    }
    final String _tmpPoster;
    if (cursor.isNull(_cursorIndexOfPoster)) {
      _tmpPoster = null;
    } else {
      _tmpPoster = cursor.getString(_cursorIndexOfPoster);
    }
    final String _tmpVideoUrl;
    if (cursor.isNull(_cursorIndexOfVideoUrl)) {
      _tmpVideoUrl = null;
    } else {
      _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
    }
    final String _tmpDownloadLink;
    if (cursor.isNull(_cursorIndexOfDownloadLink)) {
      _tmpDownloadLink = null;
    } else {
      _tmpDownloadLink = cursor.getString(_cursorIndexOfDownloadLink);
    }
    final String _tmpProducer;
    if (cursor.isNull(_cursorIndexOfProducer)) {
      _tmpProducer = null;
    } else {
      _tmpProducer = cursor.getString(_cursorIndexOfProducer);
    }
    final String _tmpTrailers;
    if (cursor.isNull(_cursorIndexOfTrailers)) {
      _tmpTrailers = null;
    } else {
      _tmpTrailers = cursor.getString(_cursorIndexOfTrailers);
    }
    final String _tmpGenres;
    if (cursor.isNull(_cursorIndexOfGenres)) {
      _tmpGenres = null;
    } else {
      _tmpGenres = cursor.getString(_cursorIndexOfGenres);
    }
    final String _tmpTypeContent;
    if (cursor.isNull(_cursorIndexOfTypeContent)) {
      _tmpTypeContent = null;
    } else {
      _tmpTypeContent = cursor.getString(_cursorIndexOfTypeContent);
    }
    final String _tmpCast;
    if (cursor.isNull(_cursorIndexOfCast)) {
      _tmpCast = null;
    } else {
      _tmpCast = cursor.getString(_cursorIndexOfCast);
    }
    // runningTime is the only column read as int.
    final int _tmpRunningTime = cursor.getInt(_cursorIndexOfRunningTime);
    final String _tmpExtraData;
    if (cursor.isNull(_cursorIndexOfExtraData)) {
      _tmpExtraData = null;
    } else {
      _tmpExtraData = cursor.getString(_cursorIndexOfExtraData);
    }
    // Constructor arguments follow the column order of the insert statement; reordering either
    // side without the other would put values into the wrong fields.
    return new Movie(_tmpId, _tmpSagaId, _tmpTitle, _tmpOriginalTitle, _tmpStandardTitle, _tmpCountry, _tmpSynopsis, _tmpReleaseDate, _tmpDurationReleaseDate, _tmpExpirationDate, _tmpPublicationDate, _tmpCover, _tmpPoster, _tmpVideoUrl, _tmpDownloadLink, _tmpProducer, _tmpTrailers, _tmpGenres, _tmpTypeContent, _tmpCast, _tmpRunningTime, _tmpExtraData);
  }

  /**
   * Empty because every Movie column is a String, long or int, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
