/*
 * Room queries over the regions table. Rows form a tree through parent_code: provinces have parent
 * 0, cities point at a province code, and areas point at a city code.
 */
package com.renvanex.address.db

import androidx.room.Dao
import androidx.room.Query
import com.renvanex.address.db.bean.Region

@Dao
interface RegionDao {
    @Query("select * from regions where parent_code == 0")
    fun getProvinceList(): MutableList<Region>

    @Query("select * from regions where parent_code == (:provinceCode) ")
    fun getCityList(provinceCode: Int): MutableList<Region>

    /**
     * This is the same query as getCityList. The level comes only from which code is passed.
     */
    @Query("select * from regions where parent_code == (:cityCode) ")
    fun getAreaList(cityCode: Int): MutableList<Region>

    @Query("select * from regions where code == (:code)")
    fun getRegion(code: Int): Region

    /**
     * Matches by name across every level, so when two regions share a name only one row comes
     * back. The overload below narrows the match by parent.
     */
    @Query("select * from regions where region_name == (:name)")
    fun getRegion(name: String): Region?

    @Query("select * from regions where region_name == (:name) and parent_code == (:parentCode)")
    fun getRegion(name: String, parentCode: Int):Region?
}
