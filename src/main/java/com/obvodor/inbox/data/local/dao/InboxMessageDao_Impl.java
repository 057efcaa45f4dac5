/*
 * Persists chat messages and per-inbox paging bookkeeping in two Room tables: inboxWiseMessages
 * holds one row per message, and inboxMessagesRemoteKeys links an inbox's message keys to page
 * numbers. Writes go through two insertion adapters and a fixed set of reusable UPDATE and DELETE
 * statements built once in the constructor, and each write commits in its own transaction on
 * Room's coroutine executor. Reads bind their arguments into a pooled query, walk the cursor and
 * rebuild ChatMessage objects through the shared converter fields, so stored text and numbers must
 * round-trip through the same converters in both directions. The paging source and the two Flow
 * queries re-run whenever their tables change, while the composite operations near the end wrap
 * the superclass's own implementation in withTransaction so its steps commit or roll back
 * together.
 */
package com.obvodor.inbox.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError;
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageErrorTypeConverters;
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia;
import com.obvodor.healing.chat.data.models.media.ChatMessageMediaListConverters;
import com.obvodor.inbox.data.local.entities.RemoteKeys;
import com.obvodor.inbox.data.models.message.ChatMessage;
import com.obvodor.inbox.data.models.message.ChatMessageOption;
import com.obvodor.inbox.data.models.message.ChatMessageOptionListConverters;
import com.obvodor.inbox.data.models.message.ChatMessageReaction;
import com.obvodor.inbox.data.models.message.ChatMessageReactionConverters;
import com.obvodor.inbox.data.models.message.ChatMessageReported;
import com.obvodor.inbox.data.models.message.ChatMessageReportedConverters;
import com.obvodor.inbox.data.models.message.ChatMessageTimestampConverters;
import com.obvodor.inbox.data.models.message.ChatMessageType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every statement object and converter below is created once per instance and then shared by all
 * calls on that instance, so the DAO keeps no per-call state apart from what each method acquires
 * and releases itself.
 */
@SuppressWarnings("unchecked")
public final class InboxMessageDao_Impl extends InboxMessageDao {
  /**
   * Database every method runs against; it also supplies the transactions and the table
   * invalidation that the Flow queries and the paging source rely on.
   */
  private final RoomDatabase __db;

  /**
   * Writes RemoteKeys rows into inboxMessagesRemoteKeys, binding inboxKey, messageKey and page in
   * that order; used by insertRemoteKeys.
   */
  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  /**
   * Writes full ChatMessage rows into inboxWiseMessages, converting timestamps, lists and nested
   * objects through the converter fields before binding; used by insertChatMessages.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Converts between Timestamp and Long for all five timestamp columns in both directions, and
   * also for the timestamp arguments of markAsSent, markAsDelivered and markAsRead and the result
   * of getReadTimestampForThisMessage.
   */
  private final ChatMessageTimestampConverters __chatMessageTimestampConverters = new ChatMessageTimestampConverters();

  /**
   * Turns the media list into the text stored in messageMediaList and back; a null from it is
   * stored as SQL NULL.
   */
  private final ChatMessageMediaListConverters __chatMessageMediaListConverters = new ChatMessageMediaListConverters();

  /**
   * Turns the option list into the text stored in messageOptionList and back, with null mapped to
   * SQL NULL both ways.
   */
  private final ChatMessageOptionListConverters __chatMessageOptionListConverters = new ChatMessageOptionListConverters();

  /**
   * Converts a ChatMessageError to and from the text in messageError; used by insert, markAsError
   * and every row mapper.
   */
  private final ChatMessageErrorTypeConverters __chatMessageErrorTypeConverters = new ChatMessageErrorTypeConverters();

  /**
   * Converts the reaction object for the messageReaction column; markAsReacted uses the same
   * instance, so a value written there reads back through the same rules as an inserted one.
   */
  private final ChatMessageReactionConverters __chatMessageReactionConverters = new ChatMessageReactionConverters();

  /**
   * Converts the reported state for the messageReported column, shared by insert, markAsReported
   * and the row mappers.
   */
  private final ChatMessageReportedConverters __chatMessageReportedConverters = new ChatMessageReportedConverters();

  /**
   * Each SharedSQLiteStatement field holds one compiled statement that callers borrow with acquire
   * and hand back with release; every method in this class releases in a finally block so the next
   * caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSent;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsDelivered;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsReacted;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsReported;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsError;

  private final SharedSQLiteStatement __preparedStmtOfRemoveError;

  private final SharedSQLiteStatement __preparedStmtOfClearInboxMessages;

  private final SharedSQLiteStatement __preparedStmtOfClearInboxMessagesRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMessage;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMessagesRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMedia;

  /**
   * Builds all adapters and shared statements up front; the SQL text is only compiled on first
   * use, so construction itself runs no queries.
   */
  public InboxMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a row that would break a uniqueness constraint on this table get skipped
        // silently instead of failing the batch or replacing the existing row.
        return "INSERT OR IGNORE INTO `inboxMessagesRemoteKeys` (`inboxKey`,`messageKey`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeys entity) {
        // Null keys are bound as SQL NULL rather than passed to bindString, which would not accept
        // them; such a row can later be matched only by queries that do not filter on that key.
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
        // page is a primitive, so it is bound directly with no null branch.
        statement.bindLong(3, entity.getPage());
      }
    };
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The sixteen placeholders are positional: bind below uses indices 1 to 16 in exactly this
        // column order, so adding or reordering a column means renumbering every bind call after
        // it.
        return "INSERT OR IGNORE INTO `inboxWiseMessages` (`ingestionTimestamp`,`inboxKey`,`messageKey`,`messageBody`,`messageMediaList`,`messageOptionList`,`creationTimestamp`,`sentTimestamp`,`deliveredTimestamp`,`readTimestamp`,`messageError`,`userKey`,`type`,`messageReaction`,`messageReported`,`isAIGenerated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessage entity) {
        // When the converter yields null the column is stored as NULL, which the read paths turn
        // back into a null Timestamp.
        final Long _tmp = __chatMessageTimestampConverters.toLong(entity.getIngestionTimestamp());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getInboxKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInboxKey());
        }
        if (entity.getMessageKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessageKey());
        }
        if (entity.getMessageBody() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMessageBody());
        }
        // Lists are stored as a single text value produced by the converter, not as separate rows,
        // so the whole list is replaced whenever the row is written.
        final String _tmp_1 = __chatMessageMediaListConverters.toString(entity.getMessageMediaList());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __chatMessageOptionListConverters.toString(entity.getMessageOptionList());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Long _tmp_3 = __chatMessageTimestampConverters.toLong(entity.getCreationTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = __chatMessageTimestampConverters.toLong(entity.getSentTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
        final Long _tmp_5 = __chatMessageTimestampConverters.toLong(entity.getDeliveredTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        final Long _tmp_6 = __chatMessageTimestampConverters.toLong(entity.getReadTimestamp());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_6);
        }
        // The error is stored as converter text; removeError later resets this same column to NULL
        // without touching the rest of the row.
        final String _tmp_7 = __chatMessageErrorTypeConverters.toString(entity.getMessageError());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_7);
        }
        if (entity.getUserKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUserKey());
        }
        // type has no null branch: the column is always written as one of the four enum names, and
        // a null type would make the switch in the helper throw NullPointerException, aborting the
        // insert transaction.
        statement.bindString(13, __ChatMessageType_enumToString(entity.getType()));
        final String _tmp_8 = __chatMessageReactionConverters.toString(entity.getMessageReaction());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __chatMessageReportedConverters.toString(entity.getMessageReported());
        if (_tmp_9 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_9);
        }
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true.
        final int _tmp_10 = entity.isAIGenerated() ? 1 : 0;
        statement.bindLong(16, _tmp_10);
      }
    };
    // Marks a message sent; the extra sentTimestamp IS NULL condition means only the first call
    // takes effect.
    this.__preparedStmtOfMarkAsSent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: markAsSent with time T1 fills the column, a later call with T2 matches no row
        // because the column is no longer null, so T1 is kept.
        final String _query = "UPDATE inboxWiseMessages SET sentTimestamp = ? WHERE sentTimestamp is null and inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    // Same first-write-wins rule for the delivered time: once set, later calls leave the column
    // unchanged.
    this.__preparedStmtOfMarkAsDelivered = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE inboxWiseMessages SET deliveredTimestamp = ? WHERE deliveredTimestamp is null and inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same rule for the read time, so getReadTimestampForThisMessage keeps returning the
        // earliest recorded read.
        final String _query = "UPDATE inboxWiseMessages SET readTimestamp = ? WHERE readTimestamp is null and inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsReacted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the timestamp updates there is no IS NULL guard, so each call overwrites the
        // reaction; if the converter turns the argument into null, the column becomes NULL.
        final String _query = "UPDATE inboxWiseMessages SET messageReaction = ? WHERE inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsReported = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites the reported state unconditionally for the matching inbox and message pair.
        final String _query = "UPDATE inboxWiseMessages SET messageReported = ? WHERE inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites any existing error text; a null error from the converter clears the column
        // just as removeError does.
        final String _query = "UPDATE inboxWiseMessages SET messageError = ? WHERE inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears only the error column and leaves every other column of the row unchanged.
        final String _query = "UPDATE inboxWiseMessages SET messageError = null WHERE inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInboxMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only this inbox's message rows; its paging rows in inboxMessagesRemoteKeys stay
        // until clearInboxMessagesRemoteKeys runs, and the two deletes do not share a transaction
        // here.
        final String _query = "DELETE FROM inboxWiseMessages WHERE inboxKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInboxMessagesRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes this inbox's page mappings; afterwards the MIN and MAX page queries for the
        // inbox return null.
        final String _query = "DELETE FROM inboxMessagesRemoteKeys WHERE inboxKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole message table for all inboxes, without touching the page table.
        final String _query = "DELETE FROM inboxWiseMessages";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMessagesRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole page table, after which every page lookup returns null and every
        // per-page count returns zero.
        final String _query = "DELETE FROM inboxMessagesRemoteKeys";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMedia = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops the stored media list of one message by setting the column to NULL; readers then
        // get the converter's result for null.
        final String _query = "UPDATE inboxWiseMessages SET messageMediaList = null WHERE inboxKey = ? AND messageKey = ?";
        return _query;
      }
    };
  }

  /**
   * Pages one inbox's messages straight from inboxWiseMessages; the page table plays no part in
   * this source.
   */
  @Override
  public PagingSource<Integer, ChatMessage> messagesPagingSource(final String inboxKey) {
    // Ascending ingestionTimestamp puts the oldest ingested message first; SQLite sorts NULL
    // before any value in ascending order, so rows with no ingestion time come first.
    final String _sql = "SELECT * FROM inboxWiseMessages WHERE inboxKey = ? ORDER BY ingestionTimestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null inboxKey is bound as NULL, and inboxKey = NULL is never true in SQL, so the source
    // then yields no rows.
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    // Passing the table name makes the source invalidate itself when inboxWiseMessages changes, so
    // Paging reloads; each page is this query with LIMIT and OFFSET applied.
    return new LimitOffsetPagingSource<ChatMessage>(_statement, __db, "inboxWiseMessages") {
      @Override
      @NonNull
      public List<ChatMessage> convertRows(@NonNull final Cursor cursor) {
        // Column indices are looked up by name once per page; a missing column throws instead of
        // reading the wrong data.
        final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "ingestionTimestamp");
        final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(cursor, "inboxKey");
        final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(cursor, "messageKey");
        final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(cursor, "messageBody");
        final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(cursor, "messageMediaList");
        final int _cursorIndexOfMessageOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "messageOptionList");
        final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimestamp");
        final int _cursorIndexOfSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "sentTimestamp");
        final int _cursorIndexOfDeliveredTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredTimestamp");
        final int _cursorIndexOfReadTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "readTimestamp");
        final int _cursorIndexOfMessageError = CursorUtil.getColumnIndexOrThrow(cursor, "messageError");
        final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(cursor, "userKey");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfMessageReaction = CursorUtil.getColumnIndexOrThrow(cursor, "messageReaction");
        final int _cursorIndexOfMessageReported = CursorUtil.getColumnIndexOrThrow(cursor, "messageReported");
        final int _cursorIndexOfIsAIGenerated = CursorUtil.getColumnIndexOrThrow(cursor, "isAIGenerated");
        // Sized from the cursor's row count so the list does not need to grow while rows are
        // added.
        final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ChatMessage _item;
          final Timestamp _tmpIngestionTimestamp;
          final Long _tmp;
          // getLong on a NULL column would give 0, so the isNull check keeps an absent time as
          // null instead of turning it into a zero value.
          if (cursor.isNull(_cursorIndexOfIngestionTimestamp)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfIngestionTimestamp);
          }
          _tmpIngestionTimestamp = __chatMessageTimestampConverters.fromLong(_tmp);
          final String _tmpInboxKey;
          if (cursor.isNull(_cursorIndexOfInboxKey)) {
            _tmpInboxKey = null;
          } else {
            _tmpInboxKey = cursor.getString(_cursorIndexOfInboxKey);
          }
          final String _tmpMessageKey;
          if (cursor.isNull(_cursorIndexOfMessageKey)) {
            _tmpMessageKey = null;
          } else {
            _tmpMessageKey = cursor.getString(_cursorIndexOfMessageKey);
          }
          final String _tmpMessageBody;
          if (cursor.isNull(_cursorIndexOfMessageBody)) {
            _tmpMessageBody = null;
          } else {
            _tmpMessageBody = cursor.getString(_cursorIndexOfMessageBody);
          }
          final List<ChatMessageMedia> _tmpMessageMediaList;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfMessageMediaList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfMessageMediaList);
          }
          // The converter receives null for a NULL column and decides itself what list, if any, to
          // return.
          _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
          final List<ChatMessageOption> _tmpMessageOptionList;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfMessageOptionList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfMessageOptionList);
          }
          _tmpMessageOptionList = __chatMessageOptionListConverters.fromString(_tmp_2);
          final Timestamp _tmpCreationTimestamp;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfCreationTimestamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfCreationTimestamp);
          }
          _tmpCreationTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_3);
          final Timestamp _tmpSentTimestamp;
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfSentTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfSentTimestamp);
          }
          _tmpSentTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_4);
          final Timestamp _tmpDeliveredTimestamp;
          final Long _tmp_5;
          if (cursor.isNull(_cursorIndexOfDeliveredTimestamp)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getLong(_cursorIndexOfDeliveredTimestamp);
          }
          _tmpDeliveredTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_5);
          final Timestamp _tmpReadTimestamp;
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfReadTimestamp)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfReadTimestamp);
          }
          _tmpReadTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_6);
          final ChatMessageError _tmpMessageError;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfMessageError)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfMessageError);
          }
          _tmpMessageError = __chatMessageErrorTypeConverters.fromString(_tmp_7);
          final String _tmpUserKey;
          if (cursor.isNull(_cursorIndexOfUserKey)) {
            _tmpUserKey = null;
          } else {
            _tmpUserKey = cursor.getString(_cursorIndexOfUserKey);
          }
          final ChatMessageType _tmpType;
          // type is read without a null check; a NULL or unknown text value in this column makes
          // the helper throw IllegalArgumentException and the whole page fails to load.
          _tmpType = __ChatMessageType_stringToEnum(cursor.getString(_cursorIndexOfType));
          final ChatMessageReaction _tmpMessageReaction;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfMessageReaction)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfMessageReaction);
          }
          _tmpMessageReaction = __chatMessageReactionConverters.fromString(_tmp_8);
          final ChatMessageReported _tmpMessageReported;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfMessageReported)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfMessageReported);
          }
          _tmpMessageReported = __chatMessageReportedConverters.fromString(_tmp_9);
          final boolean _tmpIsAIGenerated;
          final int _tmp_10;
          // Stored as an integer; any nonzero value counts as true, matching the 1 or 0 written by
          // the insertion adapter.
          _tmp_10 = cursor.getInt(_cursorIndexOfIsAIGenerated);
          _tmpIsAIGenerated = _tmp_10 != 0;
          // Arguments follow the ChatMessage constructor order, which must stay aligned with the
          // sixteen values read above.
          _item = new ChatMessage(_tmpIngestionTimestamp,_tmpInboxKey,_tmpMessageKey,_tmpMessageBody,_tmpMessageMediaList,_tmpMessageOptionList,_tmpCreationTimestamp,_tmpSentTimestamp,_tmpDeliveredTimestamp,_tmpReadTimestamp,_tmpMessageError,_tmpUserKey,_tmpType,_tmpMessageReaction,_tmpMessageReported,_tmpIsAIGenerated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Inserts a batch of page mappings in one transaction on Room's write executor, so the batch
   * commits together or not at all.
   */
  @Override
  public Object insertRemoteKeys(final List<RemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and executed in turn with the same statement; an empty list runs
          // nothing and the empty transaction commits.
          __insertionAdapterOfRemoteKeys.insert(remoteKey);
          // Marking success before endTransaction is what lets the transaction commit; if insert
          // throws, this line is skipped and endTransaction rolls back every row of the batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts messages in one transaction; rows that hit a uniqueness conflict are skipped by OR
   * IGNORE, and the remaining rows still commit.
   */
  @Override
  public Object insertChatMessages(final List<ChatMessage> listOfMessages,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter converts and binds each message with the sixteen positional bindings set
          // up in the constructor.
          __insertionAdapterOfChatMessage.insert(listOfMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Records the sent time for one message, suspending until the update has committed on Room's
   * transaction executor.
   */
  @Override
  public Object markAsSent(final String inboxKey, final String messageKey,
      final Timestamp sentTimestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; arguments are then bound by position: 1 is the
        // timestamp, 2 the inbox and 3 the message key, matching the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSent.acquire();
        int _argIndex = 1;
        final Long _tmp = __chatMessageTimestampConverters.toLong(sentTimestamp);
        // A null sentTimestamp binds NULL, which sets the column to NULL only where it was already
        // NULL, so the call changes nothing.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
        if (messageKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageKey);
        }
        // The outer finally guarantees the statement is released even when the transaction or
        // update throws.
        try {
          __db.beginTransaction();
          try {
            // Returns the number of changed rows, which is dropped here; zero matches, whether
            // from a wrong key or an already set time, is not reported to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the compiled statement back so the next call to markAsSent can reuse it.
          __preparedStmtOfMarkAsSent.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same steps as markAsSent for the delivered time, with the same first-write-wins rule and a
   * silent no-op when nothing matches.
   */
  @Override
  public Object markAsDelivered(final String inboxKey, final String messageKey,
      final Timestamp deliveredTimestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsDelivered.acquire();
        int _argIndex = 1;
        final Long _tmp = __chatMessageTimestampConverters.toLong(deliveredTimestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfMarkAsDelivered.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same steps as markAsSent for the read time; the value stored by the first call is what
   * getReadTimestampForThisMessage later returns.
   */
  @Override
  public Object markAsRead(final String inboxKey, final String messageKey,
      final Timestamp readTimestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        final Long _tmp = __chatMessageTimestampConverters.toLong(readTimestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfMarkAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the reaction for one message in its own transaction; a repeated call replaces the
   * earlier reaction.
   */
  @Override
  public Object markAsReacted(final String inboxKey, final String messageKey,
      final ChatMessageReaction chatMessageReaction, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsReacted.acquire();
        int _argIndex = 1;
        // The reaction is converted before binding so the stored text matches what the row mappers
        // expect to parse back.
        final String _tmp = __chatMessageReactionConverters.toString(chatMessageReaction);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfMarkAsReacted.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the reported state for one message, replacing whatever was stored before.
   */
  @Override
  public Object markAsReported(final String inboxKey, final String messageKey,
      final ChatMessageReported messageReported, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsReported.acquire();
        int _argIndex = 1;
        final String _tmp = __chatMessageReportedConverters.toString(messageReported);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfMarkAsReported.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores an error on one message; on its own it leaves the media list untouched, unlike
   * markAsErrorAndRemoveMedia.
   */
  @Override
  public Object markAsError(final String inboxKey, final String messageKey,
      final ChatMessageError chatMessageError, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsError.acquire();
        int _argIndex = 1;
        final String _tmp = __chatMessageErrorTypeConverters.toString(chatMessageError);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
        }
        _argIndex = 3;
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
          __preparedStmtOfMarkAsError.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the error of one message; it binds only the two keys because the new value is fixed as
   * NULL in the SQL.
   */
  @Override
  public Object removeError(final String inboxKey, final String messageKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveError.acquire();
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
          __preparedStmtOfRemoveError.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every message of one inbox in a single transaction; a null inboxKey deletes nothing.
   */
  @Override
  public Object clearInboxMessages(final String inboxKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearInboxMessages.acquire();
        int _argIndex = 1;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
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
          __preparedStmtOfClearInboxMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every page mapping of one inbox; pairing it with clearInboxMessages is up to the
   * caller, since each commits on its own.
   */
  @Override
  public Object clearInboxMessagesRemoteKeys(final String inboxKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearInboxMessagesRemoteKeys.acquire();
        int _argIndex = 1;
        if (inboxKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inboxKey);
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
          __preparedStmtOfClearInboxMessagesRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every message row for all inboxes; there is nothing to bind.
   */
  @Override
  public Object clearAllMessage(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMessage.acquire();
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
          __preparedStmtOfClearAllMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every page mapping for all inboxes in one transaction.
   */
  @Override
  public Object clearAllMessagesRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMessagesRemoteKeys.acquire();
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
          __preparedStmtOfClearAllMessagesRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the media list of one message; binding starts at index 1 with the inbox key because the
   * SQL has only the two key placeholders.
   */
  @Override
  public Object removeMedia(final String inboxKey, final String messageKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMedia.acquire();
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
          __preparedStmtOfRemoveMedia.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks a message up by messageKey alone across all inboxes; only the first row the cursor
   * returns is mapped and any others are ignored, and no match gives null.
   */
  @Override
  public Object getMessage(final String messageKey,
      final Continuation<? super ChatMessage> continuation) {
    final String _sql = "SELECT * FROM inboxWiseMessages WHERE messageKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageKey);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      @Nullable
      public ChatMessage call() throws Exception {
        // Runs the pooled query directly; the cursor must be closed and the query released, which
        // the finally block below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ingestionTimestamp");
          final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(_cursor, "inboxKey");
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "messageKey");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMediaList");
          final int _cursorIndexOfMessageOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOptionList");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
          final int _cursorIndexOfSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTimestamp");
          final int _cursorIndexOfDeliveredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTimestamp");
          final int _cursorIndexOfReadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readTimestamp");
          final int _cursorIndexOfMessageError = CursorUtil.getColumnIndexOrThrow(_cursor, "messageError");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessageReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReaction");
          final int _cursorIndexOfMessageReported = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReported");
          final int _cursorIndexOfIsAIGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIGenerated");
          final ChatMessage _result;
          // moveToFirst is false on an empty result, which leads to the null branch instead of
          // reading columns from a cursor with no row.
          if (_cursor.moveToFirst()) {
            final Timestamp _tmpIngestionTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfIngestionTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIngestionTimestamp);
            }
            _tmpIngestionTimestamp = __chatMessageTimestampConverters.fromLong(_tmp);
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
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final List<ChatMessageMedia> _tmpMessageMediaList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageMediaList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessageMediaList);
            }
            _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
            final List<ChatMessageOption> _tmpMessageOptionList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessageOptionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessageOptionList);
            }
            _tmpMessageOptionList = __chatMessageOptionListConverters.fromString(_tmp_2);
            final Timestamp _tmpCreationTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_3);
            final Timestamp _tmpSentTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSentTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSentTimestamp);
            }
            _tmpSentTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_4);
            final Timestamp _tmpDeliveredTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveredTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeliveredTimestamp);
            }
            _tmpDeliveredTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_5);
            final Timestamp _tmpReadTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReadTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfReadTimestamp);
            }
            _tmpReadTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_6);
            final ChatMessageError _tmpMessageError;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageError)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageError);
            }
            _tmpMessageError = __chatMessageErrorTypeConverters.fromString(_tmp_7);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final ChatMessageType _tmpType;
            _tmpType = __ChatMessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final ChatMessageReaction _tmpMessageReaction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMessageReaction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMessageReaction);
            }
            _tmpMessageReaction = __chatMessageReactionConverters.fromString(_tmp_8);
            final ChatMessageReported _tmpMessageReported;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageReported)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageReported);
            }
            _tmpMessageReported = __chatMessageReportedConverters.fromString(_tmp_9);
            final boolean _tmpIsAIGenerated;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAIGenerated);
            _tmpIsAIGenerated = _tmp_10 != 0;
            _result = new ChatMessage(_tmpIngestionTimestamp,_tmpInboxKey,_tmpMessageKey,_tmpMessageBody,_tmpMessageMediaList,_tmpMessageOptionList,_tmpCreationTimestamp,_tmpSentTimestamp,_tmpDeliveredTimestamp,_tmpReadTimestamp,_tmpMessageError,_tmpUserKey,_tmpType,_tmpMessageReaction,_tmpMessageReported,_tmpIsAIGenerated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery;
          // both happen whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the superclass's implementation inside withTransaction, so every DAO call it makes joins
   * one transaction and a failure rolls all of them back.
   */
  @Override
  public Object insertNewChatMessageWithTransaction(final ChatMessage chatMessage,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageDao_Impl.super.insertNewChatMessageWithTransaction(chatMessage, __cont);
    }, continuation);
  }

  /**
   * Wraps the superclass's combined insert of page mappings and messages in one transaction, so
   * either both lists are stored or neither is.
   */
  @Override
  public Object insertAllWithTransaction(final List<RemoteKeys> remoteKeys,
      final List<ChatMessage> chatMessages, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageDao_Impl.super.insertAllWithTransaction(remoteKeys, chatMessages, __cont);
    }, continuation);
  }

  /**
   * Emits the highest page number of one inbox and emits again whenever inboxMessagesRemoteKeys
   * changes.
   */
  @Override
  public Flow<Integer> getThisInboxLatestPageFlow(final String inboxKey) {
    // MAX over zero matching rows still returns one row holding NULL, so an inbox with no pages
    // emits null rather than 0.
    final String _sql = "SELECT MAX(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    // Watches only inboxMessagesRemoteKeys, so changes to message rows alone cause no new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inboxMessagesRemoteKeys"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the single MAX value; the isNull check keeps the empty case as null,
            // since getInt would read NULL as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every re-run of the Flow, so it is released only when this
      // callable is garbage collected, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the messages assigned to one page of one inbox, ordered by ingestion time, and re-emits
   * when either table changes.
   */
  @Override
  public Flow<List<ChatMessage>> getThisInboxWiseMessagesFlow(final String inboxKey,
      final int page) {
    // The join keeps only messages that also have a mapping row, so a stored message without a
    // page entry never appears here; page is read from the mapping table, the only table with that
    // column.
    final String _sql = "SELECT * FROM inboxMessagesRemoteKeys JOIN inboxWiseMessages ON inboxMessagesRemoteKeys.inboxKey = inboxWiseMessages.inboxKey AND inboxMessagesRemoteKeys.messageKey = inboxWiseMessages.messageKey WHERE inboxMessagesRemoteKeys.inboxKey = ? AND page = ? ORDER BY ingestionTimestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    _argIndex = 2;
    // page is bound as a long; the value must match the page numbers stored through
    // insertRemoteKeys exactly.
    _statement.bindLong(_argIndex, page);
    // Both tables are watched, so a status update on a message or a new page mapping triggers a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inboxMessagesRemoteKeys",
        "inboxWiseMessages"}, new Callable<List<ChatMessage>>() {
      @Override
      @Nullable
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns inboxKey and messageKey from both joined tables; the lookup picks one
          // of each, and the join condition makes both copies equal, so either gives the same
          // value.
          final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(_cursor, "inboxKey");
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "messageKey");
          final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ingestionTimestamp");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMediaList");
          final int _cursorIndexOfMessageOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOptionList");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
          final int _cursorIndexOfSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTimestamp");
          final int _cursorIndexOfDeliveredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTimestamp");
          final int _cursorIndexOfReadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readTimestamp");
          final int _cursorIndexOfMessageError = CursorUtil.getColumnIndexOrThrow(_cursor, "messageError");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessageReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReaction");
          final int _cursorIndexOfMessageReported = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReported");
          final int _cursorIndexOfIsAIGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIGenerated");
          // An empty page yields an empty list rather than null.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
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
            final Timestamp _tmpIngestionTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfIngestionTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIngestionTimestamp);
            }
            _tmpIngestionTimestamp = __chatMessageTimestampConverters.fromLong(_tmp);
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final List<ChatMessageMedia> _tmpMessageMediaList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageMediaList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessageMediaList);
            }
            _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
            final List<ChatMessageOption> _tmpMessageOptionList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessageOptionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessageOptionList);
            }
            _tmpMessageOptionList = __chatMessageOptionListConverters.fromString(_tmp_2);
            final Timestamp _tmpCreationTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_3);
            final Timestamp _tmpSentTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSentTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSentTimestamp);
            }
            _tmpSentTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_4);
            final Timestamp _tmpDeliveredTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveredTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeliveredTimestamp);
            }
            _tmpDeliveredTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_5);
            final Timestamp _tmpReadTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReadTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfReadTimestamp);
            }
            _tmpReadTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_6);
            final ChatMessageError _tmpMessageError;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageError)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageError);
            }
            _tmpMessageError = __chatMessageErrorTypeConverters.fromString(_tmp_7);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final ChatMessageType _tmpType;
            _tmpType = __ChatMessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final ChatMessageReaction _tmpMessageReaction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMessageReaction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMessageReaction);
            }
            _tmpMessageReaction = __chatMessageReactionConverters.fromString(_tmp_8);
            final ChatMessageReported _tmpMessageReported;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageReported)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageReported);
            }
            _tmpMessageReported = __chatMessageReportedConverters.fromString(_tmp_9);
            final boolean _tmpIsAIGenerated;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAIGenerated);
            _tmpIsAIGenerated = _tmp_10 != 0;
            // Each joined row becomes one ChatMessage built from the message columns; the page
            // column and the duplicate key columns are not part of the result.
            _item = new ChatMessage(_tmpIngestionTimestamp,_tmpInboxKey,_tmpMessageKey,_tmpMessageBody,_tmpMessageMediaList,_tmpMessageOptionList,_tmpCreationTimestamp,_tmpSentTimestamp,_tmpDeliveredTimestamp,_tmpReadTimestamp,_tmpMessageError,_tmpUserKey,_tmpType,_tmpMessageReaction,_tmpMessageReported,_tmpIsAIGenerated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts distinct message keys mapped to one page; duplicate mapping rows for the same key count
   * once, and an empty page gives 0.
   */
  @Override
  public Object numberOfEntriesInThisPage(final String inboxKey, final int page,
      final Continuation<? super Integer> continuation) {
    // COUNT always returns one row, so the empty case yields 0; the null branch below is not
    // reached for this query.
    final String _sql = "SELECT COUNT(DISTINCT(messageKey)) FROM inboxMessagesRemoteKeys WHERE inboxKey = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read: unlike the Flow methods the query is released in finally right after the
    // single run.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lowest page number stored for the inbox, or null when the inbox has no mappings because MIN
   * over zero rows is NULL.
   */
  @Override
  public Object getFirstPageForThisInbox(final String inboxKey,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MIN(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = ?";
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
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Smallest message key on a page, compared as text: for example "m10" is smaller than "m9", so
   * the result is the lexicographic minimum, not a numeric one or the earliest inserted.
   */
  @Override
  public Object getFirstRetrievedKeyForThisPage(final String inboxKey, final int page,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT MIN(messageKey) FROM inboxMessagesRemoteKeys WHERE inboxKey = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Null result means the page has no mappings, or the inbox key was null so nothing matched.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot form of getThisInboxLatestPageFlow with the same SQL: highest page, or null when
   * there is none.
   */
  @Override
  public Object getLastPageForThisInbox(final String inboxKey,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MAX(page) FROM inboxMessagesRemoteKeys WHERE inboxKey = ?";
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
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Largest message key on a page under the same text ordering as getFirstRetrievedKeyForThisPage,
   * for example "m9" beats "m10".
   */
  @Override
  public Object getLastRetrievedKeyForThisPage(final String inboxKey, final int page,
      final Continuation<? super String> continuation) {
    final String _sql = "SELECT MAX(messageKey) FROM inboxMessagesRemoteKeys WHERE inboxKey = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inboxKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inboxKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads only the read time of one message; null comes back both when the message is missing and
   * when it exists but has no read time, so callers cannot tell those apart from this value.
   */
  @Override
  public Object getReadTimestampForThisMessage(final String inboxKey, final String messageKey,
      final Continuation<? super Timestamp> continuation) {
    // Selecting one column means column index 0 below is the read time, with no name lookup
    // needed.
    final String _sql = "SELECT readTimestamp FROM inboxWiseMessages WHERE inboxKey = ? AND messageKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Timestamp>() {
      @Override
      @Nullable
      public Timestamp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Timestamp _result;
          if (_cursor.moveToFirst()) {
            final Timestamp _tmp;
            final Long _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            // The Long is converted back with the same converter that wrote it, so the round trip
            // matches markAsRead and inserts.
            _tmp = __chatMessageTimestampConverters.fromLong(_tmp_1);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one message by both keys; unlike getMessage it cannot pick a same-keyed message from
   * a different inbox.
   */
  @Override
  public Object getThisMessageFromThisInbox(final String inboxKey, final String messageKey,
      final Continuation<? super ChatMessage> continuation) {
    final String _sql = "SELECT * FROM inboxWiseMessages WHERE inboxKey = ? AND messageKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      @Nullable
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIngestionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ingestionTimestamp");
          final int _cursorIndexOfInboxKey = CursorUtil.getColumnIndexOrThrow(_cursor, "inboxKey");
          final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "messageKey");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageMediaList");
          final int _cursorIndexOfMessageOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOptionList");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimestamp");
          final int _cursorIndexOfSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTimestamp");
          final int _cursorIndexOfDeliveredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTimestamp");
          final int _cursorIndexOfReadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readTimestamp");
          final int _cursorIndexOfMessageError = CursorUtil.getColumnIndexOrThrow(_cursor, "messageError");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessageReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReaction");
          final int _cursorIndexOfMessageReported = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReported");
          final int _cursorIndexOfIsAIGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIGenerated");
          final ChatMessage _result;
          // Only the first matching row is mapped; no match gives null.
          if (_cursor.moveToFirst()) {
            final Timestamp _tmpIngestionTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfIngestionTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIngestionTimestamp);
            }
            _tmpIngestionTimestamp = __chatMessageTimestampConverters.fromLong(_tmp);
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
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final List<ChatMessageMedia> _tmpMessageMediaList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageMediaList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessageMediaList);
            }
            _tmpMessageMediaList = __chatMessageMediaListConverters.fromString(_tmp_1);
            final List<ChatMessageOption> _tmpMessageOptionList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessageOptionList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessageOptionList);
            }
            _tmpMessageOptionList = __chatMessageOptionListConverters.fromString(_tmp_2);
            final Timestamp _tmpCreationTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_3);
            final Timestamp _tmpSentTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSentTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSentTimestamp);
            }
            _tmpSentTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_4);
            final Timestamp _tmpDeliveredTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeliveredTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeliveredTimestamp);
            }
            _tmpDeliveredTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_5);
            final Timestamp _tmpReadTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReadTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfReadTimestamp);
            }
            _tmpReadTimestamp = __chatMessageTimestampConverters.fromLong(_tmp_6);
            final ChatMessageError _tmpMessageError;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessageError)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessageError);
            }
            _tmpMessageError = __chatMessageErrorTypeConverters.fromString(_tmp_7);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final ChatMessageType _tmpType;
            _tmpType = __ChatMessageType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final ChatMessageReaction _tmpMessageReaction;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMessageReaction)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMessageReaction);
            }
            _tmpMessageReaction = __chatMessageReactionConverters.fromString(_tmp_8);
            final ChatMessageReported _tmpMessageReported;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMessageReported)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMessageReported);
            }
            _tmpMessageReported = __chatMessageReportedConverters.fromString(_tmp_9);
            final boolean _tmpIsAIGenerated;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAIGenerated);
            _tmpIsAIGenerated = _tmp_10 != 0;
            _result = new ChatMessage(_tmpIngestionTimestamp,_tmpInboxKey,_tmpMessageKey,_tmpMessageBody,_tmpMessageMediaList,_tmpMessageOptionList,_tmpCreationTimestamp,_tmpSentTimestamp,_tmpDeliveredTimestamp,_tmpReadTimestamp,_tmpMessageError,_tmpUserKey,_tmpType,_tmpMessageReaction,_tmpMessageReported,_tmpIsAIGenerated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the superclass's error-recording logic inside one transaction so all its reads and writes
   * see and commit a consistent state.
   */
  @Override
  public Object addErrorOnThisMessage(final String inboxKey, final String messageKey,
      final ChatMessageError chatMessageError, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageDao_Impl.super.addErrorOnThisMessage(inboxKey, messageKey, chatMessageError, __cont);
    }, continuation);
  }

  /**
   * Wraps the superclass's combined error-and-media update in a transaction, so the error is never
   * stored with the media still present if one step fails.
   */
  @Override
  public Object markAsErrorAndRemoveMedia(final String inboxKey, final String messageKey,
      final ChatMessageError chatMessageError, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageDao_Impl.super.markAsErrorAndRemoveMedia(inboxKey, messageKey, chatMessageError, __cont);
    }, continuation);
  }

  /**
   * Wraps the superclass's sent-and-clear-error logic in one transaction, so both changes commit
   * together or not at all.
   */
  @Override
  public Object markAsSentAndRemoveError(final String inboxKey, final String messageKey,
      final Timestamp sentTimestamp, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return InboxMessageDao_Impl.super.markAsSentAndRemoveError(inboxKey, messageKey, sentTimestamp, __cont);
    }, continuation);
  }

  /**
   * Maps the enum to the exact text stored in the type column; any constant not listed here
   * throws, failing the insert in progress.
   */
  private String __ChatMessageType_enumToString(@NonNull final ChatMessageType _value) {
    switch (_value) {
      case SENT: return "SENT";
      case RECEIVED: return "RECEIVED";
      case SYSTEM: return "SYSTEM";
      case LOADING: return "LOADING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of the mapping above and case-sensitive: "SENT" maps to SENT, but "sent" or any other
   * text throws IllegalArgumentException.
   */
  private ChatMessageType __ChatMessageType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SENT": return ChatMessageType.SENT;
      case "RECEIVED": return ChatMessageType.RECEIVED;
      case "SYSTEM": return ChatMessageType.SYSTEM;
      case "LOADING": return ChatMessageType.LOADING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because the converters this DAO uses are created directly as fields, so
   * none are supplied through the database builder.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
