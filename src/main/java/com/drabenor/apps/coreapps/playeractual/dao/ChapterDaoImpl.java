/*
 * Maps Chapter objects to and from the chapter table through Room. Writes are suspend calls run by
 * CoroutinesRoom.execute, each in its own transaction, using three entity adapters (insert,
 * delete, update) and three shared DELETE statements. Reads come back as LiveData that the
 * invalidation tracker re-runs whenever chapter changes, as a PagingSource, as one suspend lookup,
 * or as two blocking SUM queries. Every row-reading method rebuilds each Chapter with the same
 * by-name column lookup and null-aware String reads.
 */
package com.drabenor.apps.coreapps.playeractual.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model2.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes of the `chapter` table. Every write below has the same shape: beginTransaction() before the
 * work, setTransactionSuccessful() only after the work finishes without throwing, and endTransaction() in a finally block.
 */
public final class ChapterDaoImpl implements ChapterDao {
  /**
   * The one RoomDatabase that every adapter, statement, transaction and LiveData in this class
   * goes through. MoviesDatabase_Impl passes itself in when it builds this DAO.
   */
  private final RoomDatabase database;

  /**
   * Shared by insertChapters, insertChapterArray and insertChapter, so all three use INSERT OR
   * REPLACE and the same 13-column binding.
   */
  private final EntityInsertionAdapter<Chapter> insertionAdapter;

  /**
   * Used only by deleteChapters. It binds nothing but the id, so the other fields of a passed
   * Chapter do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> deletionAdapter;

  /**
   * Used only by upsertChapters. It runs UPDATE and never INSERT, so a chapter whose id has no row
   * yet changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> updateAdapter;

  /**
   * Compiled once and reused through acquire() and release(); deleteBySerie binds serieId before
   * each run.
   */
  private final SharedSQLiteStatement deleteBySerieIdStatement;

  /**
   * Backs deleteBySerieSeason, which binds serieId and then season on each acquire.
   */
  private final SharedSQLiteStatement deleteBySerieIdAndSeasonStatement;

  /**
   * Backs deleteAll. It has no placeholders to bind.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only creates the adapter and statement objects; their SQL is compiled when each is first
   * acquired.
   */
  public ChapterDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // Binds positions 1 to 13 in the order of the column list in createQuery; each insert runs
    // this once per chapter on that statement.
    this.insertionAdapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        // Every chapter column is NOT NULL in the schema, so a null id or String field bound here
        // makes SQLite abort the insert, even under OR REPLACE, because no column has a default.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // serieId, season and chapter are primitives and bind directly, with the int season and
        // chapter widened to long by bindLong.
        statement.bindLong(2, entity.getSerieId());
        statement.bindLong(3, entity.getSeason());
        statement.bindLong(4, entity.getChapter());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        if (entity.getShareVideo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShareVideo());
        }
        if (entity.getCover() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCover());
        }
        if (entity.getExtraData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtraData());
        }
        // Positions 11 to 13 close the list in the same order as the last three column names in
        // createQuery.
        statement.bindLong(11, entity.getDurationReleaseDate());
        statement.bindLong(12, entity.getRunningTime());
        // timeDisplayed is stored as given. getDisplayedChapters later lists only rows where it is
        // above 0.
        statement.bindLong(13, entity.getTimeDisplayed());
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a chapter that conflicts with an existing row on a unique constraint
        // replaces that row instead of failing. The column list fixes the placeholder positions
        // used by bind() above, so reorder both together.
        return "INSERT OR REPLACE INTO `chapter` (`id`,`serieId`,`season`,`chapter`,`title`,`description`,`videoUrl`,`shareVideo`,`cover`,`extraData`,`durationReleaseDate`,`runningTime`,`timeDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // A single placeholder, so the row to delete is chosen by id alone.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        // A null id binds NULL, which `id = ?` never matches, so that chapter deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      public String createQuery() {
        // An id with no row deletes nothing and adds 0 to the total that handleMultiple returns.
        return "DELETE FROM `chapter` WHERE `id` = ?";
      }
    };
    // Binds the 13 column values in createQuery order and then the id again for the WHERE clause,
    // 14 placeholders in all.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Chapter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getSerieId());
        statement.bindLong(3, entity.getSeason());
        statement.bindLong(4, entity.getChapter());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        if (entity.getShareVideo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShareVideo());
        }
        if (entity.getCover() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCover());
        }
        if (entity.getExtraData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtraData());
        }
        statement.bindLong(11, entity.getDurationReleaseDate());
        statement.bindLong(12, entity.getRunningTime());
        statement.bindLong(13, entity.getTimeDisplayed());
        // Position 14 is the `WHERE id = ?` placeholder. It is bound from the same getId() as
        // position 1, so `SET id` writes back the row's current id and the row keeps its identity.
        if (entity.getId() == null) {
          // A null id binds NULL to the WHERE clause, which matches no row, so that update changes
          // nothing.
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values conflict with another row on a unique constraint,
        // SQLite deletes that other row instead of failing. The 14 placeholders are the 13 SET
        // columns plus the WHERE id.
        return "UPDATE OR REPLACE `chapter` SET `id` = ?,`serieId` = ?,`season` = ?,`chapter` = ?,`title` = ?,`description` = ?,`videoUrl` = ?,`shareVideo` = ?,`cover` = ?,`extraData` = ?,`durationReleaseDate` = ?,`runningTime` = ?,`timeDisplayed` = ? WHERE `id` = ?";
      }
    };
    this.deleteBySerieIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every season of the given serie.
        final String _query = "DELETE FROM chapter WHERE serieId = ?";
        return _query;
      }
    };
    this.deleteBySerieIdAndSeasonStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one season of one serie; rows of the serie's other seasons are kept.
        final String _query = "DELETE FROM chapter WHERE serieId = ? AND season = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, with no filter.
        final String _query = "DELETE FROM chapter";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a String, long or int, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    // MoviesDatabase_Impl.getRequiredTypeConverters registers this list under ChapterDao.class.
    return Collections.emptyList();
  }

  /**
   * Removes every chapter as a suspend call. The true flag sends the callable to Room's
   * transaction executor, and the returned Object is the coroutine result that Kotlin callers
   * receive.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // _stmt is obtained before beginTransaction() and handed back through release(_stmt) in the finally block after
        // endTransaction(), so it is returned even when executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // No WHERE clause: every chapter of every serie is removed.
          _stmt.executeUpdateDelete();
          // setTransactionSuccessful() comes after executeUpdateDelete() and before return. If executeUpdateDelete() throws, control goes straight to
          // finally and setTransactionSuccessful() is skipped.
          database.setTransactionSuccessful();
          // The suspend caller receives Unit, and the number of deleted rows is dropped.
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran; otherwise the delete is
          // rolled back.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Inserts a whole list in one transaction and returns one SQLite rowid per chapter, in list
   * order. Because id is TEXT, these are the table's internal rowids, not Chapter ids: three
   * chapters inserted into an empty table give rowids 1, 2 and 3.
   */
  @Override
  public Object insertChapters(final ArrayList<Chapter> chapters, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // All chapters go through the one insertionAdapter call between beginTransaction() and setTransactionSuccessful(), so an
          // exception from any of them skips setTransactionSuccessful() for the whole list.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(chapters);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Watches one chapter chosen by serie, season and chapter number. The three values are bound
   * once, before the LiveData exists, so every re-run of call() uses the same arguments.
   */
  @Override
  public LiveData<Chapter> findBySerieSeasonChapter(final long serieId, final int season,
      final int chapter) {
    // LIMIT 1 with no ORDER BY: if several rows share the same serie, season and chapter, which
    // one is returned is unspecified.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND (season = ? AND chapter =?) limit 1";
    // The 3 is the placeholder count and must equal the number of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serieId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapter);
    // Room re-runs this query when the "chapter" table changes, so observers get a fresh value
    // after any insert, update or delete through this DAO.
    return database.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        // The false asks DBUtil not to copy the cursor first, and the null means no cancellation
        // signal is attached to this read.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A column
          // missing from the table makes getColumnIndexOrThrow throw, so the read fails instead of
          // returning a partly filled Chapter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          final Chapter _result;
          // No matching row gives null, so the LiveData can hold null and observers must accept
          // it.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // Null checks appear only for the String columns, matching the binders. The numeric
            // columns are read straight into primitives.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            // serieId, durationReleaseDate and timeDisplayed are read as long, and season, chapter
            // and runningTime as int, matching how the binders wrote them.
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            // The arguments are positional and must follow the Chapter constructor's order.
            // Swapping two String or two long arguments still compiles but silently mixes up
            // fields.
            _result = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a lookup throws; _statement stays
          // bound for the next re-run.
          _cursor.close();
        }
      }

      // The same _statement is read on every run of call(), so release() waits for this callable to be
      // finalized instead of running after the first query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend lookup by id that resumes with null when no row has that id.
   */
  @Override
  public Object findChapterById(final String chapterId, final Continuation<? super Chapter> arg1) {
    // id is the primary key, so at most one row can match even without LIMIT 1.
    final String _sql = "SELECT * from chapter WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chapterId takes the v3 path instead of n2, so a null argument is not passed to n2.
    if (chapterId == null) {
      // A null chapterId binds NULL, and `id = NULL` is never true in SQL, so the lookup finds no
      // row and returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    // The same row mapping as findBySerieSeasonChapter, but returned once through the continuation
    // instead of as observed LiveData.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag sends this read to Room's query executor with no transaction around it.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          final Chapter _result;
          // An empty cursor makes moveToFirst return false, which is the only way this method
          // yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            _result = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Here _statement is created for this one call of findChapterById, so it is released
          // right after the cursor closes instead of in finalize.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Blocking read on the caller's thread, not a suspend call. Room refuses it on the main thread
   * unless main-thread queries were allowed.
   */
  @Override
  public int sumTimeDisplayed(final String serieId) {
    // An aggregate without GROUP BY always returns one row. If no chapter matches, SUM yields NULL
    // rather than 0, so moveToFirst still succeeds and column 0 holds NULL.
    final String _sql = "SELECT SUM(timeDisplayed) FROM chapter WHERE serieId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // serieId arrives as a String although the column is INTEGER. SQLite applies numeric affinity
    // to the bound text before comparing, so "12" matches serieId 12 and text that is not a number
    // matches no row; a null binds NULL and also matches none.
    if (serieId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serieId);
    }
    // Room's check against running this blocking query from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    int _result;
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      // The statement serves only this call and is released together with the cursor.
      _statement.release();
    }
    return _result;
  }

  /**
   * Lists one serie's chapters that have been shown. There is no ORDER BY, so callers cannot rely
   * on season or chapter order.
   */
  @Override
  public LiveData<List<Chapter>> getDisplayedChapters(final long contentId) {
    // `timeDisplayed > 0` excludes rows holding 0 or a negative value. A chapter stored with 0
    // appears here only after a positive value is written.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND timeDisplayed > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is serieId, bound from contentId.
    _statement.bindLong(_argIndex, contentId);
    // Re-runs on any change to chapter, so writing a positive timeDisplayed to a chapter makes it
    // appear in the next emission.
    return database.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          // The list is presized to the row count so adding one Chapter per row never grows it.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          // The cursor starts before the first row, so an empty result skips the loop and yields
          // an empty list, never null.
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            _item = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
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
   * Array form of insertChapters with a raw Continuation. It returns the same list of rowids, one
   * per element in array order.
   */
  @Override
  public Object insertChapterArray(final Chapter[] objects, final Continuation arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Same pattern as insertChapters, for an array argument.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(objects);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Observed list of one season in ascending chapter order: a season holding chapters 3, 1 and 2
   * comes back as 1, 2, 3.
   */
  @Override
  public LiveData<List<Chapter>> getSeasonChapters(final long serieId, final int season) {
    // ORDER BY chapter gives ascending chapter numbers. Rows with equal chapter numbers come back
    // in an unspecified relative order.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND season = ? ORDER BY chapter ASC";
    // The 2 matches the two placeholders, serieId and season.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serieId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    // Tracking is per table, so this re-runs after changes to any chapter row, including rows of
    // other series.
    return database.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            _item = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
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
   * LiveData form of the lookup by id. It re-runs on every change to the chapter table and emits
   * null while no row has that id.
   */
  @Override
  public LiveData<Chapter> getChapterLiveById(final String chapterId) {
    // Lowercase limit works like LIMIT, and with id as primary key at most one row can match.
    final String _sql = "SELECT * FROM chapter WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chapterId binds NULL, which matches no row, so the LiveData then emits null.
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          final Chapter _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            _result = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
          } else {
            _result = null;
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
   * Pages the same season list. LimitOffsetPagingSource runs this query with LIMIT and OFFSET
   * added per load, so a load of 20 rows at offset 20 returns rows 21 to 40 in chapter order, and
   * the source invalidates itself when the chapter table changes.
   */
  @Override
  public PagingSource<Integer, Chapter> pagedSeasonChapters(final long serieId, final int season) {
    // Same query text as getSeasonChapters, so the paged and unpaged lists show chapters in the
    // same order. Change both together.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND season = ? ORDER BY chapter ASC";
    // Two placeholders, bound below in the same order as in getSeasonChapters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serieId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    // _statement is not released in this method; it is handed to the paging source.
    return new androidx.room.paging.LimitOffsetPagingSource<Chapter>(_statement, database, new String[]{"chapter"}) {
      @Override
      protected List<Chapter> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(cursor, "serieId");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
        final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
        final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(cursor, "shareVideo");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
        final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "durationReleaseDate");
        final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(cursor, "runningTime");
        final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(cursor, "timeDisplayed");
        // Presized from the passed cursor's row count.
        final List<Chapter> _result = new ArrayList<Chapter>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Chapter _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final long _tmpSerieId;
          _tmpSerieId = cursor.getLong(_cursorIndexOfSerieId);
          final int _tmpSeason;
          _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          final int _tmpChapter;
          _tmpChapter = cursor.getInt(_cursorIndexOfChapter);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpVideoUrl;
          if (cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpShareVideo;
          if (cursor.isNull(_cursorIndexOfShareVideo)) {
            _tmpShareVideo = null;
          } else {
            _tmpShareVideo = cursor.getString(_cursorIndexOfShareVideo);
          }
          final String _tmpCover;
          if (cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = cursor.getString(_cursorIndexOfCover);
          }
          final String _tmpExtraData;
          if (cursor.isNull(_cursorIndexOfExtraData)) {
            _tmpExtraData = null;
          } else {
            _tmpExtraData = cursor.getString(_cursorIndexOfExtraData);
          }
          final long _tmpDurationReleaseDate;
          _tmpDurationReleaseDate = cursor.getLong(_cursorIndexOfDurationReleaseDate);
          final int _tmpRunningTime;
          _tmpRunningTime = cursor.getInt(_cursorIndexOfRunningTime);
          final long _tmpTimeDisplayed;
          _tmpTimeDisplayed = cursor.getLong(_cursorIndexOfTimeDisplayed);
          _item = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Deletes each passed chapter by id in one transaction and returns how many rows were removed:
   * for three chapters of which two exist, the result is 2.
   */
  @Override
  public Object deleteChapters(final Chapter[] chapters, final Continuation arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Binds and runs the DELETE once per array element and adds up the affected rows.
          final int _total = deletionAdapter.handleMultiple(chapters);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          // If any element throws, setTransactionSuccessful is skipped and all deletions of this
          // call are rolled back.
          database.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes every chapter of one serie in one transaction. A serie with no chapters deletes
   * nothing and still completes normally.
   */
  @Override
  public Object deleteBySerie(final long serieId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire-and-return pattern as deleteAll: release(_stmt) in the finally block runs even if
        // binding or executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = deleteBySerieIdStatement.acquire();
        int _argIndex = 1;
        // Position 1 is the single `serieId = ?` in the DELETE string. Every season of that serie
        // is removed.
        _stmt.bindLong(_argIndex, serieId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteBySerieIdStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Observes the whole chapter table, unfiltered and in whatever order SQLite returns it.
   */
  @Override
  public LiveData<List<Chapter>> getAllChapters() {
    final String _sql = "SELECT * from chapter";
    // The 0 is the placeholder count, since "SELECT * from chapter" has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the full-table read after every write to chapter, so each emission is a complete new
    // list.
    return database.getInvalidationTracker().createLiveData(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideo");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDisplayed");
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSerieId;
            _tmpSerieId = _cursor.getLong(_cursorIndexOfSerieId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpChapter;
            _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpShareVideo;
            if (_cursor.isNull(_cursorIndexOfShareVideo)) {
              _tmpShareVideo = null;
            } else {
              _tmpShareVideo = _cursor.getString(_cursorIndexOfShareVideo);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            final long _tmpTimeDisplayed;
            _tmpTimeDisplayed = _cursor.getLong(_cursorIndexOfTimeDisplayed);
            _item = new Chapter(_tmpId,_tmpSerieId,_tmpSeason,_tmpChapter,_tmpTitle,_tmpDescription,_tmpVideoUrl,_tmpShareVideo,_tmpCover,_tmpExtraData,_tmpDurationReleaseDate,_tmpRunningTime,_tmpTimeDisplayed);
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
   * Removes one season's chapters: for serie 7, season 2, the rows of seasons 1 and 3 stay.
   */
  @Override
  public Object deleteBySerieSeason(final long serieId, final int season,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteBySerieIdAndSeasonStatement.acquire();
        int _argIndex = 1;
        // Positions 1 and 2 follow `serieId = ?` then `season = ?` in the DELETE string. Other
        // seasons of the same serie are kept.
        _stmt.bindLong(_argIndex, serieId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, season);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction, as in deleteBySerie, so the statement goes back whether
          // or not the delete succeeded.
          deleteBySerieIdAndSeasonStatement.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Runs UPDATE OR REPLACE for each chapter, matched by id. A chapter with no row of that id is
   * passed over without error, so this never creates rows.
   */
  @Override
  public Object upsertChapters(final Chapter[] chapters, final Continuation arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole array: if one update throws, none of the earlier updates
        // in this call are kept.
        database.beginTransaction();
        try {
          // The result of handleMultiple() is not returned; the caller gets Unit.INSTANCE instead of a count.
          updateAdapter.handleMultiple(chapters);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Single-chapter insert. Unlike insertChapters, it returns Unit and drops the rowid.
   */
  @Override
  public Object insertChapter(final Chapter chapter, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the INSERT OR REPLACE statement, so an existing chapter that conflicts on a
          // unique constraint is overwritten.
          insertionAdapter.insert(chapter);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Blocking SUM over runningTime, read the same way as sumTimeDisplayed: on the caller's thread,
   * off the main thread, and limited to int range.
   */
  @Override
  public int sumRunningTime(final String serieId) {
    // Sums the per-chapter runningTime of one serie. For example, two chapters with 1500 and 1800
    // give 3300.
    final String _sql = "SELECT SUM(runningTime) FROM chapter WHERE serieId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The String serieId is matched as in sumTimeDisplayed: "12" matches serieId 12, and null
    // matches no row.
    if (serieId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serieId);
    }
    // The same check as in sumTimeDisplayed against use inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    int _result;
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // As in sumTimeDisplayed, the single aggregate row is present even when no chapter
        // matches.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      // The statement serves only this call, so it is released together with the cursor.
      _statement.release();
    }
    return _result;
  }
}
