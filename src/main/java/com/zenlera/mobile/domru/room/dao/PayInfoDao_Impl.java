/*
 * Stores and reads per-agreement payment settings (a text base type and an optional integer base
 * card) in the PayInfoDb table. Each write method borrows a prepared statement, binds its
 * arguments by position, runs it inside a transaction and returns the statement in a finally
 * block. insertBaseCard and insertPayType each change one column: a subquery copies the other
 * column from the row already stored under the same agreement number. deleteNonActive removes rows
 * whose agreement number is absent from AgreementDb. getValue maps the first matching row back
 * into a PayInfoDb, or returns null.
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

import com.zenlera.mobile.domru.room.entity.PayInfoDb;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayInfoDao_Impl implements PayInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayInfoDb> __insertionAdapterOfPayInfoDb;

  // Each shared statement is compiled once for this DAO and borrowed through acquire/release
  // around each call, so a borrowed statement must always be released.
  private final SharedSQLiteStatement __preparedStmtOfInsertBaseCard;

  private final SharedSQLiteStatement __preparedStmtOfInsertPayType;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonActive;

  public PayInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayInfoDb = new EntityInsertionAdapter<PayInfoDb>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with a unique constraint of the table, SQLite deletes the existing row and
        // inserts this one, so a repeated insert acts as an overwrite.
        return "INSERT OR REPLACE INTO `PayInfoDb` (`agreementNumber`,`baseType`,`baseCard`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayInfoDb value) {
        if (value.getAgreementNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgreementNumber());
        }
        if (value.getBaseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseType());
        }
        if (value.getBaseCard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBaseCard());
        }
      }
    };
    this.__preparedStmtOfInsertBaseCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with a stored row ("A1", "card", 5), calling insertBaseCard("A1", 7) gives
        // ("A1", "card", 7) if the insert replaces that row. If no row for the number exists, the
        // subquery yields NULL and baseType is stored as NULL.
        final String _query = "INSERT OR REPLACE INTO PayInfoDb (agreementNumber, baseType, baseCard) values (?, (select baseType from PayInfoDb p where p.agreementNumber = ?), ?)";
        return _query;
      }
    };
    this.__preparedStmtOfInsertPayType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the base-card statement: the new type is bound and baseCard is copied from the
        // existing row, or becomes NULL when there is none.
        final String _query = "INSERT OR REPLACE INTO PayInfoDb (agreementNumber, baseType, baseCard) values (?, ?, (select baseCard from PayInfoDb p where p.agreementNumber = ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PayInfoDb WHERE agreementNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL NOT IN rules, a NULL agreementNumber in AgreementDb makes the test unknown for
        // every row, and then nothing is deleted. Rows here with a NULL number are never deleted.
        final String _query = "DELETE FROM PayInfoDb WHERE agreementNumber NOT IN (SELECT agreementNumber FROM AgreementDb)";
        return _query;
      }
    };
  }

  @Override
  public void insert(PayInfoDb payInfoDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayInfoDb.insert(payInfoDb);
      // Only a transaction marked successful is committed by endTransaction. An exception skips
      // this line, and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBaseCard(String num, Integer baseCard) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertBaseCard.acquire();
    int _argIndex = 1;
    if (num == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, num);
    }
    // The same number is bound a second time, for the subquery that copies the existing baseType.
    _argIndex = 2;
    if (num == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, num);
    }
    _argIndex = 3;
    if (baseCard == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding.
      _stmt.bindLong(_argIndex, baseCard);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the insert throws.
      __preparedStmtOfInsertBaseCard.release(_stmt);
    }
  }

  @Override
  public Completable insertBaseCardCompletable(final String num, final Integer baseCard) {
    // Nothing runs until the Completable is subscribed. An exception thrown inside call reaches
    // the subscriber as an error instead of being thrown to the caller.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertBaseCard.acquire();
        int _argIndex = 1;
        if (num == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, num);
        }
        _argIndex = 2;
        if (num == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, num);
        }
        _argIndex = 3;
        if (baseCard == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, baseCard);
        }
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertBaseCard.release(_stmt);
        }
        // A Void callable must return null. The Completable then completes.
        return null;
      }
    });
  }

  @Override
  public void insertPayType(String num, String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPayType.acquire();
    int _argIndex = 1;
    if (num == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, num);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    // The number is bound again for the subquery that copies the existing baseCard.
    if (num == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, num);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertPayType.release(_stmt);
    }
  }

  @Override
  public void delete(String num) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL here deletes nothing, because "agreementNumber = NULL" is never true in SQL.
    if (num == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, num);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteNonActive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonActive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonActive.release(_stmt);
    }
  }

  @Override
  public PayInfoDb getValue(String num) {
    final String _sql = "SELECT * FROM PayInfoDb WHERE agreementNumber = ?";
    // The 1 is the number of bind arguments the query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result set lacks the column, so a schema mismatch fails here instead of
      // returning wrong data.
      final int _cursorIndexOfAgreementNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementNumber");
      final int _cursorIndexOfBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseType");
      final int _cursorIndexOfBaseCard = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCard");
      final PayInfoDb _result;
      // Only the first matching row is read. When no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpAgreementNumber;
        _tmpAgreementNumber = _cursor.getString(_cursorIndexOfAgreementNumber);
        final String _tmpBaseType;
        _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        final Integer _tmpBaseCard;
        // The isNull check keeps a stored NULL as null, because getInt would return 0 for it.
        if (_cursor.isNull(_cursorIndexOfBaseCard)) {
          _tmpBaseCard = null;
        } else {
          _tmpBaseCard = _cursor.getInt(_cursorIndexOfBaseCard);
        }
        _result = new PayInfoDb(_tmpAgreementNumber,_tmpBaseType,_tmpBaseCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are freed in finally, even when mapping the row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
