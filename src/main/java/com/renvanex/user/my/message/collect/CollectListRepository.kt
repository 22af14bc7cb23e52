/*
 * Supplies collect notifications to the paging base repository. loadPageData wraps the user API's
 * collect-message request in loadData and returns a flow of responses that carry PageData.
 */
package com.renvanex.user.my.message.collect

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.user.bean.GiveLikeMessageNotification
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class CollectListRepository : BasePageRepository<GiveLikeMessageNotification>() {

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<GiveLikeMessageNotification>>> {
        // ApiService builds the UserApiInterface at each call, and loadData runs the request and
        // turns its result into the returned flow.
        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestCollectMessageList()
        }
    }
}
