/*
 * Backs a club's tag manager screen: it fetches the club's tags into tagListLiveData and sends
 * add, delete and edit requests to the repository through launch. Each success callback then
 * updates the activity's adapter or reloads the list, and failures of the three changes are shown
 * as a toast.
 */
package com.renvanex.readingclub.tag.list

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.bean.TagListParent
import com.renvanex.readingclub.tag.TagRepository

class TagManagerViewModel: BaseMVPViewModel<TagManagerActivity, TagRepository>() {

    val tagListLiveData = MutableLiveData<TagListParent>()
    /**
     * Copied from the page once in initRepository; it stays 0 when no page is attached, and
     * loadData requests that id.
     */
    var clubId = 0

    override fun initRepository() {
        repository = TagRepository()
        clubId = pageView?.clubId ?: 0
    }

    override fun loadData() {
        // The third argument is null, so this load passes no error callback, unlike the three
        // changes below.
        launch(
            {
                repository.requestTagList(clubId)
            },{
                tagListLiveData.postValue(it)
            },
            null,
            BaseMVPViewModel.LoadingStyle.STYLE_VIEW
        )
    }

    //删除标签
    fun deleteTag(tag: TagBean){
        // On success only the adapter row is removed; tagListLiveData is not posted again.
        launch(
            {repository.deleteTag(tag)},
            {pageView?.tagAdapter?.remove(tag)},
            {msg, _ ->
                ToastUtil.show(msg)
            }
        )
    }

    //添加标签
    fun addTag(tagBean: TagBean){
        // Reads the id from the page again, not from the clubId field, and falls back to 0 without
        // a page.
        tagBean.tag_club_id = pageView?.clubId ?: 0
        // On success the whole list is fetched again instead of the row being inserted locally.
        launch(
            {repository.addTag(tagBean)},
            {loadData()},
            {msg, _ ->
                ToastUtil.show(msg)
            }
        )
    }

    //编辑标签
    fun editTag(tagBean: TagBean){
        launch(
            {repository.editTag(tagBean)},
            {
                pageView?.let{
                    // The dialog edits a copy, so the row is found by tag_id and replaced.
                    val index = it.tagAdapter.data.indexOfFirst { t -> t.tag_id == tagBean.tag_id }
                    it.tagAdapter.setData(index, tagBean)
                }
            },
            {msg, _ ->
                ToastUtil.show(msg)
            }
        )
    }

}
