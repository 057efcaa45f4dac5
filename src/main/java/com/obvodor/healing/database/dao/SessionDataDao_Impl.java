/*
 * Keeps per-session key/value data in `sessionWiseData`, where each row holds a sessionKey, a node
 * name, a string value and a modifiedOn time. Single-row writes (insert, update, remove, delete,
 * clear) each run a prepared statement inside their own write transaction on the coroutine path.
 * The four JSONObject methods pass their arguments to the superclass logic, but they wrap the
 * whole call in one transaction, so every change made during it commits or rolls back together.
 * getModificationTime is a blocking point read. Each Flow getter watches one fixed node name and
 * runs its query again whenever the table is written.
 */
package com.obvodor.healing.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.healing.database.entity.SessionDataModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDataDao_Impl extends SessionDataDao {
  // Shared by every statement, transaction, query and Flow in this class.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and binds a SessionDataModel to it; note that the entity's getKey
  // fills the `node` column.
  private final EntityInsertionAdapter<SessionDataModel> __insertionAdapterOfSessionDataModel;

  // Compiled DELETE with no arguments, reused by clearTable through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Compiled DELETE keyed on both sessionKey and node, reused by removeThisNode.
  private final SharedSQLiteStatement __preparedStmtOfRemoveThisNode;

  // Compiled UPDATE reused by updateThisNode; its placeholder order is value, modifiedOn,
  // sessionKey, node.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThisNode;

  // Compiled DELETE keyed on sessionKey only, reused by deleteSessionData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionData;

  public SessionDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionDataModel = new EntityInsertionAdapter<SessionDataModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE: a node already stored for the session is overwritten whatever its modifiedOn.
        return "INSERT OR REPLACE INTO `sessionWiseData` (`sessionKey`,`node`,`value`,`modifiedOn`) VALUES (?,?,?,?)";
      }

      // Placeholder 1 is sessionKey, 2 is the node taken from getKey, 3 is value and 4 is
      // modifiedOn, matching the column list in createQuery.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionDataModel entity) {
        if (entity.getSessionKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSessionKey());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        // modifiedOn is a primitive long, so it is always bound and never stored as NULL.
        statement.bindLong(4, entity.getModifiedOn());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From sessionWiseData";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveThisNode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From sessionWiseData where sessionKey = ? and node = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThisNode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sessionWiseData set value = ?, modifiedOn = ? where sessionKey = ? and node = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSessionData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From sessionWiseData where sessionKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertThisNode(final SessionDataModel sessionDataModel,
      final Continuation<? super Unit> $completion) {
    // A write transaction: if insert throws, endTransaction rolls it back and the exception goes
    // to the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSessionDataModel.insert(sessionDataModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearThisSessionData(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the superclass body inside one transaction that commits only if the
    // body completes without throwing. Any DAO writes the body makes happen inside that same
    // transaction rather than committing one by one.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionDataDao_Impl.super.clearThisSessionData(sessionKey, __cont);
    }, $completion);
  }

  @Override
  public Object updateTheseValueNode(final String sessionKey, final long creationTime, final JSONObject jsonObject,
      final Continuation<? super Unit> $completion) {
    // Same wrapping: sessionKey, creationTime and jsonObject go to the superclass unchanged, and
    // all of its work commits as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionDataDao_Impl.super.updateTheseValueNode(sessionKey, creationTime, jsonObject, __cont);
    }, $completion);
  }

  @Override
  public Object insertTheseValueNode(final String sessionKey, final long creationTime, final JSONObject jsonObject,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the insert variant; a failure part-way leaves none of its rows written.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionDataDao_Impl.super.insertTheseValueNode(sessionKey, creationTime, jsonObject, __cont);
    }, $completion);
  }

  @Override
  public Object removeTheseValueNode(final String sessionKey, final JSONObject jsonObject,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for removal; no creationTime is passed because removing rows needs no
    // timestamp.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionDataDao_Impl.super.removeTheseValueNode(sessionKey, jsonObject, __cont);
    }, $completion);
  }


  // Deletes the rows of every session, not just one; deleteSessionData is the call that limits the
  // delete to a single session.
  @Override
  public Object clearTable(
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no placeholders to bind, so the statement goes straight to execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();

        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released even if the delete throws, so the next clearTable call can
          // reuse it.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }


  // Both keys must match, so only one node of one session is removed; a null for either key binds
  // NULL, which matches no row.
  @Override
  public Object removeThisNode(final String sessionKey, final String node,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveThisNode.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionKey);
        }
        _argIndex = 2;
        if (node == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, node);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveThisNode.release(_stmt);
        }
      }
    }, $completion);
  }


  // UPDATE only changes a row that already exists; if the session has no such node, nothing is
  // written and no error is raised.
  @Override
  public Object updateThisNode(final String sessionKey, final String node, final String value, final long creationTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThisNode.acquire();
        int _argIndex = 1;
        // Binds in SQL placeholder order (value first, the WHERE keys last), which is not the
        // order of the method parameters.
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        // creationTime is written into the modifiedOn column.
        _stmt.bindLong(_argIndex, creationTime);
        _argIndex = 3;
        if (sessionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionKey);
        }
        _argIndex = 4;
        if (node == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, node);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so callers cannot tell whether a row was updated.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateThisNode.release(_stmt);
        }
      }
    }, $completion);
  }


  // Removes every node of one session; a null sessionKey matches nothing.
  @Override
  public Object deleteSessionData(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionData.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionKey);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSessionData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read that returns one node's modifiedOn, or null when no row matches or the stored
  // value is NULL.
  @Override
  public Long getModificationTime(final String sessionKey, final String node) {
    final String _sql = "SELECT modifiedOn from sessionWiseData where sessionKey =? and node =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    _argIndex = 2;
    if (node == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, node);
    }
    // Throws instead of reading when the thread carries a suspending transaction's context but is
    // not on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Only the first matching row is used; returning null rather than 0 lets callers tell an
      // absent node from a zero time.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the healingSessionStatus value for the session, then queries again after any write to
  // sessionWiseData. This includes writes to other sessions, so collectors can receive the same
  // value more than once.
  @Override
  public Flow<String> getHealingSessionStatusFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'healingSessionStatus'";
    // Built once per Flow and reused by every re-run of the query, so it is not released after
    // each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    // The false flag means the query runs outside a transaction; the table array names the table
    // whose writes trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Emits null when the node has no row or holds NULL, so collectors must handle null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query has to outlive every run of the Flow, so it is released only when this callable
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same pattern for the otherUserConnectToSessionTimestamp node; the timestamp arrives as the
  // stored string, not as a number.
  @Override
  public Flow<String> getOtherUserConnectToSessionTimestampFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'otherUserConnectToSessionTimestamp'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the otherUserInSessionStatus node, emitting null until that node is written
  // for the session.
  @Override
  public Flow<String> getOtherUserInSessionStatusFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'otherUserInSessionStatus'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the otherUserKey node.
  @Override
  public Flow<String> getOtherUserKeyFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'otherUserKey'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the showRechargeOption node; its value is emitted as the raw stored string.
  @Override
  public Flow<String> getShowRechargeOptionFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'showRechargeOption'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the thisUserInSessionStatus node.
  @Override
  public Flow<String> getThisUserInSessionStatusFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'thisUserInSessionStatus'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the timeToEnd node; any parsing of the string is left to the collector.
  @Override
  public Flow<String> getTimeToEndFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'timeToEnd'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Same pattern for the timeToExpire node, again emitted as a string.
  @Override
  public Flow<String> getTimeToExpireFlow(final String sessionKey) {
    final String _sql = "SELECT value from sessionWiseData where sessionKey = ? AND node = 'timeToExpire'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessionWiseData"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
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
        _statement.release();
      }
    });
  }

  // Empty because every bound column is a string or a long, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
