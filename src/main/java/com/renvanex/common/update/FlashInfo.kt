/*
 * Moshi-parsed update payload in which is_force is read through BooleanAnnotation and defaults to
 * false, while the string fields may be null.
 */
package com.renvanex.common.update

import com.renvanex.network.moshi.adapter.BooleanAnnotation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashInfo(
    val activity_url: String?,
    val image: String?,
    val url_link: String?,
    @BooleanAnnotation val is_force: Boolean = false,
    val new_version: String?,
    val url: String?,
    val content: String?
)
