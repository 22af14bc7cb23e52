/*
 * Loads one page of the user's blog collections from ClubApiInterface, with the request wrapped
 * into a Flow by the base loadData.
 */
package com.renvanex.readingclub.collect

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.Blog
import kotlinx.coroutines.flow.Flow

class BlogCollectionListRepository : BasePageRepository<Blog>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Blog>>> {
        val map = page.toMap()
        // Set after the page's own keys, so it replaces any "type" the page map already held.
        map["type"] = "blog"
        return loadData {
            val ci = ApiService.getInterface(ClubApiInterface::class)
            ci.requestCollectionList(map)
        }
    }
}
