/*
 * Saves and reads Term rows in Room: insertTerms writes a list through one insert-or-replace
 * adapter inside a transaction, and getAllTerms reads every row and maps the five columns id,
 * title, weekDescription, description and isChecked back into Term objects. Both are suspending
 * calls run through CoroutinesRoom.execute, and isChecked is stored as 1 or 0.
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

import app.data.model.Term;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TermDaoImpl implements TermDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by each insertTerms call.
  private final EntityInsertionAdapter<Term> __insertionAdapterOfTerm;

  public TermDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 passes through nullif as NULL, so the row is written without an explicit id;
        // a nonzero id such as 12 is written as is and replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `Term` (`id`,`title`,`weekDescription`,`description`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Term value) {
        // Positions 1 to 5 follow the column list above, so the two must change together; each
        // null string is bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getWeekDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getWeekDescription());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        // true is stored as 1 and false as 0.
        final int _tmp = value.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public Object insertTerms(final List<Term> terms, final Continuation<? super Unit> $completion) {
    // true marks this as a write transaction for Room.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One REPLACE runs per list element; a throw on any element skips
          // setTransactionSuccessful, so endTransaction rolls back the whole list. An empty list
          // commits with nothing written.
          __insertionAdapterOfTerm.insert(terms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTerms(final Continuation<? super List<Term>> $completion) {
    // With no WHERE or ORDER BY, every row comes back in no guaranteed order, and an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM term";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Term>>() {
      @Override
      public List<Term> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name before the loop; a missing column throws instead of shifting fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWeekDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDescription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<Term> _result = new ArrayList<Term>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Term _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpWeekDescription;
            if (_cursor.isNull(_cursorIndexOfWeekDescription)) {
              _tmpWeekDescription = null;
            } else {
              _tmpWeekDescription = _cursor.getString(_cursorIndexOfWeekDescription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // Nonzero reads as true, matching the 1 written for a checked term.
            _tmpIsChecked = _tmp != 0;
            _item = new Term(_tmpId,_tmpTitle,_tmpWeekDescription,_tmpDescription,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement after the cursor is closed, even if mapping threw.
          _statement.release();
        }
      }
    }, $completion);
  }
}
