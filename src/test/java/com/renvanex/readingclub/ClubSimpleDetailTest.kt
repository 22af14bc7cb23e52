/*
 * Robolectric test of a club the user has not joined. The test adds a goods record with one spec
 * and lists it as club 2's goods. It opens the simple detail screen and sees the book and
 * organizer. Buying and confirming the spec must start ConfirmOrderActivity with the goods and the
 * chosen spec as extras.
 */
package com.renvanex.readingclub

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.order.confirm.ConfirmOrderActivity
import com.renvanex.readingclub.detail.ClubSimpleDetailActivity
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C2: a club I have not joined, from /club/simpledetail, on to the order. */
@RunWith(RobolectricTestRunner::class)
class ClubSimpleDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001") // 林间读书人, a member of club 1
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C2 a club not joined shows its book, and buying goes on to the order with the chosen spec`() {
        // The goods has a single spec, id 7, so confirming picks that one.
        val goods = server.store().insert("goods", mutableMapOf<String, Any>(
            "name" to "湖边（精装）", "profile" to "读书会共读书目", "cover_img" to "/placeholder/lake.png",
            "price" to "39.00",
            "goods_sku_specs" to listOf(mapOf("specs_id" to 7, "specs_name" to "精装", "specs_num" to 5, "specs_price" to "39.00"))))
        // The store generates "id", and it is copied into goods_id so the record carries both
        // keys.
        goods["goods_id"] = goods["id"]!!
        @Suppress("UNCHECKED_CAST")
        (server.store().get("clubs", 2) as MutableMap<String, Any>)["goods_ids"] = listOf(goods["id"])

        val screen = open(ARouter.getInstance().build("/club/simpledetail")
            .withParcelable("club", ReadingClub(club_id = 2, is_join = false))) as ClubSimpleDetailActivity
        val root = screen.window.decorView
        within { root.viewWithText("湖边（精装）") }
        within { root.viewWithText("街角书店店长") }

        screen.viewDataBinding.buyButton.performClick()
        // The ok button comes from the goods module's spec dialog.
        latestDialogView().findViewById<android.view.View>(com.renvanex.goods.R.id.ok_button).performClick()
        val order = nextStartedIntent()
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        // Both sides are compared as strings, so a difference in number type between the store and
        // the bean does not matter.
        assertEquals(goods["id"].toString(), order.extras!!.getParcelable<com.renvanex.router.bean.Goods>("goods")!!.goodsId.toString())
        assertEquals(7, order.extras!!.getParcelable<GoodsSpec>("currentSpec")!!.specs_id)
    }
}
