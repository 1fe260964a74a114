/*
 * Reads and writes SerieUtility rows in the serie_utility table, keyed in every delete, update and
 * lookup by serieId, with chapterId, title, cover, season, chapter, typeContent, running time,
 * publication date and two displayed values. The constructor builds the insert-or-replace, delete
 * and update adapters and a shared clear-table statement once; each suspending write hands one of
 * them to CoroutinesRoom inside a begin, mark-successful and end transaction. LiveData getters
 * keep a single bound query that reruns whenever serie_utility is invalidated, and the suspending
 * lookup runs its query once. A static converter turns each cursor row back into a SerieUtility
 * for all the reads.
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

import app.model2.SerieUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `serie_utility` table for SerieUtility rows, in the shape Room's compiler gives SerieUtilityDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class SerieUtilityDaoImpl implements SerieUtilityDao {
  /**
   * Shared by every adapter, query and transaction below; the adapters compile their SQL against
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertSerieUtility, insertSerieUtilities and replaceSerieUtilities; a row that collides
   * on a uniqueness constraint is replaced, not rejected.
   */
  private final EntityInsertionAdapter<SerieUtility> __insertionAdapterOfSerieUtility;

  /**
   * Matches rows by serieId only, whatever the chapterId or other fields of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<SerieUtility> __deletionAdapterOfSerieUtility;

  /**
   * Used by upsertSerieUtilities to overwrite all eleven columns of the row found by serieId.
   */
  private final EntityDeletionOrUpdateAdapter<SerieUtility> __updateAdapterOfSerieUtility;

  /**
   * Reused compiled DELETE of the whole table; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SerieUtilityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSerieUtility = new EntityInsertionAdapter<SerieUtility>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `serie_utility` (`serieId`,`chapterId`,`title`,`cover`,`season`,`chapter`,`typeContent`,`runningTime`,`publicationDate`,`timeDisplayed`,`dateDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerieUtility value) {
        // Placeholders 1 to 11 must follow the column order written in createQuery above.
        stmt.bindLong(1, value.getSerieId());
        // chapterId, title, cover and typeContent may be null and are stored as SQL NULL; the
        // numeric fields are bound as longs.
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        // season and chapter are widened to long for binding, which keeps their value.
        stmt.bindLong(5, value.getSeason());
        stmt.bindLong(6, value.getChapter());
        if (value.getTypeContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeContent());
        }
        stmt.bindLong(8, value.getRunningTime());
        stmt.bindLong(9, value.getPublicationDate());
        stmt.bindLong(10, value.getTimeDisplayed());
        stmt.bindLong(11, value.getDateDisplayed());
      }
    };
    this.__deletionAdapterOfSerieUtility = new EntityDeletionOrUpdateAdapter<SerieUtility>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `serie_utility` WHERE `serieId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerieUtility value) {
        // Because the WHERE uses serieId alone, every row with that serieId is removed, not one
        // chapter.
        stmt.bindLong(1, value.getSerieId());
      }
    };
    this.__updateAdapterOfSerieUtility = new EntityDeletionOrUpdateAdapter<SerieUtility>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any other row that the new values would collide with on a uniqueness
        // constraint instead of aborting the update.
        return "UPDATE OR REPLACE `serie_utility` SET `serieId` = ?,`chapterId` = ?,`title` = ?,`cover` = ?,`season` = ?,`chapter` = ?,`typeContent` = ?,`runningTime` = ?,`publicationDate` = ?,`timeDisplayed` = ?,`dateDisplayed` = ? WHERE `serieId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerieUtility value) {
        // SET placeholders 1 to 11 mirror the insert binding; only placeholder 12 differs.
        stmt.bindLong(1, value.getSerieId());
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getSeason());
        stmt.bindLong(6, value.getChapter());
        if (value.getTypeContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeContent());
        }
        stmt.bindLong(8, value.getRunningTime());
        stmt.bindLong(9, value.getPublicationDate());
        stmt.bindLong(10, value.getTimeDisplayed());
        stmt.bindLong(11, value.getDateDisplayed());
        // Placeholder 12 is the WHERE key and repeats the serieId of placeholder 1, so the key
        // never changes; an object whose serieId has no row changes nothing.
        stmt.bindLong(12, value.getSerieId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted table name, with no WHERE, so every row goes.
        return "DELETE FROM serie_utility";
      }
    };
  }

  @Override
  public LiveData<List<SerieUtility>> getAllSerieUtilitiesLive() {
    // Held for the lifetime of the returned LiveData, newest publicationDate first, with no
    // arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie_utility ORDER BY publicationDate DESC", 0);
    // Room reruns call() each time a write invalidates serie_utility and posts the fresh list; the
    // false flag means no transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"serie_utility"}, false, new Callable<List<SerieUtility>>() {
      @Override
      public List<SerieUtility> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Initial capacity is the row count; zero rows give an empty list, not null.
          final List<SerieUtility> _result = new ArrayList<SerieUtility>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2SerieUtility(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalize, not in call(), because call() runs again on every invalidation and
        // reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SerieUtility> getSerieUtilityLive(final long serieId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie_utility WHERE serieId = ?", 1);
    // Bound once, so every rerun looks up the same serieId; null is emitted while no such row
    // exists.
    _statement.bindLong(1, serieId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"serie_utility"}, false, new Callable<SerieUtility>() {
      @Override
      public SerieUtility call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Several rows can share a serieId; only the first one the cursor returns is mapped.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2SerieUtility(_cursor);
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
  public Object findSerieUtilityByContentId(final long contentId, final Continuation<? super SerieUtility> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie_utility WHERE serieId = ? LIMIT 1", 1);
    _statement.bindLong(1, contentId);
    // Cancelling the calling coroutine fires this signal and aborts the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once through CoroutinesRoom without a transaction and resumes the continuation with the
    // row or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SerieUtility>() {
      @Override
      public SerieUtility call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2SerieUtility(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          // One-shot query, so the statement returns to the pool in the same finally that closes
          // the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SerieUtility>> getSerieUtilitiesByType(final String typeContent) {
    // Example: with typeContent bound, a row with timeDisplayed 1 is left out and one with
    // timeDisplayed 2 is kept; the kept rows are ordered by dateDisplayed, newest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie_utility WHERE typeContent=? AND (timeDisplayed >= 2) ORDER BY dateDisplayed DESC", 1);
    if (typeContent == null) {
      // A null argument binds NULL, and typeContent = NULL is never true in SQL, so the list is
      // empty rather than listing rows whose typeContent is null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeContent);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"serie_utility"}, false, new Callable<List<SerieUtility>>() {
      @Override
      public List<SerieUtility> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SerieUtility> _result = new ArrayList<SerieUtility>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2SerieUtility(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same reason as the other LiveData readers: the statement must outlive every rerun of
        // call().
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SerieUtility>> getContinueWatchingSeries() {
    // Same timeDisplayed >= 2 threshold as getSerieUtilitiesByType but across every typeContent;
    // unlike the movie query it has no upper bound tied to runningTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie_utility WHERE timeDisplayed >= 2 ORDER BY dateDisplayed DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"serie_utility"}, false, new Callable<List<SerieUtility>>() {
      @Override
      public List<SerieUtility> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SerieUtility> _result = new ArrayList<SerieUtility>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2SerieUtility(_cursor));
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
  public Object deleteSerieUtilities(final SerieUtility[] serieUtilities, final Continuation<? super Unit> continuation) {
    // Writes pass true so CoroutinesRoom treats the block as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An exception skips setTransactionSuccessful, so endTransaction rolls back every delete
        // in the array.
        __db.beginTransaction();
        try {
          // Each element deletes all rows with its serieId, one statement per element.
          __deletionAdapterOfSerieUtility.handleMultiple(serieUtilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertSerieUtilities(final SerieUtility[] utilities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates only rows that already exist; elements without a matching serieId are skipped
          // without an error or an insert.
          __updateAdapterOfSerieUtility.handleMultiple(utilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceSerieUtilities(final SerieUtility[] utilities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // INSERT OR REPLACE writes new ids and overwrites colliding rows, all committed together
          // or not at all.
          __insertionAdapterOfSerieUtility.insert(utilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSerieUtility(final SerieUtility serieUtility, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the rowid of the written row.
          final Long _result = __insertionAdapterOfSerieUtility.insertAndReturnId(serieUtility);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSerieUtilities(final ArrayList<SerieUtility> serieUtilities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per element, in the list's iteration order.
          final List<Long> _result = __insertionAdapterOfSerieUtility.insertAndReturnIdsList(serieUtilities);
          __db.setTransactionSuccessful();
          return _result;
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
        // Taken before the transaction and given back after endTransaction in the finally, so the
        // statement is released even when the delete fails.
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

  private static SerieUtility __entityCursorConverter_appModel2SerieUtility(final Cursor cursor) {
    // Indexes are looked up again for every row; getColumnIndexOrThrow throws if a column is
    // absent, which SELECT * on this table avoids.
    final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(cursor, "serieId");
    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
    final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
    final int _cursorIndexOfTypeContent = CursorUtil.getColumnIndexOrThrow(cursor, "typeContent");
    final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(cursor, "runningTime");
    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "timeDisplayed");
    final int _cursorIndexOfDateDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "dateDisplayed");
    final long _tmpSerieId = cursor.getLong(_cursorIndexOfSerieId);
    final String _tmpChapterId;
    // The four text columns keep SQL NULL as Java null; a getString on NULL is not relied on.
    if (cursor.isNull(_cursorIndexOfChapterId)) {
      _tmpChapterId = null;
    } else {
      _tmpChapterId = cursor.getString(_cursorIndexOfChapterId);
    }
    final String _tmpTitle;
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
    // season, chapter and runningTime are read with getInt, the other numbers with getLong.
    final int _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
    final int _tmpChapter = cursor.getInt(_cursorIndexOfChapter);
    final String _tmpTypeContent;
    if (cursor.isNull(_cursorIndexOfTypeContent)) {
      _tmpTypeContent = null;
    } else {
      _tmpTypeContent = cursor.getString(_cursorIndexOfTypeContent);
    }
    final int _tmpRunningTime = cursor.getInt(_cursorIndexOfRunningTime);
    final long _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
    final long _tmpTimeDisplayed = cursor.getLong(_cursorIndexOfTimeDisplayed);
    final long _tmpDateDisplayed = cursor.getLong(_cursorIndexOfDateDisplayed);
    // Argument order must match the SerieUtility constructor exactly.
    return new SerieUtility(_tmpSerieId, _tmpChapterId, _tmpTitle, _tmpCover, _tmpSeason, _tmpChapter, _tmpTypeContent, _tmpRunningTime, _tmpPublicationDate, _tmpTimeDisplayed, _tmpDateDisplayed);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a number or a String.
    return Collections.emptyList();
  }
}
