/*
 * Loads users page by page, choosing the like or collect endpoint by actionType. Each branch adds
 * its own keys to the page's query map and wraps the request in loadData.
 */
package com.renvanex.user.my.message.userlist

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class UserListRepository(
    private var actionType: Int,
    private val clickType: Boolean,
    private val id: Int,
    private val recordId: Int,
    private val blogId: Int= -1,
) : BasePageRepository<UserInfo>() {

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<UserInfo>>> {
        // Any actionType other than ACTION_GIVE_LIKE takes the collect branch, not only
        // ACTION_COLLECT.
        return if (actionType == UserListActivity.ACTION_GIVE_LIKE) {
            loadGiveLikeUserInfoList(page)
        } else {
            loadCollectUserInfoList(page)
        }

    }

    private suspend fun loadGiveLikeUserInfoList(page: Page):Flow<ResponseData<PageData<UserInfo>>>{
        // The paging keys from page.toMap() and the extra keys below go into the same mutable map.
        val map = page.toMap()
        map["click_type"] = clickType
        map["id"] = id
        map["record_id"] = recordId
        // blog_id is sent only when blogId is positive. For example, 0 or the default -1 leave it
        // out, while 7 adds blog_id=7.
        if(blogId>0) {
            map["blog_id"] = blogId
        }
        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestGiveLikeUserInfoList(map)
        }
    }
    private suspend fun loadCollectUserInfoList(page: Page):Flow<ResponseData<PageData<UserInfo>>> {
        val map = page.toMap()
        map["click_type"] = clickType
        // This endpoint takes id as club_id, and it always sends blogId as club_blog_id, even when
        // blogId is -1.
        map["club_id"] = id
        map["club_blog_id"] = blogId

        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestCollectUserInfoList(map)
        }
    }

}
