/*
 * Loads one page of notifications from the network and picks the club or the official endpoint
 * from the ids given at construction. Each request map starts from the page's own paging
 * parameters and gets one id key added. The base class's loadData then wraps the API call and
 * returns a flow.
 */
package com.renvanex.user.my.message.list

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.net.UserApiInterface

import kotlinx.coroutines.flow.Flow

class NotificationListRepository(
    private val officialId: Int,
    private val clubId: Int
) : BasePageRepository<MessageNotification>() {

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<MessageNotification>>> {
        // 取数据的时候分俱乐部和官方俩种不同的消息数据
        return if (clubId >= 0) {
            loadClubNotificationData(page, clubId)
        } else {
            loadOfficialNotificationData(page, officialId)
        }
    }

    /**
     * 获取俱乐部消息数据
     */
    private suspend fun loadClubNotificationData(
        page: Page,
        clubId: Int
    ): Flow<ResponseData<PageData<MessageNotification>>> {
        val map = page.toMap().apply {
            // apply adds the key to the map that toMap returns, so the id goes out together with
            // the paging keys.
            put("club_id", clubId)
        }
        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestClubMessageList(map)
        }
    }

    /**
     * 获取官方消息数据
     */
    private suspend fun loadOfficialNotificationData(
        page: Page,
        officialId: Int
    ): Flow<ResponseData<PageData<MessageNotification>>> {
        val map = page.toMap().apply {
            put("official_id", officialId)
        }
        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestOfficialMessageList(map)
        }
    }
}
