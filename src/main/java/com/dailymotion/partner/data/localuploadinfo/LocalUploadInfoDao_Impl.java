/*
 * Stores and reads upload records in the SQLite table local_uploads through Room, converting
 * between thirteen-column rows and LocalUploadInfoEntity objects. Inserts and deletes run
 * synchronously on the caller's thread, each inside its own database transaction. Reads are
 * wrapped in RxJava: Flowable reads run again whenever Room reports that local_uploads changed,
 * while Single reads run once per subscription. Each read builds and binds its query when the
 * method is called, not when it is subscribed, and keeps that bound query in a Callable that can
 * run it many times. Filters on user_id, x_id and state text use LIKE or IN, and the localId
 * lookup uses IS.
 */
package com.dailymotion.partner.data.localuploadinfo;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocalUploadInfoDao against one RoomDatabase. The constructor prepares the reusable
 * write helpers once; after that, each write method executes one of them inside a transaction, and
 * each read method builds a fresh pooled query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUploadInfoDao_Impl implements LocalUploadInfoDao {
  // Database that owns the transactions, the query pool and the table-change tracking the Flowable
  // reads depend on; every statement below is created against it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE and reuses one compiled statement across calls.
  // Values must be bound in exactly the column order given in createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfLocalUploadInfoEntity;

  // Reusable DELETE keyed on x_id. A caller acquires it, binds argument 1, executes it, and must
  // then release it so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByXId;

  // Reusable DELETE keyed on state, used in the same acquire, bind, execute, release order as the
  // x_id delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUploadState;

  // Prepares the three write helpers up front; their SQL is compiled only when a write method
  // first acquires the statement.
  public LocalUploadInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUploadInfoEntity = new EntityInsertionAdapter<LocalUploadInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists thirteen placeholders in a fixed column order, and bind below fills them 1 to 13
        // in that same order, so adding or moving a column means editing both lists together. OR
        // REPLACE makes a row that collides on a unique or primary key value replace the existing
        // row instead of failing.
        return "INSERT OR REPLACE INTO `local_uploads`(`localId`,`state`,`user_id`,`creation_local_timestamp`,`local_file_path`,`file_name`,`thumbnail_file_path`,`video_duration`,`upload_url`,`x_id`,`filesize`,`media_url`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled insert statement, one position per column. It runs
      // once per entity, so a list insert rebinds the same statement for each element before
      // executing it.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUploadInfoEntity value) {
        // Unlike every other column, localId is bound with no null branch.
        stmt.bindLong(1, value.getLocalId());
        // Each nullable field follows one rule: a null value is written as SQL NULL through
        // bindNull, because bindString and bindLong need a real value; otherwise the value goes to
        // its column's position.
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // The timestamp is stored as an integer. The reads turn a NULL back into a null Long, so a
        // missing timestamp stays missing across a write and a later read.
        if (value.getCreationLocalTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreationLocalTimestamp());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        if (value.getThumbnailFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailFilePath());
        }
        if (value.getVideoDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoDuration());
        }
        if (value.getUploadUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUploadUrl());
        }
        if (value.getXId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getXId());
        }
        // filesize is likewise an integer column whose null is kept as NULL rather than turned
        // into a number.
        if (value.getFileSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFileSize());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaUrl());
        }
        if (value.getError() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getError());
        }
      }
    };
    // Deletes every row whose x_id matches the bound value under LIKE rules, so a single call can
    // remove several rows; the caller gets the count back.
    this.__preparedStmtOfDeleteByXId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With LIKE, a % or _ in the bound value acts as a wildcard, and SQLite compares ASCII
        // letters without regard to case by default. A bound NULL makes the test NULL, so nothing
        // is deleted.
        final String _query = "DELETE FROM local_uploads WHERE x_id LIKE ?";
        return _query;
      }
    };
    // Same form as the x_id delete but matched on state. LIKE applies here too, so a value
    // containing % or _ can match more than one state.
    this.__preparedStmtOfDeleteByUploadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_uploads WHERE state LIKE ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the row id SQLite reports for it. If the insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
  @Override
  public long insert(final LocalUploadInfoEntity entity) {
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared statement, binds the entity through bind above,
      // executes the statement and releases it again, giving back the id of the inserted row.
      long _result = __insertionAdapterOfLocalUploadInfoEntity.insertAndReturnId(entity);
      // Marks the work for commit. It has to come after the write and before endTransaction,
      // because ending a transaction without this mark rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, committing or rolling back and then closing the
      // transaction; the value computed above is returned only after this step.
      __db.endTransaction();
    }
  }

  // Inserts or replaces a whole list as one unit. Every entity is bound and executed inside the
  // same transaction, so if any element throws, none of the list is kept. An empty list commits an
  // empty transaction and writes nothing.
  @Override
  public void insert(final List<LocalUploadInfoEntity> entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalUploadInfoEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose x_id matches id and returns how many were removed. The result is 0 when
  // nothing matches or when id is null.
  @Override
  public int deleteByXId(final String id) {
    // The statement is acquired before the transaction starts and released in the finally block
    // after the transaction ends, so it goes back for reuse even when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByXId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as SQL NULL. Because x_id LIKE NULL is never true, the delete removes
      // nothing and returns 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete reports how many rows the DELETE changed. The count is kept before the
      // commit so that it can be returned once the finally block has run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByXId.release(_stmt);
    }
  }

  // Removes every row whose state matches the argument under LIKE and returns how many were
  // removed. It works step for step like deleteByXId, including the 0 result for a null state.
  @Override
  public int deleteByUploadState(final String state) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUploadState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (state == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, state);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUploadState.release(_stmt);
    }
  }

  // Streams all of a user's uploads as a list that is read again whenever local_uploads changes.
  // The query is built and bound now, when the method is called; the Callable below runs it each
  // time the Flowable needs fresh data, always with this same userId.
  @Override
  public Flowable<List<LocalUploadInfoEntity>> findByUserId(final String userId) {
    // Under LIKE, % and _ in userId are wildcards, so a userId of "%" matches every row with a
    // non-null user_id. A null userId matches no row and produces an empty list.
    final String _sql = "SELECT * FROM local_uploads WHERE user_id LIKE ?";
    // Takes a query object sized for one argument from Room's pool. It stays bound to userId for
    // as long as the Callable holding it lives, because each table change runs the same bound
    // query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table-name array tells Room which table's changes trigger a new run. Subscribers receive
    // one list per run, starting with a run at subscription.
    return RxRoom.createFlowable(__db, new String[]{"local_uploads"}, new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        // A new cursor is opened for each run and closed in finally, so a mapping failure such as
        // a missing column still frees it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run rather than once per row.
          // getColumnIndexOrThrow throws when the result lacks a column, so a schema mismatch
          // fails the run instead of reading the wrong field.
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          // The list is pre-sized to the cursor's row count so it does not need to grow. An empty
          // result gives an empty list, never null.
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          // Builds one entity per row, in the order SQLite returns them; this query has no ORDER
          // BY, so that order is whatever SQLite produces.
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item;
            final long _tmpLocalId;
            // localId is read as a primitive with no null test, unlike the two integer columns
            // below.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            // getString returns null for a NULL text column here, so the string fields need no
            // separate null test.
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            // Nullable integers are checked with isNull first, so a NULL becomes a null Long
            // rather than a number.
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            // The constructor arguments follow the same thirteen-column order as the insert
            // statement.
            _item = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the garbage collector finalizes this
      // Callable, not when a run ends, since the Flowable may run it again after any later change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads a user's uploads once per subscription instead of watching the table. The argument is
  // bound at call time, so every subscription to the returned Single queries with the same userId
  // and sees the table as it is when that subscription runs.
  @Override
  public Single<List<LocalUploadInfoEntity>> singleFindByUserId(final String userId) {
    final String _sql = "SELECT * FROM local_uploads WHERE user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Single.fromCallable calls the Callable inside each subscription, on whatever scheduler the
    // caller subscribes on. An empty match still succeeds, with an empty list.
    return Single.fromCallable(new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          // The mapping below matches findByUserId exactly; a change to the entity's columns has
          // to be made in every one of these copies.
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item);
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

  // Works like findByUserId but also keeps only rows whose state equals one of the given values.
  // The SQL text depends on state.length, so it is assembled at call time with one placeholder per
  // element.
  @Override
  public Flowable<List<LocalUploadInfoEntity>> findByUserIdAndStateIn(final String userId,
      String[] state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM local_uploads WHERE user_id LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    // state must not be null; reading its length would throw NullPointerException before any query
    // is built.
    final int _inputSize = state.length;
    // Writes _inputSize comma-separated placeholders, so for 3 states the SQL ends in "state IN
    // (?,?,?)". An empty array writes nothing and leaves "state IN ()", which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one for each state: 3 states give 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // States start at position 2 because position 1 holds userId; with two states they take
    // positions 2 and 3.
    _argIndex = 2;
    // IN tests equality, not LIKE, so each state has to match exactly. A null element binds NULL,
    // which no row's state equals, so it adds nothing to the match.
    for (String _item : state) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs again on any change to local_uploads, always with the userId and state list bound when
    // the method was called.
    return RxRoom.createFlowable(__db, new String[]{"local_uploads"}, new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item_1;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item_1 = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item_1);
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

  // One-shot form of findByUserIdAndStateIn. It builds and binds the SQL the same way, but returns
  // a Single that queries once per subscription.
  @Override
  public Single<List<LocalUploadInfoEntity>> singleFindByUserIdAndStateIn(final String userId,
      String[] state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM local_uploads WHERE user_id LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    // As in the Flowable version, a null array throws here and an empty array yields an empty
    // list.
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : state) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each subscription runs the query against the current table contents, using the arguments
    // bound above.
    return Single.fromCallable(new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item_1;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item_1 = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Callable is collected, after which the Single can no
        // longer run it.
        _statement.release();
      }
    });
  }

  // Gives a capped, newest-first view of a user's uploads in the given states, refreshed on every
  // change to local_uploads. The limit is a bound argument placed after all the state
  // placeholders, so its position moves with the array length.
  @Override
  public Flowable<List<LocalUploadInfoEntity>> findByUserIdAndStateInWithLimit(
      final String userId, String[] uploadState, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM local_uploads WHERE user_id LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = uploadState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting by creation_local_timestamp DESC puts the newest rows first. SQLite sorts NULL below
    // every number, so rows without a timestamp come last and are the first to fall outside the
    // limit.
    _stringBuilder.append(") ORDER BY creation_local_timestamp DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The count is userId, then one slot per state, then the limit: 2 states give 1 + 2 + 1 = 4
    // arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : uploadState) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit position is recomputed instead of read from the loop counter, though both equal 2
    // + _inputSize here; with 2 states the limit binds at position 4, the last placeholder.
    _argIndex = 2 + _inputSize;
    // SQLite treats a negative LIMIT as no limit and a LIMIT of 0 as returning no rows; limit is
    // bound as given, with no range check.
    _statement.bindLong(_argIndex, limit);
    // Each change to local_uploads runs the capped query again, so the list can gain or lose rows
    // as newer uploads push older ones past the limit.
    return RxRoom.createFlowable(__db, new String[]{"local_uploads"}, new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          // When limit is positive, the list holds at most limit entities.
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item_1;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item_1 = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item_1);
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

  // Reads every upload whose state is one of the given values, across all users, oldest first,
  // once per subscription. With no user filter the only placeholders are the states, so binding
  // starts at position 1.
  @Override
  public Single<List<LocalUploadInfoEntity>> findByState(String[] uploadState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM local_uploads WHERE state IN (");
    // A null uploadState throws NullPointerException here, before any query is built.
    final int _inputSize = uploadState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending order puts rows with a NULL creation_local_timestamp first, because SQLite sorts
    // NULL below all numbers.
    _stringBuilder.append(") ORDER BY creation_local_timestamp");
    final String _sql = _stringBuilder.toString();
    // With no fixed arguments the count is just the array length: 3 states give 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each state takes the next position from 1. A null element binds NULL and matches nothing,
    // and an empty array leaves "state IN ()", which yields an empty list.
    for (String _item : uploadState) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs once per subscription and succeeds with a list, possibly empty; finding no match is not
    // an error here.
    return Single.fromCallable(new Callable<List<LocalUploadInfoEntity>>() {
      @Override
      public List<LocalUploadInfoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final List<LocalUploadInfoEntity> _result = new ArrayList<LocalUploadInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalUploadInfoEntity _item_1;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _item_1 = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
            _result.add(_item_1);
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

  // Watches the row whose x_id matches id and reads it again after each change to local_uploads.
  // Only the first matching row is used; if several rows match under LIKE, which one comes first
  // is up to SQLite.
  @Override
  public Flowable<LocalUploadInfoEntity> findByXId(final String id) {
    final String _sql = "SELECT * FROM local_uploads WHERE x_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the query never matches and the Callable returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // When the Callable returns null because nothing matched, Room's Flowable emits nothing for
    // that run rather than failing, so subscribers keep waiting for a later change that produces a
    // row.
    return RxRoom.createFlowable(__db, new String[]{"local_uploads"}, new Callable<LocalUploadInfoEntity>() {
      @Override
      public LocalUploadInfoEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final LocalUploadInfoEntity _result;
          // moveToFirst is false only on an empty cursor, which makes the result null; otherwise
          // the first row is mapped and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
          } else {
            _result = null;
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

  // Watches the row whose localId equals the argument and emits it again after each change to
  // local_uploads.
  @Override
  public Flowable<LocalUploadInfoEntity> findById(final long localId) {
    // IS acts like = for a bound non-null value and differs only in treating NULL IS NULL as true.
    // That case cannot arise here, because the argument is a primitive long.
    final String _sql = "SELECT * FROM local_uploads WHERE localId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Follows the same refresh rule as findByXId: once the row is gone, later runs return null and
    // emit nothing, while the stream stays open.
    return RxRoom.createFlowable(__db, new String[]{"local_uploads"}, new Callable<LocalUploadInfoEntity>() {
      @Override
      public LocalUploadInfoEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final LocalUploadInfoEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
          } else {
            _result = null;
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

  // Looks up one row by localId once per subscription and fails, rather than succeeding with no
  // value, when the row is missing.
  @Override
  public Single<LocalUploadInfoEntity> singleFindById(final long localId) {
    final String _sql = "SELECT * FROM local_uploads WHERE localId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // A Single cannot deliver a null value, so the missing-row case is turned into an explicit
    // error below.
    return Single.fromCallable(new Callable<LocalUploadInfoEntity>() {
      @Override
      public LocalUploadInfoEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfCreationLocalTimestamp = _cursor.getColumnIndexOrThrow("creation_local_timestamp");
          final int _cursorIndexOfLocalFilePath = _cursor.getColumnIndexOrThrow("local_file_path");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfThumbnailFilePath = _cursor.getColumnIndexOrThrow("thumbnail_file_path");
          final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
          final int _cursorIndexOfUploadUrl = _cursor.getColumnIndexOrThrow("upload_url");
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("filesize");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final LocalUploadInfoEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Long _tmpCreationLocalTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreationLocalTimestamp)) {
              _tmpCreationLocalTimestamp = null;
            } else {
              _tmpCreationLocalTimestamp = _cursor.getLong(_cursorIndexOfCreationLocalTimestamp);
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpThumbnailFilePath;
            _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
            final String _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            _result = new LocalUploadInfoEntity(_tmpLocalId,_tmpState,_tmpUserId,_tmpCreationLocalTimestamp,_tmpLocalFilePath,_tmpFileName,_tmpThumbnailFilePath,_tmpVideoDuration,_tmpUploadUrl,_tmpXId,_tmpFileSize,_tmpMediaUrl,_tmpError);
          } else {
            _result = null;
          }
          // A missing row makes the Single fail with EmptyResultSetException, whose message
          // includes the SQL text. Callers that treat absence as normal have to handle this error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Counts every row in local_uploads, across all users and states, once per subscription.
  @Override
  public Single<Long> getCount() {
    final String _sql = "SELECT COUNT(*) FROM local_uploads";
    // The count query takes no arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // COUNT(*) returns one row even for an empty table, in which case the count is 0.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column the count query returns.
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the zero-argument query to Room's pool once this Callable is collected.
        _statement.release();
      }
    });
  }
}
