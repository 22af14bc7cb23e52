/*
 * Books or cancels a live-room booking: the boolean becomes a status string, and the API call runs
 * inside the inherited loadData, which returns the Flow.
 */
package com.renvanex.live

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import kotlinx.coroutines.flow.Flow

class CommonLiveRepository : BaseRepository() {

    /**
     * 预约直播
     *
     * @param isOrder : 是否要好预约
     */
    suspend fun orderLive(roomId: Int, isOrder: Boolean): Flow<ResponseData<Any>> {
        // true sends "on", false sends "off".
        val status = if (isOrder) {
            "on"
        } else {
            "off"
        }

        return loadData {
            ApiService.getInterface<LiveApiInterface>().orderLive(
                mapOf(
                    "room_id" to roomId,
                    "status" to status
                )
            )
        }
    }
}
