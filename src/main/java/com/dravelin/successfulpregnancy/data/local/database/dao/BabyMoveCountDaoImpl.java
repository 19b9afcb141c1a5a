/*
 * Implements BabyMoveCountDao on a RoomDatabase for per-date movement counts. A single insertion
 * adapter writes rows with INSERT OR REPLACE and reports the written row id; reads acquire pooled
 * queries and map cursor rows into BabyMoveCount objects, either the first match for one date or
 * every row sorted by date. changeCount delegates to the interface's default logic inside a
 * suspending transaction.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.BabyMoveCount;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BabyMoveCountDaoImpl implements BabyMoveCountDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BabyMoveCount> __insertionAdapterOfBabyMoveCount;

    public BabyMoveCountDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBabyMoveCount = new EntityInsertionAdapter<BabyMoveCount>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif so SQLite assigns a new key; a nonzero id
                // replaces the row that already has it.
                return "INSERT OR REPLACE INTO `BabyMoveCount` (`id`,`date`,`count`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, BabyMoveCount value) {
                stmt.bindLong(1, value.getId());
                // date is bound as a long and later matched exactly by getBabyMoveCount.
                stmt.bindLong(2, value.getDate());
                stmt.bindLong(3, value.getCount());
            }
        };
    }

    @Override
    public Object getBabyMoveCount(long date, Continuation<? super BabyMoveCount> $completion) {
        // Matches only rows whose stored date equals this long exactly.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM babymovecount WHERE date=?", 1);
        _statement.bindLong(1, date);
        return CoroutinesRoom.execute(this.__db, false, new Callable<BabyMoveCount>() {
            @Override
            public BabyMoveCount call() throws Exception {
                BabyMoveCount babyMoveCount;
                Cursor _cursor = DBUtil.query(BabyMoveCountDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    // Only the first row is used: if several rows share the date the rest are
                    // ignored, and with no row the method yields null.
                    if (_cursor.moveToFirst()) {
                        babyMoveCount = new BabyMoveCount(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getInt(_cursorIndexOfCount));
                    } else {
                        babyMoveCount = null;
                    }
                    return babyMoveCount;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object changeCount(final BabyMoveCount $receiver, Continuation<? super Unit> $completion) {
        // Runs the interface's default changeCount inside one suspending Room transaction,
        // so its steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public final Object invoke(Continuation<? super Unit> continuation) {
                // The DAO itself goes in as the first argument so the default body can call this
                // DAO's methods; the BabyMoveCount is passed through unchanged.
                return BabyMoveCountDao.DefaultImpls.changeCount(BabyMoveCountDaoImpl.this, $receiver, continuation);
            }
        }, $completion);
    }

    @Override
    public Object saveBabyMoveCount(final BabyMoveCount babyMoveCount, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back
                // and the exception reaches the caller.
                BabyMoveCountDaoImpl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId yields the SQLite rowid of the written row, so saving with
                    // id 0 returns the newly assigned id, for example 7 when the largest existing
                    // id is 6.
                    long _result = BabyMoveCountDaoImpl.this.__insertionAdapterOfBabyMoveCount.insertAndReturnId(babyMoveCount);
                    BabyMoveCountDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    BabyMoveCountDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getBabyMoveCountList(Continuation<? super List<BabyMoveCount>> $completion) {
        // ORDER BY date ASC puts the smallest date value first; an empty table gives an empty
        // list, not null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM babymovecount ORDER BY date ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<BabyMoveCount>>() {
            @Override
            public List<BabyMoveCount> call() throws Exception {
                Cursor _cursor = DBUtil.query(BabyMoveCountDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    // The list is presized to the row count so adding every row needs no regrowth.
                    List<BabyMoveCount> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        BabyMoveCount _item = new BabyMoveCount(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getInt(_cursorIndexOfCount));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor and pooled statement are freed in finally even if a column lookup
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
