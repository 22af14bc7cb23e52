/*
 * Declares the reading club's suspend Retrofit endpoints for club details, membership, blogs,
 * replies, favorites and notification settings. Every call is a POST, and every reply comes
 * wrapped in ResultData. Most calls pass their arguments as a body map whose keys the caller
 * builds. The member-list and manager calls send query parameters instead. Several methods share a
 * path (blog_collection twice, blog/action four times), so only the body map tells those requests
 * apart.
 */
package com.renvanex.readingclub

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ClubMemberResponse
import com.renvanex.readingclub.bean.MemberInfo
import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.router.bean.ReadingClub
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generic types such as Map<String, ? extends Object> for the
 * parameters, so Retrofit's reflection sees plain Map types when it picks a body converter.
 */
@JvmSuppressWildcards
interface ClubApiInterface : ApiInterface {
    /**
     * 请求读书会详情。
     */
    @POST("api/club/info")
    suspend fun requestClubDetail(@Body body: Map<String, Int>): ResultData<ReadingClub>


    /**
     * Leaves a club. Like requestClubDetail, the body map holds only Int values, so every key the
     * caller sends must carry an integer, and the reply data stays untyped as Any.
     */
    @POST("api/club/leave")
    suspend fun exitReadingClub(@Body body: Map<String, Int>): ResultData<Any>

    /**
     * 更新读书会信息。
     */
    @POST("api/club/modify")
    suspend fun updateClubInfo(
        @Body body:Map<String,Any>
    ): ResultData<Any>

    /**
     * 请求读书会成员（不含管理员）。
     */
    @POST("api/club/members")
    suspend fun requestClubMembersWithoutManagers(
        @Query("club_id") club_id: Int,
        @Query("keyword") keyword: String? = null,
        @Query("order_by") order_by: Int? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int = 10
    ): ResultData<PageData<MemberInfo>>

    /**
     * Returns members as ClubMemberResponse rather than the PageData used by
     * requestClubMembersWithoutManagers, and takes the same five query parameters. Retrofit leaves
     * out a query parameter whose value is null, so keyword, order_by and page go out only when
     * given. Size is always sent and defaults to 10; for example, requestClubMembers(5) queries
     * club_id=5&size=10.
     */
    @POST("api/club/club_members")
    suspend fun requestClubMembers(
        @Query("club_id") club_id: Int,
        @Query("keyword") keyword: String? = null,
        @Query("order_by") order_by: Int? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int = 10
    ): ResultData<ClubMemberResponse>

    /**
     * 关注/取消关注组织者。
     */
    @POST("api/club/focus")
    suspend fun focusOrganizingPeople(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 设置读书会管理员。
     */
    @POST("api/club/set_manager")
    suspend fun clubSetMemberManager(
        @Query("club_id") club_id: Int,
        @Query("uid") uid: Int
    ): ResultData<Any>

    /**
     * 请求读书会博客列表。
     */
    @POST("api/club/blog")
    suspend fun requestClubBlogList(@Body body: Map<String, Any>): ResultData<PageData<Blog>>

    /**
     * 按标签获取社团blog
     */
    @POST("api/club/tag")
    suspend fun requestBlogListByTag(@Body body: Map<String, Any>): ResultData<PageData<Blog>>


    /**
     * 收藏博客。
     */
    @POST("api/club/blog_collection")
    suspend fun likeBlog(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 收藏博客评论。
     */
    @POST("api/club/blog_collection")
    suspend fun likeReplyRecord(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 发布博客。
     */
    @POST("api/blog/publish")
    suspend fun postBlog(@Body body: Map<String, Any>): ResultData<Blog>

    /**
     * 请求博客的评论列表。
     */
    @POST("api/blog/desc")
    suspend fun requestBlogReplyList(@Body body: Map<String, Any>): ResultData<PageData<ReplyRecord>>

    /**
     * 请求博客详情。
     */
    @POST("api/blog/detail")
    suspend fun requestBlogDetail(@Body body: Map<String, Any>): ResultData<Blog>

    /**
     * 博客删除。
     */
    @POST("api/blog/action")
    suspend fun deleteBlog(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 博客设置精选
     */
    @POST("api/blog/action")
    suspend fun setBlogSelectedStatus(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 博客设置置顶。
     */
    @POST("api/blog/action")
    suspend fun setBlogTopStatus(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 举报博客。
     */
    @POST("api/blog/action")
    suspend fun reportBlog(@Body body: Map<String, Any>): ResultData<Any>

    /**
     * 评论博客。
     */
    @POST("api/blog/reply")
    suspend fun sendReplyBlogMessage(@Body body: Map<String, Any>): ResultData<ReplyRecord>

    /**
     * 我的收藏列表。
     */
    @POST("api/user/favorite")
    suspend fun requestCollectionList(@Body body: Map<String, Any>): ResultData<PageData<Blog>>

    /**
     * 社团通知开关设置
     */
    @POST("api/club/setting")
    suspend fun setClubNotifySwitch(@Body body: Map<String,Any>):ResultData<Any>
}
