/*
 * Implements the Room database that holds the ChatMessage table and hands out its one DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema. createInvalidationTracker tells Room which tables to watch, and clearAllTables empties
 * the data. getChatSessionMessageDao lazily builds ChatSessionMessageDao_Impl against this
 * database, which supplies the open helper and transactions the DAO uses.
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

import com.obvodor.healing.database.dao.ChatSessionMessageDao;
import com.obvodor.healing.database.dao.ChatSessionMessageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSessionDatabase_Impl extends ChatSessionDatabase {
  // Volatile so that a DAO created under the lock is fully visible to threads taking the unlocked
  // fast path.
  private volatile ChatSessionMessageDao _chatSessionMessageDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate carries schema version 5. Room compares it with the version stored in the file
    // to decide whether a migration is needed on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The primary key is mk, sk and uk together. The columns st, d, r, tct, react, error and
        // md are the only nullable ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`mk` TEXT NOT NULL, `sk` TEXT NOT NULL, `uk` TEXT NOT NULL, `type` TEXT NOT NULL, `igt` INTEGER NOT NULL, `ct` INTEGER NOT NULL, `st` INTEGER, `d` INTEGER, `r` INTEGER, `tct` TEXT, `react` TEXT, `error` TEXT, `md` TEXT, PRIMARY KEY(`mk`, `sk`, `uk`))");
        // This unique index makes mk unique on its own, so a row whose mk already exists is
        // rejected even when its sk or uk differ.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatMessage_mk` ON `ChatMessage` (`mk`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessage_igt` ON `ChatMessage` (`igt` ASC)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back when it opens the file. The stored hash must equal the one
        // passed to RoomOpenHelper, or the file is treated as built for another schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a3678d427a9e2f5563f4dcf136192f9')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // After the table is dropped, every registered callback is told about the destructive
        // migration so it can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // The table creation has already run when this is called, so callbacks see the new tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker starts and before user callbacks
        // run, because both work on this open database.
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
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Sized for the 13 columns. Each Column's fourth argument is its place in the primary key:
        // mk is 1, sk is 2, uk is 3, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(13);
        _columnsChatMessage.put("mk", new TableInfo.Column("mk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sk", new TableInfo.Column("sk", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("uk", new TableInfo.Column("uk", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("igt", new TableInfo.Column("igt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("ct", new TableInfo.Column("ct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("d", new TableInfo.Column("d", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("r", new TableInfo.Column("r", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("tct", new TableInfo.Column("tct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("react", new TableInfo.Column("react", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("md", new TableInfo.Column("md", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a live table that has any fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(2);
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_mk", true, Arrays.asList("mk"), Arrays.asList("ASC")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_igt", false, Arrays.asList("igt"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        // TableInfo.read collects the live table's columns, foreign keys and indices, and equals
        // compares them with the expected description built above.
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          // A false result carries both the expected and the found descriptions, and Room fails
          // the open with this message.
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(com.obvodor.healing.database.entity.ChatMessageModel).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a3678d427a9e2f5563f4dcf136192f9", "1a3678d427a9e2f5563f4dcf136192f9");
    // config.name becomes the database file name. With no name, SQLite opens an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ChatMessage is tracked. No shadow tables or views need mapping.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatMessage`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete is rolled back instead of leaving the
      // transaction open.
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file. VACUUM then reclaims the
      // freed pages, but only outside a transaction, because SQLite refuses to VACUUM inside one.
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
    // Lists the converter classes the DAO needs, so Room can check at build time that each one was
    // supplied.
    _typeConvertersMap.put(ChatSessionMessageDao.class, ChatSessionMessageDao_Impl.getRequiredConverters());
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
    // There are no auto-migrations, so an upgrade to version 5 can come only from migrations or
    // fallback rules in the database configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChatSessionMessageDao getChatSessionMessageDao() {
    // Double-checked: the unlocked read serves the common case, and the second check under the
    // lock stops two threads from each building a DAO.
    if (_chatSessionMessageDao != null) {
      return _chatSessionMessageDao;
    } else {
      synchronized(this) {
        if(_chatSessionMessageDao == null) {
          _chatSessionMessageDao = new ChatSessionMessageDao_Impl(this);
        }
        return _chatSessionMessageDao;
      }
    }
  }
}
