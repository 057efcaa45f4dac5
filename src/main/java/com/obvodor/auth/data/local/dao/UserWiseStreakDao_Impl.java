/*
 * Room's implementation of UserWiseStreakDao over the userWiseStreakModel table, which holds one
 * streak row per user key. Inserts replace any existing row with the same uk, deletes go by uk,
 * and the read side is a Flow that runs its query again whenever the table changes. StreakStatus
 * values pass through StreakStatusTypeConverters in both directions, so the sts column holds their
 * string form. Writes are suspending calls that run inside transactions.
 */
package com.obvodor.auth.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obvodor.auth.data.local.entity.StreakModel;
import com.obvodor.auth.data.local.entity.StreakStatus;
import com.obvodor.auth.data.local.typeConverters.StreakStatusTypeConverters;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserWiseStreakDao_Impl extends UserWiseStreakDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StreakModel> __insertionAdapterOfStreakModel;

  // One converter instance serves both insert binding and row reading, so the string written for a
  // status is the same one read back.
  private final StreakStatusTypeConverters __streakStatusTypeConverters = new StreakStatusTypeConverters();

  // Compiled once and reused; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserWiseStreakDetails;

  public UserWiseStreakDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreakModel = new EntityInsertionAdapter<StreakModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a second insert for the same uk overwrites the row instead of failing on the
        // primary key.
        return "INSERT OR REPLACE INTO `userWiseStreakModel` (`uk`,`msg1`,`msg2`,`tds`,`cd`,`sts`,`ingestionTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StreakModel entity) {
        // Bind indexes are 1-based and follow the column order of the query; uk and sts are bound
        // without a null check because their columns are NOT NULL.
        statement.bindString(1, entity.getUserKey());
        // msg1 and msg2 may be null, which has to be written with bindNull rather than bindString.
        if (entity.getMessage1() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage1());
        }
        if (entity.getMessage2() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage2());
        }
        statement.bindLong(4, entity.getTotalDaysToSave());
        statement.bindLong(5, entity.getCurrentDay());
        // The status is stored as the converter's string; fromString turns it back into a
        // StreakStatus when the Flow reads the row.
        statement.bindString(6, __streakStatusTypeConverters.toString(entity.getStatus()));
        statement.bindLong(7, entity.getIngestionTime());
      }
    };
    this.__preparedStmtOfDeleteUserWiseStreakDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM userWiseStreakModel where uk = ?";
      }
    };
  }

  @Override
  public Object insertUserWiseStreakDetails(final StreakModel streakModel,
      final Continuation<? super Unit> $completion) {
    // true sends the work to Room's transaction dispatcher; the callable still opens and closes
    // its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStreakModel.insert(streakModel);
          // Marked successful only after insert returns; if insert throws, endTransaction in the
          // finally rolls the row back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserWiseStreakDetails(final String userKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is handed back by release in the outer finally, even when the
        // delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserWiseStreakDetails.acquire();
        _stmt.bindString(1, userKey);
        try {
          __db.beginTransaction();
          try {
            // Deleting a uk that has no row changes nothing and still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUserWiseStreakDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<StreakModel> getUserWiseStreakDetailsFlow(final String userKey) {
    // The query is bound once per call; the Flow runs this same statement again each time
    // userWiseStreakModel changes.
    final String _sql = "SELECT * FROM userWiseStreakModel where uk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userKey);
    // false means the read needs no transaction; the table array tells the invalidation tracker
    // which table's writes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"userWiseStreakModel"}, new Callable<StreakModel>() {
      @Override
      public StreakModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "msg1");
          final int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "msg2");
          final int _cursorIndexOfTotalDaysToSave = CursorUtil.getColumnIndexOrThrow(_cursor, "tds");
          final int _cursorIndexOfCurrentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "cd");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sts");
          final int _cursorIndexOfIngestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ingestionTime");
          final StreakModel _result;
          // uk is the primary key, so at most one row matches and only the first is read; with no
          // row the Flow emits null, for example after deleteUserWiseStreakDetails removes this
          // user's streak.
          if (_cursor.moveToFirst()) {
            final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final String _tmpMessage1 = _cursor.isNull(_cursorIndexOfMessage1) ? null : _cursor.getString(_cursorIndexOfMessage1);
            final String _tmpMessage2 = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
            final int _tmpTotalDaysToSave = _cursor.getInt(_cursorIndexOfTotalDaysToSave);
            final int _tmpCurrentDay = _cursor.getInt(_cursorIndexOfCurrentDay);
            final StreakStatus _tmpStatus = __streakStatusTypeConverters.fromString(_cursor.getString(_cursorIndexOfStatus));
            final long _tmpIngestionTime = _cursor.getLong(_cursorIndexOfIngestionTime);
            _result = new StreakModel(_tmpUserKey, _tmpMessage1, _tmpMessage2, _tmpTotalDaysToSave, _tmpCurrentDay, _tmpStatus, _tmpIngestionTime);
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
        // The query is returned to Room's pool only when the callable is finalized, because the
        // Flow may run it any number of times until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // StreakStatusTypeConverters is created directly in this DAO, so no converter has to be
    // provided from outside.
    return Collections.emptyList();
  }
}
