/*
 * Persists per-session events in the `sessionWiseEvents` table and deletes them again, by one
 * session or all at once. Every write runs through Room's coroutine executor inside a database
 * transaction, so the suspending callers never block their own thread. Two methods wrap the
 * abstract parent's own default bodies in a Room transaction, so the several calls those bodies
 * make commit or roll back together. The three statements are built once in the constructor and
 * reused by each call.
 */
package com.obvodor.healing.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.healing.database.entity.SessionEventModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionEventsDao_Impl extends SessionEventsDao {
  // Owning database; the insertion adapter and both shared statements are tied to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionEventModel> __insertionAdapterOfSessionEventModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public SessionEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds one SessionEventModel to the six placeholders in column order; the integer columns
    // have no null branch, while each string is bound as NULL when absent.
    this.__insertionAdapterOfSessionEventModel = new EntityInsertionAdapter<SessionEventModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE: an event with the same session key and ingestion time overwrites the stored one.
        return "INSERT OR REPLACE INTO `sessionWiseEvents` (`ingestionTime`,`eventName`,`sessionKey`,`node`,`value`,`modifiedOn`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionEventModel entity) {
        statement.bindLong(1, entity.getIngestionTime());
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventName());
        }
        if (entity.getSessionKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSessionKey());
        }
        // The model's key goes into the `node` column, not a column named after the getter.
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
        statement.bindLong(6, entity.getModifiedOn());
      }
    };
    // A SharedSQLiteStatement compiles once and is lent out by acquire() and returned by
    // release(), so concurrent callers never share a half-bound statement.
    this.__preparedStmtOfDeleteSessionEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From sessionWiseEvents where sessionKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From sessionWiseEvents";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SessionEventModel sessionEventModel,
      final Continuation<? super Unit> $completion) {
    // The `true` flag runs the callable as a transaction on Room's write executor; if insert
    // throws, the transaction ends without setTransactionSuccessful and the row is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSessionEventModel.insert(sessionEventModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTheseValueNode(final String eventName, final String sessionKey,
      final long creationTime, final JSONObject jsonObject,
      final Continuation<? super Unit> $completion) {
    // Runs the parent's default body, which receives the JSONObject, inside one transaction, so
    // all the rows it writes appear together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionEventsDao_Impl.super.insertTheseValueNode(eventName, sessionKey, creationTime, jsonObject, __cont);
    }, $completion);
  }

  @Override
  public Object clearSessionEventForThisSession(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the parent's clearing logic, so its steps are applied as a single unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return SessionEventsDao_Impl.super.clearSessionEventForThisSession(sessionKey, __cont);
    }, $completion);
  }

  @Override
  public Object deleteSessionEvents(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionEvents.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and `sessionKey = NULL` is never true in SQL, so that call
        // deletes nothing.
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
          // Release sits in the outer finally so the statement returns to the pool even when the
          // delete or the transaction fails.
          __preparedStmtOfDeleteSessionEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deletes every row with no filter; the statement has no parameters to bind.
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
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters: every column is bound as a plain long or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
