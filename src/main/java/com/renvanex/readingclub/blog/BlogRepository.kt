/*
 * Builds request bodies for liking or unliking a blog post or a reply record and sends them
 * through ClubApiInterface inside BaseRepository.loadData. Both bodies carry the club id, the
 * target id, a focus flag and a type: "collection" for posts and "click" for replies. Missing ids
 * are sent as 0.
 */
package com.renvanex.readingclub.blog

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import retrofit2.http.POST

class BlogRepository : BaseRepository() {
    /**
     * For example, liking blog 42 in club 7 sends club_id 7, blog_id 42, focus "on" and type
     * "collection".
     */
    suspend fun likeBlog(blog: Blog, isLike: Boolean) = loadData {
        val body = mapOf(
            "club_id" to (blog.blog_club_id ?: 0),
            "blog_id" to (blog.blog_id ?: 0),
            "focus" to getFocus(isLike),
            "type" to "collection"
        )
        ApiService.getInterface(ClubApiInterface::class).likeBlog(body)
    }

    @POST("api/club/blog_collection")
    suspend fun likeReplyRecord(replyRecord: ReplyRecord, isLike: Boolean) = loadData {
        val body = mapOf(
            "club_id" to (replyRecord.blog_record_club_id ?: 0),
            "blog_record_id" to (replyRecord.blog_record_id ?: 0),
            "focus" to getFocus(isLike),
            "type" to "click"
        )
        ApiService.getInterface(ClubApiInterface::class).likeReplyRecord(body)
    }

    /**
     * true maps to "on" and false maps to "off".
     */
    private fun getFocus(isLike: Boolean) = if (isLike) {
        "on"
    } else {
        "off"
    }
}
