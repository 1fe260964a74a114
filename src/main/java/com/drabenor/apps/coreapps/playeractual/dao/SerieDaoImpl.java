/*
 * Stores and reads Serie objects in the SQLite table serie through Room. Writes use three entity
 * adapters and two shared statements built once in the constructor. Each write runs inside a
 * beginTransaction and endTransaction bracket within a callable handed to CoroutinesRoom.execute,
 * which suspends the caller until the callable finishes. Reads acquire a pooled RoomSQLiteQuery,
 * bind their arguments and map cursor rows to Serie objects with one shared 21-column pattern. The
 * two one-shot reads release their query after a single run, while LiveData and paging reads keep
 * it for repeated runs whenever table serie changes. The Serie field producer is written to and
 * read from the column share.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.Serie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SerieDao over one RoomDatabase. All adapters and shared statements are final fields
 * created in the constructor and reused by every call. Each read method instead builds its own
 * RoomSQLiteQuery per call, so two calls never share bound arguments. The unchecked warning
 * suppression covers the raw Continuation parameters of deleteArray, insertArray and updateArray.
 */
@SuppressWarnings("unchecked")
public final class SerieDaoImpl implements SerieDao {
  /**
   * Every transaction, query, shared statement and invalidation tracker in this class comes from
   * this one database instance. The adapters receive it in the constructor, and the read callables
   * capture it through the enclosing instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE (see createQuery() below), so a key that is already stored is overwritten
   * instead of rejected.
   */
  private final EntityInsertionAdapter<Serie> __insertionAdapterOfSerie;

  /**
   * Deletes by id only: bind() reads nothing from the Serie except getId(). A stale copy whose
   * other fields differ from the stored row still removes that row. An object whose id is not
   * stored removes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Serie> __deletionAdapterOfSerie;

  /**
   * Rewrites all 21 columns of the row whose id matches the object's id, using UPDATE OR REPLACE.
   * It is used only by updateArray, which discards the affected-row counts.
   */
  private final EntityDeletionOrUpdateAdapter<Serie> __updateAdapterOfSerie;

  /**
   * The SQL is fixed. deleteById calls acquire() before its try block and release(_stmt) in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Same acquire() and release(_stmt) pairing as the statement above, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only builds adapter and statement objects and runs no SQL. Each createQuery()
   * string is used when its statement is first acquired, so a malformed string shows up only at
   * the first call that uses it, not here.
   */
  public SerieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 21 follow the column list in createQuery() one for one. Adding a field means
    // adding a column name, a ? and a bind call at the same position. The column count, the
    // placeholder count and the highest index used here must all stay equal: 21.
    this.__insertionAdapterOfSerie = new EntityInsertionAdapter<Serie>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Serie value) {
        // The id is bound with bindLong and has no null branch, unlike the string fields below. A
        // Serie always writes some id value, and with OR REPLACE that value decides which stored
        // row, if any, gets replaced.
        stmt.bindLong(1, value.getId());
        // Each String field follows the same pattern: a null reference becomes SQL NULL through
        // bindNull, and anything else is bound as text. An empty string stays an empty string and
        // is not turned into NULL, so an equality filter on that column treats "" and null
        // differently.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynopsis());
        }
        // totalSeason is bound with bindLong, so an int value is widened to long here. The read
        // side narrows it back with getInt.
        stmt.bindLong(7, value.getTotalSeason());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          // releaseDate is written as a string. The reads that sort by releaseDate DESC
          // (searchByTitle, getSeriesByCast, getSeriesByType and pagedByType) therefore order by
          // whatever SQLite compares for these stored string values, not by the long timestamps
          // bound at positions 9 to 12.
          stmt.bindString(8, value.getReleaseDate());
        }
        // Positions 9 to 12 must keep the order durationReleaseDate, expirationNewChapter,
        // expirationDate, publicationDate to match the column list in createQuery().
        stmt.bindLong(9, value.getDurationReleaseDate());
        stmt.bindLong(10, value.getExpirationNewChapter());
        stmt.bindLong(11, value.getExpirationDate());
        stmt.bindLong(12, value.getPublicationDate());
        // cover and poster are plain nullable strings. No query in this class filters or sorts on
        // them, so they only travel through writes and row mapping.
        if (value.getCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPoster());
        }
        // The producer value lands at position 15, which the column list in createQuery() names `share`.
        // There is no column called producer.
        if (value.getProducer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProducer());
        }
        // trailers is stored as a single string at position 16. No query here splits or filters
        // it.
        if (value.getTrailers() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTrailers());
        }
        // genres is stored as a single string. getSeriesByGenre filters it with LIKE, so whatever
        // separator the caller uses inside this string decides which patterns can match a single
        // genre.
        if (value.getGenres() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGenres());
        }
        // typeContent is the equality filter used by getAllSeries, getSeriesByGenre,
        // getSeriesByType, pagedByType, getRandomByType and getWithNewChapters. A Serie stored
        // with a null typeContent has NULL here and is never returned by any of those filters,
        // because NULL = ? is never true in SQL.
        if (value.getTypeContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTypeContent());
        }
        // cast is stored as one string, and getSeriesByCast matches it with LIKE. The column name
        // needs backticks in SQL, as in createQuery() and in getSeriesByCast's WHERE clause.
        if (value.getCast() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCast());
        }
        if (value.getYearsOfSeasons() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYearsOfSeasons());
        }
        // extraData is the last of the 21 positions. A field added after it would take position 22
        // here, a 22nd column name and placeholder in createQuery(), and would push the update
        // adapter's WHERE id from position 22 to 23.
        if (value.getExtraData() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraData());
        }
      }

      // The string returned here fixes the meaning of every index bound in bind() above.
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row collides with a stored one on a uniqueness constraint,
        // SQLite deletes the stored row and writes this one, so no conflict error comes back.
        // There are 21 placeholders, one per bind position in bind().
        return "INSERT OR REPLACE INTO `serie` (`id`,`title`,`originalTitle`,`standardTitle`,`country`,`synopsis`,`totalSeason`,`releaseDate`,`durationReleaseDate`,`expirationNewChapter`,`expirationDate`,`publicationDate`,`cover`,`poster`,`share`,`trailers`,`genres`,`typeContent`,`cast`,`yearsOfSeasons`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete counterpart of the insertion adapter. bind() fills the single placeholder of its createQuery().
    this.__deletionAdapterOfSerie = new EntityDeletionOrUpdateAdapter<Serie>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Serie value) {
        // Only placeholder 1 exists in this adapter's SQL. Binding getId() is all it takes for the
        // adapter to find the row, so every other getter is skipped.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        // An id that matches no row makes executeUpdateDelete report 0. That 0 flows into
        // deleteArray's total and is not an error.
        return "DELETE FROM `serie` WHERE `id` = ?";
      }
    };
    // Binds 22 values. Positions 1 to 21 are the new column values in the order of createQuery(); position
    // 22 is the id in the WHERE clause.
    this.__updateAdapterOfSerie = new EntityDeletionOrUpdateAdapter<Serie>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Serie value) {
        // Position 1 assigns id the value getId(), and position 22 matches on the same value. A
        // row therefore keeps its id through an update; the statement cannot move a row to a new
        // id.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynopsis());
        }
        // Positions 2 to 21 repeat the insertion adapter's bind order field for field. The two
        // bind() methods must change together, or an update would write a value into the wrong
        // column.
        stmt.bindLong(7, value.getTotalSeason());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDate());
        }
        stmt.bindLong(9, value.getDurationReleaseDate());
        stmt.bindLong(10, value.getExpirationNewChapter());
        stmt.bindLong(11, value.getExpirationDate());
        stmt.bindLong(12, value.getPublicationDate());
        if (value.getCover() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPoster());
        }
        // As in the insertion adapter, the producer value goes to position 15, which this
        // adapter's SQL names share.
        if (value.getProducer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProducer());
        }
        if (value.getTrailers() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTrailers());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGenres());
        }
        if (value.getTypeContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTypeContent());
        }
        if (value.getCast() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCast());
        }
        if (value.getYearsOfSeasons() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYearsOfSeasons());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtraData());
        }
        // The WHERE value is the object's own id. If no stored row has that id, the UPDATE affects
        // zero rows and nothing is inserted, unlike the INSERT OR REPLACE path.
        stmt.bindLong(22, value.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE here applies when the new values would violate a uniqueness constraint held
        // by another row. SQLite then deletes that other row and completes the update instead of
        // returning a conflict error.
        return "UPDATE OR REPLACE `serie` SET `id` = ?,`title` = ?,`originalTitle` = ?,`standardTitle` = ?,`country` = ?,`synopsis` = ?,`totalSeason` = ?,`releaseDate` = ?,`durationReleaseDate` = ?,`expirationNewChapter` = ?,`expirationDate` = ?,`publicationDate` = ?,`cover` = ?,`poster` = ?,`share` = ?,`trailers` = ?,`genres` = ?,`typeContent` = ?,`cast` = ?,`yearsOfSeasons` = ?,`extraData` = ? WHERE `id` = ?";
      }
    };
    // Same effect as the deletion adapter, but it takes a bare id instead of a Serie, so
    // deleteById can remove a row without building an object. The SQL never changes; only the
    // bound id does per call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM serie WHERE id = ?";
        return _query;
      }
    };
    // There is no WHERE clause and no placeholder, so nothing is bound before execution and every
    // row of serie is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM serie";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list between beginTransaction() and endTransaction(). The true passed to CoroutinesRoom.execute is the same flag every
   * write in this class passes; the one-shot reads pass false to CoroutinesRoom.execute.
   */
  @Override
  public Object insertAll(final ArrayList<Serie> series, final Continuation<? super List<Long>> continuation) {
    // The true here is CoroutinesRoom.execute's transaction flag. The method returns Object
    // because of the Kotlin Continuation convention: the value is either the finished result or a
    // suspension marker, and the List<Long> is delivered through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // beginTransaction() is called before the try, so endTransaction() in the finally block runs only once beginTransaction() has
        // returned.
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in list order. An empty list gives an empty
          // result, and the transaction still commits with nothing written. If two elements share
          // an id, the later one replaces the row written by the earlier one, and both still get
          // an entry in the result.
          List<Long> _result = __insertionAdapterOfSerie.insertAndReturnIdsList(series);
          // setTransactionSuccessful() sits after the last write and before the return. An exception from insertAndReturnIdsList(series) skips
          // it and goes straight to endTransaction().
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the normal and the exceptional path, closing the bracket opened by beginTransaction().
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object form of insertAll: same adapter, same OR REPLACE SQL and same beginTransaction(), setTransactionSuccessful(), endTransaction()
   * sequence, with k(serie) in place of insertAndReturnIdsList(series).
   */
  @Override
  public Object insert(final Serie serie, final Continuation<? super Long> continuation) {
    // Same transaction flag as insertAll. The long result from insertAndReturnId is boxed into a
    // Long for the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row. Example: if a row with id 7 is stored and a
          // Serie with id 7 is inserted, OR REPLACE deletes the stored row and writes the new one,
          // and the call returns normally instead of failing on the duplicate key.
          long _result = __insertionAdapterOfSerie.insertAndReturnId(serie);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes all rows of serie through the shared statement. Every LiveData and paging source
   * watching serie is then invalidated, so the list reads re-run and return empty lists.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before beginTransaction() and outside the try, so release(_stmt) in the finally block is reached on
        // every exit from the try.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Runs between beginTransaction() and setTransactionSuccessful(). If it throws, setTransactionSuccessful() is skipped and control goes to the finally
          // block.
          _stmt.executeUpdateDelete();
          // The count from executeUpdateDelete is not kept. The caller always gets Unit, whether
          // zero or many rows were removed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction() comes before release(_stmt), so the statement is handed back only after the bracket
          // opened by beginTransaction() is closed.
          __db.endTransaction();
          // Releasing hands the statement back to the shared holder, so a later deleteAll can
          // reuse it instead of compiling the SQL again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the row with the given id, or null when there is none. The statement is built and
   * bound here, before the callable is handed to CoroutinesRoom.execute.
   */
  @Override
  public Object getSerieById(final long serieId, final Continuation<? super Serie> continuation) {
    // Takes a RoomSQLiteQuery from Room's pool with room for one argument. The argument count
    // passed here must match the number of ? in the SQL, or binding index 1 would not line up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE id = ?", 1);
    int _argIndex = 1;
    // The id is bound once, before the callable exists, so the callable reads exactly this value
    // when it runs on the database executor.
    _statement.bindLong(_argIndex, serieId);
    // A new object for each call, passed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false marks this as a read that runs outside a transaction. The query and its bound id are
    // captured by the callable; release happens inside call().
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        // The cursor comes from the bound statement. Because the callable releases _statement in
        // its finally block, this callable is meant to run only once.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws here, before moveToFirst, and control still reaches the finally block that
          // closes the cursor.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          // The index named for producer is looked up under the column name share. This pairs with
          // position 15 in the insertion and update adapters.
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          // _result is final and is assigned in exactly one of the two branches below, so the
          // compiler rejects any path that leaves it unset.
          final Serie _result;
          // Only the first row is mapped. With no matching row, moveToFirst returns false and the
          // method yields null instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id, totalSeason and the four long fields are read without an isNull check, unlike
            // the String fields, because they map to primitive Serie fields.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            // getInt narrows the stored value back to the int that bind() widened with bindLong.
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            // These four long columns hold the values bound at positions 9 to 12.
            // getWithNewChapters compares expirationNewChapter against a caller's long, and
            // several list reads sort by publicationDate.
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // The argument order must follow the Serie constructor's parameter order: _tmpProducer
            // sits 15th, between poster and trailers. Swapping two String arguments here would
            // still compile but would fill the wrong fields.
            _result = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          } else {
            // The caller receives null for an unknown id, so callers of getSerieById must handle a
            // null Serie.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and release() called in the finally block, so both happen even when
          // mapping a row throws. This statement is used for a single run, so release() can go here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each element by its id, inside one beginTransaction() and endTransaction() bracket. The count reported by
   * j(series) is returned as an Integer.
   */
  @Override
  public Object deleteArray(final Serie[] series, final Continuation continuation) {
    // The Continuation is a raw type, so the Integer result reaches the caller unchecked; this is
    // what the class-level warning suppression covers.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per array element and returns the sum of affected
          // rows. Example: three elements whose ids are 1, 2 and 99, with only 1 and 2 stored,
          // give _total = 0 + 2 = 2. An empty array gives 0.
          int _total = 0;
          _total +=__deletionAdapterOfSerie.handleMultiple(series);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same SQL and row mapping as getSerieById, but returned as LiveData built by __db.getInvalidationTracker().f for the
   * table "serie".
   */
  @Override
  public LiveData<Serie> observeById(final long serieId) {
    // This query stays bound for the whole life of the LiveData. It is not released after each run
    // but in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serieId);
    // createLiveData ties the callable to table serie. While the LiveData has active observers,
    // any committed write to serie re-runs call(). The false means each re-run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        // Every re-run reuses the same bound id. To watch a different id, the caller must call
        // observeById again and get a new LiveData.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final Serie _result;
          // As in getSerieById, only the first row is mapped. After the row is deleted, the next
          // re-run emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _result = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next re-run, which
          // is why release is left to finalize().
          _cursor.close();
        }
      }

      // call() reads _statement on every run, so release() is not in its finally block as it is in the
      // one-shot reads. finalize() runs at most once, when the JVM reclaims this callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findSerieById(final long id, final Continuation<? super Serie> continuation) {
    // LIMIT 1 stops SQLite after the first match. The mapping still reads only the first row, so
    // the result equals getSerieById's for the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A new cancellation signal is created for each call and passed to CoroutinesRoom.execute
    // together with the callable.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final Serie _result;
          // No row gives null, the same contract as getSerieById.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // The constructor argument order is the same as in getSerieById, including
            // _tmpProducer at the 15th place.
            _result = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after its single run, as in getSerieById. Calling this callable
          // a second time would use a released statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertArray(final Serie[] args, final Continuation continuation) {
    // Same as insertAll but takes an array. The returned List<Long> holds one row id per element,
    // in array order. The raw Continuation receives it unchecked.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, an element whose id is already stored replaces that row rather than
          // aborting the whole array. A failure on any element still throws, which skips
          // setTransactionSuccessful, so none of the array's rows are kept.
          List<Long> _result = __insertionAdapterOfSerie.insertAndReturnIdsList(args);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateArray(final Serie[] series, final Continuation continuation) {
    // Updates each element by its own id and returns Unit. The affected-row counts from
    // handleMultiple are dropped, so the caller cannot tell whether any element matched a stored
    // row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and executed in turn inside one transaction. If one element
          // throws, the transaction is not marked successful and all earlier updates in the array
          // are rolled back together.
          __updateAdapterOfSerie.handleMultiple(series);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    // Deletes the single row whose id equals the argument. The result is Unit whether or not such
    // a row existed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken from the prepared DELETE ... WHERE id = ? and bound before beginTransaction(); index 1 is its
        // only placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The bind happens before beginTransaction(), so only the execution runs inside the beginTransaction(), setTransactionSuccessful(), endTransaction()
        // bracket.
        __db.beginTransaction();
        try {
          // A nonexistent id affects zero rows without an error. The count is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction, the same order as deleteAll, so the shared
          // statement is only handed back once the bracket is closed.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Serie>> getAllSeries(final String typeContent, final int limit) {
    // Two placeholders: typeContent and the row cap. Results come newest publicationDate first.
    // Example: with publicationDate values 10, 30 and 20 and limit 2, the rows with 30 and 20 come
    // back in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE typeContent = ? ORDER BY publicationDate DESC LIMIT ?", 2);
    int _argIndex = 1;
    // A null typeContent is bound as NULL. Because typeContent = NULL is never true in SQL, the
    // LiveData then emits an empty list rather than the rows whose typeContent is NULL.
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    // The int limit is bound with bindLong. With SQLite's LIMIT, 0 returns no rows and a negative
    // value such as -1 removes the cap and returns every match.
    _statement.bindLong(_argIndex, limit);
    // The LiveData re-runs the query whenever table serie changes while it is observed. Each run
    // builds a new list, so observers never see a list that is being modified.
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          // getCount gives the number of matched rows, so the list is sized once and does not grow
          // during the loop.
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances and tests. Zero
          // rows leave the loop body unrun and return an empty list.
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // Items are appended in cursor order, which keeps the ORDER BY publicationDate DESC
            // order in the returned list.
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query returns to Room's pool only when this callable is reclaimed, after the
        // LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Serie>> getSeriesByGenre(final String typeContent, final String genres,
      final int limitItems) {
    // Three placeholders in order: typeContent, genres pattern, row cap. Both the equality filter
    // and the LIKE must hold for a row to be returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie WHERE typeContent = ? AND genres LIKE? ORDER BY publicationDate DESC LIMIT ?", 3);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    if (genres == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The genres argument is bound exactly as given, and no wildcards are added. A caller
      // wanting a substring match must pass something like %Drama%. Without % or _, LIKE behaves
      // as an equality test that SQLite, by default, runs case-insensitively for ASCII letters.
      _statement.bindString(_argIndex, genres);
    }
    _argIndex = 3;
    // The same LIMIT rules as getAllSeries apply: 0 gives an empty list and a negative value
    // removes the cap.
    _statement.bindLong(_argIndex, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          // The mapping below is the same 21-column pattern as getAllSeries, in the same
          // constructor order.
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            // Appended in publicationDate DESC order. Only the first limitItems rows, after both
            // filters, reach this loop.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in getAllSeries, the statement is released only when this callable is reclaimed.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Serie>> searchByTitle(final String query, final int limitItems) {
    // One search string is tested against both standardTitle and originalTitle. A row matches if
    // either column does, and results are ordered by releaseDate descending.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie WHERE standardTitle LIKE? OR originalTitle LIKE? ORDER BY releaseDate DESC LIMIT ?", 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The same query value fills placeholders 1 and 2. A null query binds NULL to both, and
      // since NULL LIKE anything is never true, the result is an empty list.
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    // The limit applies after the OR filter. Example: with 5 matching rows and limitItems 3, the 3
    // with the greatest releaseDate come back.
    _statement.bindLong(_argIndex, limitItems);
    // The result list is built the same way as in getAllSeries.
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // Rows are built in releaseDate DESC order. A row matching both title columns still
            // appears once, because the WHERE clause tests each row once.
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on reclamation, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Serie>> getSeriesByCast(final String castName, final int limitItems) {
    // cast is wrapped in backticks because CAST is an SQL keyword. Without the quoting the WHERE
    // clause would not parse as a column reference.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie WHERE `cast` LIKE? ORDER BY releaseDate DESC LIMIT ?", 2);
    int _argIndex = 1;
    if (castName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The castName pattern is bound unchanged, so wildcards are the caller's job. For example,
      // %Name% finds the name anywhere inside the stored cast string.
      _statement.bindString(_argIndex, castName);
    }
    _argIndex = 2;
    // The same LIMIT behaviour applies here: 0 yields no rows and a negative value yields all
    // matches.
    _statement.bindLong(_argIndex, limitItems);
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // The list keeps the releaseDate DESC order of the cursor.
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on reclamation, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  /**
   * Paged counterpart of getSeriesByType: same filter and releaseDate order. Rows are mapped in
   * the overridden convertRows() below.
   */
  @Override
  public PagingSource<Integer, Serie> pagedByType(final String typeContent) {
    // The SQL has no LIMIT. LimitOffsetPagingSource adds LIMIT and OFFSET per page load, so the
    // same bound typeContent serves every page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE typeContent = ? ORDER BY releaseDate DESC", 1);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    // The paging source watches table serie and invalidates itself when it changes. The pager then
    // builds a new source through another pagedByType call.
    return new androidx.room.paging.LimitOffsetPagingSource<Serie>(_statement, __db, new String[] {"serie"}) {
      // convertRows() maps the cursor it receives and does not close it. Closing stays with whoever passed
      // it in.
      @Override
      protected List<Serie> convertRows(Cursor _cursor) {
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
        final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
        final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
        final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
        final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
        final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
        final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
        final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
        final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
        final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
        final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
        final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
        final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
        final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
        final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
        final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
        // Here getCount is the size of the one page the cursor holds, not the whole filtered
        // table.
        final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Serie _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpOriginalTitle;
          if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null;
          } else {
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
          }
          final String _tmpStandardTitle;
          if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
            _tmpStandardTitle = null;
          } else {
            _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpSynopsis;
          if (_cursor.isNull(_cursorIndexOfSynopsis)) {
            _tmpSynopsis = null;
          } else {
            _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
          }
          final int _tmpTotalSeason;
          _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
          final String _tmpReleaseDate;
          if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpDurationReleaseDate;
          _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
          final long _tmpExpirationNewChapter;
          _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
          final long _tmpExpirationDate;
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
          final long _tmpPublicationDate;
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
          final String _tmpCover;
          if (_cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
          }
          final String _tmpPoster;
          if (_cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpProducer;
          if (_cursor.isNull(_cursorIndexOfProducer)) {
            _tmpProducer = null;
          } else {
            _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
          }
          final String _tmpTrailers;
          if (_cursor.isNull(_cursorIndexOfTrailers)) {
            _tmpTrailers = null;
          } else {
            _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
          }
          final String _tmpGenres;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmpGenres = null;
          } else {
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
          }
          final String _tmpTypeContent;
          if (_cursor.isNull(_cursorIndexOfTypeContent)) {
            _tmpTypeContent = null;
          } else {
            _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
          }
          final String _tmpCast;
          if (_cursor.isNull(_cursorIndexOfCast)) {
            _tmpCast = null;
          } else {
            _tmpCast = _cursor.getString(_cursorIndexOfCast);
          }
          final String _tmpYearsOfSeasons;
          if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
            _tmpYearsOfSeasons = null;
          } else {
            _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
          }
          final String _tmpExtraData;
          if (_cursor.isNull(_cursorIndexOfExtraData)) {
            _tmpExtraData = null;
          } else {
            _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
          }
          _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          // Page items keep the releaseDate DESC order, so consecutive pages continue the same
          // order as long as the table does not change between loads.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public LiveData<List<Serie>> getSeriesByType(final String typeContent) {
    // Same filter and order as pagedByType, without a LIMIT. Every row of that typeContent is
    // loaded into one list on each re-run, so the list size grows with the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE typeContent = ? ORDER BY releaseDate DESC", 1);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null typeContent binds NULL, and the LiveData then emits an empty list on each run.
      _statement.bindString(_argIndex, typeContent);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            // The same 21-argument constructor order as the other reads, with the value from
            // column share in producer's place.
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on reclamation, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, Serie> pagedByShare(final String query) {
    // The column share holds the Serie producer value written at position 15, so this pages Serie
    // objects by a pattern on producer, newest publicationDate first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE share LIKE? ORDER BY publicationDate DESC", 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound as given with no wildcards added. A null query binds NULL, and the
      // source then produces no rows.
      _statement.bindString(_argIndex, query);
    }
    // As in pagedByType, LIMIT and OFFSET are added per page, and a write to serie invalidates
    // this source.
    return new androidx.room.paging.LimitOffsetPagingSource<Serie>(_statement, __db, new String[] {"serie"}) {
      @Override
      protected List<Serie> convertRows(Cursor _cursor) {
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
        final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
        final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
        final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
        final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
        final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
        final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
        final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
        final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
        final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
        final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
        final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
        final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
        final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
        final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
        final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
        final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Serie _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpOriginalTitle;
          if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null;
          } else {
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
          }
          final String _tmpStandardTitle;
          if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
            _tmpStandardTitle = null;
          } else {
            _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpSynopsis;
          if (_cursor.isNull(_cursorIndexOfSynopsis)) {
            _tmpSynopsis = null;
          } else {
            _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
          }
          final int _tmpTotalSeason;
          _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
          final String _tmpReleaseDate;
          if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
            _tmpReleaseDate = null;
          } else {
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
          }
          final long _tmpDurationReleaseDate;
          _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
          final long _tmpExpirationNewChapter;
          _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
          final long _tmpExpirationDate;
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
          final long _tmpPublicationDate;
          _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
          final String _tmpCover;
          if (_cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
          }
          final String _tmpPoster;
          if (_cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpProducer;
          if (_cursor.isNull(_cursorIndexOfProducer)) {
            _tmpProducer = null;
          } else {
            _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
          }
          final String _tmpTrailers;
          if (_cursor.isNull(_cursorIndexOfTrailers)) {
            _tmpTrailers = null;
          } else {
            _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
          }
          final String _tmpGenres;
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmpGenres = null;
          } else {
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
          }
          final String _tmpTypeContent;
          if (_cursor.isNull(_cursorIndexOfTypeContent)) {
            _tmpTypeContent = null;
          } else {
            _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
          }
          final String _tmpCast;
          if (_cursor.isNull(_cursorIndexOfCast)) {
            _tmpCast = null;
          } else {
            _tmpCast = _cursor.getString(_cursorIndexOfCast);
          }
          final String _tmpYearsOfSeasons;
          if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
            _tmpYearsOfSeasons = null;
          } else {
            _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
          }
          final String _tmpExtraData;
          if (_cursor.isNull(_cursorIndexOfExtraData)) {
            _tmpExtraData = null;
          } else {
            _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
          }
          _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          // Page items keep the publicationDate DESC order of the cursor.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public LiveData<List<Serie>> getRandomByType(final String typeContent, final int limitItems) {
    // ORDER BY RANDOM() draws a new order on every execution. Each run picks a possibly different
    // set of up to limitItems rows of that typeContent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serie WHERE typeContent = ? ORDER BY RANDOM() LIMIT ?", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    // 0 returns no rows and a negative limit returns all matching rows, in random order.
    _statement.bindLong(_argIndex, limitItems);
    // Because any write to serie re-runs the query, every insert, update or delete elsewhere gives
    // observers a new random selection, even when the write did not touch rows of this
    // typeContent.
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            // Items stay in the random order SQLite produced for this run.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on reclamation, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Serie>> getWithNewChapters(final String typeContent, final long dateActual) {
    // Returns rows of one typeContent whose expirationNewChapter is strictly greater than
    // dateActual, latest first. Example: with dateActual 1000 and stored values 999, 1000, 1500
    // and 1200, the result is 1500 then 1200; 1000 is excluded because the test is strict.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from serie WHERE typeContent =? AND (expirationNewChapter > ?) ORDER BY expirationNewChapter DESC", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeContent);
    }
    _argIndex = 2;
    // dateActual is bound once. The LiveData re-runs with this same value, so rows whose
    // expirationNewChapter passes it over time stay in the list until serie changes and the query
    // runs again.
    _statement.bindLong(_argIndex, dateActual);
    return __db.getInvalidationTracker().createLiveData(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Serie _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOriginalTitle;
            if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
              _tmpOriginalTitle = null;
            } else {
              _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            }
            final String _tmpStandardTitle;
            if (_cursor.isNull(_cursorIndexOfStandardTitle)) {
              _tmpStandardTitle = null;
            } else {
              _tmpStandardTitle = _cursor.getString(_cursorIndexOfStandardTitle);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final int _tmpTotalSeason;
            _tmpTotalSeason = _cursor.getInt(_cursorIndexOfTotalSeason);
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final long _tmpDurationReleaseDate;
            _tmpDurationReleaseDate = _cursor.getLong(_cursorIndexOfDurationReleaseDate);
            final long _tmpExpirationNewChapter;
            _tmpExpirationNewChapter = _cursor.getLong(_cursorIndexOfExpirationNewChapter);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpProducer;
            if (_cursor.isNull(_cursorIndexOfProducer)) {
              _tmpProducer = null;
            } else {
              _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
            }
            final String _tmpTrailers;
            if (_cursor.isNull(_cursorIndexOfTrailers)) {
              _tmpTrailers = null;
            } else {
              _tmpTrailers = _cursor.getString(_cursorIndexOfTrailers);
            }
            final String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            final String _tmpTypeContent;
            if (_cursor.isNull(_cursorIndexOfTypeContent)) {
              _tmpTypeContent = null;
            } else {
              _tmpTypeContent = _cursor.getString(_cursorIndexOfTypeContent);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYearsOfSeasons;
            if (_cursor.isNull(_cursorIndexOfYearsOfSeasons)) {
              _tmpYearsOfSeasons = null;
            } else {
              _tmpYearsOfSeasons = _cursor.getString(_cursorIndexOfYearsOfSeasons);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _item = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
            // Rows are added in expirationNewChapter DESC order. There is no LIMIT, so every match
            // is loaded.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on reclamation, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. Every Serie field is a long, int or String that binds directly, so no
   * type converter takes part in the mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
