/*
 * Builds the SQLite open helper for the database. On a new file it creates eight tables. On an
 * existing file it checks each table's columns against the expected layout. It passes create, open
 * and destructive-migration events on to the registered callbacks. The invalidation tracker
 * watches the same eight table names, so observers are told about writes. clearAllTables empties
 * every table in one transaction, then checkpoints and vacuums the file. Each DAO getter creates
 * its implementation once per database instance, using double-checked locking on the volatile
 * fields.
 */
package com.dravelin.successfulpregnancy.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravelin.successfulpregnancy.data.local.database.dao.AnalysingDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.AnalysingDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.BabyMoveCountDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.BabyMoveCountDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.BagThingDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.BagThingDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.MotherWeightDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.MotherWeightDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.NameDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NameDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.NoteDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NoteDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.TermDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.TermDaoImpl;
import com.dravelin.successfulpregnancy.data.local.database.dao.WeekDescriptionDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.WeekDescriptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DatabaseStorage_Impl extends DatabaseStorage {
    /**
     * Cached DAO instances that start as null and are each set once by their getter. They are
     * volatile so that a thread reading a non-null value outside the lock sees a fully built
     * object.
     */
    private volatile AnalysingDao _analysingDao;

    private volatile BabyMoveCountDao _babyMoveCountDao;

    private volatile BagThingDao _thingTypeDao;

    private volatile MotherWeightDao _motherWeightDao;

    private volatile NameDao _nameInfoDao;

    private volatile NoteDao _noteDao;

    private volatile TermDao _termDao;

    private volatile WeekDescriptionDao _weekDescriptionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 given to the delegate is the schema version and must equal the @Database version.
        // The first trailing string is the identity hash written into room_master_table below. The
        // second is another hash that RoomOpenHelper also accepts when checking an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new database file. Every column is NOT NULL, so an insert with a
                // null field fails with a constraint error. names is keyed by its text name, so a
                // second row with the same name conflicts instead of adding a row. The other seven
                // tables use AUTOINCREMENT integer keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `names` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `noticeTime` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BagThing` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bagType` TEXT NOT NULL, `thingName` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotherWeight` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `weight` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BabyMoveCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `count` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Term` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `weekDescription` TEXT NOT NULL, `description` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WeekDescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `termType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Analysing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT NOT NULL, `termType` TEXT NOT NULL, `isAdditional` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)");
                // room_master_table keeps one row holding the identity hash. On later opens Room
                // compares it with the expected hash, which catches a schema that changed without
                // a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab405af4ad6a5bf577caa8cacb7abaf7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used on destructive migration. It drops all eight entity tables but leaves
                // room_master_table in place.
                _db.execSQL("DROP TABLE IF EXISTS `names`");
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `BagThing`");
                _db.execSQL("DROP TABLE IF EXISTS `MotherWeight`");
                _db.execSQL("DROP TABLE IF EXISTS `BabyMoveCount`");
                _db.execSQL("DROP TABLE IF EXISTS `Term`");
                _db.execSQL("DROP TABLE IF EXISTS `WeekDescription`");
                _db.execSQL("DROP TABLE IF EXISTS `Analysing`");
                // mCallbacks is null when no callbacks were registered, so the guard avoids a null
                // dereference. Each callback is told after the drops, so it sees the emptied
                // schema.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this after createAllTables. Callbacks therefore run against
                // tables that already exist, for example to seed rows.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the tracker initialised before the callbacks run.
                // Otherwise a callback that queries or observes tables would run against an
                // unready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room keeps for full-text tables before a migration changes
                // the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count, here 4. A column added to
                // createAllTables must also be added here, or every open of an existing file fails
                // validation.
                final HashMap<String, TableInfo.Column> _columnsNames = new HashMap<String, TableInfo.Column>(4);
                _columnsNames.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsNames.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsNames.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNames.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNames = new TableInfo("names", _columnsNames, _foreignKeysNames, _indicesNames);
                final TableInfo _existingNames = TableInfo.read(_db, "names");
                // TableInfo equality covers columns, foreign keys and indices. A column with the
                // right name but a different type or nullability still fails.
                if (!_infoNames.equals(_existingNames)) {
                    return new RoomOpenHelper.ValidationResult(false, "names(com.dravelin.successfulpregnancy.domain.entities.NameInfo).\n"
                            + " Expected:\n" + _infoNames + "\n"
                            + " Found:\n" + _existingNames);
                }
                // notes has eight columns. Its date is stored as separate year, month and day
                // integers, alongside the integer noticeTime and time fields.
                final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(8);
                _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotes.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsNotes.put("noticeTime", new TableInfo.Column("noticeTime", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                final TableInfo _existingNotes = TableInfo.read(_db, "notes");
                if (!_infoNotes.equals(_existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(com.dravelin.successfulpregnancy.domain.entities.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes);
                }
                // BagThing and MotherWeight name their primary key column key instead of id. The
                // name here must match the CREATE statement exactly.
                final HashMap<String, TableInfo.Column> _columnsBagThing = new HashMap<String, TableInfo.Column>(4);
                _columnsBagThing.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                _columnsBagThing.put("bagType", new TableInfo.Column("bagType", "TEXT", true, 0, null, 1));
                _columnsBagThing.put("thingName", new TableInfo.Column("thingName", "TEXT", true, 0, null, 1));
                _columnsBagThing.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBagThing = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBagThing = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBagThing = new TableInfo("BagThing", _columnsBagThing, _foreignKeysBagThing, _indicesBagThing);
                final TableInfo _existingBagThing = TableInfo.read(_db, "BagThing");
                if (!_infoBagThing.equals(_existingBagThing)) {
                    return new RoomOpenHelper.ValidationResult(false, "BagThing(com.dravelin.successfulpregnancy.domain.entities.BagThing).\n"
                            + " Expected:\n" + _infoBagThing + "\n"
                            + " Found:\n" + _existingBagThing);
                }
                final HashMap<String, TableInfo.Column> _columnsMotherWeight = new HashMap<String, TableInfo.Column>(3);
                _columnsMotherWeight.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                _columnsMotherWeight.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                // weight is checked as REAL, matching the floating-point column created above.
                // Declaring it INTEGER here would fail every open.
                _columnsMotherWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotherWeight = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotherWeight = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotherWeight = new TableInfo("MotherWeight", _columnsMotherWeight, _foreignKeysMotherWeight, _indicesMotherWeight);
                final TableInfo _existingMotherWeight = TableInfo.read(_db, "MotherWeight");
                if (!_infoMotherWeight.equals(_existingMotherWeight)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotherWeight(com.dravelin.successfulpregnancy.domain.entities.MotherWeight).\n"
                            + " Expected:\n" + _infoMotherWeight + "\n"
                            + " Found:\n" + _existingMotherWeight);
                }
                // Same pattern as MotherWeight, but keyed by id with an integer count instead of a
                // real weight.
                final HashMap<String, TableInfo.Column> _columnsBabyMoveCount = new HashMap<String, TableInfo.Column>(3);
                _columnsBabyMoveCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBabyMoveCount.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsBabyMoveCount.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBabyMoveCount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBabyMoveCount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBabyMoveCount = new TableInfo("BabyMoveCount", _columnsBabyMoveCount, _foreignKeysBabyMoveCount, _indicesBabyMoveCount);
                final TableInfo _existingBabyMoveCount = TableInfo.read(_db, "BabyMoveCount");
                if (!_infoBabyMoveCount.equals(_existingBabyMoveCount)) {
                    return new RoomOpenHelper.ValidationResult(false, "BabyMoveCount(com.dravelin.successfulpregnancy.domain.entities.BabyMoveCount).\n"
                            + " Expected:\n" + _infoBabyMoveCount + "\n"
                            + " Found:\n" + _existingBabyMoveCount);
                }
                // Term keeps weekDescription as a TEXT column. WeekDescription and Analysing carry
                // a termType text column instead.
                final HashMap<String, TableInfo.Column> _columnsTerm = new HashMap<String, TableInfo.Column>(5);
                _columnsTerm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTerm.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTerm.put("weekDescription", new TableInfo.Column("weekDescription", "TEXT", true, 0, null, 1));
                _columnsTerm.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTerm.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTerm = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTerm = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTerm = new TableInfo("Term", _columnsTerm, _foreignKeysTerm, _indicesTerm);
                final TableInfo _existingTerm = TableInfo.read(_db, "Term");
                if (!_infoTerm.equals(_existingTerm)) {
                    return new RoomOpenHelper.ValidationResult(false, "Term(com.dravelin.successfulpregnancy.domain.entities.Term).\n"
                            + " Expected:\n" + _infoTerm + "\n"
                            + " Found:\n" + _existingTerm);
                }
                final HashMap<String, TableInfo.Column> _columnsWeekDescription = new HashMap<String, TableInfo.Column>(5);
                _columnsWeekDescription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWeekDescription.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsWeekDescription.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsWeekDescription.put("termType", new TableInfo.Column("termType", "TEXT", true, 0, null, 1));
                _columnsWeekDescription.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWeekDescription = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWeekDescription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWeekDescription = new TableInfo("WeekDescription", _columnsWeekDescription, _foreignKeysWeekDescription, _indicesWeekDescription);
                final TableInfo _existingWeekDescription = TableInfo.read(_db, "WeekDescription");
                if (!_infoWeekDescription.equals(_existingWeekDescription)) {
                    return new RoomOpenHelper.ValidationResult(false, "WeekDescription(com.dravelin.successfulpregnancy.domain.entities.WeekDescription).\n"
                            + " Expected:\n" + _infoWeekDescription + "\n"
                            + " Found:\n" + _existingWeekDescription);
                }
                // Analysing is the last of the eight tables checked, and the only one with the
                // isAdditional flag.
                final HashMap<String, TableInfo.Column> _columnsAnalysing = new HashMap<String, TableInfo.Column>(5);
                _columnsAnalysing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnalysing.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsAnalysing.put("termType", new TableInfo.Column("termType", "TEXT", true, 0, null, 1));
                _columnsAnalysing.put("isAdditional", new TableInfo.Column("isAdditional", "INTEGER", true, 0, null, 1));
                _columnsAnalysing.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnalysing = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnalysing = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnalysing = new TableInfo("Analysing", _columnsAnalysing, _foreignKeysAnalysing, _indicesAnalysing);
                final TableInfo _existingAnalysing = TableInfo.read(_db, "Analysing");
                if (!_infoAnalysing.equals(_existingAnalysing)) {
                    return new RoomOpenHelper.ValidationResult(false, "Analysing(com.dravelin.successfulpregnancy.domain.entities.Analysing).\n"
                            + " Expected:\n" + _infoAnalysing + "\n"
                            + " Found:\n" + _existingAnalysing);
                }
                // Reaching this line means all eight tables matched, so the file is accepted as it
                // is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ab405af4ad6a5bf577caa8cacb7abaf7", "b6182adf3ee3658dfb7630fe95ed911c");
        // The helper uses the database name from the Room configuration and the callback above, so
        // every open of that file passes through the delegate. A null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration chooses the concrete SQLite implementation that the
        // returned helper wraps.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow full-text tables or views, so both maps are empty. The varargs list
        // names each table whose writes notify observers. Names must be spelled as created, so
        // names and notes are lower case while the rest are capitalised.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "names","notes","BagThing","MotherWeight","BabyMoveCount","Term","WeekDescription","Analysing");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread. All deletes share one transaction, so on an
        // exception none of the tables is emptied. DELETE keeps the tables themselves and their
        // schema.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `names`");
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `BagThing`");
            _db.execSQL("DELETE FROM `MotherWeight`");
            _db.execSQL("DELETE FROM `BabyMoveCount`");
            _db.execSQL("DELETE FROM `Term`");
            _db.execSQL("DELETE FROM `WeekDescription`");
            _db.execSQL("DELETE FROM `Analysing`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed delete is rolled back and the
            // transaction released. The checkpoint then moves the write-ahead log into the main
            // file. Its cursor is closed at once because only the side effect matters.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
            // transaction, the connection is still in one here, so the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NameDao getNameInfoDao() {
        if (_nameInfoDao != null) {
            return _nameInfoDao;
        } else {
            // Every getter locks on this same database object, so building one DAO briefly blocks
            // the others' first builds.
            synchronized(this) {
                if(_nameInfoDao == null) {
                    _nameInfoDao = new NameDaoImpl(this);
                }
                return _nameInfoDao;
            }
        }
    }

    @Override
    public NoteDao getNoteDao() {
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                if(_noteDao == null) {
                    _noteDao = new NoteDaoImpl(this);
                }
                return _noteDao;
            }
        }
    }

    @Override
    public BagThingDao getThingTypeDao() {
        if (_thingTypeDao != null) {
            return _thingTypeDao;
        } else {
            synchronized(this) {
                if(_thingTypeDao == null) {
                    _thingTypeDao = new BagThingDaoImpl(this);
                }
                return _thingTypeDao;
            }
        }
    }

    @Override
    public MotherWeightDao getMotherWeight() {
        if (_motherWeightDao != null) {
            return _motherWeightDao;
        } else {
            synchronized(this) {
                if(_motherWeightDao == null) {
                    _motherWeightDao = new MotherWeightDaoImpl(this);
                }
                return _motherWeightDao;
            }
        }
    }

    @Override
    public BabyMoveCountDao getBabyMoveCountDao() {
        if (_babyMoveCountDao != null) {
            return _babyMoveCountDao;
        } else {
            synchronized(this) {
                if(_babyMoveCountDao == null) {
                    _babyMoveCountDao = new BabyMoveCountDaoImpl(this);
                }
                return _babyMoveCountDao;
            }
        }
    }

    @Override
    public TermDao getTermDao() {
        if (_termDao != null) {
            return _termDao;
        } else {
            synchronized(this) {
                if(_termDao == null) {
                    _termDao = new TermDaoImpl(this);
                }
                return _termDao;
            }
        }
    }

    @Override
    public WeekDescriptionDao getWeekDescriptionDao() {
        if (_weekDescriptionDao != null) {
            return _weekDescriptionDao;
        } else {
            synchronized(this) {
                if(_weekDescriptionDao == null) {
                    _weekDescriptionDao = new WeekDescriptionDaoImpl(this);
                }
                return _weekDescriptionDao;
            }
        }
    }

    @Override
    public AnalysingDao getAnalysingDao() {
        if (_analysingDao != null) {
            return _analysingDao;
        } else {
            synchronized(this) {
                if(_analysingDao == null) {
                    _analysingDao = new AnalysingDaoImpl(this);
                }
                return _analysingDao;
            }
        }
    }
}
