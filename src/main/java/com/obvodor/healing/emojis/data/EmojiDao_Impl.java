/*
 * Writes emoji rows and streams them back as Flows that re-run their query whenever the `emoji`
 * table changes. An insert goes through a transaction on Room's write executor and skips rows
 * whose key is already stored. Each Flow prepares its query once, maps every cursor row to an
 * EmojiModel, and frees the statement only when the callable is finalized. Booleans are stored as
 * 1 or 0 and read back as true for any non-zero value.
 */
package com.obvodor.healing.emojis.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiDao_Impl extends EmojiDao {
  private final RoomDatabase __db;

  // Built once and reused for every insertEmoji call on this DAO.
  private final EntityInsertionAdapter<EmojiModel> __insertionAdapterOfEmojiModel;

  public EmojiDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojiModel = new EntityInsertionAdapter<EmojiModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IGNORE: an emoji already stored keeps its row.
        return "INSERT OR IGNORE INTO `emoji` (`emoji`,`name`,`unicode_version`,`category`,`order`,`display`,`shortname`,`humanform`,`diversity_base`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmojiModel entity) {
        // Binds the nine columns in the order the INSERT names them; string fields fall back to
        // NULL when absent.
        if (entity.getEmoji() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmoji());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getUnicode_version() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnicode_version());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        statement.bindLong(5, entity.getOrder());
        // SQLite has no boolean type, so `display` is stored as 1 for true and 0 for false;
        // humanform and diversity_base below follow the same rule.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getShortname() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShortname());
        }
        final int _tmp_8 = entity.getHumanform() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        final int _tmp_9 = entity.getDiversity_base() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
      }
    };
  }

  @Override
  public Object insertEmoji(final EmojiModel emojiModel,
      final Continuation<? super Unit> $completion) {
    // With `emoji` as the primary key and OR IGNORE, a second insert of the same emoji leaves the
    // stored row as it is, even if other fields differ.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmojiModel.insert(emojiModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<EmojiModel>> getAllEmojiWithTypeFlow(final String category) {
    final String _sql = "SELECT * FROM emoji where category = ?";
    // Acquired once per Flow and reused on every re-query the Flow triggers, so the category
    // binding happens only here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL; `category = NULL` matches no row, so the Flow then emits empty
    // lists.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Subscribes to invalidations of the `emoji` table; any insert or delete there re-runs call()
    // and emits a fresh list. `false` means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"emoji"}, new Callable<List<EmojiModel>>() {
      @Override
      @NonNull
      public List<EmojiModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnicode_version = CursorUtil.getColumnIndexOrThrow(_cursor, "unicode_version");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfHumanform = CursorUtil.getColumnIndexOrThrow(_cursor, "humanform");
          final int _cursorIndexOfDiversity_base = CursorUtil.getColumnIndexOrThrow(_cursor, "diversity_base");
          // The list is sized from the row count; no matching rows yields an empty list, not null.
          final List<EmojiModel> _result = new ArrayList<EmojiModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpEmoji = _cursor.isNull(_cursorIndexOfEmoji) ? null : _cursor.getString(_cursorIndexOfEmoji);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpUnicode_version = _cursor.isNull(_cursorIndexOfUnicode_version) ? null : _cursor.getString(_cursorIndexOfUnicode_version);
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // Any non-zero stored value reads back as true, matching the 1/0 written in bind().
            final boolean _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay) != 0;
            final String _tmpShortname = _cursor.isNull(_cursorIndexOfShortname) ? null : _cursor.getString(_cursorIndexOfShortname);
            final boolean _tmpHumanform = _cursor.getInt(_cursorIndexOfHumanform) != 0;
            final boolean _tmpDiversity_base = _cursor.getInt(_cursorIndexOfDiversity_base) != 0;
            // Constructor arguments follow the same field order used in bind().
            _result.add(new EmojiModel(_tmpEmoji, _tmpName, _tmpUnicode_version, _tmpCategory, _tmpOrder, _tmpDisplay, _tmpShortname, _tmpHumanform, _tmpDiversity_base));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is garbage-collected, since it must
      // outlive each individual run of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping over the whole table; there is no ORDER BY, so the `order` column plays no part
  // in row order here.
  @Override
  public Flow<List<EmojiModel>> getAllEmojiFlow() {
    final String _sql = "SELECT * FROM emoji";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"emoji"}, new Callable<List<EmojiModel>>() {
      @Override
      @NonNull
      public List<EmojiModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnicode_version = CursorUtil.getColumnIndexOrThrow(_cursor, "unicode_version");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfHumanform = CursorUtil.getColumnIndexOrThrow(_cursor, "humanform");
          final int _cursorIndexOfDiversity_base = CursorUtil.getColumnIndexOrThrow(_cursor, "diversity_base");
          final List<EmojiModel> _result = new ArrayList<EmojiModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpEmoji = _cursor.isNull(_cursorIndexOfEmoji) ? null : _cursor.getString(_cursorIndexOfEmoji);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpUnicode_version = _cursor.isNull(_cursorIndexOfUnicode_version) ? null : _cursor.getString(_cursorIndexOfUnicode_version);
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay) != 0;
            final String _tmpShortname = _cursor.isNull(_cursorIndexOfShortname) ? null : _cursor.getString(_cursorIndexOfShortname);
            final boolean _tmpHumanform = _cursor.getInt(_cursorIndexOfHumanform) != 0;
            final boolean _tmpDiversity_base = _cursor.getInt(_cursorIndexOfDiversity_base) != 0;
            _result.add(new EmojiModel(_tmpEmoji, _tmpName, _tmpUnicode_version, _tmpCategory, _tmpOrder, _tmpDisplay, _tmpShortname, _tmpHumanform, _tmpDiversity_base));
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

  // No type converters needed; every field maps to TEXT or INTEGER.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
