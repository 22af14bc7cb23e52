/*
 * Shows a user's profile page: a collapsing header with follow and fan counts, a verified or
 * unverified profile block, and tabs of fragments obtained through ARouter. onCreate injects the
 * routed userInfo before the base class starts. Each userInfoLiveData emission from the view model
 * rebuilds the counts, header listener, tabs and binding variables. The app bar's scroll offset
 * drives the shared isDarkMode flag, which switches the title, status-bar icons and back arrow
 * once per threshold crossing.
 */
package com.renvanex.user.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowInsetsController
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.dp
import com.renvanex.base.utils.getScreenSize
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.utils.RuleUtil
import com.renvanex.common.view.ColorClickSpan
import com.renvanex.common.view.initWithFragments
import com.renvanex.root.MMkvUtil
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityHomePageBinding
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Callers of this route pass a "userInfo" parcelable, which the injector copies into userInfo.
 */
@Route(path = "/user/home")
class UserHomeActivity : BaseMVPActivity<UserHomeActivity, UserActivityHomePageBinding, HomePageViewModel>() {

    @Autowired
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * True while the app bar is more than half collapsed, so the offset listener restyles the
     * toolbar only when that state flips.
     */
    private var isDarkMode = false

    /**
     * Read once, on first use inside the offset listener, when the binding already exists; this
     * getter is restricted API, hence the lint suppression on initAppBarLayout.
     */
    private val minimumHeightForVisibleOverlappingContent by lazy {
        viewDataBinding.appBarLayout.minimumHeightForVisibleOverlappingContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so userInfo is already filled when the base
        // class sets up the screen.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        hideActionBar()
        statusBarView.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.user_activity_home_page

    override fun getViewModelKClass() = HomePageViewModel::class

    override fun initView() {
        // The toolbar shows no title here; toolbarTitle gets the user's name only once the header
        // collapses.
        setSupportActionBar(viewDataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun observe() {
        // Every emission rebuilds all the views below from the latest user.
        viewModel.userInfoLiveData.observe(this) {
            initUserInfo(it)
            initAppBarLayout()
            initTabLayout(it)
            viewDataBinding.clickHandler = this
            viewDataBinding.userInfo = it
            viewDataBinding.executePendingBindings()
            if (viewModel.isCurrentLoginUser()) {
                viewDataBinding.focusButton.visibility = View.GONE
            } else {
                viewDataBinding.focusButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds one line, "<follow>关注 | <fans>粉丝", where each part is its own tap target; a count
     * that is null or zero is left out along with its separator.
     */
    private fun initUserInfo(userInfo: UserInfo?) {
        val textList = arrayListOf<String>()
        var focusText: String? = null
        var focusSpan: ColorClickSpan? = null
        if (userInfo != null && userInfo.focus != null && userInfo.focus!! > 0) {
            focusText = "${RuleUtil.format(userInfo.focus!!)}关注"
            textList.add(focusText)
            focusSpan = object : ColorClickSpan(-1) {
                override fun onClick(widget: View) {
                    // A missing ucode is sent as 0.
                    onClickFocus(userInfo.ucode ?: 0)
                }
            }
        }

        var fansText: String? = null
        var fansSpan: ColorClickSpan? = null
        if (userInfo != null && userInfo.fans != null && userInfo.fans!! > 0) {
            fansText = "${RuleUtil.format(userInfo.fans!!)}粉丝"
            textList.add(fansText)
            fansSpan = object : ColorClickSpan(-1) {
                override fun onClick(widget: View) {
                    onClickFans(userInfo.ucode ?: 0)
                }
            }
        }

        // With neither count present the string is empty and no span is set.
        val string = textList.joinToString(" | ")
        val spannableString = SpannableString(string)
        if (focusSpan != null && focusText != null) {
            spannableString.setSpan(
                focusSpan,
                string.indexOf(focusText),
                string.indexOf(focusText) + focusText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (fansSpan != null && fansText != null) {
            spannableString.setSpan(
                fansSpan,
                string.indexOf(fansText),
                string.indexOf(fansText) + fansText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod is what routes taps inside the text to its clickable spans.
        viewDataBinding.tvFocusNum.movementMethod = LinkMovementMethod.getInstance()
        viewDataBinding.tvFocusNum.text = spannableString

        if (userInfo?.isVerifyOver == true) {
            viewDataBinding.roundCornerView2.visibility = View.GONE
            val params = viewDataBinding.verifyLayout.layoutParams as ConstraintLayout.LayoutParams
            // Places the verified block at the screen width minus 16f.dp() from the top;
            // requestLayout applies the new margin.
            params.topMargin = this.getScreenSize().width - 16f.dp()
            viewDataBinding.verifyLayout.requestLayout()
            viewDataBinding.verifyLayout.visibility = View.VISIBLE
            viewDataBinding.collapsingLayout.bringToFront()
        } else {
            viewDataBinding.roundCornerView2.visibility = View.VISIBLE
            viewDataBinding.verifyLayout.visibility = View.GONE
        }

        // Verified users show resultProfile and address; others show resultProfile and
        // showAddress.
        if (userInfo?.isVerifyOver == true) {
            viewDataBinding.verifyLayout.visibility = View.VISIBLE
            viewDataBinding.notVerifyLayout.visibility = View.GONE

            if (!userInfo.resultProfile.isNullOrEmpty()) {
                viewDataBinding.profileViewVerified.text = userInfo.resultProfile
            }

            val isEmptyLocation = userInfo.address.isNullOrEmpty()
            // INVISIBLE keeps an empty location's space here, while the unverified branch uses
            // GONE and collapses it.
            viewDataBinding.locationViewVerified.visibility = if (isEmptyLocation) View.INVISIBLE else View.VISIBLE
            if (!isEmptyLocation) {
                viewDataBinding.locationViewVerified.text = userInfo.address
            }
        } else {
            viewDataBinding.verifyLayout.visibility = View.GONE
            viewDataBinding.notVerifyLayout.visibility = View.VISIBLE

            if (!userInfo?.resultProfile.isNullOrEmpty()) {
                viewDataBinding.profileNotVerify.text = userInfo?.resultProfile
            }

            val isEmptyLocation = userInfo?.showAddress.isNullOrEmpty()
            viewDataBinding.locationNotVerify.visibility = if (isEmptyLocation) View.GONE else View.VISIBLE
            if (!isEmptyLocation) {
                viewDataBinding.locationNotVerify.text = userInfo?.showAddress
            }
        }
    }

    /**
     * Titles and fragments are appended in step, so index i of titleList labels fragment i;
     * verified users get the live tab first, and everyone gets the dynamic tab.
     */
    private fun initTabLayout(userInfo: UserInfo?) {
        val fragmentList = arrayListOf<Fragment>()
        val titleList = arrayListOf<Int>()

        if (userInfo != null && userInfo.isVerify) {
            titleList.add(R.string.user_home_page_tab_live_title)
            fragmentList.add(
                ARouter.getInstance().build("/live/search")
                    .withInt("userId", userInfo.ucode ?: 0).withInt(
                        "itemBackgroundColor",
                        resources.getColor(R.color.base_content_color)
                    ).navigation() as Fragment
            )
        }
        titleList.add(R.string.user_home_page_tab_dynamic_title)
        // Stores the shown user's ucode, or 0, under "ucode" before the dynamic fragment is built.
        MMkvUtil.getInstance().put("ucode", userInfo?.ucode ?: 0)

        fragmentList.add(
            ARouter.getInstance().build("/reading/dynamic")
                .withInt("userId", userInfo?.ucode ?: 0).navigation() as Fragment
        )

        viewDataBinding.viewPager.initWithFragments(
            this,
            viewDataBinding.tabLayout,
            titleList,
            fragmentList
        )
    }

    fun hideReadingClubFooterView() {
    }

    fun showReadingClubFooterView() {
    }

    fun showEmptyReadingClub() {
        // 待认证用户
        if (userInfo == null || !(userInfo?.isVerify!!)) {
            viewDataBinding.divider.visibility = View.GONE
        }
    }

    @SuppressLint("RestrictedApi")
    private fun initAppBarLayout() {
        // Moves the toolbar below the status bar, whose own view initToolbar hid.
        val layoutParams = (viewDataBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams)
        layoutParams.topMargin = this.getStatusBarHeight()

        viewDataBinding.appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            if (verticalOffset * 2 < -layout.totalScrollRange) {
                if (!isDarkMode) {
                    viewDataBinding.toolbarTitle.text = userInfo?.showName
                    // 设置状态栏字体为深色
                    setStatusBarDarkFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back_light)
                    isDarkMode = true
                }
            } else {
                if (isDarkMode) {
                    viewDataBinding.toolbarTitle.text = ""
                    // 设置状态栏字体为浅色
                    setStatusBarLightFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back)
                    isDarkMode = false
                }
            }
            // With a minimum of 100 and a range of 600, an offset of -500 or lower turns the view
            // white; offsets from -21 to -499 give it the rounded drawable; from 0 to -20 it keeps
            // its last background.
            if (verticalOffset <= minimumHeightForVisibleOverlappingContent - layout.totalScrollRange) {
                viewDataBinding.roundCornerView2.setBackgroundColor(Color.WHITE)
            } else if (verticalOffset < -20) {
                viewDataBinding.roundCornerView2.setBackgroundResource(R.drawable.user_shape_my_bottom_background)
            }
        }
    }

    /**
     * Requests dark status-bar icons through WindowInsetsController on API 30 and up and through
     * the light-status-bar flag on API 23 to 29, and does nothing below API 23; each path writes
     * only when the flag is not yet set.
     */
    private fun setStatusBarDarkFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            if (controller != null && controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            ) {
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor: View = window.decorView
            if (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            ) {
                decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Reverses setStatusBarDarkFont; the check that the flag is set makes subtracting it the same
     * as clearing only that bit.
     */
    private fun setStatusBarLightFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            if (controller != null && controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS == WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            ) {
                controller.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor: View = window.decorView
            if (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            ) {
                decor.systemUiVisibility = decor.systemUiVisibility - View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun isMaterialSystemUI(): Boolean {
        return true
    }

    /**
     * Both list routes receive the ucode under "ucode"; the spans in initUserInfo call them.
     */
    fun onClickFans(uCode: Int) {
        ARouter.getInstance().build("/user/fans").withInt("ucode", uCode).navigation()
    }

    fun onClickFocus(uCode: Int) {
        ARouter.getInstance().build("/user/focus").withInt("ucode", uCode).navigation()
    }

    /**
     * Ignores check changes that were not pressed, such as ones set from code or data binding, so
     * only real taps relabel the button and reach viewModel.setFocus.
     */
    fun onUserFocusChanged(buttonView: CompoundButton, checked: Boolean) {
        if (!buttonView.isPressed) return
        if (checked) {
            buttonView.setText(R.string.user_has_focused)
        } else {
            buttonView.setText(R.string.user_add_focus)
        }

        viewModel.setFocus(checked)
    }
}
