/*
 * Implements the Room database with the screenshots, sessionWiseData and sessionWiseEvents tables
 * and one lazily built DAO per table. Opening goes through a RoomOpenHelper delegate that creates,
 * drops, opens and validates all three tables. clearAllTables empties the three tables in one
 * transaction, and every DAO getter locks on this database instance. Each DAO implementation
 * receives this database and runs its queries through it.
 */
package com.obvodor.healing.database;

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

import com.obvodor.healing.database.dao.ScreenshotDao;
import com.obvodor.healing.database.dao.ScreenshotDao_Impl;
import com.obvodor.healing.database.dao.SessionDataDao;
import com.obvodor.healing.database.dao.SessionDataDao_Impl;
import com.obvodor.healing.database.dao.SessionEventsDao;
import com.obvodor.healing.database.dao.SessionEventsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealingDatabase_Impl extends HealingDatabase {
  // Each DAO field is volatile and assigned once. The getters below publish it under the
  // database's own lock.
  private volatile ScreenshotDao _screenshotDao;

  private volatile SessionDataDao _sessionDataDao;

  private volatile SessionEventsDao _sessionEventsDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Schema version 2. It must change whenever the tables below change, or the stored identity
    // hash no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Keyed by fileName alone, so two rows with the same file name cannot coexist, even for
        // different sessions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screenshots` (`fileName` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, `sessionUserType` TEXT NOT NULL, `screenshotFilePath` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `creationTimeStamp` TEXT NOT NULL, PRIMARY KEY(`fileName`))");
        // The composite key (sessionKey, node) allows one row per node per session. value is the
        // only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sessionWiseData` (`sessionKey` TEXT NOT NULL, `node` TEXT NOT NULL, `value` TEXT, `modifiedOn` INTEGER NOT NULL, PRIMARY KEY(`sessionKey`, `node`))");
        // Keyed by (sessionKey, ingestionTime), so two events of one session with the same
        // ingestionTime collide. eventName, node and value may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sessionWiseEvents` (`ingestionTime` INTEGER NOT NULL, `eventName` TEXT, `sessionKey` TEXT NOT NULL, `node` TEXT, `value` TEXT, `modifiedOn` INTEGER NOT NULL, PRIMARY KEY(`sessionKey`, `ingestionTime`))");
        // The index is descending. Validation expects DESC as well, so changing only one side
        // makes the schema check fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessionWiseEvents_ingestionTime` ON `sessionWiseEvents` (`ingestionTime` DESC)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back on every open. A different stored hash means the file was built
        // for another schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8302bef07844ebb110da01b05f34f395')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // All three tables are dropped before any callback hears of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `screenshots`");
        db.execSQL("DROP TABLE IF EXISTS `sessionWiseData`");
        db.execSQL("DROP TABLE IF EXISTS `sessionWiseEvents`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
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
        // mDatabase must be set before internalInitInvalidationTracker, which works on the same
        // open database.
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
        // Removes any FTS sync triggers before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Six columns. Only fileName has primary-key position 1, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsScreenshots = new HashMap<String, TableInfo.Column>(6);
        _columnsScreenshots.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshots.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshots.put("sessionUserType", new TableInfo.Column("sessionUserType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshots.put("screenshotFilePath", new TableInfo.Column("screenshotFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshots.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenshots.put("creationTimeStamp", new TableInfo.Column("creationTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenshots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenshots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenshots = new TableInfo("screenshots", _columnsScreenshots, _foreignKeysScreenshots, _indicesScreenshots);
        final TableInfo _existingScreenshots = TableInfo.read(db, "screenshots");
        // Returns at the first mismatch, so a bad screenshots table hides any problems in the two
        // later tables.
        if (!_infoScreenshots.equals(_existingScreenshots)) {
          return new RoomOpenHelper.ValidationResult(false, "screenshots(com.obvodor.healing.database.entity.ScreenshotModel).\n"
                  + " Expected:\n" + _infoScreenshots + "\n"
                  + " Found:\n" + _existingScreenshots);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionWiseData = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 and 2 follow the PRIMARY KEY clause: sessionKey first, node second.
        _columnsSessionWiseData.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseData.put("node", new TableInfo.Column("node", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseData.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseData.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionWiseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionWiseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionWiseData = new TableInfo("sessionWiseData", _columnsSessionWiseData, _foreignKeysSessionWiseData, _indicesSessionWiseData);
        final TableInfo _existingSessionWiseData = TableInfo.read(db, "sessionWiseData");
        if (!_infoSessionWiseData.equals(_existingSessionWiseData)) {
          return new RoomOpenHelper.ValidationResult(false, "sessionWiseData(com.obvodor.healing.database.entity.SessionDataModel).\n"
                  + " Expected:\n" + _infoSessionWiseData + "\n"
                  + " Found:\n" + _existingSessionWiseData);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionWiseEvents = new HashMap<String, TableInfo.Column>(6);
        // Worked example: ingestionTime is declared first in the CREATE statement but gets
        // position 2, because the PRIMARY KEY clause lists sessionKey before it. Swapping the
        // positions here would fail validation.
        _columnsSessionWiseEvents.put("ingestionTime", new TableInfo.Column("ingestionTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseEvents.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseEvents.put("node", new TableInfo.Column("node", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseEvents.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionWiseEvents.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionWiseEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionWiseEvents = new HashSet<TableInfo.Index>(1);
        // The ordering must say DESC to match the created index. Otherwise the live and expected
        // tables compare unequal.
        _indicesSessionWiseEvents.add(new TableInfo.Index("index_sessionWiseEvents_ingestionTime", false, Arrays.asList("ingestionTime"), Arrays.asList("DESC")));
        final TableInfo _infoSessionWiseEvents = new TableInfo("sessionWiseEvents", _columnsSessionWiseEvents, _foreignKeysSessionWiseEvents, _indicesSessionWiseEvents);
        final TableInfo _existingSessionWiseEvents = TableInfo.read(db, "sessionWiseEvents");
        if (!_infoSessionWiseEvents.equals(_existingSessionWiseEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "sessionWiseEvents(com.obvodor.healing.database.entity.SessionEventModel).\n"
                  + " Expected:\n" + _infoSessionWiseEvents + "\n"
                  + " Found:\n" + _existingSessionWiseEvents);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8302bef07844ebb110da01b05f34f395", "8302bef07844ebb110da01b05f34f395");
    // config.name becomes the file name. With no name, SQLite opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All three tables are tracked, so a write to any of them notifies observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "screenshots","sessionWiseData","sessionWiseEvents");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers the three deletes, so they take effect together or are all rolled
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `screenshots`");
      _db.execSQL("DELETE FROM `sessionWiseData`");
      _db.execSQL("DELETE FROM `sessionWiseEvents`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and the VACUUM run even when a delete failed, because they sit in finally
      // after the rollback. VACUUM is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the converter classes it needs. Room checks that every listed converter was
    // supplied.
    _typeConvertersMap.put(ScreenshotDao.class, ScreenshotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDataDao.class, SessionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionEventsDao.class, SessionEventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist. Upgrades to version 2 depend on migrations or fallback rules in
    // the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScreenshotDao getScreenshotDao() {
    if (_screenshotDao != null) {
      return _screenshotDao;
    } else {
      // All three getters lock on this instance, so building one DAO briefly blocks the first call
      // to the others.
      synchronized(this) {
        if(_screenshotDao == null) {
          _screenshotDao = new ScreenshotDao_Impl(this);
        }
        return _screenshotDao;
      }
    }
  }

  @Override
  public SessionDataDao getSessionDataDao() {
    if (_sessionDataDao != null) {
      return _sessionDataDao;
    } else {
      synchronized(this) {
        if(_sessionDataDao == null) {
          // Created once. Later calls return the same instance through the unlocked read above.
          _sessionDataDao = new SessionDataDao_Impl(this);
        }
        return _sessionDataDao;
      }
    }
  }

  @Override
  public SessionEventsDao getSessionEventsDao() {
    if (_sessionEventsDao != null) {
      return _sessionEventsDao;
    } else {
      synchronized(this) {
        if(_sessionEventsDao == null) {
          _sessionEventsDao = new SessionEventsDao_Impl(this);
        }
        return _sessionEventsDao;
      }
    }
  }
}
