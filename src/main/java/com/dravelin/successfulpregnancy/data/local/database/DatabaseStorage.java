package com.dravelin.successfulpregnancy.data.local.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dravelin.successfulpregnancy.data.local.database.dao.AnalysingDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.BabyMoveCountDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.MotherWeightDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NameInfoDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NoteDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.TermDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.ThingTypeDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.WeekDescriptionDao;
import com.dravelin.successfulpregnancy.domain.entities.Analysing;
import com.dravelin.successfulpregnancy.domain.entities.BabyMoveCount;
import com.dravelin.successfulpregnancy.domain.entities.BagThing;
import com.dravelin.successfulpregnancy.domain.entities.MotherWeight;
import com.dravelin.successfulpregnancy.domain.entities.NameInfo;
import com.dravelin.successfulpregnancy.domain.entities.Note;
import com.dravelin.successfulpregnancy.domain.entities.Term;
import com.dravelin.successfulpregnancy.domain.entities.WeekDescription;
import com.dravelin.successfulpregnancy.domain.entities.converters.DateConverters;
import com.dravelin.successfulpregnancy.domain.entities.converters.EnumConverters;

/**
 * Every entity listed here gets its own table. Any change to an entity's columns needs a higher
 * version, or opening an existing file fails schema validation. With exportSchema false, no schema
 * file is written for migration testing.
 */
@Database(entities = {NameInfo.class, Note.class, BagThing.class, MotherWeight.class, BabyMoveCount.class, Term.class, WeekDescription.class, Analysing.class},
        version = 4,
        exportSchema = false)
@TypeConverters({EnumConverters.class, DateConverters.class})
public abstract class DatabaseStorage extends RoomDatabase {
    // Each abstract getter is implemented in DatabaseStorage_Impl and returns one cached DAO for
    // the lifetime of this database.
    public abstract NameInfoDao getNameInfoDao();

    public abstract NoteDao getNoteDao();

    // The DAO returned here works on the BagThing table.
    public abstract ThingTypeDao getThingTypeDao();

    // Despite the name, this returns the DAO for the MotherWeight table, not a weight value.
    public abstract MotherWeightDao getMotherWeight();

    public abstract BabyMoveCountDao getBabyMoveCountDao();

    public abstract TermDao getTermDao();

    public abstract WeekDescriptionDao getWeekDescriptionDao();

    public abstract AnalysingDao getAnalysingDao();
}
