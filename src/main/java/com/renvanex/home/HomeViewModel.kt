/*
 * Home view model that registers a new HomeRepository when initRepository runs.
 */
package com.renvanex.home

import com.renvanex.base.viewmodel.BaseMVPViewModel

class HomeViewModel : BaseMVPViewModel<HomeFragment, HomeRepository>() {
    override fun initRepository() {
        setRepository(HomeRepository())
    }
}
