/*
 * Supplies comment notifications to the base paging repository by wrapping the comment-message
 * request in loadData.
 */
package com.renvanex.user.my.message.reply

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.user.bean.GiveLikeMessageNotification
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class ReplyListRepository : BasePageRepository<GiveLikeMessageNotification>() {

    /**
     * Overrides the base paging hook, and loadData turns the suspend request into a Flow of
     * ResponseData carrying a PageData.
     */
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<GiveLikeMessageNotification>>> {
        return loadData {
            ApiService.getInterface(UserApiInterface::class).requestCommentMessageList()
        }
    }
}
