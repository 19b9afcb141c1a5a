/*
 * Writes and reads WeekDescription rows in Room, mapping the columns id, title, description,
 * termType and isChecked. One insert-or-replace adapter, built in the constructor, serves both
 * insert for a single object and insertAll for a list, each inside its own transaction.
 * getByTermType binds the wanted termType and maps matching rows back into new objects. termType
 * passes through TermTypeConverter in both directions, and isChecked is stored as 1 or 0.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.TermType;
import app.data.model.WeekDescription;
import app.data.model.converter.TermTypeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeekDescriptionDaoImpl implements WeekDescriptionDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both write with the same SQL and bindings.
  private final EntityInsertionAdapter<WeekDescription> __insertionAdapterOfWeekDescription;

  public WeekDescriptionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekDescription = new EntityInsertionAdapter<WeekDescription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif makes an id of 0 NULL, so that row is written without an explicit id; any other
        // id is written as given, and OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `WeekDescription` (`id`,`title`,`description`,`termType`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeekDescription value) {
        // Placeholders 1 to 5 follow the column list in createQuery; strings that are null are
        // bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        // getByTermType later compares against this converter string; a null result is stored as
        // NULL.
        final String _tmp = TermTypeConverter.convertFromTermType(value.getTermType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
  }

  @Override
  public Object insert(final WeekDescription weekDescription,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-object insert; if it throws, the transaction is not marked successful and
          // endTransaction rolls it back.
          __insertionAdapterOfWeekDescription.insert(weekDescription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByTermType(final String termType,
      final Continuation<? super List<WeekDescription>> $completion) {
    // This is an exact text match, so termType must be spelled as
    // TermTypeConverter.convertFromTermType writes it.
    final String _sql = "SELECT * FROM weekdescription WHERE termType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the test termType = NULL, which SQL never treats as true, so the
    // result is empty.
    if (termType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<WeekDescription>>() {
      @Override
      public List<WeekDescription> call() throws Exception {
        // false for maybeCopy: the cursor is read directly rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termType");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<WeekDescription> _result = new ArrayList<WeekDescription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeekDescription _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final TermType _tmpTermType;
            final String _tmp;
            // A NULL column reaches the converter as null rather than being read with getString.
            if (_cursor.isNull(_cursorIndexOfTermType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTermType);
            }
            _tmpTermType = TermTypeConverter.convertToTermType(_tmp);
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any nonzero value reads as true, matching the 1 the adapter writes.
            _tmpIsChecked = _tmp_1 != 0;
            _item = new WeekDescription(_tmpId,_tmpTitle,_tmpDescription,_tmpTermType,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor is closed and returns the statement to the pool even if a column
          // lookup threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<WeekDescription> weekDescription,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same adapter as insert, but all elements share one transaction: a failure on
          // any of them rolls back the whole list, and an empty list commits nothing.
          __insertionAdapterOfWeekDescription.insert(weekDescription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
