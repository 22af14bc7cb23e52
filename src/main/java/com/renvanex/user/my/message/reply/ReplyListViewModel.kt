/*
 * Paging view model for the comment list, which installs a new ReplyListRepository when the base
 * class asks for one.
 */
package com.renvanex.user.my.message.reply

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.user.bean.GiveLikeMessageNotification

class ReplyListViewModel : BasePageViewModel<ReplyListActivity, GiveLikeMessageNotification, ReplyListRepository>() {
    override fun initRepository() {
        setRepository(ReplyListRepository())
    }
}
