/*
 * Connects the live room screen to LiveRoomService by registering itself as the room action
 * callback in joinRoom. It forwards each incoming event into LiveData for the fragment to observe:
 * action texts, new chat messages, deleted message ids and history pages each have their own
 * LiveData. Errors are shown as a toast, and a room closing is broadcast on the bus under
 * "close_room". joinRoom must run after initRepository has read the room id, or room 0 is joined.
 * History paging keeps pageIndex in step with the page number the service reports.
 */
package com.renvanex.live.room.interactive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.SingleToast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.im.LiveRoomService
import com.renvanex.im.MessageAction
import com.renvanex.im.bean.ChatMessage
import com.renvanex.im.bean.ChatPage
import com.renvanex.im.bean.RequestMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InteractiveViewModel :
    BaseMVPViewModel<InteractiveFragment, InteractiveRepository>(),
    LiveRoomService.OnRoomActionCallback {

    private var roomId = 0

    val actionMessageLiveData = MutableLiveData<String>() // 互动消息
    val chatMessageLiveData = MutableLiveData<ChatMessage>() // 聊天消息
    val chatHistoryLiveData = MutableLiveData<List<ChatMessage>>() // 历史聊天消息

    val deleteMsgLiveData = MutableLiveData<Int>() // 删除消息

    val allMessagesLiveData = MutableLiveData<List<ChatMessage>>()

    override fun initRepository() {
        setRepository(InteractiveRepository())

        // Falls back to 0 when the page view, its live bean or the room id is missing.
        roomId = pageView?.liveBean?.room_id ?: 0
    }

    private var pageIndex = 1

    fun loadNextPage() {
        // The index is raised before the request is sent, so with pageIndex starting at 1 the
        // first call asks for page 2 with 10 items.
        pageIndex++
        val message = RequestMessage(action = MessageAction.ACTION_CHAT_HISTORY, page = pageIndex, room_id = roomId, size = 10)
        LiveRoomService.instance.sendMessage(message)
    }

    fun joinRoom() {
        LiveRoomService.instance.setOnRoomActionCallback(this)

        LiveRoomService.instance.joinRoom(roomId)
    }

    fun leaveRoom() {
        LiveRoomService.instance.leaveRoom()
    }

    override fun onJoinRoom(text: String) {
        actionMessageLiveData.postValue(text)
    }

    override fun onBuyGoods(text: String) {
        actionMessageLiveData.postValue(text)
    }

    override fun onWarning(text: String) {
        actionMessageLiveData.postValue(text)
    }

    override fun onError(text: String) {
        // postValue here and the Main dispatcher below let these callbacks be called from any
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            SingleToast.toast(pageView!!.requireContext(), text)
        }
    }

    override fun onReceiveMessage(message: ChatMessage) {
        chatMessageLiveData.postValue(message)
    }

    override fun onDelete(id: Int) {
        deleteMsgLiveData.postValue(id)
    }

    override fun onHistoryMessageList(page: ChatPage?) {
        // A null page or an empty history disables further up-fetching.
        if (page?.chat_history.isNullOrEmpty()) {
            pageView?.setUpFetchEnable(false)
        } else {
            pageView?.setUpFetchEnable(page!!.chat_history!!.size < 20)
            // Takes the page number reported by the service, so the next loadNextPage asks for the
            // page after it.
            pageIndex = page.page!!
            chatHistoryLiveData.postValue(page.chat_history!!)
        }
    }

    override fun onRoomClosed() {
        LiveDataBus.with("close_room").postValue(true)
    }

    fun sendMessage(message: String) {
        LiveRoomService.instance.sendChatMessage(message)
    }
}
