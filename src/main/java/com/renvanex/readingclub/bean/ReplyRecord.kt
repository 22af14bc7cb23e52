/*
 * Holds one blog record's ids, content, counts, author info and click flags, read from JSON by
 * Moshi and passed between Android components as a Parcelable.
 */
package com.renvanex.readingclub.bean

import android.os.Parcelable
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi matches each snake_case property name to its JSON key; every property is nullable with a
 * default, so a missing key keeps its default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ReplyRecord(
    var blog_record_blog_id: Int? = 0,
    var blog_record_club_id: Int? = 0,
    var blog_record_content: String? = null,
    var blog_record_id: Int? = 0,
    var blog_record_is_own_click: Boolean? = false,
    var blog_record_click: Int? = 0,
    var blog_record_reply: Int? = 0,
    var user_info: UserInfo? = null,
    var blog_record_created_at: String? = null,
    var blog_record_p_uid: Boolean? = false,
) : Parcelable
