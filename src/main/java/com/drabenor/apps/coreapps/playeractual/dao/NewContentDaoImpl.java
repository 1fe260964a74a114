/*
 * Persists and reads `Content` records in the `new_content` SQLite table through Room, mapping
 * each object field to one column. Writes go through suspend methods that hand a `Callable` to
 * `CoroutinesRoom.execute`, and each one runs inside its own transaction that commits only if the
 * statement finishes without throwing. List reads return `LiveData` that reruns its query whenever
 * the table's invalidation tracker reports a change to `new_content`. Their bound query object
 * lives for the whole `LiveData` lifetime and is released only when the callable is finalized. The
 * single-row lookup is a one-shot suspend read that releases its query at once.
 */
package com.drabenor.apps.coreapps.playeractual.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.Content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements each `NewContentDao` method with fixed SQL; the write adapters and the delete-all
 * statement are built once in the constructor and reused by every call on this instance.
 */
public final class NewContentDaoImpl implements NewContentDao {
  /**
   * Database every statement, transaction and invalidation tracker in this class is bound to; it
   * is not closed here.
   */
  private final RoomDatabase db;

  /**
   * Insert-or-replace writer shared by `insertNewContent`, `insertNewContents` and
   * `replaceNewContents`, so those three methods write rows the same way.
   */
  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent;

  /**
   * Deletes rows by matching `id` alone; all other fields of the passed objects are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Content> __deletionAdapterOfContent;

  /**
   * Rewrites all columns of the row whose `id` matches the object's `id`.
   */
  private final EntityDeletionOrUpdateAdapter<Content> __updateAdapterOfContent;

  /**
   * Cached statement for clearing the table; callers must `acquire` it and then `release` it so it
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public NewContentDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfContent = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, SQLite's `OR REPLACE` deletes the existing row and inserts the
        // new one instead of failing. The column order here fixes the meaning of bind positions 1
        // to 8 in `bind` below.
        return "INSERT OR REPLACE INTO `new_content` (`id`,`title`,`typeContent`,`cover`,`expirationNewChapter`,`durationReleaseDate`,`expirationDate`,`publicationDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        // Position 1 is `id`, bound exactly as the object holds it.
        stmt.bindLong(1, value.getId());
        // The three text fields may be null and are stored as SQL NULL; the four long fields are
        // primitives and are bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeContent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getExpirationNewChapter());
        stmt.bindLong(6, value.getDurationReleaseDate());
        stmt.bindLong(7, value.getExpirationDate());
        stmt.bindLong(8, value.getPublicationDate());
      }
    };
    this.__deletionAdapterOfContent = new EntityDeletionOrUpdateAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when its `id` equals the object's `id`; objects with no matching
        // row change nothing.
        return "DELETE FROM `new_content` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContent = new EntityDeletionOrUpdateAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, `id` included, on the row found by `WHERE id = ?`. It only changes
        // rows that already exist and never inserts a missing one. `OR REPLACE` resolves any
        // unique conflict that the new values cause by removing the other row.
        return "UPDATE OR REPLACE `new_content` SET `id` = ?,`title` = ?,`typeContent` = ?,`cover` = ?,`expirationNewChapter` = ?,`durationReleaseDate` = ?,`expirationDate` = ?,`publicationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        // Positions 1 to 8 carry the new values in the same order as the insert adapter.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeContent());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getExpirationNewChapter());
        stmt.bindLong(6, value.getDurationReleaseDate());
        stmt.bindLong(7, value.getExpirationDate());
        stmt.bindLong(8, value.getPublicationDate());
        // Position 9 feeds the `WHERE` clause. It is the same `id` bound at position 1, so the key
        // column keeps its value and only the other seven columns change.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no `WHERE` clause, so every row of `new_content` is removed.
        return "DELETE FROM new_content";
      }
    };
  }

  @Override
  public Object insertNewContent(final Content content, final kotlin.coroutines.Continuation<? super Long> continuation) {
    // The `true` flag marks the work as a transaction. The callable runs off the caller's thread,
    // and its return value resumes the continuation.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Standard begin/commit pattern. `setTransactionSuccessful` is reached only when the
        // insert did not throw, so an exception makes `endTransaction` roll back. Removing the
        // `finally` would leave the transaction open.
        db.beginTransaction();
        try {
          // Gives the SQLite rowid of the written row. When `OR REPLACE` removed an old row, this
          // is the id of the newly inserted one.
          long _result = __insertionAdapterOfContent.insertAndReturnId(content);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNewContents(final ArrayList<Content> newContents,
      final kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Inserts every element inside one transaction and returns one rowid per element, in
          // input order. For example, three contents give a list of three ids. If any insert
          // throws, none of the three rows is kept.
          List<Long> _result = __insertionAdapterOfContent.insertAndReturnIdsList(newContents);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNewContents(final Content[] contents, final kotlin.coroutines.Continuation continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // `handleMultiple` runs the `DELETE` once per element and adds up the affected-row
          // counts. For example, an array of three where one `id` has no row gives 2. An empty
          // array gives 0.
          int _result = __deletionAdapterOfContent.handleMultiple(contents);
          db.setTransactionSuccessful();
          return Integer.valueOf(_result);
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertNewContents(final Content[] contents, final kotlin.coroutines.Continuation continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count is discarded. The method only signals completion with `Unit`
          // after the commit, and ids that are absent from the table are skipped silently.
          __updateAdapterOfContent.handleMultiple(contents);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object replaceNewContents(final Content[] contents, final kotlin.coroutines.Continuation continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Same insert-or-replace path as `insertNewContents`, but taking an array. The returned
          // rowids follow the array order.
          List<Long> _result = __insertionAdapterOfContent.insertAndReturnIdsList(contents);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the `finally`
        // after `endTransaction`, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // The count of removed rows is ignored; an empty table simply removes nothing.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Content>> getActiveMoviesAndSagas(final String typeContent,
      final long dateActual) {
    // Returns rows whose type equals the argument or is the literal `'Saga'` and that are not
    // expired: `expirationDate >= dateActual`, so a row expiring exactly at `dateActual` is still
    // included. Newest `publicationDate` comes first, with at most 40 rows. A null `typeContent`
    // binds NULL, and `= NULL` is never true in SQL, so only `'Saga'` rows can match then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE (typeContent = ? OR typeContent = 'Saga') AND expirationDate >= ? ORDER BY publicationDate DESC LIMIT 40", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateActual);
    // Observes only `new_content`. Any write to that table reruns `call()` with the same bound
    // `_statement`, which is why `call()` never releases it. The `false` flag means the read is
    // not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        // Column positions are looked up by name once per run, so the mapping does not depend on
        // the `SELECT *` column order.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          // The list is presized to the cursor's row count, which is at most 40 because of the
          // `LIMIT`.
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // The NULL checks keep SQL NULL text as Java null instead of reading it as a string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            // Arguments are passed in table-column order, which must match the parameter order of
            // `Content`'s constructor for fields to land correctly.
            _item = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // stays open for later reruns.
          _cursor.close();
        }
      }

      // Frees the query only when the callable is garbage-collected. Releasing it sooner would
      // leave later invalidation-driven reruns without their bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Content>> getActiveByType(final String typeContent, final long dateActual) {
    // Same active-row filter, newest-first order and 40-row cap as above, but matching the given
    // type only. A null type binds NULL and so matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE typeContent =? AND expirationDate >= ? ORDER BY publicationDate DESC LIMIT 40", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateActual);
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _item = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Content>> getActiveByTypeList(final String typeContent,
      final long dateActual) {
    // Runs the same filter, order and cap as `getActiveByType`; the SQL differs only in spacing,
    // and each call gets its own `LiveData` and statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE typeContent = ? AND expirationDate >= ? ORDER BY publicationDate DESC LIMIT 40", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateActual);
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _item = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Content>> getActiveMoviesAndSagasList(final long dateActual) {
    // Both types are fixed literals, so `dateActual` is the only bound value. It uses the same
    // `expirationDate >= dateActual` test, newest-first order and 40-row cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE (typeContent = 'Película' OR typeContent = 'Saga') AND expirationDate >= ? ORDER BY publicationDate DESC LIMIT 40", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateActual);
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _item = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows of the type already past their expirationDate at dateActual, newest first, at most 40.
   */
  @Override
  public LiveData<List<Content>> getExpiredByType(final String typeContent, final long dateActual) {
    // Complement of the active filter: it keeps rows with `expirationDate < dateActual`. For
    // example, with `expirationDate` 100, a `dateActual` of 100 leaves the row out because it is
    // still active, while 101 includes it. Newest first, at most 40 rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE typeContent = ? AND expirationDate < ? ORDER BY publicationDate DESC LIMIT 40", 2);
    // The arguments are bound once here and reused by every rerun of the `LiveData`. A null type
    // binds NULL and matches no row.
    if (typeContent == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeContent);
    }
    _statement.bindLong(2, dateActual);
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          // Each column index is looked up by name inside the loop, once per row. The field order
          // again follows the `Content` constructor.
          while (_cursor.moveToNext()) {
            _result.add(new Content(
                _cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent")),
                _cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover")),
                _cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter")),
                _cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate")),
                _cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate")),
                _cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate"))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as the other observed queries: the statement is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findNewContentById(final long id, final kotlin.coroutines.Continuation<? super Content> continuation) {
    // `LIMIT 1` stops after the first row matching the `id`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from new_content WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The `false` flag runs this read outside a transaction; the resulting `Content` or null
    // resumes the continuation.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Content>() {
      @Override
      public Content call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final Content _result;
          // If no row has this `id`, the result is null instead of an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _result = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot read, so the statement is released together with the cursor as soon
          // as the single run ends, including on failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Content>> getRandomFeatured(final int limit) {
    // Picks `'Película'` and `'Saga'` rows in random order, with no expiry filter, capped by the
    // bound `limit`. `RANDOM()` is evaluated on each run, so every table change reruns the query
    // and can deliver a different selection. A `limit` of 0 yields an empty list, and in SQLite a
    // negative `LIMIT` places no cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM new_content WHERE (typeContent = 'Película' OR typeContent = 'Saga') ORDER BY RANDOM() LIMIT ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Reruns on any change to `new_content`, even a change to rows this query would not return.
    return db.getInvalidationTracker().createLiveData(new String[]{"new_content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          // The list is presized to the cursor's row count, which is never more than `limit` when
          // `limit` is zero or positive.
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Content _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _item = new Content(_tmpId,_tmpTitle,_tmpTypeContent,_tmpCover,_tmpExpirationNewChapter,_tmpDurationReleaseDate,_tmpExpirationDate,_tmpPublicationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding `limit` stays bound until the callable is finalized, so every
      // reshuffle uses the same cap.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that these queries need no type converters, since every column maps directly to a
   * string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
