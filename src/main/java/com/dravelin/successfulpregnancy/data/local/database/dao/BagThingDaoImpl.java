/*
 * Stores and reads BagThing rows in a Room database, mapping each object to the columns key,
 * bagType, thingName and isFavourite. The constructor builds two statement adapters, an
 * insert-or-replace and an update keyed on key, and the write methods reuse them. Each read method
 * acquires a pooled query, binds any argument and maps cursor rows back into new BagThing objects.
 * Every method is a suspending call that hands its work to CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction and finishes through the Continuation; writes run inside a
 * transaction, so a throw partway through rolls back the whole call. bagType goes through
 * BagTypeConverter in both directions, and the favourite flag is stored as 1 or 0.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.BagThing;
import app.data.model.BagType;
import app.data.model.converter.BagTypeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BagThingDaoImpl implements BagThingDao {
  // Both adapters and all queries run against this database; the write methods open their
  // transactions on it, so adapter statements executed inside them join the same transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every saveAllThings call.
  private final EntityInsertionAdapter<BagThing> __insertionAdapterOfBagThing;

  // Holds the UPDATE statement used by updateBagThing; no delete goes through it in this class.
  private final EntityDeletionOrUpdateAdapter<BagThing> __deletionOrUpdateAdapterOfBagThing;

  // Only the two adapters are created here; each read method acquires its own query statement per
  // call.
  public BagThingDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBagThing = new EntityInsertionAdapter<BagThing>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so a BagThing with key 0 is inserted without an
        // explicit key value, while key 7 is written as 7 and OR REPLACE overwrites any existing
        // row that conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `BagThing` (`key`,`bagType`,`thingName`,`isFavourite`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BagThing value) {
        // Placeholder positions 1 to 4 follow the column list in createQuery, so reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, value.getKey());
        // The enum is stored as the string the converter returns; a null result is bound as SQL
        // NULL instead of being handed to bindString.
        final String _tmp = BagTypeConverter.convertFromBagType(value.getBagType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // A null thingName is bound as SQL NULL rather than passed to bindString.
        if (value.getThingName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThingName());
        }
        // true is written as 1 and false as 0, which is what the isFavourite = 1 filter in
        // getCheckedBagThing depends on.
        final int _tmp_1 = value.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    // Built on the same database as the insert adapter; its bind must set all five placeholders,
    // the key twice.
    this.__deletionOrUpdateAdapterOfBagThing = new EntityDeletionOrUpdateAdapter<BagThing>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure throw out of the statement, which skips
        // setTransactionSuccessful in updateBagThing and rolls the update back.
        return "UPDATE OR ABORT `BagThing` SET `key` = ?,`bagType` = ?,`thingName` = ?,`isFavourite` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BagThing value) {
        // Positions 1 to 4 are bound exactly as in the insert adapter.
        statement.bindLong(1, value.getKey());
        final String _tmp = BagTypeConverter.convertFromBagType(value.getBagType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getThingName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThingName());
        }
        final int _tmp_1 = value.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Position 5 is the WHERE key; binding the same key as position 1 means the key itself
        // never changes, and an object whose key matches no row changes nothing.
        statement.bindLong(5, value.getKey());
      }
    };
  }

  @Override
  public Object updateBagThing(final BagThing bagThing, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the block runs in a transaction, which the block also
    // opens explicitly with beginTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count that handle returns is not passed on, so the call completes the same way
          // whether one row or none matched.
          __deletionOrUpdateAdapterOfBagThing.handle(bagThing);
          // Reached only if handle did not throw; endTransaction in finally then commits, and
          // without this mark it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The Unit argument is only forwarded; any database work the default implementation does on __db
  // joins this transaction and is rolled back with it if a step throws.
  @Override
  public Object cleanBag(final Unit value, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BagThingDao.DefaultImpls.cleanBag(BagThingDaoImpl.this, value, __cont), $completion);
  }

  @Override
  public Object getCheckedBagThing(final Continuation<? super List<BagThing>> $completion) {
    // Selects rows whose flag was stored as 1, that is favourites written with true; if there are
    // none, the result is an empty list.
    final String _sql = "SELECT * FROM bagthing WHERE isFavourite = 1";
    // Takes a pooled statement with zero arguments; it is released in the finally block so the
    // pool gets it back even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        // The false argument means the cursor is used directly rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            // A NULL bagType column reaches the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            // Any nonzero value reads as true, so a stored 1 comes back as true and 0 as false.
            _tmpIsFavourite = _tmp_1 != 0;
            // Arguments follow the constructor order key, bagType, thingName, isFavourite.
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before its statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFatherThings(final String bagType, final Continuation<? super List<BagThing>> $completion) {
    // bagType is compared with the stored text, so the caller must pass the exact string that
    // BagTypeConverter.convertFromBagType writes; any other spelling matches no row.
    final String _sql = "SELECT * FROM bagthing WHERE bagType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition bagType = NULL, which is never true in SQL, so a null
    // argument yields an empty list.
    if (bagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bagType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_1 != 0;
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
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
  public Object saveAllThings(final List<BagThing> bagThing,
      final Continuation<? super Unit> $completion) {
    // Saves the whole list in one transaction: insert runs the REPLACE statement once per element,
    // and if any element throws, setTransactionSuccessful is skipped and none of the list is kept.
    // An empty list commits with no rows written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBagThing.insert(bagThing);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not insert threw, so the transaction is closed on both paths; an
          // exception then propagates to the caller's coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllThings(final Continuation<? super List<BagThing>> $completion) {
    // There is no ORDER BY, so row order is whatever SQLite returns and is not guaranteed.
    final String _sql = "SELECT * FROM bagthing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Presizing from getCount lets the list fill without growing as rows are added.
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            // getInt reads the key as a Java int, although the adapters bind it with bindLong.
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_1 != 0;
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to Room's shared pool, so _statement must not be used
          // after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same query and mapping as getFatherThings; a null argument likewise returns an empty list.
  @Override
  public Object getDischargeFromHospitalThings(final String bagType, final Continuation<? super List<BagThing>> $completion) {
    final String _sql = "SELECT * FROM bagthing WHERE bagType = ?";
    // Acquired with one argument slot, which matches the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bagType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_1 != 0;
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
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

  // Same query and mapping as getFatherThings; a null argument likewise returns an empty list.
  @Override
  public Object getBabyThings(final String bagType, final Continuation<? super List<BagThing>> $completion) {
    final String _sql = "SELECT * FROM bagthing WHERE bagType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bagType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_1 != 0;
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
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

  // Same query and mapping as getFatherThings; a null argument likewise returns an empty list.
  @Override
  public Object getMatherThings(final String bagType, final Continuation<? super List<BagThing>> $completion) {
    final String _sql = "SELECT * FROM bagthing WHERE bagType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bagType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bagType);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BagThing>>() {
      @Override
      public List<BagThing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBagType = CursorUtil.getColumnIndexOrThrow(_cursor, "bagType");
          final int _cursorIndexOfThingName = CursorUtil.getColumnIndexOrThrow(_cursor, "thingName");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<BagThing> _result = new ArrayList<BagThing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BagThing _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final BagType _tmpBagType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBagType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBagType);
            }
            _tmpBagType = BagTypeConverter.convertToBagType(_tmp);
            final String _tmpThingName;
            if (_cursor.isNull(_cursorIndexOfThingName)) {
              _tmpThingName = null;
            } else {
              _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
            }
            final boolean _tmpIsFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_1 != 0;
            // isFavourite is decoded as nonzero-is-true, so a row written by either adapter reads
            // back with the flag it was saved with.
            _item = new BagThing(_tmpKey,_tmpBagType,_tmpThingName,_tmpIsFavourite);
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
