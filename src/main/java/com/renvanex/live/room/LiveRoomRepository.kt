/*
 * Builds the stream id for a user in a room, and fetches a room's detail by sending its id as the
 * only "room_id" entry of a request map.
 */
package com.renvanex.live.room

import com.renvanex.base.repository.BaseRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.router.bean.LiveBean
import kotlinx.coroutines.flow.Flow

class LiveRoomRepository : BaseRepository() {

    fun getStreamID(roomId: Int, uid: Int): String {
        // Joins the two ids with '#', so room 12 and user 7 give "12#7".
        return "$roomId#$uid"
    }

    suspend fun requestLiveRoomDetail(roomId: Int): Flow<ResponseData<LiveBean>> {
        return loadData {
            val lai = ApiService.getInterface(LiveApiInterface::class)
            val reqBean = mapOf<String, Int>("room_id" to roomId)
            lai.requestLiveRoomDetail(reqBean)
        }
    }


}
