/*
 * Pages collected blogs for BlogCollectionListFragment, backed by a new
 * BlogCollectionListRepository.
 */
package com.renvanex.readingclub.collect

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingclub.bean.Blog

class BlogCollectionListViewModel :
    BasePageViewModel<BlogCollectionListFragment, Blog, BlogCollectionListRepository>() {
    override fun initRepository() {
        repository = BlogCollectionListRepository()
    }
}
