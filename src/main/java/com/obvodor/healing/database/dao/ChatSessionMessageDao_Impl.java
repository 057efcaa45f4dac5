/*
 * Stores and reads chat messages in a Room database, one row per message in the ChatMessage table,
 * with each message found by its message key mk and session key sk. Single-statement writes take a
 * reusable compiled statement from a field, bind their arguments by position, run it inside an
 * explicit transaction on Room's coroutine executor, and then hand the statement back. The other
 * write operations call the base class's version of the same method inside one withTransaction
 * block, so all writes that version makes commit or roll back together. Reads either return one
 * converted value once, or return Flows that rerun their SELECT whenever the chatmessage table
 * changes.
 */
package com.obvodor.healing.database.dao;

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

import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError;
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageErrorTypeConverters;
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia;
import com.obvodor.healing.chat.data.models.media.ChatMessageMediaListConverters;
import com.obvodor.healing.database.entity.ChatMessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSessionMessageDao_Impl extends ChatSessionMessageDao {
  // Database that every statement, transaction and query in this class runs against; it is shared
  // by all the statement holders built in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insertMessage; one adapter instance serves every insert.
  private final EntityInsertionAdapter<ChatMessageModel> __insertionAdapterOfChatMessageModel;

  // Turns a ChatMessageError into the text stored in the error column and back again. It is used
  // when binding inserts and error updates and when rebuilding rows from cursors, so both
  // directions must agree on the stored format.
  private final ChatMessageErrorTypeConverters __chatMessageErrorTypeConverters = new ChatMessageErrorTypeConverters();

  // Turns the message media list into the text stored in the md column and back again, for inserts
  // and for both list queries.
  private final ChatMessageMediaListConverters __chatMessageMediaListConverters = new ChatMessageMediaListConverters();

  // Each SharedSQLiteStatement holder keeps one fixed SQL text that is compiled on first use and
  // then reused. A caller must acquire, bind, execute and release; if the cached statement is
  // already in use, acquire hands a concurrent caller a newly compiled one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThisChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveredTimestamp;

  // Unlike the other timestamp holders, its SQL writes only rows whose read time is still NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSentTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReaction;

  // Its SQL takes the session key before the message key, which is the reverse of the holders
  // above.
  private final SharedSQLiteStatement __preparedStmtOfRemoveError;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMedia;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Only creates the adapter and the statement holders; no SQL is compiled or run until a method
  // acquires one.
  public ChatSessionMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageModel = new EntityInsertionAdapter<ChatMessageModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE turns an insert whose row breaks a uniqueness constraint into a silent no-op,
        // so an existing row keeps its fields and timestamps. The thirteen placeholders follow the
        // column list, and bind fills positions 1 through 13 in that same order.
        return "INSERT OR IGNORE INTO `ChatMessage` (`mk`,`sk`,`uk`,`type`,`igt`,`ct`,`st`,`d`,`r`,`tct`,`react`,`error`,`md`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageModel entity) {
        // Nullable strings are bound as SQL NULL instead of being passed to bindString; the same
        // check repeats for each nullable column below.
        if (entity.getMessageKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageKey());
        }
        if (entity.getSessionKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionKey());
        }
        if (entity.getUserKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserKey());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // igt and ct come from primitive longs, so they are always bound as numbers and never as
        // NULL.
        statement.bindLong(5, entity.getIngestionTimestamp());
        statement.bindLong(6, entity.getCreationTimeStamp());
        // st, d and r come from boxed Longs, so a message that is not yet sent, delivered or read
        // stores NULL. The read-timestamp update depends on r starting out NULL.
        if (entity.getSentTimeStamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSentTimeStamp());
        }
        if (entity.getDeliveredTimeStamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeliveredTimeStamp());
        }
        if (entity.getReadTimeStamp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReadTimeStamp());
        }
        // The body text goes to column tct.
        if (entity.getBody() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBody());
        }
        if (entity.getReaction() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReaction());
        }
        // The error object is stored as converter text; if the converter returns null, the column
        // is left NULL.
        final String _tmp = __chatMessageErrorTypeConverters.toString(entity.getMessageErrorModel());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // The media list is stored the same way in md; a null result from the converter leaves the
        // column NULL.
        final String _tmp_1 = __chatMessageMediaListConverters.toString(entity.getMessageMediaList());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteThisChatMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the single row that matches both keys; mk is bound at 1 and sk at 2.
        final String _query = "DELETE from chatmessage where mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row of one session, whatever its message keys.
        final String _query = "DELETE From chatmessage where sk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeliveredTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites d no matter what it holds now, so a later call replaces an earlier delivered
        // time.
        final String _query = "UPDATE chatmessage set d = ? where mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The r is null guard keeps the first read time. Example: with r NULL, a call with 100
        // sets r to 100; a later call with 200 matches no row and r stays 100.
        final String _query = "UPDATE chatmessage set r = ? WHERE r is null and mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replaces the error text with whatever the converter produces, and that may be NULL.
        final String _query = "UPDATE chatmessage set error = ? where mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSentTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites st unconditionally, like the delivered update.
        final String _query = "UPDATE chatmessage set st = ? where mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replaces react; binding NULL clears it.
        final String _query = "UPDATE chatmessage set react = ? where mk = ? and sk =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order here is sk then mk, so removeError binds the session key first.
        final String _query = "UPDATE chatmessage SET error = null WHERE sk = ? AND mk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMedia = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears md for one message and leaves the other columns untouched, using the same
        // sk-then-mk order.
        final String _query = "UPDATE chatmessage SET md = null WHERE sk = ? AND mk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and removes the rows of every session.
        final String _query = "DELETE From chatmessage";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so the database builder needs no converter instances supplied from
    // outside; both converters are created as fields above.
    return Collections.emptyList();
  }

  // Runs on Room's transaction-flagged executor inside an explicit transaction.
  // setTransactionSuccessful is reached only when the insert does not throw, so an exception lets
  // endTransaction roll back. A duplicate row is skipped because of OR IGNORE, and the caller
  // still completes normally.
  @Override
  public Object insertMessage(final ChatMessageModel newChatMessageModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessageModel.insert(newChatMessageModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the base class's implementation inside RoomDatabase.withTransaction, so every write it
  // makes through this object commits together or not at all. The lambda passes the transaction's
  // own continuation, not the caller's, so the base version suspends within the transaction scope.
  @Override
  public Object addReactionOnThisMessage(final String messageKey, final String sessionKey,
      final String reaction, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.addReactionOnThisMessage(messageKey, sessionKey, reaction, __cont);
    }, $completion);
  }

  // Uses the same wrapping as addReactionOnThisMessage. The error object reaches the base version
  // unconverted, and if that version throws, withTransaction rolls back and rethrows to the
  // caller.
  @Override
  public Object addErrorOnThisMessage(final String messageKey, final String sessionKey,
      final ChatMessageError error, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.addErrorOnThisMessage(messageKey, sessionKey, error, __cont);
    }, $completion);
  }

  // Wraps the base version in one transaction, so any reads and writes it performs for the given
  // timestamp see a consistent table.
  @Override
  public Object markThisMessageAsRead(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.markThisMessageAsRead(messageKey, sessionKey, timeStamp, __cont);
    }, $completion);
  }

  // Wraps the base version the same way; a failure part way through leaves no partial change
  // behind.
  @Override
  public Object markThisMessageAsSent(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.markThisMessageAsSent(messageKey, sessionKey, timeStamp, __cont);
    }, $completion);
  }

  // Wraps the base version of the delivered marking in one transaction.
  @Override
  public Object markThisMessageAsDelivered(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.markThisMessageAsDelivered(messageKey, sessionKey, timeStamp, __cont);
    }, $completion);
  }

  // Wraps the base version, so whatever it changes for the sent time and the error becomes visible
  // together, and observers of the Flows below see the result only after the commit.
  @Override
  public Object markAsSentAndRemoveError(final String messageKey, final String sessionKey,
      final long sentTimeStamp, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.markAsSentAndRemoveError(messageKey, sessionKey, sentTimeStamp, __cont);
    }, $completion);
  }

  // Wraps the base version, so its changes to the error and media columns commit as one unit.
  @Override
  public Object markAsErrorAndRemoveMedia(final String messageKey, final String sessionKey,
      final ChatMessageError error, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.markAsErrorAndRemoveMedia(messageKey, sessionKey, error, __cont);
    }, $completion);
  }

  // Wraps the base version of this delete in a transaction; it is separate from
  // deleteThisChatMessage, which runs a single statement.
  @Override
  public Object deleteThisMessage(final String messageKey, final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.deleteThisMessage(messageKey, sessionKey, __cont);
    }, $completion);
  }

  // Wraps the base version of clearing one session in a transaction.
  @Override
  public Object clearThisChatSessionMessages(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.clearThisChatSessionMessages(sessionKey, __cont);
    }, $completion);
  }

  // Binds mk at 1 and sk at 2, then runs the delete in its own transaction. The count of affected
  // rows is discarded, so deleting a message that does not exist completes normally.
  @Override
  public Object deleteThisChatMessage(final String messageKey, final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire must be paired with the release in the outer finally, so the holder gets the
        // statement back even when the update or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThisChatMessage.acquire();
        int _argIndex = 1;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteThisChatMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // A null session key binds NULL, and because sk = NULL is never true in SQL, that call deletes
  // nothing.
  @Override
  public Object deleteAllChatMessage(final String sessionKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatMessage.acquire();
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
          __preparedStmtOfDeleteAllChatMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // The timestamp is bound at 1 because the SET placeholder comes before the WHERE placeholders;
  // mk goes at 2 and sk at 3.
  @Override
  public Object updateDeliveredTimestamp(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveredTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateDeliveredTimestamp.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only rows whose r is still NULL, so repeated calls keep the first read time, as traced
  // at the statement's SQL.
  @Override
  public Object updateReadTimestamp(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateReadTimestamp.release(_stmt);
        }
      }
    }, $completion);
  }

  // Converts the error with the same converter that insert uses and the reads parse with
  // fromString, so the stored text stays readable. A null converter result clears the column.
  @Override
  public Object updateMessageError(final String messageKey, final String sessionKey,
      final ChatMessageError messageError, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageError.acquire();
        int _argIndex = 1;
        final String _tmp = __chatMessageErrorTypeConverters.toString(messageError);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateMessageError.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overwrites st whether or not a sent time is already stored.
  @Override
  public Object updateSentTimestamp(final String messageKey, final String sessionKey,
      final long timeStamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateSentTimestamp.release(_stmt);
        }
      }
    }, $completion);
  }

  // A null reaction binds NULL, which removes any stored reaction.
  @Override
  public Object updateReaction(final String messageKey, final String sessionKey,
      final String reaction, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReaction.acquire();
        int _argIndex = 1;
        if (reaction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reaction);
        }
        _argIndex = 2;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateReaction.release(_stmt);
        }
      }
    }, $completion);
  }

  // Takes the session key before the message key and binds them in that order to match sk then mk
  // in the SQL. Callers that swap the two arguments look up mismatched keys with no error raised.
  @Override
  public Object removeError(final String sessionKey, final String messageKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveError.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionKey);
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
          __preparedStmtOfRemoveError.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the base class's version inside withTransaction, unlike removeError, which runs one
  // statement in its own transaction.
  @Override
  public Object removeErrorWithTransaction(final String sessionKey, final String messageKey,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChatSessionMessageDao_Impl.super.removeErrorWithTransaction(sessionKey, messageKey, __cont);
    }, $completion);
  }

  // Uses the same session-then-message argument order as removeError; it sets md to NULL and
  // leaves the error alone.
  @Override
  public Object removeMedia(final String sessionKey, final String messageKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMedia.acquire();
        int _argIndex = 1;
        if (sessionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sessionKey);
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
          __preparedStmtOfRemoveMedia.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds nothing and deletes every row in the table, for all sessions.
  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // Runs a one-shot read and yields a Boolean, or null when no row matches mk and sk.
  @Override
  public Object getCurrentValue(final String columnName, final String messageKey,
      final String sessionKey, final Continuation<Object> $completion) {
    final String _sql = "SELECT ? FROM chatmessage where mk = ? and sk =?";
    // The pooled query is acquired with three argument slots, matching the three placeholders, and
    // it is released in the callable's finally once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (columnName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, columnName);
    }
    _argIndex = 2;
    if (messageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageKey);
    }
    _argIndex = 3;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    // The cancellation signal lets Room stop the query if the calling coroutine is cancelled;
    // false means the read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      @NonNull
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // Only the first row's first column is used, read as an int: 0 gives false and any other
          // value, such as 5, gives true. An empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released together because this statement is
          // used only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits one page of a session's messages ordered by igt ascending. Example: limit 20 and offset
  // 40 skip the first 40 rows and yield up to the next 20, that is rows 41 to 60. The arguments
  // are bound once here, so every emission of the Flow uses the same page bounds.
  @Override
  public Flow<List<ChatMessageModel>> getChatMessageListWithLimitFlow(final String sessionKey,
      final int limit, final int offset) {
    final String _sql = "SELECT * FROM chatmessage where sk = ? ORDER BY igt ASC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Watching the chatmessage table makes Room rerun call after each insert, update or delete on
    // it, emitting a fresh list each time. false means the reruns are not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chatmessage"}, new Callable<List<ChatMessageModel>>() {
      @Override
      @Nullable
      public List<ChatMessageModel> call() throws Exception {
        // Each run opens a new cursor on the shared bound query and closes it in finally; the
        // query itself stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "igt");
          final int _cursorIndexOfCreationTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
          final int _cursorIndexOfSentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final int _cursorIndexOfDeliveredTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
          final int _cursorIndexOfReadTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "tct");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "react");
          final int _cursorIndexOfMessageErrorModel = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "md");
          // The list is sized from the cursor's row count. An empty result yields an empty list,
          // never null.
          final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order.
          while (_cursor.moveToNext()) {
            final ChatMessageModel _item;
            final String _tmpMessageKey;
            if (_cursor.isNull(_cursorIndexOfMessageKey)) {
              _tmpMessageKey = null;
            } else {
              _tmpMessageKey = _cursor.getString(_cursorIndexOfMessageKey);
            }
            final String _tmpSessionKey;
            if (_cursor.isNull(_cursorIndexOfSessionKey)) {
              _tmpSessionKey = null;
            } else {
              _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
            }
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // igt and ct are read as primitive longs, with no null check, to match how insert
            // binds them.
            final long _tmpIngestionTimestamp;
            _tmpIngestionTimestamp = _cursor.getLong(_cursorIndexOfIngestionTimestamp);
            final long _tmpCreationTimeStamp;
            _tmpCreationTimeStamp = _cursor.getLong(_cursorIndexOfCreationTimeStamp);
            // The three timestamps are checked with isNull first, so a missing time stays null
            // instead of becoming a number.
            final Long _tmpSentTimeStamp;
            if (_cursor.isNull(_cursorIndexOfSentTimeStamp)) {
              _tmpSentTimeStamp = null;
            } else {
              _tmpSentTimeStamp = _cursor.getLong(_cursorIndexOfSentTimeStamp);
            }
            final Long _tmpDeliveredTimeStamp;
            if (_cursor.isNull(_cursorIndexOfDeliveredTimeStamp)) {
              _tmpDeliveredTimeStamp = null;
            } else {
              _tmpDeliveredTimeStamp = _cursor.getLong(_cursorIndexOfDeliveredTimeStamp);
            }
            final Long _tmpReadTimeStamp;
            if (_cursor.isNull(_cursorIndexOfReadTimeStamp)) {
              _tmpReadTimeStamp = null;
            } else {
              _tmpReadTimeStamp = _cursor.getLong(_cursorIndexOfReadTimeStamp);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final ChatMessageError _tmpMessageErrorModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageErrorModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMessageErrorModel);
            }
            // fromString receives null when the error column is NULL; the converter decides what a
            // null input turns into.
            _tmpMessageErrorModel = __chatMessageErrorTypeConverters.fromString(_tmp);
            final List<ChatMessageMedia> _tmpMessageMediaList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageMediaList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessageMediaList);
            }
            // The media list is rebuilt by the same converter that wrote it.
            _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
            // The arguments must follow the ChatMessageModel constructor's parameter order, which
            // is also the insert's column order.
            _item = new ChatMessageModel(_tmpMessageKey,_tmpSessionKey,_tmpUserKey,_tmpType,_tmpIngestionTimestamp,_tmpCreationTimeStamp,_tmpSentTimeStamp,_tmpDeliveredTimeStamp,_tmpReadTimeStamp,_tmpBody,_tmpReaction,_tmpMessageErrorModel,_tmpMessageMediaList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every rerun of the Flow, so it is released only when this
      // callable is finalized and not in call's finally.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every message of one session ordered by igt ascending, with no paging, so each emission
  // grows with the size of the session.
  @Override
  public Flow<List<ChatMessageModel>> getAllChatMessageListFlow(final String sessionKey) {
    final String _sql = "SELECT * FROM chatmessage where sk = ? ORDER BY igt ASC";
    // One argument slot is enough because only the session key is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionKey);
    }
    // Watches the same table as the paged Flow, so any change to any session triggers a rerun and
    // a fresh emission for this session.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chatmessage"}, new Callable<List<ChatMessageModel>>() {
      @Override
      @Nullable
      public List<ChatMessageModel> call() throws Exception {
        // Opens and closes a cursor on each run against the query bound once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up column positions by name on each run, as in the paged query.
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "igt");
          final int _cursorIndexOfCreationTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
          final int _cursorIndexOfSentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final int _cursorIndexOfDeliveredTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
          final int _cursorIndexOfReadTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "tct");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "react");
          final int _cursorIndexOfMessageErrorModel = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "md");
          // The list is sized from the row count; a session with no rows emits an empty list.
          final List<ChatMessageModel> _result = new ArrayList<ChatMessageModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageModel _item;
            final String _tmpMessageKey;
            if (_cursor.isNull(_cursorIndexOfMessageKey)) {
              _tmpMessageKey = null;
            } else {
              _tmpMessageKey = _cursor.getString(_cursorIndexOfMessageKey);
            }
            final String _tmpSessionKey;
            if (_cursor.isNull(_cursorIndexOfSessionKey)) {
              _tmpSessionKey = null;
            } else {
              _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
            }
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // igt and ct are read as primitive longs, while the three timestamps below are boxed
            // and may be null.
            final long _tmpIngestionTimestamp;
            _tmpIngestionTimestamp = _cursor.getLong(_cursorIndexOfIngestionTimestamp);
            final long _tmpCreationTimeStamp;
            _tmpCreationTimeStamp = _cursor.getLong(_cursorIndexOfCreationTimeStamp);
            final Long _tmpSentTimeStamp;
            if (_cursor.isNull(_cursorIndexOfSentTimeStamp)) {
              _tmpSentTimeStamp = null;
            } else {
              _tmpSentTimeStamp = _cursor.getLong(_cursorIndexOfSentTimeStamp);
            }
            final Long _tmpDeliveredTimeStamp;
            if (_cursor.isNull(_cursorIndexOfDeliveredTimeStamp)) {
              _tmpDeliveredTimeStamp = null;
            } else {
              _tmpDeliveredTimeStamp = _cursor.getLong(_cursorIndexOfDeliveredTimeStamp);
            }
            final Long _tmpReadTimeStamp;
            if (_cursor.isNull(_cursorIndexOfReadTimeStamp)) {
              _tmpReadTimeStamp = null;
            } else {
              _tmpReadTimeStamp = _cursor.getLong(_cursorIndexOfReadTimeStamp);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final ChatMessageError _tmpMessageErrorModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageErrorModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMessageErrorModel);
            }
            // The error and media columns go back through the field converters, so these rows
            // decode the same way as rows from the paged Flow.
            _tmpMessageErrorModel = __chatMessageErrorTypeConverters.fromString(_tmp);
            final List<ChatMessageMedia> _tmpMessageMediaList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageMediaList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessageMediaList);
            }
            _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
            // Builds each model with the same argument order as the paged query and the insert
            // column list.
            _item = new ChatMessageModel(_tmpMessageKey,_tmpSessionKey,_tmpUserKey,_tmpType,_tmpIngestionTimestamp,_tmpCreationTimeStamp,_tmpSentTimeStamp,_tmpDeliveredTimeStamp,_tmpReadTimeStamp,_tmpBody,_tmpReaction,_tmpMessageErrorModel,_tmpMessageMediaList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, because each rerun of the
      // Flow still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
