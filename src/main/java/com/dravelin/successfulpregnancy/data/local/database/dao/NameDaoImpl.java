/*
 * Room data access object for the names table. The constructor builds two statement adapters, one
 * for INSERT OR REPLACE and one for UPDATE OR ABORT, each binding a NameInfo's four columns in the
 * same order. insertNames and updateName run these adapters inside a transaction through
 * CoroutinesRoom.execute. The three read methods each run a fixed SELECT with no arguments, walk
 * the cursor and rebuild NameInfo objects, setting the favourite flag after construction. Every
 * method returns whatever CoroutinesRoom.execute returns for the given continuation, which is how
 * Kotlin callers see them as suspend functions.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.NameInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NameDaoImpl implements NameDao {
  // Used for transactions and queries, and handed to CoroutinesRoom with each call.
  private final RoomDatabase __db;

  // Both adapters are built once here and reused for every insert or update.
  private final EntityInsertionAdapter<NameInfo> __insertionAdapterOfNameInfo;

  private final EntityDeletionOrUpdateAdapter<NameInfo> __updateAdapterOfNameInfo;

  public NameDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNameInfo = new EntityInsertionAdapter<NameInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The name is the key, so a name stored again replaces the earlier row.
        return "INSERT OR REPLACE INTO `names` (`name`,`description`,`type`,`is_favorite`) VALUES (?,?,?,?)";
      }

      // Placeholders 1 to 4 follow the INSERT column list: name, description, type (the gender)
      // and is_favorite. A null getter value is bound as SQL NULL rather than passed to
      // bindString.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NameInfo value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getGender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getGender());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        final int _tmp = value.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfNameInfo = new EntityDeletionOrUpdateAdapter<NameInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A WHERE that matches no row updates nothing and raises no error. OR ABORT applies only
        // when a constraint fails, undoing this statement and throwing.
        return "UPDATE OR ABORT `names` SET `name` = ?,`description` = ?,`type` = ?,`is_favorite` = ? WHERE `name` = ?";
      }

      // The SET name and the WHERE key both come from getName, so this update cannot rename a row.
      // For NameInfo("Anna", d, "FEMALE") marked favourite, the statement becomes SET name='Anna',
      // ..., is_favorite=1 WHERE name='Anna'.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NameInfo value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getGender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getGender());
        }
        final int _tmp = value.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The fifth placeholder is the WHERE key.
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
      }
    };
  }

  // All rows go in within one transaction. With INSERT OR REPLACE, a name that is already stored,
  // or repeated in the list, replaces the earlier row, so the last occurrence wins. An empty list
  // commits an empty transaction.
  @Override
  public Object insertNames(final List<NameInfo> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNameInfo.insert(list);
          // Only this mark commits the work. If insert throws, endTransaction in the finally block
          // rolls everything back, and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateName(final NameInfo nameInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one object. Its changed-row count is ignored, so an
          // unknown name completes without error.
          __updateAdapterOfNameInfo.handle(nameInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMaleNames(final Continuation<? super List<NameInfo>> $completion) {
    // The comparison with the literal 'MALE' is case-sensitive under SQLite's default collation,
    // so any other spelling in type is left out.
    final String _sql = "SELECT * FROM names WHERE type = 'MALE' ";
    // The query has no bind arguments, hence the count of 0. The pooled statement is released in
    // the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NameInfo>>() {
      @Override
      public List<NameInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws here.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          // The list is sized from the cursor's row count. No matching rows give an empty list,
          // never null.
          final List<NameInfo> _result = new ArrayList<NameInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NameInfo _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            // A NULL in name, description or type reaches the constructor as null. The constructor
            // then throws, ending the read with that exception.
            _item = new NameInfo(_tmpName,_tmpDescription,_tmpGender);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on both success and failure. After
          // release the statement belongs to Room's pool and must not be used.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFemaleNames(final Continuation<? super List<NameInfo>> $completion) {
    // Same mapping as getMaleNames, filtered on the literal 'FEMALE'.
    final String _sql = "SELECT * FROM names WHERE type = 'FEMALE' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NameInfo>>() {
      @Override
      public List<NameInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<NameInfo> _result = new ArrayList<NameInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NameInfo _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item = new NameInfo(_tmpName,_tmpDescription,_tmpGender);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFavoriteNames(final Continuation<? super List<NameInfo>> $completion) {
    // Only rows holding exactly 1 are selected, which is the value both adapters bind for a
    // favourite, whatever the type column holds.
    final String _sql = "SELECT * FROM names WHERE is_favorite = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<NameInfo>>() {
      @Override
      public List<NameInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final List<NameInfo> _result = new ArrayList<NameInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NameInfo _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item = new NameInfo(_tmpName,_tmpDescription,_tmpGender);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
