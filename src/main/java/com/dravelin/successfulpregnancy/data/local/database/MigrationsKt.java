package com.dravelin.successfulpregnancy.data.local.database;

import android.annotation.SuppressLint;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\"\u0016\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0011\u0010\b\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u0007\u00a8\u0006\n"}, d2 = {"MIGRATION_1_2", "Landroidx/room/migration/Migration;", "getMIGRATION_1_2", "()Landroidx/room/migration/Migration;", "MIGRATION_2_3", "Lcom/dravelin/successfulpregnancy/data/local/database/CustomMigration;", "getMIGRATION_2_3", "()Lcom/dravelin/successfulpregnancy/data/local/database/CustomMigration;", "MIGRATION_3_4", "getMIGRATION_3_4", "data_release"}, mv = {1, 1, 16})
public final class MigrationsKt {
    private static final Migration migration1To2 = new Migration(1, 2) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkParameterIsNotNull(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("CREATE TABLE `BabyMoveCount` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };
    @SuppressLint({"StaticFieldLeak"})
    private static final CustomMigration migration2To3 = new CustomMigration(2, 3) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkParameterIsNotNull(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("CREATE TABLE `Term` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `weekDescription` TEXT NOT NULL, `description` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE `Analysing` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `termType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `isAdditional` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE `WeekDescription` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `termType` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            getCallback().invoke();
        }
    };
    private static final CustomMigration migration3To4 = new CustomMigration(3, 4) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkParameterIsNotNull(supportSQLiteDatabase, "database");
            getCallback().invoke();
        }
    };

    public static final Migration getMIGRATION_1_2() {
        return migration1To2;
    }

    public static final CustomMigration getMIGRATION_2_3() {
        return migration2To3;
    }

    public static final CustomMigration getMIGRATION_3_4() {
        return migration3To4;
    }
}
