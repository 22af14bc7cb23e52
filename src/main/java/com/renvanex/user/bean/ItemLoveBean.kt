/*
 * Moshi-decodable payload that pairs a UserInfo with a string-to-count map, a LiveBean list and a
 * mutable ReadingClub list.
 */
package com.renvanex.user.bean

import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter fails on input that lacks any of these four
 * keys.
 */
@JsonClass(generateAdapter = true)
data class ItemLoveBean(
    @Json(name = "userInfo")
    var userInfo: UserInfo,
    @Json(name = "center_dot")
    var centerDot: Map<String,Int>,
    @Json(name = "live_time_line")
    var liveCalendarList: List<LiveBean>,
    @Json(name = "club_list")
    var clubList: MutableList<ReadingClub>,
)
