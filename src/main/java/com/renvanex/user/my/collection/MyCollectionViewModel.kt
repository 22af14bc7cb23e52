/*
 * Connects the collection activity to a fresh MyCollectionRepository; loadData is empty, so this
 * view model fetches nothing itself.
 */
package com.renvanex.user.my.collection

import com.renvanex.base.viewmodel.BaseMVPViewModel

class MyCollectionViewModel : BaseMVPViewModel<MyCollectionActivity, MyCollectionRepository>() {
    override fun initRepository() {
        setRepository(MyCollectionRepository())
    }

    override fun loadData() {
    }

}
