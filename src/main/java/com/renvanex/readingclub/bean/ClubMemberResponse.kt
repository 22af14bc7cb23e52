/*
 * Holds a club's managers and one page of members; both may be null.
 */
package com.renvanex.readingclub.bean

import com.renvanex.network.page.PageData
import com.renvanex.router.bean.UserInfo

data class ClubMemberResponse(
    val managers: List<UserInfo>?,
    val members: PageData<MemberInfo>?
)
