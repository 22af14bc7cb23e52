/*
 * Drives a paged daily-reading list together with a calendar picker for its fragment. attachUi
 * must run first, since it creates the repository that every other method reads through
 * getRepository. Refresh and next-page requests go through the base launch helper, and their
 * results go to onRefreshSuccess and onLoadMoreSuccess. A chosen calendar day is passed to the
 * repository as a date string. Earlier pages are collected from a flow and published in reverse
 * order through prePageData.
 */
package com.renvanex.readingdaily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.log
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.bean.ReadingType
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ReadingViewModel:BasePageViewModel<ReadingFragment, ReadingDaily, ReadingRepository>() {

    // 加载更早一页的数据，用于日历选择日期后加载数据
    val prePageData = MutableLiveData<List<ReadingDaily>>()
    /**
     * Changed in place by setCurrentCalendar and handed out only as a clone, so callers cannot
     * alter it.
     */
    private var currentCalendar = DateUtil.getCurrentCalendar()

    /**
     * Last date passed to loadDateOrderByAscendingPrePage; refresh and setCurrentCalendar clear it
     * so that the same date can be requested again.
     */
    var currentPreDate = ""
    var canLoadPrePage = true


    override fun initRepository() {
        setRepository(ReadingRepository())
        // If this day matches currentCalendar, only the calendar view is updated and the
        // repository date is not set here.
        setCurrentCalendar(DateUtil.getCurrentCalendar())
    }

    override fun refresh() {
        // 重置，允许再次加载更早的数据
        currentPreDate = ""

        launch({
            getRepository().refresh()
        },{
            getPageView()?.onRefreshFinished(true)

            // Null or empty results fall through to the single EMPTY placeholder below.
            if(it!=null&& !it.list.isNullOrEmpty()){
                it.list?.let {list->
                    list.forEach {
                        // Entries with daily_id 0 become EMPTY items and render as placeholders.
                        if(it.daily_id==0){
                            it.itemType = ReadingType.EMPTY
                        }
                    }
                }
                getPageView()?.setNoMoreData(!getRepository().hasNextPage())
                onRefreshSuccess(it.list?:emptyList())
            }else{
                val data = mutableListOf(ReadingDaily().apply {
                    itemType = ReadingType.EMPTY
                })
                onRefreshSuccess(data)
                getPageView()?.setNoMoreData(true)
            }


        },{ _, _ ->
            val data = mutableListOf(ReadingDaily().apply {
                itemType = ReadingType.EMPTY
            })
            onRefreshSuccess(data)
            getPageView()?.setNoMoreData(true)
        },
            if(isFirstLoad) BaseMVPViewModel.LoadingStyle.STYLE_VIEW else BaseMVPViewModel.LoadingStyle.STYLE_NONE,
            true
        )
        // Cleared after launching, so only the first refresh uses the view loading style.
        isFirstLoad = false
    }

    override fun loadNextPage() {
        // Stops here without a request when the repository reports no further page.
        if(!getRepository().hasNextPage()){
            getPageView()?.onLoadMoreFinished(true)
            return
        }
        launch({
            getRepository().nextPage()
        },{
            getPageView()?.onLoadMoreFinished(true)
            if(it!=null&& !it.list.isNullOrEmpty()){
                onLoadMoreSuccess(it.list!!)
                getPageView()?.setNoMoreData(!getRepository().hasNextPage())
            }else{
                getPageView()?.setNoMoreData(true)
            }

        },{ msg, _ ->
            msg.toast()
        },)
    }

    /**
     * The fragment is held weakly, and the repository is created here.
     */
    override fun attachUi(view: ReadingFragment){
        mUiRef = WeakReference(view)
        initRepository()
    }

    /**
     * 加载更早的数据
     */
    fun loadDateOrderByAscendingPrePage(date:String){
        if(!canLoadPrePage) return

        // Calling twice with the same date makes the second call return without a request.
        if(currentPreDate == date) return
        currentPreDate = date

        log("loadPrePage")
        viewModelScope.launch {
            // Flow errors are caught and ignored, so a failed load publishes nothing.
            getRepository().loadPrePage(date).catch { e -> }.collect { value ->
                if(value.isSuccess()){
                    if(!value.data?.list.isNullOrEmpty()){
                        // The page is reversed before it is published, so [a, b, c] becomes [c, b,
                        // a].
                        onLoadPreSuccess(value.data!!.list!!.reversed())
                    }
                }else if(value.message==null){
                    "".toast()
                }
            }
        }
    }

    fun onLoadPreSuccess(pageData: List<ReadingDaily>){
        prePageData.value = pageData
    }

    fun setCurrentCalendar(calendar: Calendar){
        currentPreDate = ""
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Only year, month and day are compared, so the time of day is ignored.
        if(currentCalendar.get(Calendar.YEAR)==year && currentCalendar.get(Calendar.MONTH) == month && currentCalendar.get(
                Calendar.DAY_OF_MONTH) == day){
            getPageView()?.updateCalendarView(currentCalendar)
            return
        }

        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
        currentCalendar.set(Calendar.DAY_OF_MONTH, day)

        getPageView()?.updateCalendarView(currentCalendar)

        // The repository receives the day as a yyyy-MM-dd string.
        getRepository().setCurrentDate(currentCalendar.time.format("yyyy-MM-dd"))
    }

    fun getCurrentCalendar():Calendar{
        return currentCalendar.clone() as Calendar
    }

}
