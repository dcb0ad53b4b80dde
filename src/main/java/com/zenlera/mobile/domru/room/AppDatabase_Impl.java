/*
 * Implements AppDatabase on Room with a SQLite schema at version 1 and two tables, AgreementDb and
 * PayInfoDb. In PayInfoDb, each row is keyed by, and cascades on delete from, an AgreementDb row.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables, drops them on
 * destructive migration, turns on foreign keys at every open and checks the live schema against
 * the expected one. The invalidation tracker watches both tables so observers learn of writes.
 * clearAllTables wipes both tables in one transaction, and the four DAO getters each lazily build
 * and cache a single implementation bound to this database.
 */
package com.zenlera.mobile.domru.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlera.mobile.domru.room.dao.AgreementDao;
import com.zenlera.mobile.domru.room.dao.AgreementDao_Impl;
import com.zenlera.mobile.domru.room.dao.AuthDao;
import com.zenlera.mobile.domru.room.dao.AuthDao_Impl;
import com.zenlera.mobile.domru.room.dao.CityDao;
import com.zenlera.mobile.domru.room.dao.CityDao_Impl;
import com.zenlera.mobile.domru.room.dao.PayInfoDao;
import com.zenlera.mobile.domru.room.dao.PayInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances. These are volatile so the unsynchronized fast-path read in each getter
   * sees a fully constructed object published by another thread.
   */
  private volatile PayInfoDao _payInfoDao;

  private volatile AgreementDao _agreementDao;

  private volatile CityDao _cityDao;

  private volatile AuthDao _authDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate, together with the two hash strings, is what
    // RoomOpenHelper compares against the stored database to decide between opening directly,
    // migrating or recreating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // PayInfoDb is created before AgreementDb even though it references it. SQLite only checks
        // the referenced table when rows are written, not at CREATE time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayInfoDb` (`agreementNumber` TEXT NOT NULL, `baseType` TEXT, `baseCard` INTEGER, PRIMARY KEY(`agreementNumber`), FOREIGN KEY(`agreementNumber`) REFERENCES `AgreementDb`(`agreementNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // All four columns are NOT NULL. Inserting an agreement with any of them missing fails at
        // the SQLite level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgreementDb` (`agreementNumber` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `supportPhone` TEXT NOT NULL, PRIMARY KEY(`agreementNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash in Room's bookkeeping table so the next open can tell whether the
        // on-disk schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7143af431dba15a36f73eac48d92d841')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the child table first. Callbacks are told afterwards, so they see a database
        // already emptied of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `PayInfoDb`");
        _db.execSQL("DROP TABLE IF EXISTS `AgreementDb`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // Stores the opened connection on the database object before anything else, since the
        // tracker setup and callbacks below rely on it being set.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection by default. Without this,
        // deleting an agreement would not cascade to its PayInfoDb row.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the triggers and tracking table the invalidation tracker needs on this
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration runs. This schema has no FTS tables,
        // so there is nothing for it to act on beyond that.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected PayInfoDb shape. Each Column takes name, type, not-null flag and
        // primary-key position. For example, agreementNumber is (TEXT, true, 1), the first and
        // only key column, while baseType is (TEXT, false, 0), nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPayInfoDb = new HashMap<String, TableInfo.Column>(3);
        _columnsPayInfoDb.put("agreementNumber", new TableInfo.Column("agreementNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayInfoDb.put("baseType", new TableInfo.Column("baseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayInfoDb.put("baseCard", new TableInfo.Column("baseCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayInfoDb = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. So this matches ON DELETE CASCADE and ON UPDATE NO
        // ACTION from the CREATE statement.
        _foreignKeysPayInfoDb.add(new TableInfo.ForeignKey("AgreementDb", "CASCADE", "NO ACTION", Arrays.asList("agreementNumber"), Arrays.asList("agreementNumber")));
        final HashSet<TableInfo.Index> _indicesPayInfoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayInfoDb = new TableInfo("PayInfoDb", _columnsPayInfoDb, _foreignKeysPayInfoDb, _indicesPayInfoDb);
        // Reads the table's actual columns, keys and indices from the open database for
        // comparison.
        final TableInfo _existingPayInfoDb = TableInfo.read(_db, "PayInfoDb");
        // Any difference, such as a changed nullability or a missing foreign key, returns a failed
        // result with both descriptions. RoomOpenHelper then refuses to open the database.
        if (!_infoPayInfoDb.equals(_existingPayInfoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PayInfoDb(com.zenlera.mobile.domru.room.entity.PayInfoDb).\n"
                  + " Expected:\n" + _infoPayInfoDb + "\n"
                  + " Found:\n" + _existingPayInfoDb);
        }
        final HashMap<String, TableInfo.Column> _columnsAgreementDb = new HashMap<String, TableInfo.Column>(4);
        _columnsAgreementDb.put("agreementNumber", new TableInfo.Column("agreementNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgreementDb.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgreementDb.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgreementDb.put("supportPhone", new TableInfo.Column("supportPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgreementDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgreementDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgreementDb = new TableInfo("AgreementDb", _columnsAgreementDb, _foreignKeysAgreementDb, _indicesAgreementDb);
        final TableInfo _existingAgreementDb = TableInfo.read(_db, "AgreementDb");
        if (!_infoAgreementDb.equals(_existingAgreementDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AgreementDb(com.zenlera.mobile.domru.room.entity.AgreementDb).\n"
                  + " Expected:\n" + _infoAgreementDb + "\n"
                  + " Found:\n" + _existingAgreementDb);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7143af431dba15a36f73eac48d92d841", "93beed21bc5f75965d8db8d0cf1e1a2c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration the caller built, so the SQLite backend can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no views. Only the two named tables are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PayInfoDb","AgreementDb");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks is used only from Lollipop up. Older versions switch
    // enforcement off entirely around the transaction instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys can only be changed outside a transaction, so this must precede
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred, they run at commit, when both tables are already empty and no
        // reference can dangle.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child rows are deleted before parents. This also keeps the order valid if checks were
      // immediate.
      _db.execSQL("DELETE FROM `PayInfoDb`");
      _db.execSQL("DELETE FROM `AgreementDb`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful was reached, then
      // restores enforcement on older versions.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces write-ahead log contents into the main file so VACUUM can reclaim space from the
      // deleted rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped if an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PayInfoDao payInfoDao() {
    // Double-checked locking: the common case returns the cached DAO without locking. The second
    // null check under the lock stops two threads from both constructing one, so each getter
    // yields a single instance for this database's lifetime.
    if (_payInfoDao != null) {
      return _payInfoDao;
    } else {
      synchronized(this) {
        if(_payInfoDao == null) {
          _payInfoDao = new PayInfoDao_Impl(this);
        }
        return _payInfoDao;
      }
    }
  }

  @Override
  public AgreementDao agreementDao() {
    if (_agreementDao != null) {
      return _agreementDao;
    } else {
      synchronized(this) {
        if(_agreementDao == null) {
          _agreementDao = new AgreementDao_Impl(this);
        }
        return _agreementDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public AuthDao authDao() {
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }
}
