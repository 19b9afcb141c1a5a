/*
 * Supplies app-wide dependencies: the context, one lazily built Room database and a
 * pretty-printing Gson. The database is built on the first provideDatabase call and cached in a
 * field. On first creation it is seeded in a background coroutine. Migrations 2→3 and 3→4 get
 * callbacks before build.
 */
package app.di.module

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.seed.DatabaseHelper
import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage
import com.dravelin.successfulpregnancy.data.local.database.MigrationsKt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppModule(
    private var appContext: Context
) {

    fun provideContext(): Context = appContext

    private var databaseStorage: DatabaseStorage? = null
    fun provideDatabase(): DatabaseStorage {
        if (databaseStorage == null) {
            databaseStorage = Room
                .databaseBuilder(appContext, DatabaseStorage::class.java, "database_successful_pregnancy")
                .addCallback(object : RoomDatabase.Callback() {
                    // Room runs this only when the database file is first created. By then the
                    // field is already assigned, so provideDatabase() returns the cached instance.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        GlobalScope.launch {
                            DatabaseHelper.createBagThingList(provideDatabase(), appContext)
                            DatabaseHelper.createListName(provideDatabase(), appContext)
                            DatabaseHelper.saveTermInformation(provideDatabase(), appContext)
                        }
                    }
                })
                .addMigrations(MigrationsKt.getMIGRATION_1_2())
                .addMigrations(MigrationsKt.getMIGRATION_2_3().also {
                    // After upgrading from version 2, only term information is saved again; the
                    // bag and list seeds are not repeated.
                    it.callback = {
                        GlobalScope.launch {
                            DatabaseHelper.saveTermInformation(provideDatabase(), appContext)
                        }
                    }
                })
                .addMigrations(MigrationsKt.getMIGRATION_3_4().also {
                    it.callback = {
                        GlobalScope.launch {
                            //no need to launch seeds
                        }
                    }
                })
                .build()
            // Opening a transaction forces the database (and its callbacks/migrations) to initialize
            GlobalScope.launch {
                // The empty block does nothing itself; opening the transaction is what matters.
                databaseStorage!!.runInTransaction { }
            }
        }
        return databaseStorage!!
    }

    /**
     * Each call builds a new Gson instance rather than sharing one.
     */
    fun provideGson(): Gson =
        GsonBuilder()
            .setPrettyPrinting()
            .create()

    companion object
}
