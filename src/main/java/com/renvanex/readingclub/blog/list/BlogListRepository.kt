/*
 * Supplies paged Blog data for one club to the paging base class, choosing per construction
 * between a tag-filtered request and a type-filtered club request. A positive tagId selects the
 * tag endpoint; otherwise getType turns the flags into the type parameter.
 */
package com.renvanex.readingclub.blog.list

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.Blog
import kotlinx.coroutines.flow.Flow

class BlogListRepository(
    private val clubId: Int,
    private val selected: Boolean = false,
    private val onlyOrganizingPeople: Boolean = false,
    private val tagId: Int? = null
) :
    BasePageRepository<Blog>() {

    companion object {
        const val TYPE_ALL = "all"
        const val TYPE_ONLY_ORGANIZING = "p_uid"
        const val TYPE_SELECTED = "selected"
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Blog>>> {
        // The request is built in a suspend lambda and handed to loadData rather than called
        // directly.
        val dataFun = suspend {
            val map = page.toMap()
            val type = getType()
            map["club_id"] = clubId
            if (tagId != null && tagId > 0) {
                map["tag_id"] = tagId
                ApiService.getInterface(ClubApiInterface::class).requestBlogListByTag(map)
            } else {
                map["type"] = type ?: ""
                ApiService.getInterface(ClubApiInterface::class).requestClubBlogList(map)
            }
        }
        return loadData(loadFromNetwork = dataFun)
    }

    /**
     * Order sets precedence: selected=true with onlyOrganizingPeople=true gives "selected"; with
     * neither flag and tagId 0 it gives "all".
     */
    private fun getType(): String? {
        return when {
            selected -> TYPE_SELECTED
            onlyOrganizingPeople -> TYPE_ONLY_ORGANIZING
            tagId != null && tagId > 0 -> null
            else -> TYPE_ALL
        }
    }
}
