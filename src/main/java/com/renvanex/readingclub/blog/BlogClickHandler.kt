/*
 * Turns taps inside blog items into navigation or like/unlike requests. Navigation goes through
 * ARouter. Like toggles pass two guards, then run the repository call through the view model's
 * launch. Only its success callback changes the Blog or ReplyRecord in place and rewrites the
 * checkbox text.
 */
package com.renvanex.readingclub.blog

import android.widget.CompoundButton

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.utils.RuleUtil
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.router.bean.UserInfo

/**
 * desc   :  博客相关item内的点击事件处理
 */
class BlogClickHandler(private val clubId: Int, private val viewModel: BaseMVPViewModel<*, *>) {

    /**
     * Each handler creates its own BlogRepository, and both like methods send their requests
     * through it.
     */
    private val repository = BlogRepository()

    fun enterPersonalHome(userInfo: UserInfo) {
        //个人详细页
        ARouter.getInstance().build("/user/home")
            .withParcelable("userInfo", userInfo)
            .navigation()
    }

    /**
     * 收藏状态改变
     * @param checkBox checkbox按钮
     * @param blog 对应的博客
     * @param like 是否收藏
     * @param updateCounter 是否需要重新刷新标题收藏按钮
     */
    fun onLikedChanged(checkBox: CompoundButton, blog: Blog, like: Boolean, updateCounter: Boolean = true) {
        //第一次改变这里checkBox.isPressed是true，第二次使用代码进行的改变是false,这样就防止了不会发生死循环
        if (checkBox.isPressed.not()) return
        // Skips the request when the bean already holds the requested state, so a repeated check
        // event sends nothing.
        if (blog.blog_is_own_click == like) return
        viewModel.launch(
            {
                repository.likeBlog(blog, like)
            },

            { _ ->
                blog.blog_is_own_click = like
                if (like) {
                    // The count changes locally by one instead of being fetched again, so 5
                    // becomes 6. A null count stays null.
                    blog.blog_click = blog.blog_click?.plus(1)
                    ToastUtil.show("收藏成功")
                } else {
                    blog.blog_click = blog.blog_click?.minus(1)
                }
                if (updateCounter) {
                    // With updateCounter false, the count in the bean still changes but the
                    // checkbox text stays as it was.
                    checkBox.text = blog.blog_click?.let { RuleUtil.format(it) }
                }
            }
        )
    }

    fun onReplyLikedChanged(checkBox: CompoundButton, reply: ReplyRecord, like: Boolean) {
        if (checkBox.isPressed.not()) return
        if (reply.blog_record_is_own_click == like) return
        // Unlike the blog version, this launch also passes an error callback that shows the error
        // message as a toast.
        viewModel.launch(
            {
                // 点赞
                repository.likeReplyRecord(reply, like)
            },
            { _ ->
                // 操作成功，修改对应的点赞数量
                reply.run {
                    blog_record_is_own_click = like
                    if (like) {
                        reply.blog_record_click = reply.blog_record_click?.plus(1)
                    } else {
                        reply.blog_record_click = reply.blog_record_click?.minus(1)
                    }
                    checkBox.text = reply.blog_record_click?.let { RuleUtil.format(it) }
                }

            },
            { errMsg, t ->
                ToastUtil.show(errMsg)
            }
        )
    }

    fun onClickTag(tag: TagBean) {
        // clubId comes from the constructor, so every tag tapped through this handler opens the
        // same club's filter list.
        ARouter.getInstance().build("/blog/filterlist")
            .withInt("clubId",clubId)
            .withParcelable("tag",tag)
            .navigation()
    }
}
