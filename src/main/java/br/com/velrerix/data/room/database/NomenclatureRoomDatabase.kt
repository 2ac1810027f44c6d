/*
 * Lazily builds one process-wide Room database through double-checked locking: a lock-free read of
 * the volatile instance first, then a re-check inside synchronized before building. Both paths
 * build from the application context and drop and recreate tables when no migration matches; test
 * mode also allows main-thread queries.
 */
package br.com.velrerix.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.velrerix.cache.dao.NomenclatureDao

abstract class NomenclatureRoomDatabase : RoomDatabase() {
    companion object {
        /**
         * Consulted only when the instance is first built, so changing it later leaves an existing
         * instance as it was.
         */
        var isTestMode = false
            private set

        @Volatile
        private var instance: NomenclatureRoomDatabase? = null

        fun getInstance(context: Context): NomenclatureRoomDatabase {
            // Fast path without the lock; @Volatile makes an instance stored by another thread
            // visible here.
            instance?.let { return it }

            return synchronized(this) {
                // Re-checked under the lock so concurrent callers share one instance
                instance ?: if (isTestMode) {
                    Room
                        .databaseBuilder(
                            context.applicationContext,
                            NomenclatureRoomDatabase::class.java,
                            "nomenclature_database"
                        )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build().also { instance = it }
                } else {
                    Room
                        .databaseBuilder(
                            context.applicationContext,
                            NomenclatureRoomDatabase::class.java,
                            "nomenclature_database"
                        )
                        .fallbackToDestructiveMigration()
                        .build().also { instance = it }
                }
            }
        }
    }

    abstract fun nomenclatureDao(): NomenclatureDao
}
