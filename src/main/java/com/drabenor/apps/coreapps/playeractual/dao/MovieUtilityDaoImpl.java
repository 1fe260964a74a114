/*
 * Reads and writes Movie2 rows in the movie_utility table, one row per movieId with a title,
 * cover, running time, publication date and two displayed values. Prepared adapters built once in
 * the constructor turn a Movie2 into bound SQL for insert-or-replace, delete and update, and a
 * shared statement clears the table. The LiveData getters keep one bound query each and run it
 * again whenever movie_utility changes. The suspending calls run once through CoroutinesRoom, and
 * every write wraps its adapter call in a begin, mark-successful and end transaction on the same
 * database. Rows are mapped back to Movie2 by one static cursor converter.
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

import app.model2.Movie2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `movie_utility` table for Movie2 rows, in the shape Room's compiler gives MovieUtilityDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class MovieUtilityDaoImpl implements MovieUtilityDao {
  /**
   * Database shared by every adapter, query and transaction in this class; all writes begin and
   * end their transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Feeds insertMovieUtility, insertMovieUtilities and replaceMovieUtilities; its INSERT OR
   * REPLACE removes a row that collides on a uniqueness constraint instead of failing.
   */
  private final EntityInsertionAdapter<Movie2> __insertionAdapterOfMovie2;

  /**
   * Deletes by movieId alone, so only the id of each passed Movie2 matters.
   */
  private final EntityDeletionOrUpdateAdapter<Movie2> __deletionAdapterOfMovie2;

  /**
   * Rewrites every column of the row matched by movieId; used by upsertMovieUtilities.
   */
  private final EntityDeletionOrUpdateAdapter<Movie2> __updateAdapterOfMovie2;

  /**
   * One reusable DELETE statement; callers must acquire it and release it so later calls can reuse
   * the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MovieUtilityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie2 = new EntityInsertionAdapter<Movie2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `movie_utility` (`movieId`,`title`,`cover`,`runningTime`,`publicationDate`,`timeDisplayed`,`dateDisplayed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie2 value) {
        // Placeholders 1 to 7 follow the column list in createQuery, so adding a column means
        // changing both in the same order.
        stmt.bindLong(1, value.getMovieId());
        // Null strings go through bindNull so the column stores SQL NULL; the numeric fields are
        // bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        stmt.bindLong(4, value.getRunningTime());
        stmt.bindLong(5, value.getPublicationDate());
        stmt.bindLong(6, value.getTimeDisplayed());
        stmt.bindLong(7, value.getDateDisplayed());
      }
    };
    this.__deletionAdapterOfMovie2 = new EntityDeletionOrUpdateAdapter<Movie2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `movie_utility` WHERE `movieId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie2 value) {
        // Other fields are not bound, so a Movie2 carrying only the right movieId removes the
        // whole row.
        stmt.bindLong(1, value.getMovieId());
      }
    };
    this.__updateAdapterOfMovie2 = new EntityDeletionOrUpdateAdapter<Movie2>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's uniqueness
        // constraint, that other row is removed rather than the update failing.
        return "UPDATE OR REPLACE `movie_utility` SET `movieId` = ?,`title` = ?,`cover` = ?,`runningTime` = ?,`publicationDate` = ?,`timeDisplayed` = ?,`dateDisplayed` = ? WHERE `movieId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie2 value) {
        stmt.bindLong(1, value.getMovieId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        stmt.bindLong(4, value.getRunningTime());
        stmt.bindLong(5, value.getPublicationDate());
        stmt.bindLong(6, value.getTimeDisplayed());
        stmt.bindLong(7, value.getDateDisplayed());
        // Placeholder 8 is the WHERE key and holds the same movieId as placeholder 1, so the id
        // never changes; a Movie2 whose movieId has no row updates nothing.
        stmt.bindLong(8, value.getMovieId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM movie_utility";
      }
    };
  }

  @Override
  public LiveData<List<Movie2>> getAllMovieUtilities() {
    // Acquired once and kept for the whole life of the returned LiveData, newest publicationDate
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie_utility ORDER BY publicationDate DESC", 0);
    // Reruns call() each time a write invalidates movie_utility; the false flag means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie_utility"}, false, new Callable<List<Movie2>>() {
      @Override
      public List<Movie2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and an empty table yields an empty list, never
          // null.
          final List<Movie2> _result = new ArrayList<Movie2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie2(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalize because call() runs again on every invalidation and needs the
        // acquired statement each time.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Movie2> getMovieUtilityLive(final long movieId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie_utility WHERE movieId = ?", 1);
    // The id is bound once here, so each rerun queries the same movieId; the LiveData emits null
    // while no such row exists.
    _statement.bindLong(1, movieId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie_utility"}, false, new Callable<Movie2>() {
      @Override
      public Movie2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped; any further rows with the same movieId are ignored.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie2(_cursor);
          }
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
  public Object findMovieUtilityById(final long movieId, final Continuation<? super Movie2> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from movie_utility WHERE movieId = ? LIMIT 1", 1);
    _statement.bindLong(1, movieId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Movie2>() {
      @Override
      public Movie2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Movie2(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          // This query runs once, so the statement goes back to the pool right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Movie2>> getContinueWatchingMovies() {
    // Example: runningTime 5400000 and timeDisplayed 600000 passes, since 600000 >= 180000 and
    // 600000 <= 5220000; timeDisplayed 5300000 fails the upper bound; with runningTime 0 only the
    // lower bound of 180000 applies.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie_utility WHERE timeDisplayed >= 180000 AND (timeDisplayed <= (runningTime-180000) OR runningTime==0) ORDER BY dateDisplayed DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie_utility"}, false, new Callable<List<Movie2>>() {
      @Override
      public List<Movie2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Movie2> _result = new ArrayList<Movie2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Movie2(_cursor));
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
  public Object insertMovieUtility(final Movie2 movieUtility, final Continuation<? super Long> continuation) {
    // The true flag marks this as a transactional write for CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row.
          final Long _result = __insertionAdapterOfMovie2.insertAndReturnId(movieUtility);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMovieUtilities(final Movie2[] movieUtilities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is deleted inside this one transaction, so a failure part way leaves
          // none of them deleted.
          __deletionAdapterOfMovie2.handleMultiple(movieUtilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertMovieUtilities(final Movie2[] movieUtilities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only rows whose movieId already exists change; elements without a stored row are
          // neither inserted nor reported.
          __updateAdapterOfMovie2.handleMultiple(movieUtilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMovieUtilities(final ArrayList<Movie2> movieUtilities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the list's iteration order, one per element.
          final List<Long> _result = __insertionAdapterOfMovie2.insertAndReturnIdsList(movieUtilities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceMovieUtilities(final Movie2[] movieUtilities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts elements with new ids and overwrites conflicting rows in the same pass, all
          // committed together.
          __insertionAdapterOfMovie2.insert(movieUtilities);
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  private static Movie2 __entityCursorConverter_appModel2Movie2(final Cursor cursor) {
    // Indexes are looked up again for each row; a missing column throws, which SELECT * against
    // this table avoids.
    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(cursor, "movieId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(cursor, "runningTime");
    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "timeDisplayed");
    final int _cursorIndexOfDateDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "dateDisplayed");
    final long _tmpMovieId = cursor.getLong(_cursorIndexOfMovieId);
    final String _tmpTitle;
    // title and cover keep SQL NULL as Java null; every other column is read as a long.
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpCover;
    if (cursor.isNull(_cursorIndexOfCover)) {
      _tmpCover = null;
    } else {
      _tmpCover = cursor.getString(_cursorIndexOfCover);
    }
    final long _tmpRunningTime = cursor.getLong(_cursorIndexOfRunningTime);
    final long _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
    final long _tmpTimeDisplayed = cursor.getLong(_cursorIndexOfTimeDisplayed);
    final long _tmpDateDisplayed = cursor.getLong(_cursorIndexOfDateDisplayed);
    // Argument order must match the Movie2 constructor.
    return new Movie2(_tmpMovieId, _tmpTitle, _tmpCover, _tmpRunningTime, _tmpPublicationDate, _tmpTimeDisplayed, _tmpDateDisplayed);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a long or a String without a converter.
    return Collections.emptyList();
  }
}
