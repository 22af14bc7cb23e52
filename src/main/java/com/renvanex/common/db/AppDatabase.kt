/*
 * Room database holding the search_record table. It is built once, on first access, from the
 * application context and is shared through getInstance.
 */
package com.renvanex.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.renvanex.base.application.BaseApplication
import com.renvanex.common.db.bean.SearchRecord

@Database(entities = [SearchRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * The lazy delegate builds the database only on first use. It is synchronized by default,
         * so all callers share one instance.
         */
        private val INSTANCE: AppDatabase by lazy {
            Room.databaseBuilder(
                BaseApplication.instance.applicationContext,
                AppDatabase::class.java,
                "onebookshop.db"
            ).build()
        }

        fun getInstance(): AppDatabase {
            return INSTANCE
        }
    }

    abstract fun searchRecordDao(): SearchRecordDao
}
