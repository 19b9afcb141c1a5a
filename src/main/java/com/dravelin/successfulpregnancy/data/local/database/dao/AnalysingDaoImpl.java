/*
 * Implements AnalysingDao on a RoomDatabase. One insertion adapter, built once in the constructor,
 * turns an AnalysingTerm into an INSERT OR REPLACE statement and is shared by the single and list
 * inserts, each of which wraps it in a transaction. The lookup binds the term type into a pooled
 * query, maps every cursor row back to an AnalysingTerm, and frees cursor and statement when done.
 * All work is handed to CoroutinesRoom.execute, so callers suspend until it completes.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.AnalysingTerm;
import app.data.model.converter.TermTypeConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AnalysingDaoImpl implements AnalysingDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AnalysingTerm> __insertionAdapterOfAnalysingTerm;

    public AnalysingDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAnalysingTerm = new EntityInsertionAdapter<AnalysingTerm>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, which SQLite takes as a request to assign a
                // fresh integer key; OR REPLACE overwrites any existing row with the same id.
                return "INSERT OR REPLACE INTO `Analysing` (`id`,`description`,`termType`,`isAdditional`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Binds in the column order of the query above: id, description, termType,
            // isAdditional, isChecked; null text values are bound as SQL NULL.
            public void bind(SupportSQLiteStatement stmt, AnalysingTerm value) {
                stmt.bindLong(1, value.getId());
                if (value.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDescription());
                }
                // The term type is stored as the text TermTypeConverter produces; the same
                // converter reads it back in getAnalysingByTermType.
                String _tmp = TermTypeConverter.convertFromTermType(value.getTermType());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // Booleans are stored as 1 or 0.
                stmt.bindLong(4, value.isAdditional() ? 1L : 0L);
                stmt.bindLong(5, value.isChecked() ? 1L : 0L);
            }
        };
    }

    @Override
    public Object insertAnalysing(final AnalysingTerm analysing, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back.
                AnalysingDaoImpl.this.__db.beginTransaction();
                try {
                    AnalysingDaoImpl.this.__insertionAdapterOfAnalysingTerm.insert(analysing);
                    AnalysingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnalysingDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAnalysingByTermType(String termType, Continuation<? super List<AnalysingTerm>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM analysing WHERE termType=?", 1);
        // A null termType binds NULL, and since termType = NULL is never true in SQL the result is
        // then an empty list.
        if (termType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, termType);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<AnalysingTerm>>() {
            @Override
            public List<AnalysingTerm> call() throws Exception {
                Cursor _cursor = DBUtil.query(AnalysingDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termType");
                    int _cursorIndexOfIsAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdditional");
                    int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    List<AnalysingTerm> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Flags are read back with any nonzero value meaning true, matching the 1
                        // or 0 written by bind.
                        AnalysingTerm _item = new AnalysingTerm(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDescription), TermTypeConverter.convertToTermType(_cursor.getString(_cursorIndexOfTermType)), _cursor.getInt(_cursorIndexOfIsAdditional) != 0, _cursor.getInt(_cursorIndexOfIsChecked) != 0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled statement in finally frees both
                    // even when a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllAnalysings(final List<AnalysingTerm> analysingList, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AnalysingDaoImpl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted in one transaction, so a failure on any element
                    // rolls back every row of this call; an empty list writes nothing.
                    AnalysingDaoImpl.this.__insertionAdapterOfAnalysingTerm.insert(analysingList);
                    AnalysingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnalysingDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
