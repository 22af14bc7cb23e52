/*
 * Models each member-list row as either a user entry or a title.
 */
package com.renvanex.readingclub.bean

import com.renvanex.router.bean.UserInfo

sealed class MemberListData {
    class User(val userInfo: UserInfo) : MemberListData()
    class Title(val title: String) : MemberListData()
}
