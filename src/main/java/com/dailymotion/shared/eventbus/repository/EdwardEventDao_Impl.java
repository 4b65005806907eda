/*
 * Room DAO for edward_event that inserts one or many entities, deletes every row and reads them
 * all back. The JSONObject payload is turned into a string on write and parsed back on read by
 * Converters. Writes run inside transactions on the shared RoomDatabase, and the delete statement
 * is compiled once and reused through acquire and release.
 */
package com.dailymotion.shared.eventbus.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dailymotion.shared.database.Converters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EdwardEventDao_Impl implements EdwardEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEdwardEventEntity;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EdwardEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEdwardEventEntity = new EntityInsertionAdapter<EdwardEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. A
        // nonzero id is inserted as given, and OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `edward_event`(`id`,`payload`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdwardEventEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __converters.toString(value.getPayload());
        // A null payload string is bound as NULL, which the NOT NULL column rejects.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM edward_event";
        return _query;
      }
    };
  }

  @Override
  public void insert(EdwardEventEntity event) {
    // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves no
    // rows; in insertAll one failure undoes the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEdwardEventEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(EdwardEventEntity... events) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEdwardEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquires the shared compiled statement; release in finally returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EdwardEventEntity> getAll() {
    final String _sql = "SELECT * FROM edward_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      // Sized from the row count to avoid growing the list.
      final List<EdwardEventEntity> _result = new ArrayList<EdwardEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EdwardEventEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final JSONObject _tmpPayload;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPayload);
        _tmpPayload = __converters.toJsonObject(_tmp);
        _item = new EdwardEventEntity(_tmpId,_tmpPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if parsing a payload throws.
      _cursor.close();
      _statement.release();
    }
  }
}
