/*
 * Inserts, deletes and lists rows of the `screenshots` table for ScreenshotDao, with each
 * operation run as a suspending call against one RoomDatabase. The constructor builds two reusable
 * statement holders on that database: an insertion adapter and a shared DELETE. Insert and delete
 * each run inside their own write transaction. The list query is a cancellable read with no WHERE
 * clause, so it returns every row in the table. Nothing needs to be called in any set order once
 * the object exists.
 */
package com.obvodor.healing.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvodor.healing.database.entity.ScreenshotModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenshotDao_Impl implements ScreenshotDao {
  // Every statement, transaction and query in this class goes through this one database.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and maps a ScreenshotModel onto its placeholders, so repeated
  // inserts reuse one statement.
  private final EntityInsertionAdapter<ScreenshotModel> __insertionAdapterOfScreenshotModel;

  // One compiled DELETE kept between calls; deleteScreenshotData takes it with acquire and must
  // hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScreenshotData;

  public ScreenshotDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreenshotModel = new EntityInsertionAdapter<ScreenshotModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain INSERT (ABORT): a second screenshot with the same file name fails the insert.
        return "INSERT OR ABORT INTO `screenshots` (`fileName`,`sessionKey`,`sessionUserType`,`screenshotFilePath`,`isLocal`,`creationTimeStamp`) VALUES (?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 6 in the same order as the column list in createQuery; changing
      // one order without the other would store values in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScreenshotModel entity) {
        // Each nullable string is checked first so that a missing value is stored as SQL NULL.
        if (entity.getFileName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFileName());
        }
        if (entity.getSessionKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionKey());
        }
        if (entity.getSessionUserType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSessionUserType());
        }
        if (entity.getScreenshotFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getScreenshotFilePath());
        }
        // SQLite has no boolean type, so isLocal is stored as 1 or 0; getAllPendingScreenshots
        // turns any non-zero value back into true.
        final int _tmp = entity.isLocal() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getCreationTimeStamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreationTimeStamp());
        }
      }
    };
    this.__preparedStmtOfDeleteScreenshotData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM screenshots where fileName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertScreenshotData(final ScreenshotModel screenshotModel,
      final Continuation<? super Unit> $completion) {
    // The true flag marks a write, so the caller suspends until the transaction below has
    // committed or rolled back, and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
        // insert back, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScreenshotModel.insert(screenshotModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteScreenshotData(final String fileName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases the shared statement even when the delete fails; if it stayed
        // acquired, later calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreenshotData.acquire();
        int _argIndex = 1;
        // A null fileName binds NULL, and `fileName = NULL` is never true in SQL, so that call
        // deletes nothing.
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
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
          __preparedStmtOfDeleteScreenshotData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPendingScreenshots(final Continuation<? super List<ScreenshotModel>> $completion) {
    final String _sql = "SELECT * FROM screenshots";
    // The 0 is the number of bind arguments, because this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the read be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScreenshotModel>>() {
      @Override
      @NonNull
      public List<ScreenshotModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so `SELECT *` works whatever the table's column order; a
          // missing column throws instead of returning misread data.
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
          final int _cursorIndexOfSessionUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionUserType");
          final int _cursorIndexOfScreenshotFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshotFilePath");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfCreationTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeStamp");
          // The list is sized from the row count, and an empty table gives an empty list, never
          // null.
          final List<ScreenshotModel> _result = new ArrayList<ScreenshotModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFileName = _cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName);
            final String _tmpSessionKey = _cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey);
            final String _tmpSessionUserType = _cursor.isNull(_cursorIndexOfSessionUserType) ? null : _cursor.getString(_cursorIndexOfSessionUserType);
            final String _tmpScreenshotFilePath = _cursor.isNull(_cursorIndexOfScreenshotFilePath) ? null : _cursor.getString(_cursorIndexOfScreenshotFilePath);
            // Read without a null check, so the stored integer alone decides: 0 gives false and
            // any other value gives true.
            final boolean _tmpIsLocal = _cursor.getInt(_cursorIndexOfIsLocal) != 0;
            final String _tmpCreationTimeStamp = _cursor.isNull(_cursorIndexOfCreationTimeStamp) ? null : _cursor.getString(_cursorIndexOfCreationTimeStamp);
            _result.add(new ScreenshotModel(_tmpFileName, _tmpSessionKey, _tmpSessionUserType, _tmpScreenshotFilePath, _tmpIsLocal, _tmpCreationTimeStamp));
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released even if building a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column is bound as a string or as the 0/1 flag, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
