/*
 * Reads and writes the inboxWiseUnseenMessages table through a RoomDatabase. Writes run as suspend
 * calls inside a transaction. The key lookups are cancellable suspend reads. The count of inboxes
 * with unseen rows is a Flow that is re-queried whenever the table changes. The constructor builds
 * one insert adapter and two reusable delete statements. Each write acquires its statement, binds
 * the keys and releases it afterwards. A missing key is bound as SQL NULL, which matches no row in
 * an equality test.
 */
package com.obvodor.inbox.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.inbox.data.local.entities.UnseenMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the `inboxWiseUnseenMessages` table: one row per unseen message, keyed by
 * inbox (ik) and message (mk).
 */
@SuppressWarnings("unchecked")
public final class InboxUnseenMessageDao_Impl implements InboxUnseenMessageDao {
  /**
   * Database that every query and transaction here runs against; the adapter and shared statements
   * below are built on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnseenMessage> __insertionAdapterOfUnseenMessage;

  /**
   * Shared statements are compiled once and reused: a caller acquires one, binds its arguments and
   * must release it so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteThisMessageFromUnseenMessages;

  private final SharedSQLiteStatement __preparedStmtOfClearAllUnseenMessages;

  public InboxUnseenMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnseenMessage = new EntityInsertionAdapter<UnseenMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE only acts when the new row clashes with a primary key or unique constraint. If
        // the table constrains (ik, mk), inserting the same pair twice leaves one row.
        return "INSERT OR REPLACE INTO `inboxWiseUnseenMessages` (`ik`,`mk`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnseenMessage entity) {
        // Placeholder 1 is ik and 2 is mk, in the column order of the query above.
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
      }
    };
    this.__preparedStmtOfDeleteThisMessageFromUnseenMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both keys must match, and a key bound as NULL makes the equality false, so nothing is
        // deleted.
        final String _query = "DELETE FROM inboxWiseUnseenMessages where inboxWiseUnseenMessages.ik = ? and inboxWiseUnseenMessages.mk= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllUnseenMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inboxWiseUnseenMessages";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UnseenMessage unSeenMessageCount,
      final Continuation<? super Unit> continuation) {
    // With true, Room runs the callable on its transaction executor, and the commit notifies
    // observers of the table such as unseenInboxesCountFlow.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception from insert rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUnseenMessage.insert(unSeenMessageCount);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWithTransaction(final UnseenMessage unSeenMessageCount,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default body for insertWithTransaction inside withTransaction, so all
    // database calls in that body commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InboxUnseenMessageDao.DefaultImpls.insertWithTransaction(InboxUnseenMessageDao_Impl.this, unSeenMessageCount, __cont), continuation);
  }

  @Override
  public Object deleteThisMessageFromUnseenMessages(final String inboxKey, final String messageKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Keys are bound before the transaction opens. The outer finally releases the statement
        // even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThisMessageFromUnseenMessages.acquire();
        int _argIndex = 1;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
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
          __preparedStmtOfDeleteThisMessageFromUnseenMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllUnseenMessages(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as the single delete, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUnseenMessages.acquire();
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
          __preparedStmtOfClearAllUnseenMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnseenMessages(final String inboxKey,
      final Continuation<? super List<UnseenMessage>> continuation) {
    // mk holds strings, so the order is by character, not by number: "m10" sorts before "m9".
    final String _sql = "SELECT * FROM inboxWiseUnseenMessages WHERE inboxWiseUnseenMessages.ik = ? ORDER By inboxWiseUnseenMessages.mk";
    // The query comes from Room's pool with one argument and goes back through release in the
    // finally after the read; a null inboxKey returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    // Cancelling the calling coroutine signals this to abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UnseenMessage>>() {
      @Override
      @NonNull
      public List<UnseenMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // rather than reading the wrong one.
          final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ik");
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final List<UnseenMessage> _result = new ArrayList<UnseenMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnseenMessage _item;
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
            _item = new UnseenMessage(_tmpInboxKey, _tmpMessageKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> unseenInboxesCountFlow() {
    // Counts inboxes, not messages: rows (a,1), (a,2), (b,1) give 2. A NULL ik is not counted.
    final String _sql = "SELECT COUNT(DISTINCT ik) FROM inboxWiseUnseenMessages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run, and a new count emitted, each time a write invalidates
    // inboxWiseUnseenMessages.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inboxWiseUnseenMessages"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields one row, so the 0 branch only guards an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every emission, so it is released only when this callable is
      // finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMessageCount(final String inboxKey,
      final Continuation<? super Integer> continuation) {
    // COUNT(mk) counts this inbox's rows whose mk is not NULL; a null or unknown inboxKey gives 0.
    final String _sql = "SELECT COUNT(inboxWiseUnseenMessages.mk) FROM inboxWiseUnseenMessages WHERE inboxWiseUnseenMessages.ik = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are plain strings.
    return Collections.emptyList();
  }
}
