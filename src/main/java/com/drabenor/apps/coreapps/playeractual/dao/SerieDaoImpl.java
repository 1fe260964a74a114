package com.drabenor.apps.coreapps.playeractual.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.q1_2;
import androidx.room.d3_2;
import androidx.room.i3_2;
import androidx.room.k0_2;
import androidx.room.w0_2;
import androidx.room.x0_2;
import androidx.room.z2_2;

import app.model2.Serie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.g2_2;
import kotlin.coroutines.d_2;

/**
 * DAO over the single table `serie`. Every write and every read in this class uses the same 21
 * columns. The Java property producer is written to and read from the column `share`. Renaming
 * either side means touching the insert SQL, the update SQL, bind index 15 in both adapters, and
 * every cursor lookup of "share".
 */
@SuppressWarnings("unchecked")
public final class SerieDaoImpl implements SerieDao {
  /**
   * Every adapter, prepared statement and query below is built against this one instance, which is
   * passed in through the constructor and never replaced.
   */
  private final z2_2 __db;

  /**
   * Writes with INSERT OR REPLACE (see d() below), so a key that is already stored is overwritten
   * instead of rejected.
   */
  private final x0_2<Serie> __insertionAdapterOfSerie;

  /**
   * The row is matched on id alone. The other 20 fields of the passed Serie are not read when
   * deleting.
   */
  private final w0_2<Serie> __deletionAdapterOfSerie;

  /**
   * Rewrites all 21 columns of the row whose id equals the id of the passed object.
   */
  private final w0_2<Serie> __updateAdapterOfSerie;

  /**
   * The SQL is fixed. deleteById calls a() before its try block and f(_stmt) in its finally block.
   */
  private final i3_2 __preparedStmtOfDeleteById;

  /**
   * Same a() and f(_stmt) pairing as the statement above, used by deleteAll.
   */
  private final i3_2 __preparedStmtOfDeleteAll;

  /**
   * All five helpers are created here, once per DAO, and hold the same __db.
   */
  public SerieDaoImpl(z2_2 __db) {
    this.__db = __db;
    // Bind positions 1 to 21 follow the column list in d() one for one. Adding a field means
    // adding a column name, a ? and a bind call at the same position. The column count, the
    // placeholder count and the highest index used here must all stay equal: 21.
    this.__insertionAdapterOfSerie = new x0_2<Serie>(__db) {
      @Override
      public void g(n1.j_2 stmt, Serie value) {
        // id goes in without a null test. It is also the value the delete and update adapters use
        // to find the row.
        stmt.O2(1, value.getId());
        // Each nullable String field gets a null test, so a null getter result takes the v3 branch
        // and never reaches n2.
        if (value.getTitle() == null) {
          stmt.v3(2);
        } else {
          stmt.n2(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.v3(3);
        } else {
          stmt.n2(3, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.v3(4);
        } else {
          stmt.n2(4, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.v3(5);
        } else {
          stmt.n2(5, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.v3(6);
        } else {
          stmt.n2(6, value.getSynopsis());
        }
        // totalSeason and the four long fields at 9 to 12 are passed without a null test, unlike
        // the String fields around them.
        stmt.O2(7, value.getTotalSeason());
        if (value.getReleaseDate() == null) {
          stmt.v3(8);
        } else {
          stmt.n2(8, value.getReleaseDate());
        }
        // Positions 9 to 12 must keep the order durationReleaseDate, expirationNewChapter,
        // expirationDate, publicationDate to match the column list in d().
        stmt.O2(9, value.getDurationReleaseDate());
        stmt.O2(10, value.getExpirationNewChapter());
        stmt.O2(11, value.getExpirationDate());
        stmt.O2(12, value.getPublicationDate());
        if (value.getCover() == null) {
          stmt.v3(13);
        } else {
          stmt.n2(13, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.v3(14);
        } else {
          stmt.n2(14, value.getPoster());
        }
        // The producer value lands at position 15, which the column list in d() names `share`.
        // There is no column called producer.
        if (value.getProducer() == null) {
          stmt.v3(15);
        } else {
          stmt.n2(15, value.getProducer());
        }
        if (value.getTrailers() == null) {
          stmt.v3(16);
        } else {
          stmt.n2(16, value.getTrailers());
        }
        if (value.getGenres() == null) {
          stmt.v3(17);
        } else {
          stmt.n2(17, value.getGenres());
        }
        if (value.getTypeContent() == null) {
          stmt.v3(18);
        } else {
          stmt.n2(18, value.getTypeContent());
        }
        if (value.getCast() == null) {
          stmt.v3(19);
        } else {
          stmt.n2(19, value.getCast());
        }
        if (value.getYearsOfSeasons() == null) {
          stmt.v3(20);
        } else {
          stmt.n2(20, value.getYearsOfSeasons());
        }
        if (value.getExtraData() == null) {
          stmt.v3(21);
        } else {
          stmt.n2(21, value.getExtraData());
        }
      }

      // The string returned here fixes the meaning of every index bound in g() above.
      @Override
      public String d() {
        // OR REPLACE: when the new row collides with a stored one on a uniqueness constraint,
        // SQLite deletes the stored row and writes this one, so no conflict error comes back.
        // There are 21 placeholders, one per bind position in g().
        return "INSERT OR REPLACE INTO `serie` (`id`,`title`,`originalTitle`,`standardTitle`,`country`,`synopsis`,`totalSeason`,`releaseDate`,`durationReleaseDate`,`expirationNewChapter`,`expirationDate`,`publicationDate`,`cover`,`poster`,`share`,`trailers`,`genres`,`typeContent`,`cast`,`yearsOfSeasons`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete counterpart of the insertion adapter. g() fills the single placeholder of its d().
    this.__deletionAdapterOfSerie = new w0_2<Serie>(__db) {
      @Override
      public void g(n1.j_2 stmt, Serie value) {
        // Only the id is bound. A Serie whose other fields differ from the stored row still
        // deletes it.
        stmt.O2(1, value.getId());
      }

      // One placeholder, for the key.
      @Override
      public String d() {
        return "DELETE FROM `serie` WHERE `id` = ?";
      }
    };
    // Binds 22 values. Positions 1 to 21 are the new column values in the order of d(); position
    // 22 is the id in the WHERE clause.
    this.__updateAdapterOfSerie = new w0_2<Serie>(__db) {
      @Override
      public void g(n1.j_2 stmt, Serie value) {
        // Position 1 writes `id` with the same value that position 22 uses to find the row, so an
        // update leaves the key of the row unchanged.
        stmt.O2(1, value.getId());
        if (value.getTitle() == null) {
          stmt.v3(2);
        } else {
          stmt.n2(2, value.getTitle());
        }
        if (value.getOriginalTitle() == null) {
          stmt.v3(3);
        } else {
          stmt.n2(3, value.getOriginalTitle());
        }
        if (value.getStandardTitle() == null) {
          stmt.v3(4);
        } else {
          stmt.n2(4, value.getStandardTitle());
        }
        if (value.getCountry() == null) {
          stmt.v3(5);
        } else {
          stmt.n2(5, value.getCountry());
        }
        if (value.getSynopsis() == null) {
          stmt.v3(6);
        } else {
          stmt.n2(6, value.getSynopsis());
        }
        stmt.O2(7, value.getTotalSeason());
        if (value.getReleaseDate() == null) {
          stmt.v3(8);
        } else {
          stmt.n2(8, value.getReleaseDate());
        }
        stmt.O2(9, value.getDurationReleaseDate());
        stmt.O2(10, value.getExpirationNewChapter());
        stmt.O2(11, value.getExpirationDate());
        stmt.O2(12, value.getPublicationDate());
        if (value.getCover() == null) {
          stmt.v3(13);
        } else {
          stmt.n2(13, value.getCover());
        }
        if (value.getPoster() == null) {
          stmt.v3(14);
        } else {
          stmt.n2(14, value.getPoster());
        }
        if (value.getProducer() == null) {
          stmt.v3(15);
        } else {
          stmt.n2(15, value.getProducer());
        }
        if (value.getTrailers() == null) {
          stmt.v3(16);
        } else {
          stmt.n2(16, value.getTrailers());
        }
        if (value.getGenres() == null) {
          stmt.v3(17);
        } else {
          stmt.n2(17, value.getGenres());
        }
        if (value.getTypeContent() == null) {
          stmt.v3(18);
        } else {
          stmt.n2(18, value.getTypeContent());
        }
        if (value.getCast() == null) {
          stmt.v3(19);
        } else {
          stmt.n2(19, value.getCast());
        }
        if (value.getYearsOfSeasons() == null) {
          stmt.v3(20);
        } else {
          stmt.n2(20, value.getYearsOfSeasons());
        }
        if (value.getExtraData() == null) {
          stmt.v3(21);
        } else {
          stmt.n2(21, value.getExtraData());
        }
        // Must stay the last bind. It fills the ? after WHERE, which comes after the 21 SET
        // placeholders.
        stmt.O2(22, value.getId());
      }

      // OR REPLACE on UPDATE: if the rewritten row would collide with a different row on a
      // uniqueness constraint, SQLite deletes that other row instead of aborting.
      @Override
      public String d() {
        return "UPDATE OR REPLACE `serie` SET `id` = ?,`title` = ?,`originalTitle` = ?,`standardTitle` = ?,`country` = ?,`synopsis` = ?,`totalSeason` = ?,`releaseDate` = ?,`durationReleaseDate` = ?,`expirationNewChapter` = ?,`expirationDate` = ?,`publicationDate` = ?,`cover` = ?,`poster` = ?,`share` = ?,`trailers` = ?,`genres` = ?,`typeContent` = ?,`cast` = ?,`yearsOfSeasons` = ?,`extraData` = ? WHERE `id` = ?";
      }
    };
    // Deletes the rows whose id equals the value deleteById binds at index 1. A missing id matches
    // nothing.
    this.__preparedStmtOfDeleteById = new i3_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM serie WHERE id = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so this empties the whole table.
    this.__preparedStmtOfDeleteAll = new i3_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM serie";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list between e() and k(). The true passed to k0_2.c is the same flag every
   * write in this class passes; the one-shot reads pass false to k0_2.b.
   */
  @Override
  public Object insertAll(final ArrayList<Serie> series, final d_2<? super List<Long>> continuation) {
    return k0_2.c(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // e() is called before the try, so k() in the finally block runs only once e() has
        // returned.
        __db.e();
        try {
          List<Long> _result = __insertionAdapterOfSerie.p(series);
          // K() sits after the last write and before the return. An exception from p(series) skips
          // it and goes straight to k().
          __db.K();
          return _result;
        } finally {
          // Runs on both the normal and the exceptional path, closing the bracket opened by e().
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Single-object form of insertAll: same adapter, same OR REPLACE SQL and same e(), K(), k()
   * sequence, with k(serie) in place of p(series).
   */
  @Override
  public Object insert(final Serie serie, final d_2<? super Long> continuation) {
    return k0_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          // The long comes from k(serie) and is returned as is; this method does not inspect it.
          long _result = __insertionAdapterOfSerie.k(serie);
          __db.K();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row of `serie` using the prepared DELETE without a WHERE clause.
   */
  @Override
  public Object deleteAll(final d_2<? super g2_2> continuation) {
    return k0_2.c(__db, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        // Taken before e() and outside the try, so f(_stmt) in the finally block is reached on
        // every exit from the try.
        final n1.j_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
          // Runs between e() and K(). If it throws, K() is skipped and control goes to the finally
          // block.
          _stmt.l0();
          __db.K();
          return g2_2.a;
        } finally {
          // k() comes before f(_stmt), so the statement is handed back only after the bracket
          // opened by e() is closed.
          __db.k();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the row with the given id, or null when there is none. The statement is built and
   * bound here, before the callable is handed to k0_2.b.
   */
  @Override
  public Object getSerieById(final long serieId, final d_2<? super Serie> continuation) {
    // The 1 is the number of ? in the SQL and has to change if a placeholder is added.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.O2(_argIndex, serieId);
    // A new object for each call, passed to k0_2.b along with the callable.
    final CancellationSignal _cancellationSignal = androidx.room.util.c_2.a();
    // false here, as in every read in this class. Writes pass true.
    return k0_2.b(__db, false, _cancellationSignal, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          // The column `share` holds the producer value written at bind position 15, so it is read
          // into _tmpProducer.
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
          final Serie _result;
          // moveToFirst: only the first row becomes a Serie. The SQL has no LIMIT, so any further
          // row with the same id is fetched and ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id, totalSeason and the four long columns are read with no isNull test. If one of
            // them held NULL, the value returned by getLong or getInt depends on the Cursor
            // implementation.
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
            // getInt: a stored value outside the int range would not survive this read, while the
            // long columns below are read with getLong.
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
            // The 21 arguments keep the order of the columns in the insert SQL, with _tmpProducer
            // in the slot of `share`.
            _result = new Serie(_tmpId,_tmpTitle,_tmpOriginalTitle,_tmpStandardTitle,_tmpCountry,_tmpSynopsis,_tmpTotalSeason,_tmpReleaseDate,_tmpDurationReleaseDate,_tmpExpirationNewChapter,_tmpExpirationDate,_tmpPublicationDate,_tmpCover,_tmpPoster,_tmpProducer,_tmpTrailers,_tmpGenres,_tmpTypeContent,_tmpCast,_tmpYearsOfSeasons,_tmpExtraData);
          } else {
            // No matching row yields null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and p() called in the finally block, so both happen even when
          // mapping a row throws. This statement is used for a single run, so p() can go here.
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each element by its id, inside one e() and k() bracket. The count reported by
   * j(series) is returned as an Integer.
   */
  @Override
  public Object deleteArray(final Serie[] series, final d_2 continuation) {
    return k0_2.c(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.e();
        try {
          int _total = 0;
          // A single += for the whole array, so _total carries exactly what j(series) reports.
          _total +=__deletionAdapterOfSerie.j(series);
          __db.K();
          return _total;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Same SQL and row mapping as getSerieById, but returned as LiveData built by __db.o().f for the
   * table "serie".
   */
  @Override
  public LiveData<Serie> observeById(final long serieId) {
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.O2(_argIndex, serieId);
    // The table list holds only "serie", the one table named in the SQL.
    return __db.o().f(new String[] {"serie"}, false, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        // The same _statement is read on every execution of call(), which is why it is not
        // released in this method's finally block.
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
          final Serie _result;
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
          _cursor.close();
        }
      }

      // call() reads _statement on every run, so p() is not in its finally block as it is in the
      // one-shot reads. finalize() runs at most once, when the JVM reclaims this callable.
      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Same mapping as getSerieById. The SQL adds LIMIT 1, so at most one row is produced even if
   * several rows share the id.
   */
  @Override
  public Object findSerieById(final long id, final d_2<? super Serie> continuation) {
    // LIMIT 1 makes the moveToFirst below see the only row there is, rather than the first of
    // many.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.O2(_argIndex, id);
    final CancellationSignal _cancellationSignal = androidx.room.util.c_2.a();
    return k0_2.b(__db, false, _cancellationSignal, new Callable<Serie>() {
      @Override
      public Serie call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
          final Serie _result;
          // With LIMIT 1 the cursor has zero or one row. Zero leads to the null branch below.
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
          _cursor.close();
          // As in getSerieById, this statement serves one run only, so it is released right after
          // the cursor.
          _statement.p();
        }
      }
    }, continuation);
  }

  /**
   * Array form of insertAll, using q(args) on the same insertion adapter. OR REPLACE applies to
   * each element.
   */
  @Override
  public Object insertArray(final Serie[] args, final d_2 continuation) {
    return k0_2.c(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // The list from q(args) is returned unchanged.
          List<Long> _result = __insertionAdapterOfSerie.q(args);
          __db.K();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Each element rewrites the row that carries its own id. An element whose id has no stored row
   * matches nothing and changes nothing.
   */
  @Override
  public Object updateArray(final Serie[] series, final d_2 continuation) {
    return k0_2.c(__db, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        __db.e();
        try {
          // The result of j(series) is discarded here, unlike in deleteArray.
          __updateAdapterOfSerie.j(series);
          __db.K();
          return g2_2.a;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by key without loading the row. An id that is not stored matches no row.
   */
  @Override
  public Object deleteById(final long id, final d_2<? super g2_2> continuation) {
    return k0_2.c(__db, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        // Taken from the prepared DELETE ... WHERE id = ? and bound before e(); index 1 is its
        // only placeholder.
        final n1.j_2 _stmt = __preparedStmtOfDeleteById.a();
        int _argIndex = 1;
        _stmt.O2(_argIndex, id);
        // The bind happens before e(), so only the execution runs inside the e(), K(), k()
        // bracket.
        __db.e();
        try {
          _stmt.l0();
          __db.K();
          return g2_2.a;
        } finally {
          __db.k();
          __preparedStmtOfDeleteById.f(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Newest rows of one typeContent by publicationDate, capped at limit.
   */
  @Override
  public LiveData<List<Serie>> getLatestByType(final String typeContent, final int limit) {
    // Two placeholders: index 1 is typeContent, index 2 is limit. LIMIT follows SQLite rules: 0
    // gives an empty list and a negative value removes the cap.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE typeContent = ? ORDER BY publicationDate DESC LIMIT ?", 2);
    int _argIndex = 1;
    // If SQL NULL reaches `typeContent = ?`, no row matches, because an = comparison with NULL is
    // never true in SQL.
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    // Indexes are 1-based and follow the order of the ? marks in the SQL.
    _argIndex = 2;
    _statement.O2(_argIndex, limit);
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
          // Presized to the row count. With no rows the loop body never runs, and an empty list is
          // returned, not null.
          final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
          // moveToNext starts from before the first row of a fresh cursor, so every row is visited
          // once.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Deferred to finalize for the reason given in observeById.
      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * genres is used as a raw LIKE pattern and nothing adds % here, so wildcards are the caller's
   * job. Example: a stored genres of "Drama,Comedy" matches "%Comedy%" but not "Comedy". SQLite
   * LIKE ignores case for ASCII letters, so "%comedy%" matches too.
   */
  @Override
  public LiveData<List<Serie>> getSeriesByGenre(final String typeContent, final String genres,
      final int limitItems) {
    // "LIKE?" without a space still parses as LIKE ?. The 3 placeholders are, in order,
    // typeContent, genres, limitItems.
    final d3_2 _statement = d3_2.g("SELECT * FROM serie WHERE typeContent = ? AND genres LIKE? ORDER BY publicationDate DESC LIMIT ?", 3);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    // The index moves to the second ? only after the first branch has bound typeContent.
    _argIndex = 2;
    if (genres == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, genres);
    }
    _argIndex = 3;
    // The same LIMIT rules as getLatestByType apply: 0 gives an empty list and a negative value
    // removes the cap.
    _statement.O2(_argIndex, limitItems);
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * One query value is bound to both placeholders, so a row comes back when either standardTitle
   * or originalTitle matches it. Wildcards are up to the caller, as in getSeriesByGenre; title is
   * not searched.
   */
  @Override
  public LiveData<List<Serie>> searchByTitle(final String query, final int limitItems) {
    // Sorted by releaseDate, which is written and read as a String, so DESC follows text order.
    // Example: "2021-03-01" comes before "2020-12-31", but "9/1/2020" would also come before
    // "10/1/2021" because '9' sorts after '1'.
    final d3_2 _statement = d3_2.g("SELECT * FROM serie WHERE standardTitle LIKE? OR originalTitle LIKE? ORDER BY releaseDate DESC LIMIT ?", 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, query);
    }
    // The second placeholder gets the same value. Both branches have to stay alike or the two
    // title columns would be matched against different values.
    _argIndex = 2;
    if (query == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, query);
    }
    _argIndex = 3;
    _statement.O2(_argIndex, limitItems);
    // The result list is built the same way as in getLatestByType.
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * castName is a raw LIKE pattern matched against the whole `cast` text. "%Name%" finds it
   * anywhere in the column; a bare name matches only a cast value equal to it.
   */
  @Override
  public LiveData<List<Serie>> getSeriesByCast(final String castName, final int limitItems) {
    // CAST is an SQL keyword, and the backquotes make it read as the column name. The 2
    // placeholders are castName and limitItems.
    final d3_2 _statement = d3_2.g("SELECT * FROM serie WHERE `cast` LIKE? ORDER BY releaseDate DESC LIMIT ?", 2);
    int _argIndex = 1;
    if (castName == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, castName);
    }
    _argIndex = 2;
    _statement.O2(_argIndex, limitItems);
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          // `share` again maps to producer here.
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Paged counterpart of getSeriesByType: same filter and releaseDate order. Rows are mapped in
   * the overridden p() below.
   */
  @Override
  public q1_2<Integer, Serie> pagedByType(final String typeContent) {
    // No LIMIT in the SQL. How many rows are taken at a time is not decided in this method.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE typeContent = ? ORDER BY releaseDate DESC", 1);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    // The table list "serie" matches the one table in the SQL, as in the LiveData queries.
    return new androidx.room.paging.b_2<Serie>(_statement, __db, new String[] {"serie"}) {
      // p() maps the cursor it receives and does not close it. Closing stays with whoever passed
      // it in.
      @Override
      public List<Serie> p(Cursor _cursor) {
        final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
        final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
        final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
        final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
        final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
        final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
        final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
        final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
        final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
        final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
        final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
        final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
        final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
        final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
        final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
        final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
        final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
        final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
        final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
        final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
        final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
        final List<Serie> _result = new ArrayList<Serie>(_cursor.getCount());
        // Starts from wherever _cursor currently points. A fresh cursor sits before the first row,
        // so all of its rows are read.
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
          _result.add(_item);
        }
        // The list holds one Serie per row consumed by the loop, in cursor order.
        return _result;
      }
    };
  }

  /**
   * Full, uncapped list for one typeContent ordered by releaseDate. pagedByType runs the same SQL.
   */
  @Override
  public LiveData<List<Serie>> getSeriesByType(final String typeContent) {
    // Same text-order caveat for releaseDate as in searchByTitle.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE typeContent = ? ORDER BY releaseDate DESC", 1);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Filters on the `share` column, which holds the value written from getProducer(). query is a
   * raw LIKE pattern. Sorted by publicationDate, whereas pagedByType sorts by releaseDate.
   */
  @Override
  public q1_2<Integer, Serie> pagedByShare(final String query) {
    // One placeholder. A pattern without % matches only an equal `share` value, ignoring ASCII
    // case.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE share LIKE? ORDER BY publicationDate DESC", 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, query);
    }
    // Same mapping and cursor rules as the paged subclass in pagedByType.
    return new androidx.room.paging.b_2<Serie>(_statement, __db, new String[] {"serie"}) {
      @Override
      public List<Serie> p(Cursor _cursor) {
        final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
        final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
        final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
        final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
        final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
        final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
        final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
        final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
        final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
        final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
        final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
        final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
        final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
        final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
        // `share` is read into _tmpProducer, the field this method filters on.
        final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
        final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
        final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
        final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
        final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
        final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
        final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * ORDER BY RANDOM() draws a fresh order each time call() runs. When a type has more rows than
   * limitItems, two runs over an unchanged table can return different rows. SQLite orders the
   * whole filtered set before applying LIMIT.
   */
  @Override
  public LiveData<List<Serie>> getRandomByType(final String typeContent, final int limitItems) {
    // Two placeholders: typeContent, then limitItems. LIMIT 0 gives an empty list.
    final d3_2 _statement = d3_2.g("SELECT * FROM serie WHERE typeContent = ? ORDER BY RANDOM() LIMIT ?", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    _argIndex = 2;
    // A negative limitItems removes the cap, so every row of the type comes back in random order.
    _statement.O2(_argIndex, limitItems);
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Strict >: a row whose expirationNewChapter equals dateActual is left out. Example: with
   * dateActual 1000, a stored 1000 is excluded and 1001 is included. Both are compared as numbers,
   * so the caller must use the same unit as the stored values.
   */
  @Override
  public LiveData<List<Serie>> getWithNewChapters(final String typeContent, final long dateActual) {
    // "=?" without a space still binds as a normal placeholder. Results are ordered by the same
    // column the filter tests, latest value first.
    final d3_2 _statement = d3_2.g("SELECT * from serie WHERE typeContent =? AND (expirationNewChapter > ?) ORDER BY expirationNewChapter DESC", 2);
    int _argIndex = 1;
    if (typeContent == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, typeContent);
    }
    _argIndex = 2;
    // dateActual is bound as given. A row with expirationNewChapter 0 is included only when
    // dateActual is negative.
    _statement.O2(_argIndex, dateActual);
    return __db.o().f(new String[] {"serie"}, false, new Callable<List<Serie>>() {
      @Override
      public List<Serie> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.b_2.e(_cursor, "title");
          final int _cursorIndexOfOriginalTitle = androidx.room.util.b_2.e(_cursor, "originalTitle");
          final int _cursorIndexOfStandardTitle = androidx.room.util.b_2.e(_cursor, "standardTitle");
          final int _cursorIndexOfCountry = androidx.room.util.b_2.e(_cursor, "country");
          final int _cursorIndexOfSynopsis = androidx.room.util.b_2.e(_cursor, "synopsis");
          final int _cursorIndexOfTotalSeason = androidx.room.util.b_2.e(_cursor, "totalSeason");
          final int _cursorIndexOfReleaseDate = androidx.room.util.b_2.e(_cursor, "releaseDate");
          final int _cursorIndexOfDurationReleaseDate = androidx.room.util.b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfExpirationNewChapter = androidx.room.util.b_2.e(_cursor, "expirationNewChapter");
          final int _cursorIndexOfExpirationDate = androidx.room.util.b_2.e(_cursor, "expirationDate");
          final int _cursorIndexOfPublicationDate = androidx.room.util.b_2.e(_cursor, "publicationDate");
          final int _cursorIndexOfCover = androidx.room.util.b_2.e(_cursor, "cover");
          final int _cursorIndexOfPoster = androidx.room.util.b_2.e(_cursor, "poster");
          final int _cursorIndexOfProducer = androidx.room.util.b_2.e(_cursor, "share");
          final int _cursorIndexOfTrailers = androidx.room.util.b_2.e(_cursor, "trailers");
          final int _cursorIndexOfGenres = androidx.room.util.b_2.e(_cursor, "genres");
          final int _cursorIndexOfTypeContent = androidx.room.util.b_2.e(_cursor, "typeContent");
          final int _cursorIndexOfCast = androidx.room.util.b_2.e(_cursor, "cast");
          final int _cursorIndexOfYearsOfSeasons = androidx.room.util.b_2.e(_cursor, "yearsOfSeasons");
          final int _cursorIndexOfExtraData = androidx.room.util.b_2.e(_cursor, "extraData");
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Every column here is read as String, int or long, so no converter classes are listed and the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
