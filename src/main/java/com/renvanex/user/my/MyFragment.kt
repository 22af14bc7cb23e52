/*
 * The fragment shows the user's personal page as a data-bound layout inside a pull-to-refresh
 * container. Its data comes from MyViewModel, from event-bus keys and from the public setters and
 * click handlers. Most navigation goes through the same gate: it fetches UserProvider from ARouter
 * and continues only when checkBindPhoneNumber() returns true. View-model LiveData fills two
 * lists, the live calendar and the reading clubs, and each list's section is hidden while its data
 * is null or empty. After the first pause, a lifecycle observer reloads the user info each time
 * the page is resumed.
 */
package com.renvanex.user.my

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.dp
import com.renvanex.base.view.BasePageFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.link.DynamicLink
import com.renvanex.user.R
import com.renvanex.user.UserProvider
import com.renvanex.user.databinding.UserFragmentMyBinding
import com.renvanex.user.fans.FansListActivity
import com.renvanex.user.focus.FocusListActivity
import com.renvanex.user.my.calendar.LiveCalendarActivity
import com.renvanex.user.my.collection.MyCollectionActivity
import com.renvanex.user.my.message.MyMessageActivity
import com.renvanex.user.setting.SettingActivity
import com.renvanex.user.utils.getLastSavedUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/user/my")
class MyFragment : BasePageFragment<MyFragment, UserFragmentMyBinding, MyViewModel>() {

    private lateinit var mLiveCalendarAdapter: LiveCalendarAdapter

    private lateinit var mReadingClubAdapter: ReadingClubAdapter

    /**
     * Set once the resume observer is registered, so later pauses do not register it again.
     */
    private var isAddObserver = false

    // Reloads the user info whenever the page is resumed again after having been paused
    private val lifecycleEventObserver = LifecycleEventObserver { _, _ ->
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The observer is added from onPause, when the state is already below RESUMED, so the
            // catch-up events it gets on registration cause no reload. Only a later ON_RESUME
            // passes this check.
            viewModel.loadUserInfoData()
        }
    }

    override fun getViewModelKClass() = MyViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The refresh layout is the real root view. Pulling down calls loadData() and loading more
        // calls loadMoreData().
        refreshLayout =
            inflater.inflate(com.renvanex.base.R.layout.base_refresh_layout, container, false) as SmartRefreshLayout
        refreshLayout.setOnRefreshListener { viewModel.loadData() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
        // The page binding is inflated straight into the refresh layout (attachToRoot is true), so
        // returning refreshLayout returns the whole page.
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getLayoutId(), refreshLayout, true)
        // initView() is called here, right after the binding is assigned, because every view it
        // touches is reached through viewDataBinding.
        initView()
        return refreshLayout
    }

    override fun getLayoutId() = R.layout.user_fragment_my

    override fun initView() {
        super.initView()
        // Exposes this fragment to the layout's handler variable, which is how the layout reaches
        // the public onClick methods below.
        viewDataBinding.handler = this

        viewDataBinding.topLayoutInclude.settingButton.setOnClickListener {
            enterActivity(SettingActivity::class.java)
        }
        viewDataBinding.topLayoutInclude.btnMyHome.setOnClickListener {
            // The current userInfoLiveData value is passed as-is, so it is null if user info has
            // not loaded yet.
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                ARouter.getInstance().build("/user/home").withParcelable("userInfo", viewModel.userInfoLiveData.value).navigation()
            }

        }
        viewDataBinding.topLayoutInclude.textFans.setOnClickListener {
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                enterActivity(FansListActivity::class.java)
            }
        }
        viewDataBinding.topLayoutInclude.textFocus.setOnClickListener {
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                enterActivity(FocusListActivity::class.java)
            }

        }
        viewDataBinding.topLayoutInclude.btnEdit.setOnClickListener {
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                ARouter.getInstance().build("/user/edit").navigation()
            }
        }
        initLiveCalendarView()
        initReadingClubView()
    }

    private fun initLiveCalendarView() {
        mLiveCalendarAdapter = LiveCalendarAdapter()
        viewDataBinding.liveCalendarInclude.liveList.adapter = mLiveCalendarAdapter
        viewDataBinding.liveCalendarInclude.liveCountView.setOnClickListener {
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                enterActivity(LiveCalendarActivity::class.java)
            }
        }
        // An item click opens the live room only after the phone-binding check passes.
        mLiveCalendarAdapter.setOnItemClickListener { adapter, view, position ->
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if(userProvider.checkBindPhoneNumber()) {
                val postcard = ARouter.getInstance().build("/live/room")
                // A null room_id is sent as roomID 0.
                postcard.withInt("roomID", mLiveCalendarAdapter.getItem(position).room_id ?: 0).navigation()
            }
        }
    }

    private fun initReadingClubView() {
        // The item decoration spaces the club items by the dp_6 dimension resource.
        mReadingClubAdapter = ReadingClubAdapter(R.layout.user_item_reading_club_view)
        viewDataBinding.readingClubInclude.readingClubRecyclerView.adapter = mReadingClubAdapter
        viewDataBinding.readingClubInclude.readingClubRecyclerView.addItemDecoration(
            CommonItemDecoration(DisplayUtil.getDimen(viewDataBinding.readingClubInclude.readingClubRecyclerView.context, R.dimen.dp_6))
        )
        mReadingClubAdapter.setOnItemClickListener { adapter, view, position ->
            val readingClub = mReadingClubAdapter.getItem(position)
            // Only an is_join of exactly true opens the full detail. Both false and null open the
            // simple detail.
            val path = if ((readingClub.is_join == true)) "/club/detail" else "/club/simpledetail"
            ARouter.getInstance().build(path).withParcelable("club", readingClub).navigation()
        }
    }

    override fun observe() {
        // The order-count and club-list events reload the whole page, while the calendar event
        // reloads only the live calendar.
        LiveDataBus.with("order_count").observe(this) {
            viewModel.loadData()
        }
        LiveDataBus.with("notify_my_page_calendar").observe(this) {
            viewModel.loadLiveCalendarData()
        }
        LiveDataBus.with("notify_my_page_club_list").observe(this) {
            viewModel.loadData()
        }
        LiveDataBus.with("userInfo").observe(this) {
            // The event value is cast to UserInfo without a check, so any other type posted under
            // this key throws.
            setUserInfo(it as UserInfo)
        }
        LiveDataBus.with("login").observe(this) {
            // A null event value passes the `!= false` test, so the reload is blocked only by an
            // explicit false or by no saved user.
            if (it != false && getLastSavedUser() != null) {
                viewModel.loadData()
            }
        }
        viewModel.liveListLiveData.observe(this) {
            // Null or empty data hides the section and leaves the adapter's old items alone. Only
            // a non-empty list replaces them and shows the section.
            viewDataBinding.liveCalendarInclude.root.visibility =
                if (it.isNullOrEmpty()) View.GONE else {
                    mLiveCalendarAdapter.setNewInstance(it as MutableList<LiveBean>)
                    View.VISIBLE
                }
        }
        viewModel.firstPageData.observe(this) {
            viewDataBinding.readingClubInclude.root.visibility =
                if (it.isNullOrEmpty()) View.GONE else {
                    mReadingClubAdapter.setNewInstance(it as MutableList<ReadingClub>)
                    View.VISIBLE
                }
        }
        viewModel.nextPageData.observe(this) {
            // Later pages are appended to the club list without touching the section's visibility.
            mReadingClubAdapter.addData(it)
        }
    }

    fun setUserInfo(mUserInfo: UserInfo) {
        viewDataBinding.userInfo = mUserInfo
        // Names longer than 8 characters are cut to 8 and given "...", so "ABCDEFGHIJ" becomes
        // "ABCDEFGH...". An 8-character name is shown in full, and a null name sets null text.
        viewDataBinding.topLayoutInclude.textName.text = if ((mUserInfo.showName?.length ?: 0) > 8) {
            mUserInfo.showName?.substring(0, 8) + "..."
        } else {
            mUserInfo.showName
        }
        viewDataBinding.topLayoutInclude.verifyInfoView.visibility = if (!mUserInfo.showAddress.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!mUserInfo.showAddress.isNullOrEmpty()) {
            // The text starts with two spaces. The first is replaced by the location icon through
            // the span on range 0..1, and the second keeps a gap between the icon and the address.
            SpannableString("  ${mUserInfo.showAddress}").also {
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.user_icon_location_ff999999
                )!!
                // The icon gets 16dp bounds, because ImageSpan draws the drawable at its bounds.
                val iconSize = 16f.dp()
                drawable.setBounds(0, 0, iconSize, iconSize)
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                it.setSpan(imageSpan, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                viewDataBinding.topLayoutInclude.verifyInfoView.text = it
            }
        }
        // Applies the userInfo binding at once rather than waiting for the next frame, so the
        // bound fields and the texts set by hand above appear together.
        viewDataBinding.executePendingBindings()
    }

    fun updateOrderNumber(number: Int) {
        // Shows the given number on the order entry of the personal-center block.
        viewDataBinding.personalCenterInclude.myOrderView.setMessageNumber(number)
    }

    fun updateMessageNumber(number: Int) {
        // Shows the given number on the message entry of the personal-center block.
        viewDataBinding.personalCenterInclude.myMessageView.setMessageNumber(number)
    }

    /**
     * This handler and the other onClick methods below all run the phone-binding check first and
     * do nothing when it fails.
     */
    fun onClickMyOrder() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/order/list")
                .navigation(requireActivity())
        }
    }

    fun onClickCart() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/shopping/cart").navigation(requireActivity())
        }
    }

    fun onClickRefund() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/shopping/refund").navigation(requireActivity())
        }
    }

    fun onClickMyMessage() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            enterActivity(MyMessageActivity::class.java)
        }
    }

    fun onClickMyLike() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            enterActivity(MyCollectionActivity::class.java)
        }
    }

    fun onClickAddressList() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/address/list").navigation(requireActivity())
        }
    }

    fun onClickWatchHistory() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/live/history").navigation()
        }
    }

    fun onClickMyExtremely() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            // The action is handed to DynamicLink with this fixed URL rather than to an ARouter
            // path.
            DynamicLink("https://app.shop.example/bookshopwebsite/avatar/index.html").action()
        }
    }

    fun onClickBookstoreClock() {
        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
        if(userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/bookstore/clock").navigation(requireActivity())
        }
    }

    fun updateLiveCount(total: Int, hasMore: Boolean) {
        // When hasMore is false the count is hidden, whatever the total. When it is true the total
        // is shown as plain text, for example 12 shows "12".
        if (hasMore) {
            viewDataBinding.liveCalendarInclude.liveCountView.text = total.toString()
            viewDataBinding.liveCalendarInclude.liveCountView.visibility = View.VISIBLE
        } else {
            viewDataBinding.liveCalendarInclude.liveCountView.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // The first resume is not covered, because the observer is added only at the first pause.
        // The flag keeps every later pause from adding it again.
        if (!isAddObserver) {
            lifecycle.addObserver(lifecycleEventObserver)
            isAddObserver = true
        }
    }

}
