/*
 * Decodes the "red_dot" count map and the "official_info" notification list.
 */
package com.renvanex.user.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so either key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MessageDotBean(
    @Json(name="red_dot")
    var messageDotMap: Map<String,Int>? = null,
    @Json(name ="official_info")
    var officialNotification: List<MessageNotification>? = null,
)
