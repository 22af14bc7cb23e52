/*
 * Loads the club's tags for TagActivity and adds new ones. loadData reads clubId from the page,
 * requests the list from TagRepository and posts it to tagListLiveData, which the activity
 * observes. addTag saves a tag and then runs loadData again. Failures in either method are shown
 * as a toast.
 */
package com.renvanex.readingclub.tag.select

import androidx.lifecycle.MutableLiveData

import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.bean.TagListParent
import com.renvanex.readingclub.tag.TagRepository

class TagActivityViewModel : BaseMVPViewModel<TagActivity, TagRepository>() {

    val tagListLiveData = MutableLiveData<TagListParent>()

    override fun initRepository() {
        setRepository(TagRepository())
    }

    override fun loadData() {
        // If the page is already gone, no request is made.
        val clubId = pageView?.clubId ?: return
        launch(loadData = {
            repository.requestTagList(clubId)
        }, onLoadSuccess = {
            tagListLiveData.postValue(it)
        }, onLoadFailed = { errMsg, _ ->
            ToastUtil.show(errMsg)
        })
    }

    //添加标签
    fun addTag(tagBean: TagBean) {
        // Falls back to club id 0 when the page is null.
        tagBean.tag_club_id = pageView?.clubId ?: 0
        launch(loadData = {
            repository.addTag(tagBean)
        }, onLoadSuccess = {
            // The list is read again, so the new tag shows with its id before the add entry.
            loadData()
        }, onLoadFailed = { errMsg, _ ->
            ToastUtil.show(errMsg)
        })
    }
}
