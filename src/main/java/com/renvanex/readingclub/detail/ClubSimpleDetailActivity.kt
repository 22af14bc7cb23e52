/*
 * Shows a reading club's detail page. The club passed in the launch intent is injected before the
 * base class runs. The view model then publishes that club, and later a fetched copy, through
 * clubLiveData. observe() binds each value to the layout, the goods section and the member list.
 * Scrolling the collapsing app bar past half its range switches the toolbar between a titled
 * dark-icon style and an untitled light-icon style, and isDarkMode makes each switch run once per
 * crossing. Member focus toggles go through the view model and refresh that row, and buying opens
 * one SKU dialog that is created once and reused.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowInsetsController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.readingclub.BR
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubActivityClubSimpleDetailBinding
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.IGoodsProvider
import com.renvanex.user.UserProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

@Route(path = "/club/simpledetail")
class ClubSimpleDetailActivity :
    BaseMVPActivity<ClubSimpleDetailActivity, ClubActivityClubSimpleDetailBinding, ClubSimpleDetailViewModel>() {

    @JvmField
    var club: ReadingClub? = null

    /**
     * Created by the first buyNow call that finds goods, shown again on later calls, and dismissed
     * in onDestroy.
     */
    private var skuDialog: DialogFragment? = null

    /**
     * True while the collapsed toolbar style is applied; the offset listener compares against it
     * so icons, title and status bar change only when the halfway point is crossed.
     */
    private var isDarkMode = false

    private lateinit var mAdapter: UserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means club is already set when base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.club_activity_club_simple_detail

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the share menu and always returns true so the menu is displayed.
        return menuInflater.inflate(
            R.menu.readingclub_simple_detail_share_menus,
            menu
        ).let {
            true
        }
    }

    override fun initToolbar() {
        hideActionBar()
        // The status bar placeholder view is hidden because the toolbar itself is pushed below the
        // status bar in initView.
        statusBarView.visibility = View.GONE
    }


    override fun initView() {
        setSupportActionBar(viewDataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (viewDataBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).let {
            // Adds the status bar height as top margin so the toolbar content starts below the
            // status bar.
            it.topMargin = getStatusBarHeight(this)
        }
        registerLoadService(viewDataBinding.scrollView, ResponseConvertor.TYPE_OBJECT)
        // Only the club_share item is handled here; returning false for any other item leaves it
        // to default handling.
        viewDataBinding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.club_share) {
                enterShareActivity()
                true
            } else {
                false
            }
        }
        // Gives the layout this activity as clickHandler so its click bindings can call the
        // activity's public methods.
        viewDataBinding.setVariable(BR.clickHandler, this)
        initAppBarLayout()
        viewDataBinding.clubDetailInclude.recyclerView.let {
            mAdapter = UserAdapter(R.layout.club_item_user_view)
            mAdapter.setOnFocusChangeListener(object : UserAdapter.OnFocusChangeListener {
                override fun onFocusChanged(user: UserInfo, isFocus: Boolean) {
                    // After the focus request succeeds, the row for that user is re-bound; its
                    // position is looked up in the adapter's current list.
                    viewModel.focus(user, isFocus) { mAdapter.notifyItemChanged(mAdapter.getItemPosition(user)) }
                }
            })
            it.adapter = mAdapter
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        viewDataBinding.goodsLayout.setOnClickListener {
            // Opens goods detail with the room id, which is 0 before any club is posted, and the
            // club's first goods item, which may be null.
            ARouter.getInstance()
                .build("/goods/detail")
                .withInt("roomId", viewModel.getRoomId())
                .withParcelable(
                    "goods",
                    viewModel.getGoods()
                )
                .navigation(this)
        }
    }

    private fun enterShareActivity() {
        // Passes the current LiveData value, which is null if no club has been posted yet.
        ARouter.getInstance()
            .build("/club/share")
            .withParcelable("readingClub", viewModel.clubLiveData.value)
            .navigation()
    }

    /**
     * 监听Toolbar 滚动动画，切换掉明暗模式
     */
    private fun initAppBarLayout() {
        // i is the app bar offset: 0 fully expanded, down to -totalScrollRange fully collapsed.
        // For example, with a range of 400, i = -201 gives -402 < -400, so the collapsed style
        // applies. At i = -200 the result is -400, which is not less, so the page keeps the
        // expanded style.
        viewDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (i * 2 < -appBarLayout.totalScrollRange) {
                if (!isDarkMode) {
                    // The title shows only in the collapsed style and uses the current club's
                    // name.
                    viewDataBinding.toolbarTitle.text =
                        viewModel.clubLiveData.value?.club_name
                    setStatusBarDarkFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back_light)
                    viewDataBinding.toolbar.menu.findItem(R.id.club_share)
                        ?.setIcon(R.drawable.ic_common_share_light)

                    isDarkMode = true
                }
            } else {
                if (isDarkMode) {
                    viewDataBinding.toolbarTitle.text = ""
                    setStatusBarLightFont()
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.base_back)
                    viewDataBinding.toolbar.menu.findItem(R.id.club_share)
                        ?.setIcon(R.drawable.ic_common_share)
                    isDarkMode = false
                }
            }
        })

    }


    /**
     * Requests dark status bar icons. On API 30+ it sets APPEARANCE_LIGHT_STATUS_BARS through
     * WindowInsetsController. On API 23–29 it sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR instead, and
     * below 23 nothing changes. Either way it writes only when the flag is not already set.
     */
    private fun setStatusBarDarkFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            if (controller != null && controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) {
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                val vis = decorView.systemUiVisibility
                if (vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                    decorView.systemUiVisibility =
                        vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * Reverse of setStatusBarDarkFont: clears the light-status-bar flag on the same API branches,
     * and only when that flag is currently set.
     */
    private fun setStatusBarLightFont() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            if (controller != null && controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS == WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) {
                controller.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                val vis = decorView.systemUiVisibility
                if (vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                    // Subtracting the flag clears that bit here because the check above guarantees
                    // it is set.
                    decorView.systemUiVisibility = vis - View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    override fun observe() {
        // Fires for both the intent's club and the fetched club, so the page may be bound twice.
        viewModel.clubLiveData.observe(this) { t ->
            viewDataBinding.club = t
            // getGoods reads clubLiveData.value, which equals t during this callback.
            viewDataBinding.goods = viewModel.getGoods()
            // Applies the new bindings immediately instead of on the next frame.
            viewDataBinding.executePendingBindings()
            // Replaces the whole member list with this club's club_p_uid.
            mAdapter.setNewInstance(t.club_p_uid as MutableList<UserInfo>?)
        }
    }

    /**
     * The first call that finds goods fetches the goods provider and shows the SKU chooser at SKU
     * index 0, keeping the dialog. Later calls show the kept dialog again. With neither a dialog
     * nor goods, the call does nothing.
     */
    fun buyNow() {
        val goods = viewModel.getGoods()
        if (skuDialog == null && goods != null) {
            val goodsProvider = ARouter.getInstance().build("/goods/provider").navigation(this) as IGoodsProvider
            skuDialog = goodsProvider.showGoodsSkuChooseDialog(
                manager = supportFragmentManager,
                goods = goods,
                skuIndex = 0,
                tag = "sku",
                listener = {
                    val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
                    if (userProvider.checkBindPhoneNumber()) {
                        // Goes on to order confirmation only when the user provider reports a
                        // bound phone number, passing the chosen spec as currentSpec.
                        ARouter.getInstance().build("/order/confirm").apply {
                            withParcelable("goods", viewModel.getGoods())
                            withParcelable("currentSpec", it)
                        }.navigation(this)
                    }
                }
            )
        } else if (skuDialog != null) {
            skuDialog?.show(supportFragmentManager, "sku")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissal allows state loss because onDestroy can run after instance state has been
        // saved.
        skuDialog?.dismissAllowingStateLoss()
    }


    override fun getViewModelKClass() = ClubSimpleDetailViewModel::class

    override fun isMaterialSystemUI(): Boolean = true
}
