/*
 * Declares the Room database over eight entity tables at schema version 4, with two type converter
 * classes registered for every entity. It exposes one abstract accessor per DAO. The concrete
 * subclass supplies table creation, schema checks and the DAO instances.
 */
package com.dravelin.successfulpregnancy.data.local.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dravelin.successfulpregnancy.data.local.database.dao.AnalysingDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.BabyMoveCountDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.BagThingDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.MotherWeightDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NameDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.NoteDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.TermDao;
import com.dravelin.successfulpregnancy.data.local.database.dao.WeekDescriptionDao;
import app.data.model.AnalysingTerm;
import app.data.model.BabyMoveCount;
import app.data.model.BagThing;
import app.data.model.MotherWeight;
import app.data.model.NameInfo;
import app.data.model.Note;
import app.data.model.Term;
import app.data.model.WeekDescription;
import app.data.model.converter.BagTypeConverter;
import app.data.model.converter.TermTypeConverter;

/**
 * The entity list, version and converters here must agree with the tables the subclass creates and
 * validates. Changing an entity without matching changes there makes validation fail when an
 * existing database file is opened.
 */
@Database(entities = {NameInfo.class, Note.class, BagThing.class, MotherWeight.class, BabyMoveCount.class, Term.class, WeekDescription.class, AnalysingTerm.class},
        version = 4,
        exportSchema = false)
@TypeConverters({BagTypeConverter.class, TermTypeConverter.class})
public abstract class DatabaseStorage extends RoomDatabase {
    // Each accessor returns a DAO bound to this database. The subclass builds it on the first call
    // and returns that same instance on later calls.
    public abstract NameDao getNameInfoDao();

    public abstract NoteDao getNoteDao();

    public abstract BagThingDao getThingTypeDao();

    public abstract MotherWeightDao getMotherWeight();

    public abstract BabyMoveCountDao getBabyMoveCountDao();

    public abstract TermDao getTermDao();

    public abstract WeekDescriptionDao getWeekDescriptionDao();

    public abstract AnalysingDao getAnalysingDao();
}
