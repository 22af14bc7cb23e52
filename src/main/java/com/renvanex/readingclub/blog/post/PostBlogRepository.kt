/*
 * Sends a new or edited blog post to the club API, running the call inside the base repository's
 * loadData and returning its flow.
 */
package com.renvanex.readingclub.blog.post

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.Blog

import kotlinx.coroutines.flow.Flow

class PostBlogRepository:BaseRepository() {

    // 值为 0 的参数不提交
    suspend fun postBlog(clubId:Int
                   ,blogId:Int = 0
                   ,tagIdListStr:String
                   ,content:String
                   ,imgUrlArray:Array<String>): Flow<ResponseData<Blog>> {
        return loadData {
            ApiService.getInterface(ClubApiInterface::class).postBlog(
                mapOf(
                    "club_id" to clubId,
                    "tag_id" to tagIdListStr,
                    "content" to content,
                    "blog_id" to blogId,
                    "img_url" to imgUrlArray
                ).filterValues{
                    // Each value is compared with the integer 0, so only the numeric ids can be
                    // dropped; e.g. clubId 5 and blogId 0 send club_id but no blog_id.
                    it != 0
                })
        }
    }

}
