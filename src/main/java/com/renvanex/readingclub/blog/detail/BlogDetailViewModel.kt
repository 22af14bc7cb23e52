/*
 * Backs a blog detail page: it takes the club and blog ids from the page and builds the repository
 * with them. It then publishes the fetched blog through blogLiveData. The blog actions (top,
 * selected, delete, report, reply) each go through launch, with a success handler and a failure
 * handler. The top and selected actions change the current blog in place and post it again.
 * setSortType changes the repository's order and then refreshes.
 */
package com.renvanex.readingclub.blog.detail

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord

class BlogDetailViewModel : BasePageViewModel<BlogDetailActivity, ReplyRecord, BlogDetailRepository>() {
    private var blogId = 0

    private var clubId = 0

    val blogLiveData = MutableLiveData<Blog>()

    override fun initRepository() {
        // Each id comes from the page's blog first, then from the page's own id, and is 0 if
        // neither exists; for example, no blog and a page clubId of 5 gives clubId 5.
        clubId = pageView?.blog?.blog_club_id ?: pageView?.clubId ?: 0
        blogId = pageView?.blog?.blog_id ?: pageView?.blogId ?: 0
        setRepository(BlogDetailRepository(clubId, blogId))
    }

    override fun loadData() {
        // Posts any blog the page already holds so it shows at once; the fetched blog replaces it
        // later.
        pageView?.blog?.let {
            blogLiveData.postValue(it)
        }
        launch({
            repository.requestBlogDetail(clubId, blogId)
        }, {
            blogLiveData.postValue(it)
        }, { s: String, _: Throwable? ->
            if (s.isNotEmpty()) {
                s.toast()
            }
            pageView?.showEmpty()
        }, BaseMVPViewModel.LoadingStyle.STYLE_VIEW, false)
        super.loadData()
    }

    fun setTopStatus(isTop: Boolean) {
        launch({
            repository.setBlogTopStatus(blogId, isTop)
        }, {
            // Changes the blog object in place and posts it, so observers of blogLiveData redraw.
            blogLiveData.value?.blog_top = isTop
            blogLiveData.postValue(blogLiveData.value)
        }, { s: String, _: Throwable? ->
            ToastUtil.show(s)
        })
    }

    fun setSelectedStatus(isSelected: Boolean) {
        launch({
            repository.setBlogSelectedStatus(blogId, isSelected)
        }, {
            // If blogLiveData has no value yet, nothing is changed and null is posted.
            blogLiveData.value?.blog_selected = isSelected
            blogLiveData.postValue(blogLiveData.value)
        }, { s: String, _: Throwable? ->
            ToastUtil.show(s)
        })
    }

    fun edit(blog: Blog, value: ArrayList<String>) {
        // Opens the post screen in manager mode with the blog's ids (0 when null), content and the
        // given image URLs.
        ARouter.getInstance()
            .build("/blog/post")
            .withBoolean("isManager", true)
            .withInt("clubId", blog.blog_club_id?:0)
            .withInt("blogId", blog.blog_id?:0)
            .withString("content", blog.blog_content)
            .withStringArrayList("imaUrlList", value).navigation()
    }

    fun delete() {
        launch({
            repository.deleteBlog(blogId)
        }, {
            pageView?.onBackPressed()
        }, { msg, _ ->
            ToastUtil.show(msg)
        })
    }

    fun report(content:String){
        launch({
            repository.reportBlog(blogId, content)
        }, {
            ToastUtil.show(R.string.club_report_success)
        }, { msg, _ ->
            ToastUtil.show(msg)
        })
    }

    fun sendReplyMessage(content: String) {
        launch({
            repository.sendReplyBlogMessage(clubId, blogId, content)
        }, {
            "提交成功，请等待审核".toast()
        }, { msg, error ->
            // Prefer the exception's message; fall back to msg only when it is non-empty
            (if (!error?.message.isNullOrEmpty() || msg.isEmpty()) error?.message else msg)?.toast()
        })
    }

    fun setSortType(type: String) {
        repository.setSortType(type)
        // The sort type is set before refresh so the reload uses it.
        refresh()
    }

}
