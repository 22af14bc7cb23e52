/*
 * Holds the mark page response: user info, a mark count defaulting to 0, and two Bookstore lists.
 */
package com.renvanex.bookstore.bean

import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkPageBean(
    var user_info: UserInfo? = null,
    var mark_cnt: Int? = 0,
    var mark_list: List<Bookstore>? = null,
    var neighborhood: List<Bookstore>? = null
)
