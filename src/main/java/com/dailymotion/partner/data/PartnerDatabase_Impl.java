/*
 * Builds the SQLite open helper for a Room database at schema version 5 with three tables,
 * local_uploads, dm_videos and account, and hands out one lazily created DAO per table. The
 * RoomOpenHelper delegate creates the tables for a new file and drops them on request. After a
 * migration it compares each table's live shape with the expected columns and throws if they
 * differ. onOpen stores the database and starts the invalidation tracker for the same three tables
 * named in createInvalidationTracker. Each DAO receives this instance and runs its SQL through it,
 * as clearAllTables does.
 */
package com.dailymotion.partner.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dailymotion.partner.data.account.AccountDao;
import com.dailymotion.partner.data.account.AccountDao_Impl;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao_Impl;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class PartnerDatabase_Impl extends PartnerDatabase {
  /**
   * Each DAO field is volatile so the unlocked first check in its accessor sees a fully built
   * instance published by another thread; each stays null until its accessor first runs.
   */
  private volatile LocalUploadInfoDao _localUploadInfoDao;

  private volatile DailymotionVideoDao _dailymotionVideoDao;

  private volatile AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) sets schema version 5. The two strings after the delegate are the identity hash
    // and legacy hash that RoomOpenHelper compares with the hash stored in room_master_table when
    // it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags here must agree with the TableInfo columns in
        // validateMigration, which compares these tables column by column; IF NOT EXISTS lets this
        // run on a file that already has them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_uploads` (`localId` INTEGER NOT NULL, `state` TEXT NOT NULL, `user_id` TEXT, `creation_local_timestamp` INTEGER, `local_file_path` TEXT, `file_name` TEXT, `thumbnail_file_path` TEXT, `video_duration` TEXT, `upload_url` TEXT, `x_id` TEXT, `filesize` INTEGER, `media_url` TEXT, `error` TEXT, PRIMARY KEY(`localId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dm_videos` (`x_id` TEXT NOT NULL, `user_id` TEXT, `title` TEXT, `description` TEXT, `thumbnail_url` TEXT, `category` TEXT, `language` TEXT, `is_published` INTEGER NOT NULL, `is_private` INTEGER NOT NULL, `is_password_protected` INTEGER NOT NULL, `share_url` TEXT, `tags` TEXT, PRIMARY KEY(`x_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`x_id` TEXT NOT NULL, `e_mail` TEXT, `account_type` TEXT, `language` TEXT, `name` TEXT, `user_name` TEXT, PRIMARY KEY(`x_id`))");
        // room_master_table keeps one row, id 42, whose identity_hash is the same string passed
        // first to RoomOpenHelper below; INSERT OR REPLACE keeps it at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"deaf923916f5b7f8ba48a49759cc4f51\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables rewrites its row with INSERT OR
        // REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `local_uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `dm_videos`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the builder and may be null when none were
        // added; each is called in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialized before the callbacks run,
        // so a callback that queries or observes tables finds them ready.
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
        // Capacity 13 matches the column count; in each TableInfo.Column the boolean is NOT NULL
        // and the last number is the primary key position, 1 for the key column and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsLocalUploads = new HashMap<String, TableInfo.Column>(13);
        _columnsLocalUploads.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsLocalUploads.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsLocalUploads.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsLocalUploads.put("creation_local_timestamp", new TableInfo.Column("creation_local_timestamp", "INTEGER", false, 0));
        _columnsLocalUploads.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0));
        _columnsLocalUploads.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsLocalUploads.put("thumbnail_file_path", new TableInfo.Column("thumbnail_file_path", "TEXT", false, 0));
        _columnsLocalUploads.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsLocalUploads.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0));
        _columnsLocalUploads.put("x_id", new TableInfo.Column("x_id", "TEXT", false, 0));
        _columnsLocalUploads.put("filesize", new TableInfo.Column("filesize", "INTEGER", false, 0));
        _columnsLocalUploads.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0));
        _columnsLocalUploads.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        // Empty foreign key and index sets mean the live table must have none either, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalUploads = new TableInfo("local_uploads", _columnsLocalUploads, _foreignKeysLocalUploads, _indicesLocalUploads);
        // TableInfo.read inspects the table as it now exists in the file; any difference in type,
        // nullability or key makes equals false, and the exception lists both the expected and the
        // found shapes.
        final TableInfo _existingLocalUploads = TableInfo.read(_db, "local_uploads");
        if (! _infoLocalUploads.equals(_existingLocalUploads)) {
          throw new IllegalStateException("Migration didn't properly handle local_uploads(com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoEntity).\n"
                  + " Expected:\n" + _infoLocalUploads + "\n"
                  + " Found:\n" + _existingLocalUploads);
        }
        // In dm_videos, x_id is the only key column, and the three is_* flags are the only other
        // NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsDmVideos = new HashMap<String, TableInfo.Column>(12);
        _columnsDmVideos.put("x_id", new TableInfo.Column("x_id", "TEXT", true, 1));
        _columnsDmVideos.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsDmVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDmVideos.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDmVideos.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0));
        _columnsDmVideos.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsDmVideos.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsDmVideos.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0));
        _columnsDmVideos.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
        _columnsDmVideos.put("is_password_protected", new TableInfo.Column("is_password_protected", "INTEGER", true, 0));
        _columnsDmVideos.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0));
        _columnsDmVideos.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDmVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDmVideos = new TableInfo("dm_videos", _columnsDmVideos, _foreignKeysDmVideos, _indicesDmVideos);
        final TableInfo _existingDmVideos = TableInfo.read(_db, "dm_videos");
        if (! _infoDmVideos.equals(_existingDmVideos)) {
          throw new IllegalStateException("Migration didn't properly handle dm_videos(com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoEntity).\n"
                  + " Expected:\n" + _infoDmVideos + "\n"
                  + " Found:\n" + _existingDmVideos);
        }
        // account is keyed by x_id alone; every other column may be null.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(6);
        _columnsAccount.put("x_id", new TableInfo.Column("x_id", "TEXT", true, 1));
        _columnsAccount.put("e_mail", new TableInfo.Column("e_mail", "TEXT", false, 0));
        _columnsAccount.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0));
        _columnsAccount.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAccount.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle account(com.dailymotion.partner.data.account.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
      }
    }, "deaf923916f5b7f8ba48a49759cc4f51", "15d66180b83c36734309f100bf54b5e0");
    // The file name comes from the builder configuration, and the configured factory picks the
    // helper class; _openCallback drives create, open and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables the DAOs touch, since observers are notified by table
    // name.
    return new InvalidationTracker(this, "local_uploads","dm_videos","account");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must run this in the background.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_uploads`");
      _db.execSQL("DELETE FROM `dm_videos`");
      _db.execSQL("DELETE FROM `account`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint moves the changes into the main file and
      // VACUUM shrinks it. VACUUM is skipped while an outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction. Both run in finally, so they run even if a
      // delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalUploadInfoDao localUploadInfoDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the repeated null check
    // inside the lock means two racing threads build only one LocalUploadInfoDao_Impl.
    if (_localUploadInfoDao != null) {
      return _localUploadInfoDao;
    } else {
      synchronized(this) {
        if(_localUploadInfoDao == null) {
          _localUploadInfoDao = new LocalUploadInfoDao_Impl(this);
        }
        return _localUploadInfoDao;
      }
    }
  }

  @Override
  public DailymotionVideoDao dailymotionVideoDao() {
    // Same double-checked creation, giving one shared DailymotionVideoDao_Impl.
    if (_dailymotionVideoDao != null) {
      return _dailymotionVideoDao;
    } else {
      synchronized(this) {
        if(_dailymotionVideoDao == null) {
          _dailymotionVideoDao = new DailymotionVideoDao_Impl(this);
        }
        return _dailymotionVideoDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    // Same double-checked creation, giving one shared AccountDao_Impl.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
