/*
 * Implements MotherWeightDao on a RoomDatabase with two adapters built once in the constructor:
 * one writes a MotherWeight with INSERT OR REPLACE, the other deletes it by key. Both write
 * methods run their adapter inside a transaction through CoroutinesRoom.execute, and the read
 * method maps every row of the table into MotherWeight objects in the order SQLite returns them.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.MotherWeight;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MotherWeightDaoImpl implements MotherWeightDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<MotherWeight> __deletionAdapterOfMotherWeight;
    private final EntityInsertionAdapter<MotherWeight> __insertionAdapterOfMotherWeight;

    public MotherWeightDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMotherWeight = new EntityInsertionAdapter<MotherWeight>(database) {
            @Override
            public String createQuery() {
                // key plays the role of id here: a key of 0 becomes NULL through nullif so SQLite
                // assigns a new one, while a nonzero key replaces the existing row.
                return "INSERT OR REPLACE INTO `MotherWeight` (`key`,`date`,`weight`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MotherWeight value) {
                stmt.bindLong(1, value.getKey());
                stmt.bindLong(2, value.getDate());
                // The weight is bound as a double, and getAllMotherWeights reads it back with
                // getFloat.
                stmt.bindDouble(3, value.getWeight());
            }
        };
        this.__deletionAdapterOfMotherWeight = new EntityDeletionOrUpdateAdapter<MotherWeight>(database) {
            @Override
            public String createQuery() {
                // Only key is bound, so the date and weight on the passed object play no part in
                // which row is deleted.
                return "DELETE FROM `MotherWeight` WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MotherWeight value) {
                stmt.bindLong(1, value.getKey());
            }
        };
    }

    @Override
    public Object insertMotherWeight(final MotherWeight motherWeight, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MotherWeightDaoImpl.this.__db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the change back.
                    MotherWeightDaoImpl.this.__insertionAdapterOfMotherWeight.insert(motherWeight);
                    MotherWeightDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MotherWeightDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteMotherWeight(final MotherWeight motherWeight, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MotherWeightDaoImpl.this.__db.beginTransaction();
                try {
                    // handle runs the DELETE for this one entity; a key with no matching row
                    // deletes nothing and raises no error.
                    MotherWeightDaoImpl.this.__deletionAdapterOfMotherWeight.handle(motherWeight);
                    MotherWeightDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MotherWeightDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllMotherWeights(Continuation<? super List<MotherWeight>> $completion) {
        // No ORDER BY, so callers that need rows by date must sort the list themselves.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM motherweight", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<MotherWeight>>() {
            @Override
            public List<MotherWeight> call() throws Exception {
                Cursor _cursor = DBUtil.query(MotherWeightDaoImpl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result set has no column of that name.
                    int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    List<MotherWeight> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each row is rebuilt from key, date and weight; an empty table yields an
                        // empty list.
                        MotherWeight _item = new MotherWeight(_cursor.getInt(_cursorIndexOfKey), _cursor.getLong(_cursorIndexOfDate), _cursor.getFloat(_cursorIndexOfWeight));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor and statement are freed in finally, even when a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
