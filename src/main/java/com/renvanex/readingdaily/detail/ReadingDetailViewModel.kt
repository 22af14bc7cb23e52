/*
 * Backs the reading detail screen: it finds the article id from the page view, builds a repository
 * for it, and publishes article data and comment results through LiveData. loadData shows any
 * article the page already holds, then fetches the full detail, then lets the paging base class
 * load comments. Collect, like and send each run a repository call through launch and, on success,
 * update local counts and checkbox text. Every other method uses the repository that
 * initRepository creates.
 */
package com.renvanex.readingdaily.detail

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.common.utils.RuleUtil
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.router.providers.userProvider

class ReadingDetailViewModel :
    BasePageViewModel<ReadingDetailActivity, ReadingComment, ReadingDetailRepository>() {

    /**
     * Stays 0 when neither the page's article nor its id is available.
     */
    private var readingId = 0

    // 阅读数据
    val readingDailyLiveData = MutableLiveData<ReadingDaily>()

    // 评论
    val commentLiveData = MutableLiveData<ReadingComment>()

    override fun initRepository() {
        val pageView = getPageView()
        // Prefers the id of the article object the page already holds, and falls back to the
        // page's plain readingId when that is absent or 0.
        readingId = pageView?.readingDaily?.daily_id ?: 0
        if (readingId == 0) {
            readingId = getPageView()?.readingId ?: 0
        }
        repository = ReadingDetailRepository(readingId)
    }

    override fun loadData() {
        // Posting the held article first lets the screen render before the network reply arrives.
        getPageView()?.readingDaily?.let {
            readingDailyLiveData.postValue(it)
        }
        loadReadingDetail()
        super.loadData()
    }

    /**
     * 获取每日阅读文章详情
     */
    private fun loadReadingDetail() {
        launch({ repository.requestReadingDetail() }, {
            readingDailyLiveData.postValue(it)
        }, loadingStyle = if (getPageView()?.readingDaily == null) {
            BaseMVPViewModel.LoadingStyle.STYLE_VIEW
        } else {
            BaseMVPViewModel.LoadingStyle.STYLE_NONE
        })
    }

    /**
     * 评论排序类型设置
     */
    fun setSortType(sortType: String) {
        repository.setSortType(sortType)
        // Refreshing reloads the comment pages so the new order applies.
        refresh()
    }

    /**
     * 收藏
     */
    fun collect(checkBox: AppCompatCheckBox, checked: Boolean) {
        launch({ repository.collect(checked) }, {
            // Throws if readingDailyLiveData holds no value; these updates change that object in
            // place without posting, so observers are not notified.
            readingDailyLiveData.value!!.daily_is_collect = checked
            if (checked) {
                readingDailyLiveData.value!!.daily_click =
                    readingDailyLiveData.value!!.daily_click?.plus(1)
            } else {
                readingDailyLiveData.value!!.daily_click =
                    readingDailyLiveData.value!!.daily_click?.minus(1)
                // Clamps at zero: unchecking with a count of 0 gives -1, which is reset to 0.
                if ((readingDailyLiveData.value!!.daily_click ?: 0) < 0) {
                    readingDailyLiveData.value!!.daily_click = 0
                }
            }
            // The text becomes null when the count is null.
            checkBox.text = readingDailyLiveData.value!!.daily_click?.let {
                RuleUtil.format(it, "收藏")
            }
        })
    }

    /**
     * 点赞
     */
    fun giveLike(checkBox: CheckBox, item: ReadingComment, checked: Boolean) {
        // A missing record_id is sent as 0.
        launch({ repository.giveLike(item.record_id ?: 0, checked) }, {
            if (checked) {
                item.record_click = item.record_click?.plus(1)
            } else {
                item.record_click = item.record_click?.minus(1)
            }
            checkBox.text = item.record_click?.let { RuleUtil.format(it) }
        })
    }

    /**
     * 提交评论内容
     */
    fun send(content: String, sync: Boolean) {
        launch({
            repository.sendReadingCommentMessage(
                content,
                sync
            )
        }, {
            "提交成功，请等待审核".toast()
            val provider = userProvider
            // Attaches the current login user info to the returned comment, if there is one.
            it?.user_info = provider.getLoginUserInfo()
        }, { message, _ ->
            message.toast()
        }, BaseMVPViewModel.LoadingStyle.STYLE_DIALOG)
    }
}
