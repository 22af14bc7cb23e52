/*
 * Binds CollectListActivity's paging model to a CollectListRepository, which initRepository passes
 * to the base through setRepository.
 */
package com.renvanex.user.my.message.collect

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.user.bean.GiveLikeMessageNotification

class CollectListViewModel : BasePageViewModel<CollectListActivity, GiveLikeMessageNotification, CollectListRepository>() {

    override fun initRepository() {
        setRepository(CollectListRepository())
    }
}
