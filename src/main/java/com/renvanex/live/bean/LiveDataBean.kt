/*
 * Moshi model of the home response: banners and three LiveBean lists, any of which may be null.
 */
package com.renvanex.live.bean

import com.renvanex.router.bean.LiveBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveDataBean(
    var banners: List<Banner>?,
    var lives: List<LiveBean>?,
    var apitmts: List<LiveBean>?,
    var replays: List<LiveBean>?,
)
