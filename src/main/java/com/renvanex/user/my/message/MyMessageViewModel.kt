/*
 * Viewmodel for MyMessageActivity that pages MessageNotification items through
 * MyMessageRepository. Each action calls launch with a request block and a result block. A refresh
 * fetches the unread-dot state and then reloads the pages. Marking messages as read fetches the
 * dot state again, and each dot result goes out through messageDotLiveData.
 */
package com.renvanex.user.my.message

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.user.bean.MessageDotBean
import com.renvanex.user.bean.MessageNotification

class MyMessageViewModel : BasePageViewModel<MyMessageActivity, MessageNotification, MyMessageRepository>() {
    val messageDotLiveData = MutableLiveData<MessageDotBean>()

    override fun initRepository() {
        repository = MyMessageRepository()
    }

    override fun refresh() {
        // Clears isFirstLoad and fetches the dot state before the base refresh reloads the pages.
        isFirstLoad = false
        requestMessageDot()
        super.refresh()
    }

    fun requestMessageDot() {
        launch({
            repository.requestMessageDot()
        }, {
            // postValue lets the value be set from a background thread.
            messageDotLiveData.postValue(it)
        })
    }

    fun deleteMessage(item: MessageNotification) {
        launch({
            // A null club_id is sent as 0.
            repository.deleteClubMessage(item.club_id?:0)
        }, {
            // The removal is skipped if getPageView() returns null.
            getPageView()?.deleteClubMessage(item)
        })
    }

    fun setToRead(type: Int) {
        launch({
            repository.setToRead(type)
        }, {
            // Fetches the dot state again so the unread indicator shows the new read state.
            requestMessageDot()
        })
    }

}
