/*
 * Shows one reading club's detail screen: a collapsing app bar with the club's first three
 * members, and a pager of three filtered blog lists plus a details tab. The club arrives from the
 * launch intent through ARouter injection. Each "club_detail" LiveDataBus event then replaces it
 * and refreshes the binding and member icons. The view model's loadData runs on every resume and
 * every tab change. An app bar offset listener restyles the toolbar and status bar around half
 * collapse, and isDarkMode makes each restyle happen once per crossing.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.initWithFragments
import com.renvanex.readingclub.BR
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubActivityClubDetailBinding
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo

@Route(path = "/club/detail")
class ClubDetailActivity : BaseMVPActivity<ClubDetailActivity, ClubActivityClubDetailBinding, ClubDetailViewModel>() {
    /**
     * Filled by the injector from the intent, then overwritten by each bus event; while it is
     * null, outgoing routes send clubId 0 and isManager false.
     */
    @JvmField
    var club: ReadingClub? = null

    /**
     * True while the collapsed look is applied; it makes the listener rewrite icons and flags only
     * when the halfway line is crossed.
     */
    private var isDarkMode = false

    private val minimumHeightForVisibleOverlappingContent: Int by lazy {
        viewDataBinding.appBarLayout.minimumHeightForVisibleOverlappingContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so club is already set for any view setup the base
        // class starts during creation.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The base action bar and status bar view are hidden because initView installs this layout's
     * own toolbar.
     */
    override fun initToolbar() {
        hideActionBar()
        statusBarView.isGone = true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.readingclub_detail_menus, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun initView() {
        setSupportActionBar(viewDataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 为状态栏留出空间
        val layoutParams = viewDataBinding.appBarLayout.layoutParams
        // Top padding pushes the app bar content below the status bar, and the height grows by the
        // same amount so the content keeps its room: a 200 px bar with a 60 px status bar becomes
        // 260 px with 60 px of padding.
        viewDataBinding.appBarLayout.setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
        layoutParams.height += getStatusBarHeight()
        viewDataBinding.appBarLayout.requestLayout()

        viewDataBinding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.club_setting -> {
                    enterSettingActivity()
                }
                R.id.club_share -> {
                    enterShareActivity()
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
            return@setOnMenuItemClickListener true
        }

        viewDataBinding.setVariable(BR.clickHandler, this)

        initAppBarLayout()
        initViewPager()
    }

    private fun initViewPager() {
        val blogList = ARouter.getInstance().build("/blog/list").navigation() as Fragment
        // 所有打卡
        val allFragment = createBlogListFragment(selected = false, isDirector = false)
        // 优质打卡
        val hqFragment = createBlogListFragment(selected = true, isDirector = false)
        // 仅看导演打卡
        val onlyDirectorFragment = createBlogListFragment(selected = false, isDirector = true)
        // 读书会详情
        val detailFragment = (ARouter.getInstance().build("/club/fragmentdetail")
            .withInt("clubId", club?.club_id ?: 0).navigation() as Fragment)

        // Titles and fragments are paired by position, so both lists must keep the same four-item
        // order.
        viewDataBinding.viewPager.initWithFragments(
            this,
            viewDataBinding.tabLayout,
            listOf(
                R.string.club_tab_title_all,
                R.string.club_tab_title_high_quality,
                R.string.club_tab_title_only_speaker,
                R.string.club_tab_title_detail
            ),
            arrayListOf(allFragment, hqFragment, onlyDirectorFragment, detailFragment)
        )
        viewDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.loadData()
            }
        })
    }

    /**
     * Every blog tab gets the same club id (0 if club is still null) and tagId 0; only the
     * selected and isDirector flags differ between them.
     */
    private fun createBlogListFragment(
        selected: Boolean,
        isDirector: Boolean
    ): Fragment {
        return ARouter.getInstance().build("/blog/list")
            .withInt("clubId", club?.club_id ?: 0)
            .withBoolean("selected", selected)
            .withBoolean("isDirector", isDirector)
            .withInt("tagId", 0)
            .navigation() as Fragment
    }

    private fun initAppBarLayout() {
        // verticalOffset runs from 0 when the bar is expanded to -totalScrollRange when it is
        // collapsed, so doubling it tests for more than half collapsed: with a range of 400, an
        // offset of -201 gives -402 and switches, while -200 gives exactly -400 and does not.
        viewDataBinding.appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            if (verticalOffset * 2 < -appBar.totalScrollRange) {
                if (!isDarkMode) {
                    viewDataBinding.toolbarTitle.text = club?.club_name
                    setStatusBarDarkFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back_light)
                    viewDataBinding.toolbar.menu.apply {
                        findItem(R.id.club_setting)?.setIcon(R.drawable.ic_common_set_light)
                        findItem(R.id.club_share)?.setIcon(R.drawable.ic_common_share_light)
                    }
                    isDarkMode = true
                }
            } else {
                if (isDarkMode) {
                    viewDataBinding.toolbarTitle.text = ""
                    setStatusBarLightFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back)
                    viewDataBinding.toolbar.menu.apply {
                        findItem(R.id.club_setting)?.setIcon(R.drawable.ic_common_set2)
                        findItem(R.id.club_share)?.setIcon(R.drawable.ic_common_share)
                    }
                    isDarkMode = false
                }
            }

            // With a range of 400 and a minimum height of 100, the tab strip turns white at an
            // offset of -300 or lower. Between -20 and 0 it keeps its previous background;
            // anywhere else it uses the rounded drawable.
            if (verticalOffset <= minimumHeightForVisibleOverlappingContent - appBar.totalScrollRange) {
                viewDataBinding.tabLayout.setBackgroundColor(Color.WHITE)
            } else {
                if (verticalOffset < -20) {
                    viewDataBinding.tabLayout.setBackgroundResource(R.drawable.base_shape_bottom_dialog_background)
                }
            }
        }
    }

    /**
     * Sets the light-status-bar flag, which gives dark icons: through WindowInsetsController on
     * API 30 and up, through systemUiVisibility on API 23 to 29, and not at all below 23. The flag
     * is written only when it is not already set.
     */
    private fun setStatusBarDarkFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.decorView.windowInsetsController
            if (windowInsetsController != null && (windowInsetsController.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) {
                // 添加特性
                windowInsetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if ((decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Mirror of setStatusBarDarkFont: clears the same flag, and only when it is currently set.
     */
    private fun setStatusBarLightFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.decorView.windowInsetsController
            if (windowInsetsController != null && (windowInsetsController.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) == WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) {
                // 移除特性
                windowInsetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if ((decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                // Subtraction clears the bit here only because the check above has confirmed the
                // bit is set.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility - View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.club_activity_club_detail

    override fun getViewModelKClass() = ClubDetailViewModel::class

    override fun observe() {
        // Each club_detail event replaces club and the binding; executePendingBindings applies the
        // new values right away rather than on the next frame.
        LiveDataBus.with<ReadingClub>("club_detail").observe(this) {
            club = it
            viewDataBinding.club = it
            viewDataBinding.executePendingBindings()
            initUserIconView(it.club_p_uid)
        }
    }

    /**
     * Old icons are removed first so repeated events don't stack avatars. Only the first three
     * members are shown, and names are joined with "、" without a trailing one: members A, B, C and
     * D give "A、B、C". A null or empty list clears the name text.
     */
    private fun initUserIconView(users: List<UserInfo>?) {
        viewDataBinding.userIconLayout.removeAllViews()
        if (users.isNullOrEmpty()) {
            viewDataBinding.allUserNameView.text = ""
            return
        }
        var userNames = ""
        users.take(3).forEach { user ->
            user.avatar?.let {
                viewDataBinding.userIconLayout.addUserIcon(it)
            }
            userNames += user.showName + "、"
        }
        if (userNames.isNotEmpty()) {
            userNames = userNames.removeRange(userNames.length - 1, userNames.length)
        }
        viewDataBinding.allUserNameView.text = userNames
    }

    fun enterPostCommentActivity() {
        // Public so that the layout's click handler can call it; it sends isManager false and
        // clubId 0 while club is null.
        ARouter.getInstance().build("/blog/post")
            .withBoolean("isManager", club?.isManager ?: false)
            .withInt("clubId", club?.club_id ?: 0)
            .navigation()
    }

    private fun enterShareActivity() {
        // Uses the value clubLiveData currently holds rather than the club field, and this value
        // may be null.
        ARouter.getInstance().build("/club/share")
            .withParcelable("readingClub", viewModel.clubLiveData.value)
            .navigation()
    }

    private fun enterSettingActivity() {
        ARouter.getInstance().build("/club/setting")
            .withParcelable("club", club)
            .navigation()
    }

    override fun isMaterialSystemUI(): Boolean = true
}
