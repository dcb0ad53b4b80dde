/*
 * Implements AgreementDao on Room for the AgreementDb table, whose rows hold an agreement number,
 * two tokens and a support phone. insert, delete and checkExists run at once on the calling
 * thread. getAll, getCount, getOrderNumber and getValueMaybe bind their arguments when called but
 * query only when the returned Single or Maybe is subscribed. Reads map cursor columns by name
 * into AgreementDb constructor calls. The delete statement and the insertion adapter are compiled
 * once per DAO and reused.
 */
package com.zenlera.mobile.domru.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlera.mobile.domru.room.entity.AgreementDb;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgreementDao_Impl implements AgreementDao {
  // The database that runs every statement and owns the transactions opened below.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, when a row clashes with a stored row on a unique constraint, SQLite
  // deletes the stored row and inserts this one under a new rowid, which can change its position
  // in getOrderNumber.
  private final EntityInsertionAdapter<AgreementDb> __insertionAdapterOfAgreementDb;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AgreementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgreementDb = new EntityInsertionAdapter<AgreementDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AgreementDb` (`agreementNumber`,`accessToken`,`refreshToken`,`supportPhone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgreementDb value) {
        // Placeholders 1 to 4 follow the column list above, and a null property is bound as SQL
        // NULL rather than skipped.
        if (value.getAgreementNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgreementNumber());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getSupportPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupportPhone());
        }
      }
    };
    // Compiled once per DAO; acquire hands out the statement, and release must follow so it can be
    // reused.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AgreementDb WHERE agreementNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AgreementDb value) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgreementDb.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String agreementNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null number is bound as NULL, and agreementNumber = NULL is never true in SQL, so nothing
    // is deleted.
    if (agreementNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, agreementNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<AgreementDb>> getAll() {
    final String _sql = "SELECT * FROM AgreementDb";
    // The query object is taken now, but the query runs only inside call, so each subscription
    // reruns it against the current table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AgreementDb>>() {
      @Override
      public List<AgreementDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a column that
          // cannot be found throws an IllegalArgumentException.
          final int _cursorIndexOfAgreementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementNumber");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfSupportPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhone");
          // An empty table yields an empty list, never null.
          final List<AgreementDb> _result = new ArrayList<AgreementDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AgreementDb _item;
            final String _tmpAgreementNumber;
            _tmpAgreementNumber = _cursor.getString(_cursorIndexOfAgreementNumber);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpSupportPhone;
            _tmpSupportPhone = _cursor.getString(_cursorIndexOfSupportPhone);
            _item = new AgreementDb(_tmpAgreementNumber,_tmpAccessToken,_tmpRefreshToken,_tmpSupportPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query object goes back to Room's pool only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public boolean checkExists(String agreementNumber) {
    // Runs synchronously on the caller's thread, unlike the reads that return Rx types, and
    // releases its statement in finally as soon as the cursor closes.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM AgreementDb WHERE agreementNumber = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agreementNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // EXISTS yields exactly one row holding 0 or 1, and any nonzero value maps to true. A null
        // argument gives false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getCount() {
    // COUNT(*) always returns one non-null row, so the null branches below are not reached for
    // this query. A null result would end the Single with a NullPointerException under RxJava 2.
    final String _sql = "SELECT COUNT(*) FROM AgreementDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Single<Integer> getOrderNumber(String agreementNumber) {
    // The 1-based position of the agreement among the stored rows in insertion (rowid) order; 0
    // when the agreement is not stored.
    final String _sql = "SELECT COUNT(*) FROM AgreementDb WHERE rowid <= (SELECT rowid FROM AgreementDb WHERE agreementNumber = ?)";
    // Gaps in rowid do not skew the result: with stored rowids 1, 2 and 5 and the target at rowid
    // 5, three rowids are at most 5, giving 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound now, once, so every subscription to the returned Single counts for
      // that same number.
      _statement.bindString(_argIndex, agreementNumber);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Maybe<AgreementDb> getValueMaybe(String agreementNumber) {
    final String _sql = "SELECT * FROM AgreementDb WHERE agreementNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agreementNumber);
    }
    // A null result from the callable completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<AgreementDb>() {
      @Override
      public AgreementDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAgreementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementNumber");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfSupportPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhone");
          final AgreementDb _result;
          // Only the first matching row is read; any further rows with the same number are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpAgreementNumber;
            _tmpAgreementNumber = _cursor.getString(_cursorIndexOfAgreementNumber);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpSupportPhone;
            _tmpSupportPhone = _cursor.getString(_cursorIndexOfSupportPhone);
            _result = new AgreementDb(_tmpAgreementNumber,_tmpAccessToken,_tmpRefreshToken,_tmpSupportPhone);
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
