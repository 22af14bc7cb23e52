/*
 * Moshi model of a home tab, ordered by its sort field.
 */
package com.renvanex.home.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabData(
    var key:String?,
    var sort:Int? = 0,
    var tab_id:Int? = 0,
    var title:String?,
    var url:String? = null
):Comparable<TabData>{
    override fun compareTo(other: TabData): Int {
        // A null sort counts as 0: sort 2 against null compares 2 with 0, so this tab comes later.
        val one:Int = this?.sort ?:0
        val two:Int = other?.sort ?:0
        return one compareTo two
    }
}
