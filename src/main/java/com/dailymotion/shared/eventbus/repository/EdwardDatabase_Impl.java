/*
 * Room database backing one table, edward_event, with an autoincrement id and a non-null text
 * payload. createOpenHelper wires a RoomOpenHelper at schema version 1 whose delegate creates and
 * drops the table, forwards create and open events to registered callbacks, and checks the table's
 * shape after a migration. The identity hash stored in room_master_table lets Room spot a schema
 * that does not match on a later open. The DAO is built once on demand with double-checked
 * locking. clearAllTables empties the table, then checkpoints the WAL and vacuums the file.
 */
package com.dailymotion.shared.eventbus.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EdwardDatabase_Impl extends EdwardDatabase {
  // Volatile so the unlocked read in eventDao sees a fully built DAO.
  private volatile EdwardEventDao _edwardEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edward_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so a later open can compare it with the expected schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cd7c27b848cec49d10fef1e27b7845af\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `edward_event`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the invalidation tracker starts and callbacks run, so both see an open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEdwardEvent = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, not-null, and primary-key position, where 1 is the first key
        // column and 0 is not part of the key.
        _columnsEdwardEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEdwardEvent.put("payload", new TableInfo.Column("payload", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdwardEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEdwardEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEdwardEvent = new TableInfo("edward_event", _columnsEdwardEvent, _foreignKeysEdwardEvent, _indicesEdwardEvent);
        final TableInfo _existingEdwardEvent = TableInfo.read(_db, "edward_event");
        // Any difference in columns, foreign keys or indices throws, so a migration that leaves
        // another table shape fails on open.
        if (! _infoEdwardEvent.equals(_existingEdwardEvent)) {
          throw new IllegalStateException("Migration didn't properly handle edward_event(com.dailymotion.shared.eventbus.repository.EdwardEventEntity).\n"
                  + " Expected:\n" + _infoEdwardEvent + "\n"
                  + " Found:\n" + _existingEdwardEvent);
        }
      }
    }, "cd7c27b848cec49d10fef1e27b7845af", "aa9935c3f94886c00363d9695b406415");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified when edward_event changes.
    return new InvalidationTracker(this, "edward_event");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `edward_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file first, and VACUUM cannot run inside a
      // transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EdwardEventDao eventDao() {
    // Fast path without taking the lock once the DAO exists.
    if (_edwardEventDao != null) {
      return _edwardEventDao;
    } else {
      synchronized(this) {
        if(_edwardEventDao == null) {
          _edwardEventDao = new EdwardEventDao_Impl(this);
        }
        return _edwardEventDao;
      }
    }
  }
}
