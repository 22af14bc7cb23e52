/*
 * Row of search_record holding one keyword for a user, with id generated by Room when left at 0.
 */
package com.renvanex.common.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_record")
data class SearchRecord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "userID") val userID: Int,
    @ColumnInfo(name = "keyword") val keyword: String = ""
)
