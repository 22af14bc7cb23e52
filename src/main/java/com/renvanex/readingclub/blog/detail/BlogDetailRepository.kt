/*
 * Serves one club blog post: it pages through the post's replies in a chosen order and sends
 * one-off requests to load, pin, feature, delete, report or reply to a post. Each method builds a
 * parameter map, calls ClubApiInterface inside loadData and returns the resulting Flow. sortType
 * is the only mutable state and is read on every page load, so setSortType affects only pages
 * requested after it runs.
 */
package com.renvanex.readingclub.blog.detail

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import kotlinx.coroutines.flow.Flow

/**
 * The constructor's clubId and blogId are used only by loadPageData; the other requests take their
 * ids as arguments.
 */
class BlogDetailRepository(private val clubId: Int, private val blogId: Int) :
    BasePageRepository<ReplyRecord>() {

    companion object {
        //热门
        const val SORT_HOT = "hot"

        //最新
        const val SORT_NEW = "new"
    }

    //排序方式,默认为热门
    private var sortType: String = SORT_HOT

    /**
     * The value is not checked, so any string is sent to the server as the sort parameter.
     */
    fun setSortType(sort: String) {
        sortType = sort
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReplyRecord>>> {
        // Paging keys from the page come first; the three keys below overwrite any paging key with
        // the same name.
        val map: HashMap<String, Any> = page.toMap()
        map["club_id"] = clubId
        map["blog_id"] = blogId
        map["sort"] = sortType
        return loadData { ApiService.getInterface(ClubApiInterface::class).requestBlogReplyList(map) }
    }

    suspend fun requestBlogDetail(clubId: Int, blogId: Int): Flow<ResponseData<Blog>> {
        return loadData { ApiService.getInterface(ClubApiInterface::class)
            .requestBlogDetail(mapOf("club_id" to clubId, "blog_id" to blogId)) }
    }

    /**
     * The pin request sends the action name together with the wanted state, so unpinning uses the
     * same call with isTop false.
     */
    suspend fun setBlogTopStatus(blogId: Int, isTop: Boolean): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .setBlogTopStatus(
                    mapOf("blog_id" to blogId, "action" to "top", "top" to isTop)
                )
        }
    }

    suspend fun setBlogSelectedStatus(blogId: Int, isSelected: Boolean): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .setBlogSelectedStatus(
                    mapOf("blog_id" to blogId, "action" to "selected", "selected" to isSelected)
                )
        }
    }

    /**
     * Only the blog id identifies the post here; no club id is sent.
     */
    suspend fun deleteBlog(blogId: Int): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .deleteBlog(
                    mapOf("blog_id" to blogId, "action" to "delete")
                )
        }
    }

    suspend fun reportBlog(blogId: Int, content: String): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .reportBlog(
                    mapOf("blog_id" to blogId, "action" to "report", "report_msg" to content)
                )
        }
    }

    /**
     * The ids come from the arguments, so they may differ from the ids this repository was created
     * with.
     */
    suspend fun sendReplyBlogMessage(
        clubId: Int,
        blogId: Int,
        content: String
    ): Flow<ResponseData<ReplyRecord>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .sendReplyBlogMessage(
                    mapOf("blog_id" to blogId, "club_id" to clubId, "content" to content)
                )
        }
    }


}
