/*
 * Stores and reads DailymotionVideoEntity rows in dm_videos through the RoomDatabase passed to the
 * constructor. The insertion adapter and the two delete statements are built once in the
 * constructor and reused by every call. Each write wraps its work in a transaction begun and ended
 * on __db, and a delete acquires its shared statement before the transaction and releases it
 * afterwards. The two reads bind a RoomSQLiteQuery when called, then run it inside a Callable that
 * Rx invokes later. findByXId runs that query again whenever dm_videos changes, while findOneByXId
 * runs it once for each subscription.
 */
package com.dailymotion.partner.data.dailymotionvideo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the dm_videos table. Every read maps the same 12 columns into
 * DailymotionVideoEntity; the three flags are stored as 0 or 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailymotionVideoDao_Impl extends DailymotionVideoDao {
  // Runs every statement and query here, and owns the transactions that the write methods open and
  // close.
  private final RoomDatabase __db;

  // Shared by every insert call. Because of INSERT OR REPLACE, a row that clashes on a unique or
  // primary key replaces the stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfDailymotionVideoEntity;

  // Reused across calls. deleteByXId takes it with acquire() and gives it back with release() once
  // the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByXId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public DailymotionVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailymotionVideoEntity = new EntityInsertionAdapter<DailymotionVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in bind(), from x_id at 1 to tags at 12, so
        // a change to one must be made in the other.
        return "INSERT OR REPLACE INTO `dm_videos`(`x_id`,`user_id`,`title`,`description`,`thumbnail_url`,`category`,`language`,`is_published`,`is_private`,`is_password_protected`,`share_url`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailymotionVideoEntity value) {
        // A null string is bound as SQL NULL, because bindString is never handed a null value.
        if (value.getXId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getXId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        // Indices 8 to 10 follow the order of is_published, is_private and is_password_protected
        // in the column list.
        final int _tmp;
        _tmp = value.isPublished() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPasswordProtected() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareUrl());
        }
        if (value.getTags() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTags());
        }
      }
    };
    this.__preparedStmtOfDeleteByXId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE makes this match ignore case for ASCII letters, and % or _ in the argument act as
        // wildcards, so "abc" also deletes "ABC" and "a%" deletes every x_id starting with a.
        final String _query = "DELETE FROM dm_videos WHERE x_id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same LIKE matching as the x_id delete, applied to user_id.
        final String _query = "DELETE FROM dm_videos WHERE user_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DailymotionVideoEntity> dailymotionVideoEntityList) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailymotionVideoEntity.insert(dailymotionVideoEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The delete and the insert of super.refreshVideos commit together or not at all.
  @Override
  public void refreshVideos(final String userId,
      final List<DailymotionVideoEntity> dailymotionVideoEntityList) {
    __db.beginTransaction();
    try {
      super.refreshVideos(userId, dailymotionVideoEntityList);
      // This line runs only if super.refreshVideos returns normally. An exception skips it, and
      // endTransaction in finally then rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByXId(final String xId) {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByXId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null xId binds NULL, and x_id LIKE NULL is never true in SQL, so the call deletes no
      // rows.
      if (xId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, xId);
      }
      // The returned count of deleted rows is ignored, so deleting an id that does not exist is
      // not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByXId.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Emits the rows whose x_id is in the list, and emits again after each write to dm_videos.
  @Override
  public Flowable<List<DailymotionVideoEntity>> findByXId(final String... xIds) {
    // Adds one placeholder per argument. For example, three ids produce "IN (?,?,?)" with
    // _argCount 3, bound at indices 1 to 3 in array order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dm_videos WHERE x_id IN (");
    final int _inputSize = xIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query is bound once, here at call time. Every later emission reruns this same bound
    // statement, so the ids it matches stay fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : xIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createFlowable(__db, new String[]{"dm_videos"}, new Callable<List<DailymotionVideoEntity>>() {
      @Override
      public List<DailymotionVideoEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnail_url");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfIsPublished = _cursor.getColumnIndexOrThrow("is_published");
          final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("is_private");
          final int _cursorIndexOfIsPasswordProtected = _cursor.getColumnIndexOrThrow("is_password_protected");
          final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          // The list is sized from the row count so that it does not have to grow while rows are
          // added.
          final List<DailymotionVideoEntity> _result = new ArrayList<DailymotionVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailymotionVideoEntity _item_1;
            final String _tmpXId;
            // Android's Cursor returns null from getString for a NULL column, so nullable text
            // columns come back as null.
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final boolean _tmpIsPublished;
            final int _tmp;
            // Any nonzero value reads as true. For example, stored 1 gives true and stored 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIsPublished = _tmp != 0;
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpIsPasswordProtected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
            _tmpIsPasswordProtected = _tmp_2 != 0;
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item_1 = new DailymotionVideoEntity(_tmpXId,_tmpUserId,_tmpTitle,_tmpDescription,_tmpThumbnailUrl,_tmpCategory,_tmpLanguage,_tmpIsPublished,_tmpIsPrivate,_tmpIsPasswordProtected,_tmpShareUrl,_tmpTags);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this Callable is garbage collected, not when
      // a subscriber leaves, so it stays usable for every re-emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once per subscription. No matching row completes the Maybe empty.
  @Override
  public Maybe<DailymotionVideoEntity> findOneByXId(final String xId) {
    // LIKE gives case-insensitive ASCII matching, and % or _ inside xId act as wildcards, so one
    // argument can match several rows.
    final String _sql = "SELECT * FROM dm_videos WHERE x_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (xId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xId);
    }
    return Maybe.fromCallable(new Callable<DailymotionVideoEntity>() {
      @Override
      public DailymotionVideoEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnail_url");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfIsPublished = _cursor.getColumnIndexOrThrow("is_published");
          final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("is_private");
          final int _cursorIndexOfIsPasswordProtected = _cursor.getColumnIndexOrThrow("is_password_protected");
          final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final DailymotionVideoEntity _result;
          // Only the first cursor row is mapped. Without ORDER BY, SQLite does not define which
          // row that is when several rows match.
          if(_cursor.moveToFirst()) {
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final boolean _tmpIsPublished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIsPublished = _tmp != 0;
            final boolean _tmpIsPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_1 != 0;
            final boolean _tmpIsPasswordProtected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
            _tmpIsPasswordProtected = _tmp_2 != 0;
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _result = new DailymotionVideoEntity(_tmpXId,_tmpUserId,_tmpTitle,_tmpDescription,_tmpThumbnailUrl,_tmpCategory,_tmpLanguage,_tmpIsPublished,_tmpIsPrivate,_tmpIsPasswordProtected,_tmpShareUrl,_tmpTags);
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
}
