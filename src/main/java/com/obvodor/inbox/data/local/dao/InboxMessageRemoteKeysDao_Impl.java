/*
 * Backs InboxMessageRemoteKeysDao with Room. One shared insertion adapter and one reusable delete
 * statement are built in the constructor against the same database. Every suspend method runs its
 * work through CoroutinesRoom.execute or withTransaction. Writes use INSERT OR IGNORE, so a row
 * that would break a uniqueness constraint is skipped rather than replacing the stored one.
 * Lookups by inbox key and message key return the first matching row or null.
 * insertAllWithTransaction runs the parent's own implementation inside a Room transaction rather
 * than defining new SQL.
 */
package com.obvodor.inbox.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.inbox.data.local.entities.RemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the `inboxMessagesRemoteKeys` table that ties each message to a page of an
 * inbox.
 */
@SuppressWarnings("unchecked")
public final class InboxMessageRemoteKeysDao_Impl extends InboxMessageRemoteKeysDao {
  /**
   * All statements and transactions in this class run against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public InboxMessageRemoteKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Columns bind by position: 1 is inboxKey, 2 is messageKey, 3 is page; bind() must follow
        // this order.
        return "INSERT OR IGNORE INTO `inboxMessagesRemoteKeys` (`inboxKey`,`messageKey`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeys entity) {
        // A null key is bound as SQL NULL, since bindString rejects null.
        if (entity.getInboxKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInboxKey());
        }
        if (entity.getMessageKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageKey());
        }
        // page is a primitive, so it is always bound as a long and needs no null branch.
        statement.bindLong(3, entity.getPage());
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this empties the table for every inbox at once.
        final String _query = "DELETE FROM inboxMessagesRemoteKeys";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    // The explicit begin and end below make the whole list atomic: if one insert throws, every row
    // of the batch is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeys.insert(remoteKey);
          // Without this mark, endTransaction rolls back even when every insert succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllWithTransaction(final List<RemoteKeys> remoteKeyList,
      final Continuation<? super Unit> continuation) {
    // The superclass body runs inside withTransaction, so all of its writes commit or roll back as
    // one unit. The continuation passed to the lambda comes from withTransaction, not from the
    // caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageRemoteKeysDao_Impl.super.insertAllWithTransaction(remoteKeyList, __cont);
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally even if the transaction throws, so
        // later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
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
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remoteKeysMessageKey(final String inboxKey, final String messageKey,
      final Continuation<? super RemoteKeys> continuation) {
    final String _sql = "SELECT * FROM inboxMessagesRemoteKeys WHERE inboxKey = ? AND messageKey = ?";
    // Two placeholders are reserved, matching the two bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null inboxKey binds NULL, and inboxKey = NULL is never true in SQL, so such a call finds
    // no row and returns null.
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    _argIndex = 2;
    if (messageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageKey);
    }
    // The signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      @Nullable
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(_cursor, "inboxKey");
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "messageKey");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final RemoteKeys _result;
          // Only the first row is read; if several rows match both keys the rest are ignored, and
          // with no match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpInboxKey;
            if (_cursor.isNull(_cursorIndexOfInboxKey)) {
              _tmpInboxKey = null;
            } else {
              _tmpInboxKey = _cursor.getString(_cursorIndexOfInboxKey);
            }
            final String _tmpMessageKey;
            if (_cursor.isNull(_cursorIndexOfMessageKey)) {
              _tmpMessageKey = null;
            } else {
              _tmpMessageKey = _cursor.getString(_cursorIndexOfMessageKey);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result = new RemoteKeys(_tmpInboxKey, _tmpMessageKey, _tmpPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even on error; the released
          // RoomSQLiteQuery goes back to Room's shared pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String or an int.
    return Collections.emptyList();
  }
}
