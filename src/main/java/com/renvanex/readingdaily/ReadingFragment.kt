/*
 * Shows daily reading items in a paged RecyclerView. The view model loads the first page when the
 * view is created, and later pages are appended when the list scrolls to its end. As items scroll,
 * those away from the start edge are shrunk. An item that settles at the start edge becomes the
 * current page, and its publish date is sent to the view model as the current calendar. A forward
 * swipe while on the first item asks for the page before that item's date. Tapping the date views
 * opens a calendar picker whose chosen date resets and reloads the list.
 */
package com.renvanex.readingdaily

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.log
import com.renvanex.base.view.BasePageFragment
import com.renvanex.common.view.GestureDetectConstraintLayout
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.bean.ReadingType
import com.renvanex.readingdaily.calendar.CalendarActivity
import com.renvanex.readingdaily.databinding.ReadingFragmentBinding
import java.util.Calendar
import kotlin.reflect.KClass

@Route(path = "/reading/reading")
class ReadingFragment : BasePageFragment<ReadingFragment, ReadingFragmentBinding, ReadingViewModel>() {

    private lateinit var readingAdapter: ReadingAdapter


    /**
     * Item view last treated as current; it is compared by identity so that repeated scroll events
     * over the same view skip reparsing its date.
     */
    private var currentPageView: View? = null


    override fun initView() {
        initRecyclerView()

        refreshLayout.setEnableLoadMore(false)
        // Must be loaded before updateCalendarView runs, which indexes it by DAY_OF_WEEK minus
        // one.
        weekdayArray = resources.getStringArray(R.array.weekday)

        viewDataBinding.yearMonthView.setOnClickListener {
            jumpCalendarActivity()
        }
        viewDataBinding.dayView.setOnClickListener{
            jumpCalendarActivity()
        }
        viewDataBinding.weekdayView.setOnClickListener{
            jumpCalendarActivity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first-page load; its result arrives through firstPageData in observe, which
        // replaces the whole list.
        viewModel.loadData()
    }
    private fun jumpCalendarActivity() {
        val intent = Intent(context,CalendarActivity::class.java)
        intent.putExtra("currentCalendar",viewModel.getCurrentCalendar())
        // The reply is matched in onActivityResult by its result code, 98, not by this request
        // code.
        startActivityForResult(intent, 98)
    }

    private fun initRecyclerView() {
        readingAdapter = ReadingAdapter()
        val recyclerView = viewDataBinding.recyclerView
        recyclerView.adapter = readingAdapter
        viewDataBinding.gestureDetectConstraintLayout.setGestureDetectCallback(object :GestureDetectConstraintLayout.GestureDetectCallback{
            override fun onTouchScroll(isTouchForward: Boolean) {
                log("isTouch:${isTouchForward}")
                if (isTouchForward){
                    // Earlier data is requested only while the current page is the first data
                    // item, so swipes elsewhere in the list do nothing.
                    if (currentPosition == 0){
                        loadUpFetch()
                    }
                }
            }
        })

        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        viewDataBinding.recyclerView.onFlingListener = null
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(viewDataBinding.recyclerView)
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                for (index in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(index)
                    // Subtracting the header count turns the adapter position into a data index;
                    // the no-earlier-data header would otherwise shift every index by one.
                    val position = (recyclerView.layoutManager?.getPosition(child) ?: -1) - readingAdapter.headerLayoutCount
                    if (position < 0 || position >= readingAdapter.data.size) {
                        continue
                    }

                    // 计算缩放比例
                    val distance = Math.abs(child.left - recyclerView.paddingStart)
                    // The shrink grows with distance from the start padding, up to about 20%:
                    // distance 0 gives 1.0, half a width gives about 0.9, and a full width or more
                    // gives about 0.8.
                    val scaleFactor = 1f - (distance / child.measuredWidth.toFloat()).coerceAtMost(1f) * 0.19999999f

                    // An item within 1% of full scale, which is under about 5% of its width from
                    // the edge, counts as the settled page: it becomes current and its scale is
                    // set to exactly 1.
                    child.scaleY = if (1f - scaleFactor < 0.01f){

                        updateCurrentPageView(child, position)
                        1.0f
                    }else{
                        scaleFactor
                    }


                }
            }
        })

        readingAdapter.setOnItemClickListener { adapter, view, position ->


            if (position < readingAdapter.data.size) {
                val  item = adapter.getItem(position) as ReadingDaily
                // EMPTY placeholder items are not opened; every other item is passed to the detail
                // route.
                if (item.itemType != ReadingType.EMPTY) {
                    ARouter.getInstance().build("/reading/detail")
                        .withParcelable("readingDaily", readingAdapter.getItem(position))
                        .navigation()
                }

            }

        }

        // Load-more does not fire when the list is shorter than a screen, and tapping the end
        // state does not retry.
        readingAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        readingAdapter.loadMoreModule.enableLoadMoreEndClick = false
        readingAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
    }


    private var currentPosition = 0

    /**
     * 更新 page view
     */
    private fun updateCurrentPageView(child: View?, position: Int) {
        position.log()
        // The position is stored before the identity check, so the swipe callback sees the latest
        // position even when the same view is reported again.
        currentPosition = position
        // View 相同
        if (currentPageView == child) return
        currentPageView = child

        // If there is no publish date, the view is still recorded as current but the calendar is
        // left unchanged.
        val date = readingAdapter.getItem(position).daily_publish_at?:return
        val calendar = DateUtil.getCalendarFromDateStr (date)
        viewModel.setCurrentCalendar(calendar)

    }



    fun loadUpFetch() {
        // Reads the first item, and returns early when the list is empty.
        val daily = readingAdapter.data.firstOrNull() ?: return
        val date = daily.daily_publish_at

        if (date.isNullOrEmpty()){
            return
        }
        // The first item's date is the anchor, so the view model fetches items that come before
        // it.
        viewModel.loadDateOrderByAscendingPrePage(date)
    }



    override fun getLayoutId(): Int {
        return R.layout.reading_fragment
    }

    override fun observe() {
        viewModel.firstPageData.observe(this, {list->
            log("setList:${list.size}")
            readingAdapter.setList(list)


            viewDataBinding.recyclerView.adapter = readingAdapter
            // An empty list makes getItem(0) throw, and a null date makes the !! throw; both are
            // caught and the calendar is left as it was.
            try {
                val item = readingAdapter.getItem(0)
                val calendar = DateUtil.getCalendarFromDateStr(item.daily_publish_at!!)
                viewModel.setCurrentCalendar(calendar)
            }catch (e:Exception){
                e.printStackTrace()
            }

        })

        viewModel.nextPageData.observe(this, {list->
            readingAdapter.addData(list)
        })

        viewModel.prePageData.observe(this, {list->
            val currentItems = readingAdapter.data
            val newItems = mutableListOf<ReadingDaily>()
            // Items already shown are dropped by equality, and toSet removes repeats within the
            // incoming list while keeping their order. For example, with [C, D] shown and [A, B,
            // C] arriving, [A, B] is inserted at the front.
            for (value in list){
                if (!currentItems.contains(value)){
                    newItems.add(value)
                }
            }
            val addList = newItems.toSet()

            readingAdapter.addData(0,addList)
            log("addList${addList.size}")
        })

    }

    override fun getViewModelKClass(): KClass<ReadingViewModel> {
        return ReadingViewModel::class
    }

    override fun onLoadMoreFinished(isSuccess: Boolean) {
        super.onLoadMoreFinished(isSuccess)
        // Passes the outcome of the view model's load to the adapter's load-more state.
        if (isSuccess) {
            readingAdapter.loadMoreModule.loadMoreComplete()
        } else {
            readingAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        super.setNoMoreData(noMoreData)
        readingAdapter.loadMoreModule.isEnableLoadMore = !noMoreData

        // The old footer is cleared first, so repeated calls do not stack end markers.
        readingAdapter.removeAllFooterView()
        if (noMoreData) {
            readingAdapter.loadMoreModule.loadMoreEnd(true)
            // After the end state is set, the footer added below marks the end of data.

            val emptyView = layoutInflater.inflate(R.layout.common_footer_view, null)
            readingAdapter.setFooterView(emptyView, 0, LinearLayout.HORIZONTAL)
            readingAdapter.footerLayout?.apply {
                gravity = Gravity.CENTER
            }

        } else {
            readingAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun setNoPreData(noPreData:Boolean){
        // Up-fetch follows the flag, and any old header is removed. This changes
        // headerLayoutCount, which the scroll listener uses when mapping positions.
        readingAdapter.upFetchModule.isUpFetchEnable = !noPreData
        readingAdapter.removeAllHeaderView()
        if (noPreData){
            // Mirrors the footer handling at the top: a centered header marks that no earlier
            // data exists.
            val emptyView = layoutInflater.inflate(R.layout.common_footer_view, null)
            readingAdapter.setHeaderView(emptyView, 0, LinearLayout.HORIZONTAL)
            readingAdapter.headerLayout?.apply {
                gravity = Gravity.CENTER
            }
        }
    }

    fun updateCalendarView(calendar: Calendar){
        val dayNum = calendar.get(Calendar.DAY_OF_MONTH)

        // Days are padded to two digits, for example 5 becomes "05". Calendar's Sunday is 1, which
        // maps to weekdayArray[0].
        val dayText = if (dayNum < 10) "0${dayNum}" else "${dayNum}"
        viewDataBinding.dayView.text = dayText
        viewDataBinding.weekdayView.text = weekdayArray[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        viewDataBinding.yearMonthView.text = calendar.time.format("yyyy年MM月")
    }

    private lateinit var weekdayArray : Array<String>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            98 -> {
                val calendar = data?.getSerializableExtra("calendar") as Calendar?
                if (calendar == null) return
                // Earlier-page loading is turned back on so that items before the newly chosen
                // date can be fetched. The reload then starts from the calendar set on the next
                // line.
                viewModel.canLoadPrePage = true
                viewModel.setCurrentCalendar(calendar)
                viewModel.loadData()
            }
        }
    }

}
