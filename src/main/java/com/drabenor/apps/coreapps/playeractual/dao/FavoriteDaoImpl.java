/*
 * Maps Favorite objects to and from the favorite table through the RoomDatabase given to the
 * constructor. Insert, delete by contentId and delete-all run as suspend writes inside a
 * transaction, and every read goes through one private cursor converter. Two LiveData reads query
 * again whenever the favorite table changes: one returns the full list, newest date first, and the
 * other a single row by contentId. findFavoriteByContentId reads only once.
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

import app.model2.Favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `favorite` table for Favorite rows, in the shape Room's compiler gives FavoriteDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means that inserting a Favorite which clashes on a unique constraint
   * overwrites the existing row instead of failing.
   */
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // The order of these seven columns fixes the bind positions used below.
        return "INSERT OR REPLACE INTO `favorite` (`contentId`,`title`,`synopsis`,`typeContent`,`cover`,`date`,`expirationNewChapter`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // contentId, date and expirationNewChapter are bound as longs with no null check; the four
        // String fields use bindNull when they are null.
        stmt.bindLong(1, value.getContentId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSynopsis());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeContent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        stmt.bindLong(6, value.getDate());
        stmt.bindLong(7, value.getExpirationNewChapter());
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // Only contentId is bound, so the other fields of the passed Favorite are ignored.
        return "DELETE FROM `favorite` WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        stmt.bindLong(1, value.getContentId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM favorite";
      }
    };
  }

  @Override
  public LiveData<List<Favorite>> getFavorites() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite ORDER BY date DESC", 0);
    // call runs again after every write to favorite, so observers always get the current list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Favorite(_cursor));
          }
          return _result;
        } finally {
          // The statement stays open for later re-runs and is released in finalize.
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
  public LiveData<Favorite> getFavoriteLiveByContentId(final long contentId) {
    // This query has no LIMIT, but if several rows matched, moveToFirst still maps only the first
    // one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE contentId = ?", 1);
    // contentId is bound once, when the LiveData is created, so it always follows that one id.
    _statement.bindLong(1, contentId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new Callable<Favorite>() {
      @Override
      public Favorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Favorite(_cursor);
          }
          // Emits null while no favorite with this contentId exists, and again after the row is
          // deleted.
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object findFavoriteByContentId(final long contentId, final Continuation<? super Favorite> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE contentId = ? LIMIT 1", 1);
    _statement.bindLong(1, contentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Favorite>() {
      @Override
      public Favorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Favorite(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          // Released right after use, because this read runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertFavorite(final Favorite favorite, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfFavorite.insertAndReturnId(favorite);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavorites(final Favorite[] favorite, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one DELETE per element; all of them commit together or roll back together.
          __deletionAdapterOfFavorite.handleMultiple(favorite);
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
        // Acquired outside the transaction and released in finally after endTransaction, whatever
        // the outcome.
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
   * Reads the current cursor row; indexes are looked up by name, so the column order of SELECT *
   * does not matter.
   */
  private static Favorite __entityCursorConverter_appModel2Favorite(final Cursor cursor) {
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(cursor, "synopsis");
    final int _cursorIndexOfTypeContent = CursorUtil.getColumnIndexOrThrow(cursor, "typeContent");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfExpirationNewChapter = CursorUtil.getColumnIndexOrThrow(cursor, "expirationNewChapter");
    final long _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpSynopsis;
    if (cursor.isNull(_cursorIndexOfSynopsis)) {
      _tmpSynopsis = null;
    } else {
      _tmpSynopsis = cursor.getString(_cursorIndexOfSynopsis);
    }
    final String _tmpTypeContent;
    if (cursor.isNull(_cursorIndexOfTypeContent)) {
      _tmpTypeContent = null;
    } else {
      _tmpTypeContent = cursor.getString(_cursorIndexOfTypeContent);
    }
    final String _tmpCover;
    if (cursor.isNull(_cursorIndexOfCover)) {
      _tmpCover = null;
    } else {
      _tmpCover = cursor.getString(_cursorIndexOfCover);
    }
    // date is the key that getFavorites sorts on; both longs are read without a null check.
    final long _tmpDate = cursor.getLong(_cursorIndexOfDate);
    final long _tmpExpirationNewChapter = cursor.getLong(_cursorIndexOfExpirationNewChapter);
    return new Favorite(_tmpContentId, _tmpTitle, _tmpSynopsis, _tmpTypeContent, _tmpCover, _tmpDate, _tmpExpirationNewChapter);
  }

  /**
   * Returns an empty list because all columns are long or String, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
