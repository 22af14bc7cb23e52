/*
 * Room queries over search_record, each scoped to one userID. They list a user's records, find one
 * by exact keyword, insert or replace a record, and delete all of that user's rows.
 */
package com.renvanex.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renvanex.common.db.bean.SearchRecord

@Dao
interface SearchRecordDao {

    @Query("SELECT * FROM search_record WHERE userID IN (:userID)")
    fun queryList(userID: Int): List<SearchRecord>

    @Query("SELECT * FROM search_record WHERE userID IN (:userID) AND keyword IN (:keyword)")
    fun query(userID: Int, keyword: String): SearchRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(searchRecord: SearchRecord)

    @Query("DELETE FROM search_record  WHERE userID IN (:userID)")
    fun delete(userID: Int)
}
