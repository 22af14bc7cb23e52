/*
 * Bundles a user_info with dot counts, a live list and a club list.
 */
package com.renvanex.user.bean

import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills in the defaults when those keys are absent, but user_info has
 * none, so it must be present.
 */
@JsonClass(generateAdapter = true)
data class UserHomeDataBean(
        var user_info: UserInfo,
        var center_dot: Map<String, Int> = emptyMap(),
        var live_time_line: List<LiveBean> = ArrayList(),
        var club_list: List<ReadingClub> = ArrayList()
)
