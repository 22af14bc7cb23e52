/*
 * Wraps two club API calls in loadData: one fetches a club's detail by its club_id, and the other
 * asks to follow or unfollow the club's organizer.
 */
package com.renvanex.readingclub.detail

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.readingclub.ClubApiInterface

class ClubDetailRepository : BaseRepository() {
    /**
     * 请求书友会详情
     */
    suspend fun requestClubDetail(clubId: Int) = loadData {
        ApiService.getInterface(ClubApiInterface::class).requestClubDetail(mapOf("club_id" to clubId))
    }

    /**
     * 关注或取消关注组织人
     */
    suspend fun focusOrganizingPeople(clubId: Int, uid: Int, isFocus: Boolean) = loadData {
        // The follow flag is sent as the string "on" or "off", and the user's id goes under the
        // key ucode next to club_id.
        ApiService.getInterface(ClubApiInterface::class).focusOrganizingPeople(
            mapOf(
                "club_id" to clubId,
                "ucode" to uid,
                "focus" to if (isFocus) "on" else "off"
            )
        )
    }
}
