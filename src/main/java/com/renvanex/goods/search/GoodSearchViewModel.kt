/*
 * Runs the paged goods search for GoodsSearchFragment, taking its keyword from the page view.
 */
package com.renvanex.goods.search

import com.renvanex.base.utils.log
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.Goods

class GoodSearchViewModel :
    BasePageViewModel<GoodsSearchFragment, Goods, GoodSearchRepository>() {


    override fun initRepository() {
        // If the view or its keyword is null, the repository starts with an empty keyword.
        setRepository(GoodSearchRepository(getPageView()?.keyword ?: ""))
    }

    override fun refresh() {
        log("refresh")
        // Nothing to search for without a keyword
        if (getPageView()?.keyword.isNullOrEmpty())
            return
        // Copies the latest keyword into the repository before reloading, so the refresh searches
        // for it.
        getRepository().keyWord = getPageView()?.keyword ?: ""
        super.refresh()
    }
}
