/*
 * Supplies one shared Room database for search history, created on the first getDatabase call
 * using double-checked locking over a volatile field. Both build paths destroy and recreate the
 * schema when an upgrade migration is missing and on any version downgrade, so stored history can
 * be lost; test mode additionally permits queries on the main thread.
 */
package br.com.velrerix.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.velrerix.cache.dao.SearchHistoryDao

abstract class SearchRoomDatabase : RoomDatabase() {
    companion object {
        /**
         * Read only during the first build; later changes do not affect the cached instance.
         */
        var isTestMode = false
            private set

        @Volatile
        private var instance: SearchRoomDatabase? = null

        fun getDatabase(context: Context): SearchRoomDatabase {
            instance?.let { return it }

            return synchronized(this) {
                // Re-checked under the lock so concurrent callers share one instance
                instance ?: if (isTestMode) {
                    Room
                        .databaseBuilder(
                            context.applicationContext,
                            SearchRoomDatabase::class.java,
                            "search_database"
                        )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build().also { instance = it }
                } else {
                    Room
                        .databaseBuilder(
                            context.applicationContext,
                            SearchRoomDatabase::class.java,
                            "search_database"
                        )
                        .fallbackToDestructiveMigration()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build().also { instance = it }
                }
            }
        }
    }

    /**
     * Implemented by Room's generated subclass of this database.
     */
    abstract fun searchDao(): SearchHistoryDao
}
