/*
 * Describes one club membership row: ids, status values, timestamps and an optional nested user.
 */
package com.renvanex.readingclub.bean

import com.renvanex.router.bean.UserInfo

/**
 * Only is_puid and is_mnge can be reassigned, and joinin_time has no default and is non-null.
 */
data class MemberInfo(
    val active: Int? = null,
    val club_id: Int = 0,
    val created_at: String?,
    val deleted_at: String?,
    val id: Int = 0,
    val leave: Int = 0,
    val status: Int = 0,
    val uid: Int = 0,
    val updated_at: String?,
    val user: UserInfo? = null,
    //创建者
    var is_puid: Int? = 0,
    //管理员
    var is_mnge: Int? = 0,
    var joinin_time: String
)
