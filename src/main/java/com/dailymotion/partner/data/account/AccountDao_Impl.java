/*
 * Reads and writes the account table through the RoomDatabase passed in: insertAccount upserts one
 * row, deleteAll empties the table, and get emits at most one stored row as an RxJava Maybe. Both
 * writes run in a transaction on the caller's thread, while get waits until it is subscribed
 * before it queries.
 */
package com.dailymotion.partner.data.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  // Reused for every insert; INSERT OR REPLACE makes a row with an existing x_id replace the old
  // one.
  private final EntityInsertionAdapter __insertionAdapterOfAccountEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account`(`x_id`,`e_mail`,`account_type`,`language`,`name`,`user_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Parameters 1 to 6 follow the column order in createQuery, and a null field binds SQL
        // NULL instead of reaching bindString.
        if (value.getXId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getXId());
        }
        if (value.getEMail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEMail());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
      }
    };
    // Holds one compiled DELETE that deleteAll borrows with acquire and must give back with
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  @Override
  public void insertAccount(AccountEntity account) {
    // The insert commits only if setTransactionSuccessful was reached; if insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public Maybe<AccountEntity> get() {
    final String _sql = "SELECT * FROM account LIMIT 1";
    // The query has zero bind arguments, and every subscription reuses this one object, which is
    // released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // Runs on the subscribing thread, once per subscription.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing; finally
          // still closes the cursor.
          final int _cursorIndexOfXId = _cursor.getColumnIndexOrThrow("x_id");
          final int _cursorIndexOfEMail = _cursor.getColumnIndexOrThrow("e_mail");
          final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("account_type");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
          final AccountEntity _result;
          // An empty table leaves _result null, so Maybe.fromCallable completes without emitting a
          // value.
          if(_cursor.moveToFirst()) {
            final String _tmpXId;
            _tmpXId = _cursor.getString(_cursorIndexOfXId);
            final String _tmpEMail;
            _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result = new AccountEntity(_tmpXId,_tmpEMail,_tmpAccountType,_tmpLanguage,_tmpName,_tmpUserName);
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
