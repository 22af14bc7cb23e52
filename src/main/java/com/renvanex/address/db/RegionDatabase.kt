/*
 * Room database holding only the regions table, stored in the region.db file and reached through
 * one lazily built, process-wide instance.
 */
package com.renvanex.address.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.renvanex.address.db.bean.Region
import com.renvanex.base.application.BaseApplication

@Database(entities = [Region::class],version = 1)
abstract class RegionDatabase : RoomDatabase(){
    abstract fun regionDao():RegionDao

    companion object{
        /**
         * Built on first access with the application context. allowMainThreadQueries lets DAO
         * calls such as Region.getParentRegion run without a background thread.
         */
        val instance: RegionDatabase by lazy {
            Room.databaseBuilder(
                BaseApplication.instance.applicationContext,
                RegionDatabase::class.java,
                "region.db"
            ).allowMainThreadQueries().build()
        }
    }
}
