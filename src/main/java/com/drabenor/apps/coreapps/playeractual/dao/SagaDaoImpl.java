/*
 * Maps Saga objects to and from the saga table, whose six columns are id, publicationDate, title,
 * standardTitle, cover and poster. The constructor builds reusable statement adapters once per
 * database, and each write method hands one of them to CoroutinesRoom inside an explicit
 * transaction. Read methods bind their arguments into a RoomSQLiteQuery and return LiveData tied
 * to the saga table, a LimitOffsetPagingSource, or the result of a one-shot suspend query. Every
 * read turns rows into Saga objects through the single cursor converter at the end of the class.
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

import app.model2.Saga;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the `saga` table for Saga rows, in the shape Room's compiler gives SagaDao_Impl.
 * Writes suspend and run in a transaction; LiveData reads re-run when the table changes.
 */
public final class SagaDaoImpl implements SagaDao {
  /**
   * Database that every adapter, query and transaction in this class runs against; set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertSaga, insertSagas and replaceSagas, so all three inserts overwrite a row that
   * already has the same id.
   */
  private final EntityInsertionAdapter<Saga> __insertionAdapterOfSaga;

  /**
   * Deletes match on id only; the other fields of the passed Saga are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Saga> __deletionAdapterOfSaga;

  /**
   * Used by upsertSagas; it binds the id twice, once as the new value and once for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<Saga> __updateAdapterOfSaga;

  /**
   * Compiled statement reused across deleteAll calls, so each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SagaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaga = new EntityInsertionAdapter<Saga>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 below; OR REPLACE makes a duplicate id
        // overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `saga` (`id`,`publicationDate`,`title`,`standardTitle`,`cover`,`poster`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saga value) {
        // id and publicationDate are bound as longs with no null check, while the four text fields
        // bind NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPublicationDate());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPoster());
        }
      }
    };
    this.__deletionAdapterOfSaga = new EntityDeletionOrUpdateAdapter<Saga>(__db) {
      @Override
      public String createQuery() {
        // A Saga whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `saga` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saga value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSaga = new EntityDeletionOrUpdateAdapter<Saga>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the id in the WHERE clause; OR REPLACE resolves a constraint
        // conflict raised by the update instead of aborting.
        return "UPDATE OR REPLACE `saga` SET `id` = ?,`publicationDate` = ?,`title` = ?,`standardTitle` = ?,`cover` = ?,`poster` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saga value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPublicationDate());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPoster());
        }
        // Same value as index 1, so a row is matched and rewritten under its own id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        return "DELETE FROM saga";
      }
    };
  }

  @Override
  public LiveData<List<Saga>> getRecentSagas(final int limitItems) {
    // Newest first: with publicationDate values 10, 40, 20 and 30 and a limitItems of 2, the list
    // holds the rows dated 40 and 30.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from saga ORDER BY publicationDate DESC LIMIT ?", 1);
    _statement.bindLong(1, limitItems);
    // The query runs again whenever the saga table is written, and the LiveData emits the fresh
    // list; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"saga"}, false, new Callable<List<Saga>>() {
      @Override
      public List<Saga> call() throws Exception {
        // The statement is not released here because the LiveData may run this query again after
        // each change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Saga> _result = new ArrayList<Saga>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Saga(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is collected, since the query
        // must stay usable for as long as the LiveData lives.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, Saga> getAllSagasPaged() {
    // No LIMIT here: LimitOffsetPagingSource adds its own LIMIT and OFFSET for each page and
    // watches the saga table to invalidate itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from saga ORDER BY publicationDate DESC", 0);
    return new LimitOffsetPagingSource<Saga>(_statement, __db, "saga") {
      // Receives a cursor already cut to one page and converts its rows in order.
      @Override
      protected List<Saga> convertRows(final Cursor cursor) {
        final List<Saga> _result = new ArrayList<Saga>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_appModel2Saga(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public Object findSagaById(final long movieId, final Continuation<? super Saga> continuation) {
    // LIMIT 1 because rows are matched on id; if no row has that id, the suspend call resolves to
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from saga WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, movieId);
    // Lets a cancelled coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Saga>() {
      @Override
      public Saga call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Saga(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
          // One-shot query, so the statement goes back to the pool right after its single use,
          // unlike the LiveData variants.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Saga> getSagaLive(final long sagaId) {
    // Unlike findSagaById there is no LIMIT; if several rows matched, only the first is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from saga WHERE id = ?", 1);
    _statement.bindLong(1, sagaId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"saga"}, false, new Callable<Saga>() {
      @Override
      public Saga call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_appModel2Saga(_cursor);
          }
          // The LiveData emits null while no row has sagaId, and emits the row once one is
          // written.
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
  public LiveData<List<Saga>> searchSagasByTitle(final String query, final int limitItems) {
    // The query string reaches LIKE as given, so the caller supplies any % or _ wildcards; the
    // match is on standardTitle, not title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saga WHERE standardTitle LIKE? ORDER BY publicationDate DESC LIMIT ?", 2);
    // A null query binds NULL, and LIKE NULL matches no rows, so the list is empty.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    _statement.bindLong(2, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[]{"saga"}, false, new Callable<List<Saga>>() {
      @Override
      public List<Saga> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Saga> _result = new ArrayList<Saga>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_appModel2Saga(_cursor));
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
  public Object insertSaga(final Saga saga, final Continuation<? super Long> continuation) {
    // true marks this as a write, so CoroutinesRoom runs it on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfSaga.insertAndReturnId(saga);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSagas(final Saga[] sagas, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once for each array element inside one transaction, so either all
          // deletes commit or none do.
          __deletionAdapterOfSaga.handleMultiple(sagas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSagas(final ArrayList<Saga> sagas, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns row ids in the same order as the input list; an empty list commits an empty
          // transaction and returns an empty list.
          final List<Long> _result = __insertionAdapterOfSaga.insertAndReturnIdsList(sagas);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceSagas(final Saga[] sagas, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same statement as insertSagas, but the row ids are discarded.
          __insertionAdapterOfSaga.insert(sagas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertSagas(final Saga[] sagas, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each array element by id, all within one transaction.
          __updateAdapterOfSaga.handleMultiple(sagas);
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
        // shared statement is returned even if the delete throws.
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
   * Looks up every column index by name on each call and throws if any of the six columns is
   * missing from the cursor, which is why each query here selects every column.
   */
  private static Saga __entityCursorConverter_appModel2Saga(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfStandardTitle = CursorUtil.getColumnIndexOrThrow(cursor, "standardTitle");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
    // id and publicationDate are read as longs with no null check, unlike the four text columns
    // below.
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final long _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
    final String _tmpTitle;
    // Each text column checks isNull first, so a SQL NULL becomes a Java null rather than
    // depending on what getString returns.
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpStandardTitle;
    if (cursor.isNull(_cursorIndexOfStandardTitle)) {
      _tmpStandardTitle = null;
    } else {
      _tmpStandardTitle = cursor.getString(_cursorIndexOfStandardTitle);
    }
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
    // Argument order follows the table's column order: id, publicationDate, title, standardTitle,
    // cover, poster.
    return new Saga(_tmpId, _tmpPublicationDate, _tmpTitle, _tmpStandardTitle, _tmpCover, _tmpPoster);
  }

  /**
   * Empty because no type converters are needed: all six columns are plain longs or strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
