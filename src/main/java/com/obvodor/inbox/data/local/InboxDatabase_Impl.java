/*
 * Implements the Room database for inbox data on SQLite. createOpenHelper gives RoomOpenHelper a
 * delegate that creates, drops, opens and checks three tables: messages, remote keys and unseen
 * entries. The database then opens its file through that helper. The invalidation tracker watches
 * the same three tables, clearAllTables empties them, and each DAO getter lazily builds one
 * implementation bound to this database. The SQL in createAllTables, the expected layouts in
 * onValidateSchema and the table names used elsewhere describe the same tables, so a change to one
 * must be mirrored in the others.
 */
package com.obvodor.inbox.data.local;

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

import com.obvodor.inbox.data.local.dao.InboxMessageDao;
import com.obvodor.inbox.data.local.dao.InboxMessageDao_Impl;
import com.obvodor.inbox.data.local.dao.InboxMessageRemoteKeysDao;
import com.obvodor.inbox.data.local.dao.InboxMessageRemoteKeysDao_Impl;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao;
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDatabase_Impl extends InboxDatabase {
  // Each DAO field is volatile so that a DAO stored by one thread inside the synchronized block is
  // seen fully built by another thread that reads the field without locking.
  private volatile InboxMessageDao _inboxMessageDao;

  private volatile InboxUnseenMessageDao _inboxUnseenMessageDao;

  private volatile InboxMessageRemoteKeysDao _inboxMessageRemoteKeysDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // RoomOpenHelper uses this schema version, 13, and the two hash strings passed after the
    // delegate when the file is created, upgraded or opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The composite primary key (inboxKey, messageKey) lets one message key appear in several
        // inboxes, but a second row with the same pair conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inboxWiseMessages` (`ingestionTimestamp` INTEGER NOT NULL, `inboxKey` TEXT NOT NULL, `messageKey` TEXT NOT NULL, `messageBody` TEXT, `messageMediaList` TEXT, `messageOptionList` TEXT, `creationTimestamp` INTEGER NOT NULL, `sentTimestamp` INTEGER, `deliveredTimestamp` INTEGER, `readTimestamp` INTEGER, `messageError` TEXT, `userKey` TEXT NOT NULL, `type` TEXT NOT NULL, `messageReaction` TEXT, `messageReported` TEXT, `isAIGenerated` INTEGER NOT NULL, PRIMARY KEY(`inboxKey`, `messageKey`))");
        // The index is not unique, so many messages may share one ingestionTimestamp.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ingestionTimestamp` ON `inboxWiseMessages` (`ingestionTimestamp`)");
        // Remote keys use the same composite key as messages, so each (inboxKey, messageKey) pair
        // holds at most one page number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inboxMessagesRemoteKeys` (`inboxKey` TEXT NOT NULL, `messageKey` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`inboxKey`, `messageKey`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_page` ON `inboxMessagesRemoteKeys` (`page`)");
        // Only the primary key on (ik, mk) indexes this table; onValidateSchema expects no other
        // index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inboxWiseUnseenMessages` (`ik` TEXT NOT NULL, `mk` TEXT NOT NULL, PRIMARY KEY(`ik`, `mk`))");
        // room_master_table stores the identity hash so that later opens can compare it with the
        // expected one; INSERT OR REPLACE keeps a single row even if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb4dceaaf8d4aac273a49213fa0d75be')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF EXISTS lets each drop succeed when the table is already absent.
        db.execSQL("DROP TABLE IF EXISTS `inboxWiseMessages`");
        db.execSQL("DROP TABLE IF EXISTS `inboxMessagesRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `inboxWiseUnseenMessages`");
        // Callbacks hear of the destructive migration only after all three tables are gone;
        // mCallbacks is null when none were registered.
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
        // mDatabase is assigned first, so the database counts as open before the invalidation
        // tracker is set up and before user callbacks run.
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
        // Removes any FTS sync triggers from the file before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is done after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The argument order of TableInfo.Column is name, type affinity, not-null flag,
        // primary-key position (0 means the column is not part of the key), default value and
        // origin. The code builds an expected TableInfo for each table, compares it with what
        // TableInfo.read finds on disk, and returns at the first mismatch, so later tables are not
        // checked.
        final HashMap<String, TableInfo.Column> _columnsInboxWiseMessages = new HashMap<String, TableInfo.Column>(16);
        _columnsInboxWiseMessages.put("ingestionTimestamp", new TableInfo.Column("ingestionTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The positions 1 for inboxKey and 2 for messageKey mirror PRIMARY KEY(`inboxKey`,
        // `messageKey`); swapping them, or making the key (messageKey, inboxKey) in the SQL, would
        // fail this check.
        _columnsInboxWiseMessages.put("inboxKey", new TableInfo.Column("inboxKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageKey", new TableInfo.Column("messageKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageMediaList", new TableInfo.Column("messageMediaList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageOptionList", new TableInfo.Column("messageOptionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("creationTimestamp", new TableInfo.Column("creationTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("sentTimestamp", new TableInfo.Column("sentTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("deliveredTimestamp", new TableInfo.Column("deliveredTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("readTimestamp", new TableInfo.Column("readTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageError", new TableInfo.Column("messageError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageReaction", new TableInfo.Column("messageReaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("messageReported", new TableInfo.Column("messageReported", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseMessages.put("isAIGenerated", new TableInfo.Column("isAIGenerated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxWiseMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxWiseMessages = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index with an ascending order on ingestionTimestamp, matching the
        // CREATE INDEX above.
        _indicesInboxWiseMessages.add(new TableInfo.Index("index_ingestionTimestamp", false, Arrays.asList("ingestionTimestamp"), Arrays.asList("ASC")));
        final TableInfo _infoInboxWiseMessages = new TableInfo("inboxWiseMessages", _columnsInboxWiseMessages, _foreignKeysInboxWiseMessages, _indicesInboxWiseMessages);
        final TableInfo _existingInboxWiseMessages = TableInfo.read(db, "inboxWiseMessages");
        // The comparison covers columns, foreign keys and indices, so an extra or missing index
        // fails validation just as a changed column does.
        if (!_infoInboxWiseMessages.equals(_existingInboxWiseMessages)) {
          // The message puts the expected and the found layout side by side to show where the file
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "inboxWiseMessages(com.obvodor.inbox.data.models.message.ChatMessage).\n"
                  + " Expected:\n" + _infoInboxWiseMessages + "\n"
                  + " Found:\n" + _existingInboxWiseMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxMessagesRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsInboxMessagesRemoteKeys.put("inboxKey", new TableInfo.Column("inboxKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessagesRemoteKeys.put("messageKey", new TableInfo.Column("messageKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The page column is not-null with key position 0, so it is not part of the primary key.
        _columnsInboxMessagesRemoteKeys.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxMessagesRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxMessagesRemoteKeys = new HashSet<TableInfo.Index>(1);
        // Matches `index_page` created in createAllTables; renaming either one alone breaks
        // validation.
        _indicesInboxMessagesRemoteKeys.add(new TableInfo.Index("index_page", false, Arrays.asList("page"), Arrays.asList("ASC")));
        final TableInfo _infoInboxMessagesRemoteKeys = new TableInfo("inboxMessagesRemoteKeys", _columnsInboxMessagesRemoteKeys, _foreignKeysInboxMessagesRemoteKeys, _indicesInboxMessagesRemoteKeys);
        final TableInfo _existingInboxMessagesRemoteKeys = TableInfo.read(db, "inboxMessagesRemoteKeys");
        if (!_infoInboxMessagesRemoteKeys.equals(_existingInboxMessagesRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "inboxMessagesRemoteKeys(com.obvodor.inbox.data.local.entities.RemoteKeys).\n"
                  + " Expected:\n" + _infoInboxMessagesRemoteKeys + "\n"
                  + " Found:\n" + _existingInboxMessagesRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxWiseUnseenMessages = new HashMap<String, TableInfo.Column>(2);
        // ik and mk take key positions 1 and 2, in the order of PRIMARY KEY(`ik`, `mk`).
        _columnsInboxWiseUnseenMessages.put("ik", new TableInfo.Column("ik", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxWiseUnseenMessages.put("mk", new TableInfo.Column("mk", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxWiseUnseenMessages = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set: any index added to this table on disk makes validation fail.
        final HashSet<TableInfo.Index> _indicesInboxWiseUnseenMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxWiseUnseenMessages = new TableInfo("inboxWiseUnseenMessages", _columnsInboxWiseUnseenMessages, _foreignKeysInboxWiseUnseenMessages, _indicesInboxWiseUnseenMessages);
        final TableInfo _existingInboxWiseUnseenMessages = TableInfo.read(db, "inboxWiseUnseenMessages");
        if (!_infoInboxWiseUnseenMessages.equals(_existingInboxWiseUnseenMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "inboxWiseUnseenMessages(com.obvodor.inbox.data.local.entities.UnseenMessage).\n"
                  + " Expected:\n" + _infoInboxWiseUnseenMessages + "\n"
                  + " Found:\n" + _existingInboxWiseUnseenMessages);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb4dceaaf8d4aac273a49213fa0d75be", "ea98b8d8876de8385e96ba458bcc2494");
    // The helper configuration takes its context and file name from the Room configuration and
    // routes open, create and upgrade events through the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration chooses the SQLite helper implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty; observers are notified when any of
    // the three listed tables changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inboxWiseMessages","inboxMessagesRemoteKeys","inboxWiseUnseenMessages");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inboxWiseMessages`");
      _db.execSQL("DELETE FROM `inboxMessagesRemoteKeys`");
      _db.execSQL("DELETE FROM `inboxWiseUnseenMessages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is checkpointed after the transaction ends; the cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when an outer
      // transaction is still open, for example when clearAllTables runs inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation needs, so Room can check
    // that they are supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InboxMessageDao.class, InboxMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxUnseenMessageDao.class, InboxUnseenMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxMessageRemoteKeysDao.class, InboxMessageRemoteKeysDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list is empty, so Room applies no auto migrations to this database.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public InboxMessageDao inboxMessageDao() {
    // The read without a lock is the fast path; the second null check inside the lock ensures that
    // two racing threads still create only one DAO.
    if (_inboxMessageDao != null) {
      return _inboxMessageDao;
    } else {
      // The lock is this database object, which the other DAO getters also use, so only one DAO is
      // built at a time.
      synchronized(this) {
        if(_inboxMessageDao == null) {
          _inboxMessageDao = new InboxMessageDao_Impl(this);
        }
        return _inboxMessageDao;
      }
    }
  }

  @Override
  public InboxUnseenMessageDao inboxUnseenMessageDao() {
    if (_inboxUnseenMessageDao != null) {
      return _inboxUnseenMessageDao;
    } else {
      // The DAO created here is kept for the lifetime of this database object and reused on every
      // later call.
      synchronized(this) {
        if(_inboxUnseenMessageDao == null) {
          _inboxUnseenMessageDao = new InboxUnseenMessageDao_Impl(this);
        }
        return _inboxUnseenMessageDao;
      }
    }
  }

  @Override
  public InboxMessageRemoteKeysDao inboxMessageRemoteKeysDao() {
    if (_inboxMessageRemoteKeysDao != null) {
      return _inboxMessageRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_inboxMessageRemoteKeysDao == null) {
          // The implementation receives this database, so its queries run through the same open
          // helper and invalidation tracker.
          _inboxMessageRemoteKeysDao = new InboxMessageRemoteKeysDao_Impl(this);
        }
        return _inboxMessageRemoteKeysDao;
      }
    }
  }
}
