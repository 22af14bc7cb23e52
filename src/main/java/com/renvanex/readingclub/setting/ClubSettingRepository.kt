/*
 * Wraps the club settings API calls. Each method builds a request map keyed by club_id and passes
 * the call to BaseRepository.loadData, returning the result as a Flow of ResponseData.
 */
package com.renvanex.readingclub.setting

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.readingclub.ClubApiInterface
import kotlinx.coroutines.flow.Flow

class ClubSettingRepository : BaseRepository() {


    //设置书会通知开关
    suspend fun setClubNotifySwitch(
        clubId: Int,
        isSwitch: Boolean
    ): Flow<ResponseData<Any>> {
        return loadData {
            // club_alert is sent as a Boolean in the request map.
            ApiService.getInterface(ClubApiInterface::class).setClubNotifySwitch(
                mapOf(
                    "club_id" to clubId,
                    "club_alert" to isSwitch
                )
            )
        }
    }

    //退出书会
    suspend fun exitReadingClub(clubId: Int): Flow<ResponseData<Any>> {
        return loadData {
            // Only the club id is sent. The member leaving is not in this map.
            ApiService.getInterface(ClubApiInterface::class).exitReadingClub(
                mapOf("club_id" to clubId)
            )
        }

    }

}
