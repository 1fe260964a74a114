/*
 * Maps ComingSoon objects to and from rows of the coming_soon table through the one RoomDatabase
 * given to the constructor. The constructor builds reusable statement adapters for insert, delete
 * by contentId, update by contentId and delete-all. The suspend write methods run these adapters
 * inside a transaction, so each call commits all of its rows or none. Every read goes through one
 * private converter that turns the current cursor row into a ComingSoon, and both list reads sort
 * by publicationDate, newest first.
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

import app.model2.ComingSoon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `coming_soon` table for ComingSoon rows, in the shape Room's compiler gives ComingSoonDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class ComingSoonDaoImpl implements ComingSoonDao {
  /**
   * Database that every adapter and query here runs against; it also supplies the invalidation
   * tracker that drives the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; INSERT OR REPLACE overwrites a row that clashes on
   * a unique constraint instead of failing.
   */
  private final EntityInsertionAdapter<ComingSoon> __insertionAdapterOfComingSoon;

  private final EntityDeletionOrUpdateAdapter<ComingSoon> __deletionAdapterOfComingSoon;

  private final EntityDeletionOrUpdateAdapter<ComingSoon> __updateAdapterOfComingSoon;

  /**
   * Shared compiled DELETE with no parameters; a caller must acquire it and release it around each
   * use, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ComingSoonDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComingSoon = new EntityInsertionAdapter<ComingSoon>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names fix the bind positions used in bind below: position n fills the
        // nth column, so reordering either side alone would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `coming_soon` (`contentId`,`availabilityDate`,`cover`,`genres`,`poster`,`publicationDate`,`releaseDate`,`synopsis`,`tipoAccion`,`title`,`trailers`,`typeContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComingSoon value) {
        // contentId, publicationDate and tipoAccion are bound as numbers with no null check; each
        // nullable String goes through bindNull, because bindString cannot take a null.
        stmt.bindLong(1, value.getContentId());
        if (value.getAvailabilityDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvailabilityDate());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGenres());
        }
        // Column names differ from the getter names here: getBackdropPath fills poster,
        // getOverview fills synopsis and getYoutubeId fills trailers. The converter reads them
        // back through the same pairing.
        if (value.getBackdropPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackdropPath());
        }
        stmt.bindLong(6, value.getPublicationDate());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReleaseDate());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOverview());
        }
        stmt.bindLong(9, value.getTipoAccion());
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getYoutubeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYoutubeId());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeContent());
        }
      }
    };
    this.__deletionAdapterOfComingSoon = new EntityDeletionOrUpdateAdapter<ComingSoon>(__db) {
      @Override
      public String createQuery() {
        // Only contentId decides which row goes; the other fields of each passed object are
        // ignored.
        return "DELETE FROM `coming_soon` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComingSoon value) {
        stmt.bindLong(1, value.getContentId());
      }
    };
    this.__updateAdapterOfComingSoon = new EntityDeletionOrUpdateAdapter<ComingSoon>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values plus the contentId in WHERE. For example,
        // updating an object with contentId 42 binds 42 at positions 1 and 13, so the row with
        // contentId 42 is rewritten with the new field values.
        return "UPDATE OR REPLACE `coming_soon` SET `contentId` = ?,`availabilityDate` = ?,`cover` = ?,`genres` = ?,`poster` = ?,`publicationDate` = ?,`releaseDate` = ?,`synopsis` = ?,`tipoAccion` = ?,`title` = ?,`trailers` = ?,`typeContent` = ? WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComingSoon value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getAvailabilityDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvailabilityDate());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGenres());
        }
        if (value.getBackdropPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackdropPath());
        }
        stmt.bindLong(6, value.getPublicationDate());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReleaseDate());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOverview());
        }
        stmt.bindLong(9, value.getTipoAccion());
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getYoutubeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYoutubeId());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeContent());
        }
        // Binds the WHERE key to the same value as position 1, so an update never moves a row to a
        // different contentId.
        stmt.bindLong(13, value.getContentId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM coming_soon";
      }
    };
  }

  @Override
  public LiveData<List<ComingSoon>> getComingSoonLive() {
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coming_soon ORDER BY publicationDate DESC", 0);
    // Because the LiveData watches coming_soon, any write through the methods below makes it run
    // call again and emit a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coming_soon"}, false, new Callable<List<ComingSoon>>() {
      @Override
      public List<ComingSoon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list rather than
          // null.
          final List<ComingSoon> _result = new ArrayList<ComingSoon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2ComingSoon(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive, because call runs again on
          // every invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once this callable is garbage collected, the first
        // point at which no later re-run can use it.
        _statement.release();
      }
    });
  }

  @Override
  public Object getComingSoonList(final Continuation<? super List<ComingSoon>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coming_soon ORDER BY publicationDate DESC", 0);
    // The signal lets coroutine cancellation stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComingSoon>>() {
      @Override
      public List<ComingSoon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ComingSoon> _result = new ArrayList<ComingSoon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2ComingSoon(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This read runs once, so the statement goes back to the pool right after the cursor
          // closes, even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByContentId(final long contentId, final Continuation<? super ComingSoon> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coming_soon WHERE contentId = ? LIMIT 1", 1);
    _statement.bindLong(1, contentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComingSoon>() {
      @Override
      public ComingSoon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // LIMIT 1 keeps at most one row; when nothing matches, the caller resumes with null.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2ComingSoon(_cursor);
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
  public Object insertComingSoon(final ComingSoon comingSoon, final Continuation<? super Long> continuation) {
    // Passing true asks for the executor used for writes; the write then opens its own transaction
    // below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite gives the written row.
          final Long _result = __insertionAdapterOfComingSoon.insertAndReturnId(comingSoon);
          // This must run before endTransaction; if the insert throws, it is skipped and
          // endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteComingSoon(final ComingSoon[] comingSoons, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per array element inside one transaction, so a failure partway
          // leaves every row in place; an empty array deletes nothing.
          __deletionAdapterOfComingSoon.handleMultiple(comingSoons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertComingSoonArray(final ComingSoon[] comingSoons, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update adapter for each element, keyed by its contentId, all inside one
          // transaction.
          __updateAdapterOfComingSoon.handleMultiple(comingSoons);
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
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement returns to the pool even if the delete throws.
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

  /**
   * Reads the row the cursor currently points at, so callers must position it first with
   * moveToNext or moveToFirst. Column indexes are looked up by name on each call, so the result
   * does not depend on the column order of SELECT *; a missing column throws.
   */
  private static ComingSoon __entityCursorConverter_appModel2ComingSoon(final Cursor cursor) {
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
    final int _cursorIndexOfAvailabilityDate = CursorUtil.getColumnIndexOrThrow(cursor, "availabilityDate");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
    final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(cursor, "synopsis");
    final int _cursorIndexOfTipoAccion = CursorUtil.getColumnIndexOrThrow(cursor, "tipoAccion");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(cursor, "trailers");
    final int _cursorIndexOfTypeContent = CursorUtil.getColumnIndexOrThrow(cursor, "typeContent");
    // The numeric columns are read directly; every String column is checked with isNull first, so
    // SQL NULL comes back as a Java null.
    final long _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
    final String _tmpAvailabilityDate;
    if (cursor.isNull(_cursorIndexOfAvailabilityDate)) {
      _tmpAvailabilityDate = null;
    } else {
      _tmpAvailabilityDate = cursor.getString(_cursorIndexOfAvailabilityDate);
    }
    final String _tmpCover;
    if (cursor.isNull(_cursorIndexOfCover)) {
      _tmpCover = null;
    } else {
      _tmpCover = cursor.getString(_cursorIndexOfCover);
    }
    final String _tmpGenres;
    if (cursor.isNull(_cursorIndexOfGenres)) {
      _tmpGenres = null;
    } else {
      _tmpGenres = cursor.getString(_cursorIndexOfGenres);
    }
    final String _tmpBackdropPath;
    if (cursor.isNull(_cursorIndexOfBackdropPath)) {
      _tmpBackdropPath = null;
    } else {
      _tmpBackdropPath = cursor.getString(_cursorIndexOfBackdropPath);
    }
    final long _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
    final String _tmpReleaseDate;
    if (cursor.isNull(_cursorIndexOfReleaseDate)) {
      _tmpReleaseDate = null;
    } else {
      _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
    }
    final String _tmpOverview;
    if (cursor.isNull(_cursorIndexOfOverview)) {
      _tmpOverview = null;
    } else {
      _tmpOverview = cursor.getString(_cursorIndexOfOverview);
    }
    final int _tmpTipoAccion = cursor.getInt(_cursorIndexOfTipoAccion);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpYoutubeId;
    if (cursor.isNull(_cursorIndexOfYoutubeId)) {
      _tmpYoutubeId = null;
    } else {
      _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
    }
    final String _tmpTypeContent;
    if (cursor.isNull(_cursorIndexOfTypeContent)) {
      _tmpTypeContent = null;
    } else {
      _tmpTypeContent = cursor.getString(_cursorIndexOfTypeContent);
    }
    // Arguments are passed in the same order as the insert's column list.
    return new ComingSoon(_tmpContentId, _tmpAvailabilityDate, _tmpCover, _tmpGenres, _tmpBackdropPath, _tmpPublicationDate, _tmpReleaseDate, _tmpOverview, _tmpTipoAccion, _tmpTitle, _tmpYoutubeId, _tmpTypeContent);
  }

  /**
   * Returns an empty list because every column maps directly to a long, int or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
