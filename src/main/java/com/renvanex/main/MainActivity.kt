/*
 * Builds the main screen: a bottom bar of four tabs that drives a content pager of four
 * route-supplied fragments. onCreate posts an update dialog to run 700 ms later. If the user is
 * not logged in, it opens the guide route before super.onCreate. The base class then runs
 * initView, which builds the tab bar before the pager because the pager step reads
 * navigationController to add its listener. Incoming links are handled when the activity is
 * created and again in onNewIntent.
 */
package com.renvanex.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.common.update.UpdateDialogManager
import com.renvanex.common.view.CustomFragmentPageAdapter
import com.renvanex.main.databinding.MainActivityMainBinding
import com.renvanex.main.util.ULinkUtil
import com.renvanex.network.HomeActivity
import com.renvanex.router.providers.getUserProvider
import com.blankj.utilcode.util.ThreadUtils
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

@Route(path = "/main/main")
class MainActivity : BaseDataBindingActivity<MainActivityMainBinding>(), HomeActivity {
    /**
     * Assigned in initBottomNavigation; reading it before that throws
     * UninitializedPropertyAccessException, so initView must keep its call order.
     */
    private lateinit var navigationController: NavigationController
    /**
     * The order here must match the tab order, because a selected tab's index is used directly as
     * the pager position.
     */
    private val fragments = ArrayList<Fragment>()    //容纳Fragment的数组,方便切换
    private var isLoginFirst = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Posted with a 700 ms delay instead of being shown now, so it runs only after onCreate
        // has returned and the layout exists.
        ThreadUtils.runOnUiThreadDelayed({
            val updateDialogManager =
                UpdateDialogManager(this, supportFragmentManager)
            updateDialogManager.showUpdateDialog(UpdateDialogManager.flashInfo)
        }, 700)
        // The guide is opened on top without finishing this activity, so the main screen is still
        // built underneath it.
        if (!isLogin()) {
            ARouter.getInstance().build("/login/guide").navigation(this)
            isLoginFirst = true
        }
        // The base class calls initView once the binding is ready.
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the binding and tabs already exist when the link is
        // handled.
        ULinkUtil.handleUMengLink(this, intent)
        viewDataBinding.mainButton.setOnClickListener {
            ARouter.getInstance().build("/shopping/details").navigation()
        }
    }

    private fun isLogin() = getUserProvider().isLogin()

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        setShouldConfirmBackPress(true)
        initBottomNavigation()
        initContentViewPager()
    }

    /**
     * 初始化底部导航栏
     */
    private fun initBottomNavigation() {
        // One checked colour is shared by all four tabs, and unchecked tabs use
        // main_bottom_navigation_default.
        val color = resources.getColor(R.color.colorControlActivated)
        // Tabs are added as home, goods, reading, my, giving indices 0 to 3, which line up with
        // the fragments added in initContentViewPager.
        navigationController = viewDataBinding.bottomNavigation.material()
            .addItem(
                R.drawable.main_icon_home_normal,
                R.drawable.main_icon_home_checked,
                getString(R.string.main_navigation_home_title),
                color
            )
            .addItem(
                R.mipmap.main_icon_goods_normal,
                R.mipmap.main_icon_goods_checked,
                getString(R.string.main_navigation_goods_title),
                color
            )
            .addItem(
                R.drawable.main_icon_ridu_normal,
                R.drawable.main_icon_ridu_checked,
                getString(R.string.main_navigation_reading_title),
                color
            )
            .addItem(
                R.drawable.main_icon_my_normal,
                R.drawable.main_icon_my_checked,
                getString(R.string.main_navigation_my_title),
                color
            )
            .setDefaultColor(resources.getColor(R.color.main_bottom_navigation_default))
            .enableAnimateLayoutChanges()
            .build()
    }

    /**
     * 初始化选项Tab对应的内容页Fragment页面
     */
    private fun initContentViewPager() {
        // Swiping is disabled, so the page changes only through tab selection and the pager never
        // drifts from the selected tab.
        viewDataBinding.content.isUserInputEnabled = false
        val customFragmentPageAdapter = CustomFragmentPageAdapter(this)
        viewDataBinding.content.adapter = customFragmentPageAdapter
        navigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Passing false jumps straight to the page, so going from tab 0 to tab 3 does not
                // scroll past pages 1 and 2.
                viewDataBinding.content.setCurrentItem(index, false)
            }

            // Reselecting the current tab does nothing.
            override fun onRepeat(index: Int) {

            }
        })
        // Each route is resolved to a fragment, and the cast fails if a route yields null or
        // something other than a Fragment.
        fragments.apply {
            //通过路由获取不同模块的首页
            add(ARouter.getInstance().build("/home/home").navigation(this@MainActivity) as Fragment)
            add(ARouter.getInstance().build("/goods/goods/list").navigation(this@MainActivity) as Fragment)
            add(ARouter.getInstance().build("/reading/reading").navigation(this@MainActivity) as Fragment)
            add(ARouter.getInstance().build("/user/my").navigation(this@MainActivity) as Fragment)
        }

        customFragmentPageAdapter.setFragments(fragments)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_main
    }

    /**
     * This handles intents delivered to an instance that is already running, and their links go
     * through the same handler as in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            ULinkUtil.handleUMengLink(this, intent)
        }
    }
}
