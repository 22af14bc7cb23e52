/*
 * Holds request fields for Moshi JSON conversion; msg_type defaults to "txt" and every other field
 * to null.
 */
package com.renvanex.im.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, using the property names, underscores included, as
 * JSON keys.
 */
@JsonClass(generateAdapter = true)
data class RequestMessage constructor(
    var action: String? = null,
    var msg_type: String = "txt",
    var content: String? = null,
    var page: Int? = null,
    var room_id: Int? = null,
    var size: Int? = null,
)
