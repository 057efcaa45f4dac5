/*
 * Room database holding the single `emoji` table at schema version 4. The open helper creates the
 * table on first open and checks the on-disk schema against the expected columns on each open.
 * Opening also starts the invalidation tracker that drives the DAO's Flows. The DAO is created
 * lazily on first request and then reused.
 */
package com.obvodor.healing.emojis.data;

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


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiDatabase_Impl extends EmojiDatabase {
  // Volatile so the double-checked locking in getEmojiDao publishes a fully built DAO to other
  // threads.
  private volatile EmojiDao _emojiDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 4 is the schema version; Room compares it with the version stored on disk to decide
    // whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // `emoji` is the primary key, which is what makes the DAO's OR IGNORE insert skip
        // duplicates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `emoji` (`emoji` TEXT NOT NULL, `name` TEXT NOT NULL, `unicode_version` TEXT NOT NULL, `category` TEXT NOT NULL, `order` INTEGER NOT NULL, `display` INTEGER NOT NULL, `shortname` TEXT NOT NULL, `humanform` INTEGER NOT NULL, `diversity_base` INTEGER NOT NULL, PRIMARY KEY(`emoji`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash, which is compared on every open against the hashes
        // passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f25de3b900ad259cf061a6f55bf78ecb')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Used when a destructive migration drops the table; registered callbacks are told
        // afterwards so they can react.
        db.execSQL("DROP TABLE IF EXISTS `emoji`");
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
        // The connection is stored and invalidation tracking is started before user callbacks run,
        // so Flows are notified of any writes those callbacks make.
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
        // Builds the expected column set: `emoji` is primary-key position 1, all nine columns are
        // NOT NULL, and the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEmoji = new HashMap<String, TableInfo.Column>(9);
        _columnsEmoji.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("unicode_version", new TableInfo.Column("unicode_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("shortname", new TableInfo.Column("shortname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("humanform", new TableInfo.Column("humanform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmoji.put("diversity_base", new TableInfo.Column("diversity_base", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmoji = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmoji = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmoji = new TableInfo("emoji", _columnsEmoji, _foreignKeysEmoji, _indicesEmoji);
        final TableInfo _existingEmoji = TableInfo.read(db, "emoji");
        // Any difference from the table actually read fails validation, with both layouts in the
        // message, so opening does not go on against a mismatched table.
        if (!_infoEmoji.equals(_existingEmoji)) {
          return new RoomOpenHelper.ValidationResult(false, "emoji(com.obvodor.healing.emojis.data.EmojiModel).\n"
                  + " Expected:\n" + _infoEmoji + "\n"
                  + " Found:\n" + _existingEmoji);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f25de3b900ad259cf061a6f55bf78ecb", "f25de3b900ad259cf061a6f55bf78ecb");
    // The file name, callback and factory all come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only `emoji`, with no shadow or view tables; this name is what the DAO's createFlow
    // subscribes to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emoji");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because this clears the table and then compacts the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emoji`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction, because VACUUM fails inside an open
      // transaction; the inTransaction check skips it when an outer transaction is still active.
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
    // Maps the DAO to its empty converter list, so nothing needs to be supplied at build time.
    _typeConvertersMap.put(EmojiDao.class, EmojiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: an empty spec set and an empty migration list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EmojiDao getEmojiDao() {
    // The fast path reads without locking; the second null check inside the lock stops two threads
    // from each building a DAO.
    if (_emojiDao != null) {
      return _emojiDao;
    } else {
      synchronized(this) {
        if(_emojiDao == null) {
          _emojiDao = new EmojiDao_Impl(this);
        }
        return _emojiDao;
      }
    }
  }
}
