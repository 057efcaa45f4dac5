/*
 * Room's concrete database for AuthDatabase, with one table, userWiseStreakModel, at schema
 * version 2. createOpenHelper builds the SQLite helper whose delegate creates, drops, validates
 * and opens that table, and createInvalidationTracker names the same table so observers of it hear
 * about writes. The single DAO, UserWiseStreakDao_Impl, is built on first request and shared
 * afterwards. clearAllTables empties the table inside a transaction and then compacts the file.
 */
package com.obvodor.auth.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import com.obvodor.auth.data.local.dao.UserWiseStreakDao;
import com.obvodor.auth.data.local.dao.UserWiseStreakDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDatabase_Impl extends AuthDatabase {
  // Written once under the lock in getUserWiseStreakDao; volatile so a thread reading it outside
  // the lock sees a fully set reference.
  private volatile UserWiseStreakDao _userWiseStreakDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 2 is the schema version; the two identical strings after the delegate are the identity
    // hash and legacy hash that Room compares with the one stored in room_master_table to detect a
    // schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // uk is the primary key, so there is at most one row per uk; msg1 and msg2 are the only
        // nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userWiseStreakModel` (`uk` TEXT NOT NULL, `msg1` TEXT, `msg2` TEXT, `tds` INTEGER NOT NULL, `cd` INTEGER NOT NULL, `sts` TEXT NOT NULL, `ingestionTime` INTEGER NOT NULL, PRIMARY KEY(`uk`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so a later open can tell whether the schema on disk matches
        // this code; INSERT OR REPLACE keeps exactly one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e0c8a7d2f4e6b9a3c1d0e8f7a6b5c')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `userWiseStreakModel`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // mCallbacks may be null when no callback was added, so every hook checks before looping.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and callbacks run, so they can already use the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The expected table is built column by column; each TableInfo.Column gives name, type,
        // NOT NULL flag and primary key position, which is 1 only for uk and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsUserWiseStreakModel = new HashMap<String, TableInfo.Column>(7);
        _columnsUserWiseStreakModel.put("uk", new TableInfo.Column("uk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("msg1", new TableInfo.Column("msg1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("msg2", new TableInfo.Column("msg2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("tds", new TableInfo.Column("tds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("cd", new TableInfo.Column("cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("sts", new TableInfo.Column("sts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWiseStreakModel.put("ingestionTime", new TableInfo.Column("ingestionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWiseStreakModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWiseStreakModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWiseStreakModel = new TableInfo("userWiseStreakModel", _columnsUserWiseStreakModel, _foreignKeysUserWiseStreakModel, _indicesUserWiseStreakModel);
        // Reads the table as it exists on disk; the comparison covers columns, foreign keys and
        // indices, so any difference, such as a column that became nullable, fails validation.
        final TableInfo _existingUserWiseStreakModel = TableInfo.read(db, "userWiseStreakModel");
        if (!_infoUserWiseStreakModel.equals(_existingUserWiseStreakModel)) {
          // A false result makes Room raise an error carrying this message, which prints the
          // expected and the found table one after the other.
          return new RoomOpenHelper.ValidationResult(false, "userWiseStreakModel(com.obvodor.auth.data.local.entity.StreakModel).\n"
                  + " Expected:\n" + _infoUserWiseStreakModel + "\n"
                  + " Found:\n" + _existingUserWiseStreakModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e0c8a7d2f4e6b9a3c1d0e8f7a6b5c", "5b1e0c8a7d2f4e6b9a3c1d0e8f7a6b5c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and only userWiseStreakModel is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userWiseStreakModel");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `userWiseStreakModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's getRequiredConverters returns an empty list, so nothing has to be supplied through
    // the database builder.
    _typeConvertersMap.put(UserWiseStreakDao.class, UserWiseStreakDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto migrations are declared, so this set is always empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public UserWiseStreakDao getUserWiseStreakDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_userWiseStreakDao != null) {
      return _userWiseStreakDao;
    } else {
      synchronized(this) {
        if(_userWiseStreakDao == null) {
          _userWiseStreakDao = new UserWiseStreakDao_Impl(this);
        }
        return _userWiseStreakDao;
      }
    }
  }
}
