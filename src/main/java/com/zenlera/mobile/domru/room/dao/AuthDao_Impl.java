/*
 * Reads and rewrites the token columns of existing AgreementDb rows through Room, keyed by
 * agreement number; nothing here inserts or deletes rows. Each writer binds its arguments to one
 * of four shared UPDATE statements and runs it in its own transaction on the calling thread. Both
 * readers query synchronously and return null when no row matches.
 */
package com.zenlera.mobile.domru.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDao_Impl implements AuthDao {
  private final RoomDatabase __db;

  // Each shared statement is compiled once per DAO and must be released after every acquire so the
  // next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTokens;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccessToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRefreshToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokens;

  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The token columns are NOT NULL, so a removed token is stored as an empty string and the
        // agreement row stays.
        final String _query = "UPDATE AgreementDb SET accessToken = '', refreshToken = '' WHERE agreementNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccessToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AgreementDb SET accessToken = '' WHERE agreementNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefreshToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AgreementDb SET refreshToken = '' WHERE agreementNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AgreementDb SET accessToken = ?, refreshToken = ? WHERE agreementNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteTokens(String agreementNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTokens.acquire();
    int _argIndex = 1;
    if (agreementNumber == null) {
      // A null number binds NULL, which matches no row, so the update changes nothing. The
      // affected-row count from executeUpdateDelete is ignored, so an unknown agreement also
      // passes silently.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, agreementNumber);
    }
    // A failure before setTransactionSuccessful makes endTransaction roll the update back, and the
    // statement is released either way.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTokens.release(_stmt);
    }
  }

  @Override
  public void deleteAccessToken(String agreementNumber) {
    __db.assertNotSuspendingTransaction();
    // Same bind-then-transaction sequence as deleteTokens, touching only accessToken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccessToken.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteAccessToken.release(_stmt);
    }
  }

  @Override
  public void deleteRefreshToken(String agreementNumber) {
    __db.assertNotSuspendingTransaction();
    // Mirrors deleteAccessToken for the refreshToken column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefreshToken.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteRefreshToken.release(_stmt);
    }
  }

  @Override
  public void updateTokens(String agreementNumber, String accessToken, String refreshToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokens.acquire();
    // Placeholders follow the SQL text, not the parameter list: updateTokens("A1", "x", "y") binds
    // 1 = "x", 2 = "y" and 3 = "A1".
    int _argIndex = 1;
    if (accessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessToken);
    }
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refreshToken);
    }
    _argIndex = 3;
    if (agreementNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, agreementNumber);
    }
    __db.beginTransaction();
    try {
      // Rows whose number does not match are untouched, and an unmatched number updates zero rows
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTokens.release(_stmt);
    }
  }

  @Override
  public String getToken(String agreementNumber) {
    final String _sql = "SELECT accessToken FROM AgreementDb WHERE agreementNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agreementNumber);
    }
    // Unlike the shared writes, this query object is acquired per call and released in finally
    // right after the cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, and getString returns null for a NULL value, so
        // null can mean either no row or a NULL token.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRefreshToken(String agreementNumber) {
    final String _sql = "SELECT refreshToken FROM AgreementDb WHERE agreementNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agreementNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agreementNumber);
    }
    // Same synchronous pattern as getToken, reading the refresh token instead.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only the first matching row is read if several share the number.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
