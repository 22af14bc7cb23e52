/*
 * Robolectric tests for the goods area, run against a backend seeded with goods and their specs
 * and with a user logged in by SMS before each test. openDetail routes to the goods detail with
 * the Goods from goods(code) and waits until the screen has reloaded that goods with its spec
 * list. skuDialog waits until the spec dialog fragment is actually shown. The tests cover the
 * lists on the goods tab and in search, the detail content, the buy and cart hand-offs through the
 * spec dialog, the provider's dialog on its own, and the price range rule.
 */
package com.renvanex.goods

import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.view.NumberTextView
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.goods.detail.GoodsDetailActivity
import com.renvanex.goods.home.HomeGoodsListFragment
import com.renvanex.goods.repository.GoodsRepository
import com.renvanex.goods.room.GoodListAdapter
import com.renvanex.goods.search.GoodsSearchFragment
import com.renvanex.home.search.result.SearchResultActivity
import com.renvanex.main.MainActivity
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.router.providers.IGoodsProvider
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.showTab
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.testing.viewsOf
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** The goods tab, goods search, the goods detail, choosing a spec to buy, and the cart button. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Casts the adapter to GoodListAdapter and reads each item's name in adapter order, so the
     * list order is part of every comparison.
     */
    private fun RecyclerView.names() =
        (0 until adapter!!.itemCount).map { (adapter as GoodListAdapter).getItem(it).name }

    private fun openDetail(code: Long): GoodsDetailActivity {
        // Only the Goods from goods(code) is passed; the screen fetches the rest itself, so the
        // wait is for a goods whose skuSpecList has been set.
        ARouter.getInstance().build("/goods/detail").withParcelable("goods", goods(code)).navigation(app)
        val detail = follow(nextStartedIntent()) as GoodsDetailActivity
        eventually { detail.viewDataBinding.includeContent.goods?.takeIf { it.skuSpecList != null } }
        return detail
    }

    /**
     * The fragment can be found by its tag before its view is laid out, so the wait also requires
     * the view to be shown.
     */
    private fun GoodsDetailActivity.skuDialog() = eventually {
        (supportFragmentManager.findFragmentByTag("sku") as? BottomSkuChooseDialog)?.takeIf { it.view?.isShown == true }
    }

    @Test
    fun `the goods tab lists the goods on sale with their price range, and a tap opens the detail`() {
        ARouter.getInstance().build("/main/main").navigation(app)
        val main = follow(nextStartedIntent()) as MainActivity
        main.showTab("商城")
        // The fragment is taken only once it is resumed, so a fragment belonging to another tab is
        // not picked up.
        val tab = eventually { main.supportFragmentManager.fragments.firstOrNull { it is HomeGoodsListFragment && it.isResumed } }
        val list = (tab as HomeGoodsListFragment).viewDataBinding.recyclerView

        eventually { list.adapter!!.itemCount.takeIf { it > 0 } }
        // The order follows the server's listing of the goods on sale.
        assertEquals(listOf("《额尔古纳河右岸》精装纪念版", "读书会年卡", "帆布书袋", "《人类简史》平装"), list.names())
        val row = eventually { list.findViewHolderForAdapterPosition(0)?.itemView }
        // Row 0 has exactly one NumberTextView, and it shows the range from the lowest to the
        // highest spec price.
        assertEquals("59.00-128.00", row.viewsOf<NumberTextView>().single().getNumberText())
        printScreen(main)

        row.performClick()
        val intent = nextStartedIntent()
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        // The first row carries goods code 10001 to the detail.
        assertEquals(10001L, intent.getParcelableExtra<Goods>("goods")!!.goods_code)
    }

    @Test
    fun `the goods tab of the search results shows the goods found for the keyword`() {
        // Tab 1 of the search results is the goods tab; for the keyword 书, it finds only two
        // goods.
        ARouter.getInstance().build("/search/result").withString("keyword", "书").navigation(app)
        val results = follow(nextStartedIntent()) as SearchResultActivity
        results.viewDataBinding.tabLayout.getTabAt(1)!!.select()
        val tab = eventually { results.supportFragmentManager.fragments.firstOrNull { it is GoodsSearchFragment && it.isResumed } }
        val list = (tab as GoodsSearchFragment).viewDataBinding.recyclerView

        eventually { list.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(listOf("读书会年卡", "帆布书袋"), list.names())
        // The second result, at position 1, carries goods code 10003.
        eventually { list.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        assertEquals(10003L, nextStartedIntent().getParcelableExtra<Goods>("goods")!!.goods_code)
    }

    @Test
    fun `the detail shows the banner with its indicator, the price of the chosen spec, the organizers and the content`() {
        val detail = openDetail(10001)
        val content = detail.viewDataBinding.includeContent
        printScreen(detail)

        content.root.viewWithText("《额尔古纳河右岸》精装纪念版")!!
        content.root.viewWithText("免邮费")!!
        assertEquals(3, content.viewPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, content.indicatorView.visibility)
        // The indicator starts on the first of the three banner pictures.
        assertEquals("1/3", content.indicatorView.text.toString())
        assertEquals("59.00-128.00", content.goods!!.priceRange)

        val price = content.root.viewsOf<NumberTextView>().single()
        // Before any choice, the price shows 59.00, which is also the low end of the range.
        assertEquals("59.00", price.getNumberText())
        assertEquals(listOf("精装单册", "精装+书签礼盒", "签名限量版"),
            content.skuFlowLayout.viewsOf<android.widget.TextView>().map { it.text.toString() })
        // Tapping the second spec changes the shown price to that spec's 88.00.
        content.skuFlowLayout.getChildAt(1).performClick()
        eventually { price.getNumberText()?.takeIf { it == "88.00" } }

        val organizers = content.peopleRecyclerView
        assertEquals(2, organizers.adapter!!.itemCount)
        // Two organizers in a grid of two spans, so they sit side by side in one row.
        assertEquals(2, (organizers.layoutManager as GridLayoutManager).spanCount)
        eventually { organizers.findViewHolderForAdapterPosition(1)?.itemView }.viewWithText("街角书店店长")!!
        // The web view loads the detail picture with width and height query parameters added.
        assertTrue(shadowOf(content.webView).lastLoadedUrl.endsWith("/placeholder/goods-erguna-detail.png?w=750&h=1600"))
    }

    @Test
    fun `buying opens the order confirmation with the goods and the chosen spec`() {
        val detail = openDetail(10001)
        // Kept so the check below can see that buying loads a new goods object.
        val reloaded = detail.viewModel.goodsLiveData.value

        detail.viewDataBinding.includeBottomLayout.root.viewWithText("立即购买")!!.performClick()
        val dialog = detail.skuDialog()
        eventually { detail.viewModel.goodsLiveData.value?.takeIf { it !== reloaded } } // buy reloads the goods first
        // Drains the main looper so the work left over from the reload runs before a spec is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<CheckableFlowLayout>(R.id.spec_flow_layout).getChildAt(1).performClick()
        dialog.requireView().findViewById<View>(R.id.ok_button).performClick()

        val intent = nextStartedIntent()
        assertEquals(10001L, intent.getParcelableExtra<Goods>("goods")!!.goods_code)
        val spec = intent.getParcelableExtra<GoodsSpec>("currentSpec")!!
        assertEquals("精装+书签礼盒", spec.specs_name)
        // The spec id must equal the id the server stores for that spec name; both sides are
        // compared as text.
        assertEquals(server.store().first("specs", "specs_name", "精装+书签礼盒")["id"].toString(), spec.specs_id.toString())
        // With -1 as the default, this checks that the intent carries a liveId of 0 itself rather
        // than leaving it out.
        assertEquals(0L, intent.getLongExtra("liveId", -1))
    }

    @Test
    fun `adding to the cart stores the spec in the user's cart, marks the cart icon, and the icon opens the cart`() {
        val detail = openDetail(10003)
        val bottom = detail.viewDataBinding.includeBottomLayout

        bottom.root.viewWithText("加入购物车")!!.performClick()
        val dialog = detail.skuDialog()
        // OK is pressed without tapping a spec, so the dialog hands on its preselected spec, which
        // is stored as 米白.
        dialog.requireView().findViewById<View>(R.id.ok_button).performClick()

        // The cart row appears only after the request has been handled, and its numbers come back
        // as Long.
        val line = eventually { server.store().list("carts").firstOrNull() }
        assertEquals(1L, line["uid"])
        assertEquals(10003L, line["goods_code"])
        assertEquals(server.store().first("specs", "specs_name", "米白")["id"], line["specs_id"])
        assertEquals(1L, line["num"])
        assertEquals(0L, line["room_id"])
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "加入成功" } }
        // The mark on the cart icon shows as its top compound drawable turning into a
        // LayerDrawable.
        eventually { bottom.cartView.compoundDrawables[1] as? LayerDrawable }

        bottom.cartView.performClick()
        assertTrue(nextStartedIntent().component != null)
    }

    @Test
    fun `a spec out of stock or no spec chosen keeps the choice open, a spec in stock is handed on`() {
        val host = openDetail(10004)
        // The provider is taken through ARouter and shows its dialog on the host's fragment
        // manager, apart from the detail screen's own buttons.
        val provider = ARouter.getInstance().build("/goods/provider").navigation() as IGoodsProvider
        // first() collects a single emission from the repository's flow: goods 10001 together with
        // its specs.
        val goods = runBlocking { GoodsRepository().requestGoodsDetail(10001).first() }.data!!
        var chosen: GoodsSpec? = null

        // Opened with argument 2, the dialog lands on a spec with stock 0, so OK must refuse with
        // a toast and leave chosen null.
        val dialog = provider.showGoodsSkuChooseDialog(host.supportFragmentManager, goods, 2, "choose") { chosen = it }
        val view = eventually { dialog.view?.takeIf { it.isShown } }
        view.viewWithText("库存：0")!!
        view.findViewById<View>(R.id.ok_button).performClick()
        assertEquals("该商品已无库存，请更换其他商品", ShadowToast.getTextOfLatestToast())
        assertNull(chosen)

        // Choosing the first spec, which has a stock of 20, lets OK hand it to the callback.
        view.findViewById<CheckableFlowLayout>(R.id.spec_flow_layout).getChildAt(0).performClick()
        view.viewWithText("库存：20")!!
        view.findViewById<View>(R.id.ok_button).performClick()
        assertEquals("精装单册", chosen!!.specs_name)

        // With an empty spec list, OK asks the user to choose a spec instead of calling back.
        val noSpecs = provider.showGoodsSkuChooseDialog(host.supportFragmentManager, goods.copy(skuSpecList = emptyList()), 0, "none") { chosen = it }
        eventually { noSpecs.view?.takeIf { it.isShown } }.findViewById<View>(R.id.ok_button).performClick()
        assertEquals(app.getString(R.string.goods_toast_please_choose_spec), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `the price range runs from the lowest to the highest spec price unless the goods has one price`() {
        // Builds goods 1 with the given price and one spec per string, then reads its priceRange.
        fun priced(price: String?, vararg specs: String) =
            goods(1).copy(price = price, skuSpecList = specs.map { GoodsSpec(specs_price = it) }).priceRange
        // Specs 10 and 9 give 9-10, lowest first, and each price keeps its own text with no
        // decimals added.
        assertEquals("9-10", priced(null, "10", "9"))
        // Equal lowest and highest prices give a single value rather than 12.5-12.5.
        assertEquals("12.5", priced(null, "12.5", "12.5"))
        // A goods price that is set wins over the range of the spec prices.
        assertEquals("45.00", priced("45.00", "9", "10"))
        // No price and no specs give the empty string.
        assertEquals("", priced(null))
    }
}
