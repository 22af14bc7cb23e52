/*
 * Room entity for one row of the regions table, keyed by code, with a lookup of its parent row.
 */
package com.renvanex.address.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvanex.address.db.RegionDatabase

@Entity(tableName = "regions")
data class Region (
    @PrimaryKey
    @ColumnInfo
    val code: Int = 0,
    @ColumnInfo(name = "parent_code")
    val parentCode: Int,
    @ColumnInfo(name = "region_name")
    val regionName: String = "",
){
    /**
     * A parentCode of 0 marks a top-level region and gives null. Otherwise it queries
     * synchronously, so a row with parentCode 44 returns the region whose code is 44.
     */
    fun getParentRegion():Region?{
        return if(parentCode==0)null
        else RegionDatabase.instance.regionDao().getRegion(parentCode)
    }
}
