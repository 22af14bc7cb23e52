/*
 * Moshi-parsed response pairing a user's info with integer counts keyed by string, a live timeline
 * and a club list. All four fields are non-null with no defaults, so Moshi rejects a response that
 * lacks any of them.
 */
package com.renvanex.user.bean

import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemGiveLikeBean(
    @Json(name = "userInfo")
    var userInfo: UserInfo,
    @Json(name = "center_dot")
    var centerDot: MutableMap<String, Int>,
    @Json(name = "live_time_line")
    var liveCalendarList: MutableList<LiveBean>,
    @Json(name = "club_list")
    var clubList: MutableList<ReadingClub>
)
