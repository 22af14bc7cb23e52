/*
 * Sends the message-screen requests to the server, each wrapped in the loadData helper from
 * BasePageRepository. loadPageData returns one page of club messages for the paging base class.
 * The other three methods fetch the unread-dot state, delete the messages of one club, and mark
 * one message type as read. Each call gets the UserApiInterface from ApiService at call time.
 */
package com.renvanex.user.my.message

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.page.Page
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.net.UserApiInterface

class MyMessageRepository : BasePageRepository<MessageNotification>() {
    /**
     * Passes the Page object unchanged to requestClubMessageList.
     */
    override suspend fun loadPageData(page: Page) =
        loadData {
            val uai = ApiService.getInterface(UserApiInterface::class)
            uai.requestClubMessageList(page)
        }

    suspend fun requestMessageDot()= loadData {
        val uai = ApiService.getInterface(UserApiInterface::class)
        uai.requestMessageDot()
    }


    suspend fun deleteClubMessage(clubId:Int) = loadData {
        val uai = ApiService.getInterface(UserApiInterface::class)
        // The request body is a one-entry map keyed club_id; the viewmodel sends 0 here when an
        // item has no club id.
        val map = mapOf("club_id" to clubId)
        uai.deleteClubMessage(map)
    }

    suspend fun setToRead(type:Int) = loadData {
        val uai = ApiService.getInterface(UserApiInterface::class)
        // The body holds only the type key, and the caller chooses its value.
        val map = mapOf("type" to type)
        uai.setToRead(map)
    }

}
