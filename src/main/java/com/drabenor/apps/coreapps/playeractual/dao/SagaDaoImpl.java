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
import androidx.room.util.b_2;
import androidx.room.util.c_2;

import app.model2.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.g2_2;
import kotlin.coroutines.d_2;

import n1.j_2;

/**
 * Reads and writes of the `chapter` table. Every write below has the same shape: e() before the
 * work, K() only after the work finishes without throwing, and k() in a finally block.
 */
public final class SagaDaoImpl implements ChapterDao {
  private final z2_2 database;

  private final x0_2<Chapter> insertionAdapter;

  private final w0_2<Chapter> deletionAdapter;

  private final w0_2<Chapter> updateAdapter;

  private final i3_2 deleteBySerieIdStatement;

  private final i3_2 deleteBySerieIdAndSeasonStatement;

  private final i3_2 deleteAllStatement;

  public SagaDaoImpl(final z2_2 __db) {
    this.database = __db;
    this.insertionAdapter = new x0_2<Chapter>(__db) {
      @Override
      public void g(final j_2 statement, final Chapter entity) {
        if (entity.getId() == null) {
          statement.v3(1);
        } else {
          statement.n2(1, entity.getId());
        }
        statement.O2(2, entity.getSerieId());
        statement.O2(3, entity.getSeason());
        statement.O2(4, entity.getChapter());
        if (entity.getTitle() == null) {
          statement.v3(5);
        } else {
          statement.n2(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.v3(6);
        } else {
          statement.n2(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.v3(7);
        } else {
          statement.n2(7, entity.getVideoUrl());
        }
        if (entity.getShareVideo() == null) {
          statement.v3(8);
        } else {
          statement.n2(8, entity.getShareVideo());
        }
        if (entity.getCover() == null) {
          statement.v3(9);
        } else {
          statement.n2(9, entity.getCover());
        }
        if (entity.getExtraData() == null) {
          statement.v3(10);
        } else {
          statement.n2(10, entity.getExtraData());
        }
        statement.O2(11, entity.getDurationReleaseDate());
        statement.O2(12, entity.getRunningTime());
        statement.O2(13, entity.getTimeDisplayed());
      }

      @Override
      public String d() {
        // INSERT OR REPLACE: a chapter that conflicts with an existing row on a unique constraint
        // replaces that row instead of failing. The column list fixes the placeholder positions
        // used by g() above, so reorder both together.
        return "INSERT OR REPLACE INTO `chapter` (`id`,`serieId`,`season`,`chapter`,`title`,`description`,`videoUrl`,`shareVideo`,`cover`,`extraData`,`durationReleaseDate`,`runningTime`,`timeDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new w0_2<Chapter>(__db) {
      @Override
      public void g(final j_2 statement, final Chapter entity) {
        if (entity.getId() == null) {
          statement.v3(1);
        } else {
          statement.n2(1, entity.getId());
        }
      }

      @Override
      public String d() {
        return "DELETE FROM `chapter` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new w0_2<Chapter>(__db) {
      @Override
      public void g(final j_2 statement, final Chapter entity) {
        if (entity.getId() == null) {
          statement.v3(1);
        } else {
          statement.n2(1, entity.getId());
        }
        statement.O2(2, entity.getSerieId());
        statement.O2(3, entity.getSeason());
        statement.O2(4, entity.getChapter());
        if (entity.getTitle() == null) {
          statement.v3(5);
        } else {
          statement.n2(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.v3(6);
        } else {
          statement.n2(6, entity.getDescription());
        }
        if (entity.getVideoUrl() == null) {
          statement.v3(7);
        } else {
          statement.n2(7, entity.getVideoUrl());
        }
        if (entity.getShareVideo() == null) {
          statement.v3(8);
        } else {
          statement.n2(8, entity.getShareVideo());
        }
        if (entity.getCover() == null) {
          statement.v3(9);
        } else {
          statement.n2(9, entity.getCover());
        }
        if (entity.getExtraData() == null) {
          statement.v3(10);
        } else {
          statement.n2(10, entity.getExtraData());
        }
        statement.O2(11, entity.getDurationReleaseDate());
        statement.O2(12, entity.getRunningTime());
        statement.O2(13, entity.getTimeDisplayed());
        // Position 14 is the `WHERE id = ?` placeholder. It is bound from the same getId() as
        // position 1, so `SET id` writes back the row's current id and the row keeps its identity.
        if (entity.getId() == null) {
          statement.v3(14);
        } else {
          statement.n2(14, entity.getId());
        }
      }

      @Override
      public String d() {
        // UPDATE OR REPLACE: if the new values conflict with another row on a unique constraint,
        // SQLite deletes that other row instead of failing. The 14 placeholders are the 13 SET
        // columns plus the WHERE id.
        return "UPDATE OR REPLACE `chapter` SET `id` = ?,`serieId` = ?,`season` = ?,`chapter` = ?,`title` = ?,`description` = ?,`videoUrl` = ?,`shareVideo` = ?,`cover` = ?,`extraData` = ?,`durationReleaseDate` = ?,`runningTime` = ?,`timeDisplayed` = ? WHERE `id` = ?";
      }
    };
    this.deleteBySerieIdStatement = new i3_2(__db) {
      @Override
      public String d() {
        // Removes every season of the given serie.
        final String _query = "DELETE FROM chapter WHERE serieId = ?";
        return _query;
      }
    };
    this.deleteBySerieIdAndSeasonStatement = new i3_2(__db) {
      @Override
      public String d() {
        // Removes one season of one serie; rows of the serie's other seasons are kept.
        final String _query = "DELETE FROM chapter WHERE serieId = ? AND season = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new i3_2(__db) {
      @Override
      public String d() {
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
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final d_2<? super g2_2> arg0) {
    return k0_2.c(database, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        // _stmt is obtained before e() and handed back through f(_stmt) in the finally block after
        // k(), so it is returned even when l0() throws.
        final j_2 _stmt = deleteAllStatement.a();
        database.e();
        try {
          // No WHERE clause: every chapter of every serie is removed.
          _stmt.l0();
          // K() comes after l0() and before return. If l0() throws, control goes straight to
          // finally and K() is skipped.
          database.K();
          return g2_2.a;
        } finally {
          database.k();
          deleteAllStatement.f(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertChapters(final ArrayList<Chapter> chapters, final d_2<? super List<Long>> arg1) {
    return k0_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.e();
        try {
          // All chapters go through the one insertionAdapter call between e() and K(), so an
          // exception from any of them skips K() for the whole list.
          final List<Long> _result = insertionAdapter.p(chapters);
          database.K();
          return _result;
        } finally {
          database.k();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<Chapter> findBySerieSeasonChapter(final long serieId, final int season,
      final int chapter) {
    // LIMIT 1 with no ORDER BY: if several rows share the same serie, season and chapter, which
    // one is returned is unspecified.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND (season = ? AND chapter =?) limit 1";
    // The 3 is the placeholder count and must equal the number of ? in _sql.
    final d3_2 _statement = d3_2.g(_sql, 3);
    int _argIndex = 1;
    _statement.O2(_argIndex, serieId);
    _argIndex = 2;
    _statement.O2(_argIndex, season);
    _argIndex = 3;
    _statement.O2(_argIndex, chapter);
    // Room re-runs this query when the "chapter" table changes, so observers get a fresh value
    // after any insert, update or delete through this DAO.
    return database.o().f(new String[]{"chapter"}, false, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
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
          _cursor.close();
        }
      }

      // The same _statement is read on every run of call(), so p() waits for this callable to be
      // finalized instead of running after the first query.
      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  @Override
  public Object findChapterById(final String chapterId, final d_2<? super Chapter> arg1) {
    final String _sql = "SELECT * from chapter WHERE id = ? LIMIT 1";
    final d3_2 _statement = d3_2.g(_sql, 1);
    int _argIndex = 1;
    // A null chapterId takes the v3 path instead of n2, so a null argument is not passed to n2.
    if (chapterId == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, chapterId);
    }
    // The same row mapping as findBySerieSeasonChapter, but returned once through the continuation
    // instead of as observed LiveData.
    final CancellationSignal _cancellationSignal = c_2.a();
    return k0_2.b(database, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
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
          // Here _statement is created for this one call of findChapterById, so it is released
          // right after the cursor closes instead of in finalize.
          _statement.p();
        }
      }
    }, arg1);
  }

  @Override
  public int sumTimeDisplayed(final String serieId) {
    // An aggregate without GROUP BY always returns one row. If no chapter matches, SUM yields NULL
    // rather than 0, so moveToFirst still succeeds and column 0 holds NULL.
    final String _sql = "SELECT SUM(timeDisplayed) FROM chapter WHERE serieId = ?";
    final d3_2 _statement = d3_2.g(_sql, 1);
    int _argIndex = 1;
    if (serieId == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, serieId);
    }
    database.d();
    int _result;
    final Cursor _cursor = c_2.f(database, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.p();
    }
    return _result;
  }

  @Override
  public LiveData<List<Chapter>> getDisplayedChapters(final long contentId) {
    // `timeDisplayed > 0` excludes rows holding 0 or a negative value. A chapter stored with 0
    // appears here only after a positive value is written.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND timeDisplayed > 0";
    final d3_2 _statement = d3_2.g(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is serieId, bound from contentId.
    _statement.O2(_argIndex, contentId);
    return database.o().f(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
          // The list is presized to the row count so adding one Chapter per row never grows it.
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
        _statement.p();
      }
    });
  }

  @Override
  public Object insertChapterArray(final Chapter[] objects, final d_2 arg1) {
    return k0_2.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.e();
        try {
          // Same pattern as insertChapters, for an array argument.
          final List<Long> _result = insertionAdapter.q(objects);
          database.K();
          return _result;
        } finally {
          database.k();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<Chapter>> getSeasonChapters(final long serieId, final int season) {
    // ORDER BY chapter gives ascending chapter numbers. Rows with equal chapter numbers come back
    // in an unspecified relative order.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND season = ? ORDER BY chapter ASC";
    // The 2 matches the two placeholders, serieId and season.
    final d3_2 _statement = d3_2.g(_sql, 2);
    int _argIndex = 1;
    _statement.O2(_argIndex, serieId);
    _argIndex = 2;
    _statement.O2(_argIndex, season);
    return database.o().f(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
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
        _statement.p();
      }
    });
  }

  @Override
  public LiveData<Chapter> getChapterLiveById(final String chapterId) {
    final String _sql = "SELECT * FROM chapter WHERE id = ? limit 1";
    final d3_2 _statement = d3_2.g(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, chapterId);
    }
    return database.o().f(new String[]{"chapter"}, false, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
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
        _statement.p();
      }
    });
  }

  @Override
  public q1_2<Integer, Chapter> pagedSeasonChapters(final long serieId, final int season) {
    // Same query text as getSeasonChapters, so the paged and unpaged lists show chapters in the
    // same order. Change both together.
    final String _sql = "SELECT * FROM chapter WHERE serieId = ? AND season = ? ORDER BY chapter ASC";
    final d3_2 _statement = d3_2.g(_sql, 2);
    int _argIndex = 1;
    _statement.O2(_argIndex, serieId);
    _argIndex = 2;
    _statement.O2(_argIndex, season);
    return new androidx.room.paging.b_2<Chapter>(_statement, database, new String[]{"chapter"}) {
      @Override
      public List<Chapter> p(final Cursor cursor) {
        final int _cursorIndexOfId = b_2.e(cursor, "id");
        final int _cursorIndexOfSerieId = b_2.e(cursor, "serieId");
        final int _cursorIndexOfSeason = b_2.e(cursor, "season");
        final int _cursorIndexOfChapter = b_2.e(cursor, "chapter");
        final int _cursorIndexOfTitle = b_2.e(cursor, "title");
        final int _cursorIndexOfDescription = b_2.e(cursor, "description");
        final int _cursorIndexOfVideoUrl = b_2.e(cursor, "videoUrl");
        final int _cursorIndexOfShareVideo = b_2.e(cursor, "shareVideo");
        final int _cursorIndexOfCover = b_2.e(cursor, "cover");
        final int _cursorIndexOfExtraData = b_2.e(cursor, "extraData");
        final int _cursorIndexOfDurationReleaseDate = b_2.e(cursor, "durationReleaseDate");
        final int _cursorIndexOfRunningTime = b_2.e(cursor, "runningTime");
        final int _cursorIndexOfTimeDisplayed = b_2.e(cursor, "timeDisplayed");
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

  @Override
  public Object updateChapters(final Chapter[] chapters, final d_2 arg1) {
    return k0_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.e();
        try {
          final int _total = deletionAdapter.j(chapters);
          database.K();
          return _total;
        } finally {
          database.k();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteBySerie(final long serieId, final d_2<? super g2_2> arg1) {
    return k0_2.c(database, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        // Same acquire-and-return pattern as deleteAll: f(_stmt) in the finally block runs even if
        // binding or l0() throws.
        final j_2 _stmt = deleteBySerieIdStatement.a();
        int _argIndex = 1;
        // Position 1 is the single `serieId = ?` in the DELETE string. Every season of that serie
        // is removed.
        _stmt.O2(_argIndex, serieId);
        database.e();
        try {
          _stmt.l0();
          database.K();
          return g2_2.a;
        } finally {
          database.k();
          deleteBySerieIdStatement.f(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<Chapter>> getAllChapters() {
    final String _sql = "SELECT * from chapter";
    // The 0 is the placeholder count, since "SELECT * from chapter" has no parameters.
    final d3_2 _statement = d3_2.g(_sql, 0);
    return database.o().f(new String[]{"chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = c_2.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfSerieId = b_2.e(_cursor, "serieId");
          final int _cursorIndexOfSeason = b_2.e(_cursor, "season");
          final int _cursorIndexOfChapter = b_2.e(_cursor, "chapter");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = b_2.e(_cursor, "description");
          final int _cursorIndexOfVideoUrl = b_2.e(_cursor, "videoUrl");
          final int _cursorIndexOfShareVideo = b_2.e(_cursor, "shareVideo");
          final int _cursorIndexOfCover = b_2.e(_cursor, "cover");
          final int _cursorIndexOfExtraData = b_2.e(_cursor, "extraData");
          final int _cursorIndexOfDurationReleaseDate = b_2.e(_cursor, "durationReleaseDate");
          final int _cursorIndexOfRunningTime = b_2.e(_cursor, "runningTime");
          final int _cursorIndexOfTimeDisplayed = b_2.e(_cursor, "timeDisplayed");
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
        _statement.p();
      }
    });
  }

  @Override
  public Object deleteBySerieSeason(final long serieId, final int season,
      final d_2<? super g2_2> arg2) {
    return k0_2.c(database, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        final j_2 _stmt = deleteBySerieIdAndSeasonStatement.a();
        int _argIndex = 1;
        // Positions 1 and 2 follow `serieId = ?` then `season = ?` in the DELETE string. Other
        // seasons of the same serie are kept.
        _stmt.O2(_argIndex, serieId);
        _argIndex = 2;
        _stmt.O2(_argIndex, season);
        database.e();
        try {
          _stmt.l0();
          database.K();
          return g2_2.a;
        } finally {
          database.k();
          deleteBySerieIdAndSeasonStatement.f(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object upsertChapters(final Chapter[] chapters, final d_2 arg1) {
    return k0_2.c(database, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        database.e();
        try {
          // The result of j() is not returned; the caller gets g2_2.a instead of a count.
          updateAdapter.j(chapters);
          database.K();
          return g2_2.a;
        } finally {
          database.k();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertChapter(final Chapter chapter, final d_2<? super g2_2> arg1) {
    return k0_2.c(database, true, new Callable<g2_2>() {
      @Override
      public g2_2 call() throws Exception {
        database.e();
        try {
          // Uses the INSERT OR REPLACE statement, so an existing chapter that conflicts on a
          // unique constraint is overwritten.
          insertionAdapter.i(chapter);
          database.K();
          return g2_2.a;
        } finally {
          database.k();
        }
      }
    }, arg1);
  }

  @Override
  public int sumRunningTime(final String serieId) {
    // Sums the per-chapter runningTime of one serie. For example, two chapters with 1500 and 1800
    // give 3300.
    final String _sql = "SELECT SUM(runningTime) FROM chapter WHERE serieId = ?";
    final d3_2 _statement = d3_2.g(_sql, 1);
    int _argIndex = 1;
    if (serieId == null) {
      _statement.v3(_argIndex);
    } else {
      _statement.n2(_argIndex, serieId);
    }
    database.d();
    int _result;
    final Cursor _cursor = c_2.f(database, _statement, false, null);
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
      _statement.p();
    }
    return _result;
  }
}
