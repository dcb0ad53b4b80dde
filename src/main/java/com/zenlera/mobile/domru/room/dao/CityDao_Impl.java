/*
 * Reads and writes the supportPhone column of the AgreementDb table through Room. The write fills
 * in every row at once, using a statement that is compiled once and reused, inside a transaction.
 * The read looks up one agreement and returns an RxJava Maybe. Its arguments are bound when the
 * method is called, but the query runs only when the Maybe is subscribed.
 */
package com.zenlera.mobile.domru.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // All connections and transactions for both methods go through this database.
  private final RoomDatabase __db;

  // Handed out by acquire and given back by release, so repeated writes reuse one compiled
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSupportPhone;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement calls createQuery when it needs to compile the SQL.
    this.__preparedStmtOfUpdateSupportPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No agreement number is given, so every stored agreement gets the phone.
        final String _query = "UPDATE AgreementDb SET supportPhone = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateSupportPhone(String phone) {
    // Fails fast if this blocking write is called from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSupportPhone.acquire();
    // SQL parameters are 1-based, and this query has only the one placeholder.
    int _argIndex = 1;
    // A null phone is bound as SQL NULL, which clears the phone on every row.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, even after a failure, so the statement can be handed out again.
      __preparedStmtOfUpdateSupportPhone.release(_stmt);
    }
  }

  @Override
  public Maybe<String> getSupportPhone(String agreementNumber) {
    final String _sql = "SELECT supportPhone FROM AgreementDb WHERE agreementNumber = ?";
    // Takes a pooled query sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, and "agreementNumber = NULL" matches no row in SQL, so the Maybe
    // completes empty.
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agreementNumber);
    }
    // No stored agreement gives a null result, which completes the Maybe empty.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        // Runs again on the subscribing thread each time the Maybe is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read, and column 0 is supportPhone. A stored NULL phone
          // also yields null, so the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
        // The query goes back to the pool only when the callable is finalized, because every new
        // subscription runs the same bound statement again.
        _statement.release();
      }
    });
  }
}
