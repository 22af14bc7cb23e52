/*
 * Shows a goods detail screen whose widgets are all filled from
 * GoodsDetailViewModel.goodsLiveData. Intent extras are injected before super.onCreate. initView
 * then sets up the toolbar, the square banner pager, the SKU flow layout and the speaker grid, and
 * observe pushes each goods emission into all of them. The bottom bar stays hidden until the first
 * emission, when it is bound with this activity as its clickHandler. buy and addShoppingCart share
 * one lazily created BottomSkuChooseDialog, and each installs its own confirm listener before the
 * user picks a spec.
 */
package com.renvanex.goods.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.common.view.ImageAdapter
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.common.view.flow.FlowAdapter
import com.renvanex.goods.R
import com.renvanex.goods.SkuFlowAdapter
import com.renvanex.goods.databinding.GoodsActivityDetailBinding
import com.renvanex.goods.databinding.GoodsDetailBottomLayoutBinding
import com.renvanex.goods.databinding.GoodsDetailContentLayoutBinding
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.UserProvider
import kotlin.reflect.KClass

@Route(path = "/goods/detail")
class GoodsDetailActivity :
    BaseMVPActivity<GoodsDetailActivity, GoodsActivityDetailBinding, GoodsDetailViewModel>() {

    /**
     * Filled from the "goods" extra by ARouter injection; addToCart dereferences it with !!, so
     * the route that opens this screen has to supply it.
     */
    @JvmField
    var goods: Goods? = null

    /**
     * Passed to addToCart; it keeps its default of 0 when the intent has no "roomId" extra.
     */
    @JvmField
    var roomId: Int = 0

    /**
     * Both are assigned from the root binding's includes in initView and cannot be read before
     * initView has run.
     */
    private lateinit var contentBinding: GoodsDetailContentLayoutBinding
    private lateinit var bottomBinding: GoodsDetailBottomLayoutBinding


    private lateinit var imageAdapter: ImageAdapter

    /**
     * Created on the first showSkuChooseDialog call and reused after that, so its data and
     * selection have to be refreshed before each show.
     */
    private var skuChooseDialog: BottomSkuChooseDialog? = null

    /**
     * Forwarded to order confirmation as "liveId"; it is 0 when the extra is absent.
     */
    @JvmField
    var liveId: Long = 0

    override fun initToolbar() {
        hideActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so anything the base class triggers during
        // creation already sees goods, roomId and liveId.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        val lp = viewDataBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Offsets the app bar by the status bar height so that it starts below the status bar.
        lp.topMargin = getStatusBarHeight(this)


        contentBinding = viewDataBinding.includeContent
        bottomBinding = viewDataBinding.includeBottomLayout

        // observe makes this visible on the first goods emission.
        bottomBinding.root.visibility = View.GONE


        viewDataBinding.toolbar.setOnMenuItemClickListener {

            // A menu item with order 0 opens the share route with the current goods value, which
            // is still null before loading finishes. Any other item does nothing, but it is still
            // reported as handled.
            when (it?.order) {
                0 -> ARouter.getInstance().build("/goods/share")
                    .withParcelable("goods", getViewModel().goodsLiveData.value).navigation()
                else -> {

                }
            }

            return@setOnMenuItemClickListener true
        }
        viewDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        initBannerView()
        initSkuSelectView()
        initOrganizingPeopleView()


        registerLoadService(contentBinding.root, ResponseConvertor.TYPE_OBJECT);
    }

    private lateinit var peopleAdapter: OrganizingPeopleAdapter
    private fun initOrganizingPeopleView() {

        val recyclerView = contentBinding.peopleRecyclerView
        peopleAdapter =
            OrganizingPeopleAdapter(R.layout.goods_detail_item_organizing_people_view)
        recyclerView.adapter = peopleAdapter
        // Starts with two columns; observe switches to one column when there is at most one
        // speaker.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        // The 12dp value is converted to pixels once and used for all four spacing arguments.
        val dividerSpace = DisplayUtil.dip2px(this, 12f)
        val itemDecoration =
            CommonItemDecoration(dividerSpace, dividerSpace, dividerSpace, dividerSpace, true)
        recyclerView.addItemDecoration(itemDecoration)

    }

    private lateinit var flowAdapter: FlowAdapter<GoodsSpec>

    private val skuItemSelectedListener = object : CheckableFlowLayout.OnItemSelectedListener {
        override fun onItemSelected(view: View, position: Int) {
            // Each selection copies the specs_price of the spec at that position into the content
            // binding's showPrice.
            val item = flowAdapter.getItem(position)
            contentBinding.showPrice = item.specs_price
        }
    }

    private fun initSkuSelectView() {
        flowAdapter = SkuFlowAdapter()
        val skuFlowLayout = contentBinding.skuFlowLayout
        skuFlowLayout.setAdapter(flowAdapter)

        contentBinding.skuFlowLayout.setOnItemSelectedListener(skuItemSelectedListener)
    }

    private fun initBannerView() {

        imageAdapter = ImageAdapter()

        val viewPager = contentBinding.viewPager
        viewPager.adapter = imageAdapter

        contentBinding.indicatorView.visibility = View.INVISIBLE

        // Make the banner square once its width is known
        contentBinding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call sets the height only once; otherwise
                // every layout pass would reassign layoutParams and request another layout. For
                // example, a measured width of 1080px gives a height of 1080px.
                contentBinding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lp = contentBinding.viewPager.layoutParams
                lp.height = contentBinding.viewPager.measuredWidth
                contentBinding.viewPager.layoutParams = lp
            }
        })
    }


    private fun changeToolbarBackground(fraction: Float) {
        // Alpha is the fraction scaled to 0..255 and truncated, so 0.5 gives 127 and 1.0 gives an
        // opaque white background.
        viewDataBinding.toolbar.setBackgroundColor(
            Color.argb(
                (fraction * 255).toInt(),
                255,
                255,
                255
            )
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_activity_detail
    }

    override fun getViewModelKClass(): KClass<GoodsDetailViewModel> {
        return GoodsDetailViewModel::class
    }


    override fun observe() {
        // Every emission rebinds the whole screen, including the bottom bar, the banner, the
        // specs, the speakers, the web view and any dialog that already exists.
        viewModel.goodsLiveData.observe(this) {
            bottomBinding.root.visibility = View.VISIBLE
            bottomBinding.clickHandler = this
            bottomBinding.executePendingBindings()
            // 更新ui
            imageAdapter.refreshData(it.bannerImgs)

            contentBinding.indicatorView.setViewPager(contentBinding.viewPager)

            flowAdapter.setData(it.skuSpecList)
            contentBinding.skuFlowLayout.refreshView()

            val recyclerViewLayoutManager =
                contentBinding.peopleRecyclerView.layoutManager
            if (recyclerViewLayoutManager is GridLayoutManager) {
                // A null speaker list counts as 0. Two or more speakers use two columns; zero or
                // one uses a single full-width column.
                if ((it.clubSpeakerList?.size ?: 0) > 1) {
                    recyclerViewLayoutManager.spanCount = 2
                } else {
                    recyclerViewLayoutManager.spanCount = 1
                }
            }

            peopleAdapter.setNewInstance(it.clubSpeakerList as MutableList<UserInfo>?)


            contentBinding.goods = it
            contentBinding.executePendingBindings()

            // Resets the chosen spec to the first one on every emission, after the flow layout has
            // been rebuilt from skuSpecList.
            contentBinding.skuFlowLayout.select(0)


            // A null detail_url loads an empty string.
            viewDataBinding.includeContent.webView.loadUrl(it.detail_url ?: "")

            // 更新弹出框数据
            skuChooseDialog?.setData(it, 0)

        }

        LiveDataBus.with("cart").observeStick(this) {
            // The bus payload is cast to Int. A count above 0 sets the layer-list cart drawable as
            // the top drawable, and zero or less sets the plain icon.
            it as Int

            bottomBinding.cartView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                if (it > 0) {
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.goods_layer_list_shopping_cart
                    )
                } else {
                    ContextCompat.getDrawable(this, R.mipmap.goods_shopping_cart)
                }
                ,
                null,
                null
            )
        }
    }

    // 加入购物车
    fun addShoppingCart() {


        showSkuChooseDialog()
        // This replaces any listener that buy installed earlier, so confirming adds the chosen
        // spec to the cart with roomId and the injected goods.
        skuChooseDialog?.setOnClickListener {
            viewModel.addToCart(roomId, goods!!, it)
        }

    }

    // 进入购物车
    fun enterShoppingCart() {
        ARouter.getInstance().build("/shopping/cart").navigation(this)
    }


    private fun showSkuChooseDialog() {
        if (skuChooseDialog == null) {
            skuChooseDialog = createSkuChooseDialog()
        }
        // Because the dialog instance is reused, each show copies the flow layout's current
        // selection into it.
        skuChooseDialog!!.selectSku(contentBinding.skuFlowLayout.currentSelected)
        skuChooseDialog!!.show(supportFragmentManager, "sku")
    }

    private fun createSkuChooseDialog(): BottomSkuChooseDialog {
        val bottomSkuChooseDialog = BottomSkuChooseDialog()


        // If goods has not loaded yet, the dialog is created without data; a later emission fills
        // it through setData(it, 0).
        viewModel.goodsLiveData.value?.let {
            bottomSkuChooseDialog.setData(it, contentBinding.skuFlowLayout.currentSelected)
        }
        return bottomSkuChooseDialog
    }


    // 购买个点击事件
    fun buy() {
        // Requests a reload and then shows the dialog straight away with whatever goods value is
        // current.
        viewModel.loadData()
        //购买的时候，弹出sku选择框

        showSkuChooseDialog()
        skuChooseDialog?.setOnClickListener {

            // Navigates to order confirmation only when the user provider's phone check returns
            // true. It passes the current goods value, liveId and the spec chosen in the dialog.
            if ((ARouter.getInstance().build("/provider/user").navigation() as UserProvider).checkBindPhoneNumber(
                    this,
                    this
                )
            ) {
                // 下单
                ARouter.getInstance().build("/order/confirm")
                    .withParcelable(
                        "goods",
                        viewModel.goodsLiveData.value
                    )
                    .withLong("liveId", liveId)
                    .withParcelable("currentSpec", it).navigation(this)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // 关闭dialog
        skuChooseDialog?.dismissAllowingStateLoss()
    }

    override fun isMaterialSystemUI(): Boolean {
        return true
    }

}
