/*
 * Binds GiveLikeListActivity's paging model to a GiveLikeListRepository, which initRepository
 * passes to the base through setRepository.
 */
package com.renvanex.user.my.message.givelike

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.user.bean.GiveLikeMessageNotification

class GiveLikeListViewModel : BasePageViewModel<GiveLikeListActivity, GiveLikeMessageNotification, GiveLikeListRepository>() {

    override fun initRepository() {
        setRepository(GiveLikeListRepository())
    }
}
