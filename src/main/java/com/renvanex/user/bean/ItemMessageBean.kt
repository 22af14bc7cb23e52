/*
 * Maps the same four JSON keys as ItemLoveBean, but the club list is read-only here.
 */
package com.renvanex.user.bean

import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter fails when any key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ItemMessageBean(
    @Json(name = "userInfo")
    var userInfo: UserInfo,
    @Json(name = "center_dot")
    var centerDot: Map<String,Int>,
    @Json(name = "live_time_line")
    var liveCalendarList: List<LiveBean>,
    @Json(name = "club_list")
    var clubList: List<ReadingClub>,
)
