/*
 * Builds request parameters for one daily reading, keyed by the constructor's readingId, and sends
 * each through loadData on DailyApiInterface, returning a Flow of the response. Paged comment
 * loads merge the Page parameters with the id and the current sort, so a setSortType call applies
 * to the next page requested.
 */
package com.renvanex.readingdaily.detail

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingdaily.DailyApiInterface
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.readingdaily.bean.ReadingDaily
import kotlinx.coroutines.flow.Flow

class ReadingDetailRepository (private val readingId:Int = 0): BasePageRepository<ReadingComment>(){

    /**
     * Starts as SORT_HOT; any string passed to setSortType is sent unchecked as "sort".
     */
    private var sortType:String = SORT_HOT

    companion object{
        const val SORT_HOT = "hot"
        const val SORT_NEW = "new"
    }

    fun setSortType(sort:String){
        sortType = sort
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReadingComment>>> {
        val map = page.toMap()
        // Writing into the map from toMap adds daily_id and sort to the paging keys, replacing any
        // entries with the same names.
        map["daily_id"] = readingId
        map["sort"] = sortType
        return loadData { ApiService.getInterface(DailyApiInterface::class).requestDailyCommentList(map) }
    }

    //详情
    suspend fun requestReadingDetail(): Flow<ResponseData<ReadingDaily>> {
        return loadData{
            val dai = ApiService.getInterface(DailyApiInterface::class)
            dai.requestReadingDetail(mapOf("daily_id" to readingId))
        }
    }

    //发表评论
    suspend fun sendReadingCommentMessage(content:String,sync:Boolean = true) : Flow<ResponseData<ReadingComment>>{
        // The sync flag is sent as a Boolean and defaults to true.
        var map = mapOf("daily_id" to readingId,"content" to content,"sync" to sync)
        return loadData { ApiService.getInterface(DailyApiInterface::class).sendReadingCommentMessage(map) }
    }

    /**
     * 收藏/取消收藏
     */
    suspend fun collect(checked:Boolean):Flow<ResponseData<Any>>{
        // The checked state becomes "on" when true and "off" when false.
        val map = mapOf("daily_id" to readingId,"favor" to (if( checked ) "on" else "off") )
        return loadData{ ApiService.getInterface(DailyApiInterface::class).collect(map) }
    }

    suspend fun giveLike(commentId:Int,checked:Boolean):Flow<ResponseData<Any>>{

        // record_id carries the comment id alongside the reading's daily_id.
        val map = mapOf("daily_id" to readingId,"click" to (if( checked ) "on" else "off"),"record_id" to commentId )

        return loadData{ ApiService.getInterface(DailyApiInterface::class).giveLike(map) }
    }
}
