/*
 * End-to-end tests of the order module on Robolectric, run against a backend that holds goods,
 * carts, orders and clubs. Each journey seeds rows with insertGoods, insertCartLine or insertOrder
 * and opens a screen through its ARouter route from hostActivity. It follows the recorded intent
 * into the real activity, taps views, and then checks both the screen and the backend store. Every
 * test starts logged in, with singletons bound to the test application. Two rule tests check which
 * action buttons OrderActionButtonHelper shows for each status, and how AliPay maps the PayTask
 * answer chosen by answerNextPay to PayCallback calls.
 */
package com.renvanex.order

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.renvanex.address.hostActivity
import com.renvanex.address.list.AddressListActivity
import com.renvanex.address.tap
import com.renvanex.address.databinding.AddressListItemViewBinding
import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.cart.ShoppingCartActivity
import com.renvanex.order.confirm.ConfirmOrderActivity
import com.renvanex.order.databinding.OrderItemGoodListBinding
import com.renvanex.order.databinding.OrderItemOrderViewBinding
import com.renvanex.order.databinding.OrderItemShoppingCartDisableViewBinding
import com.renvanex.order.databinding.OrderItemShoppingCartViewBinding
import com.renvanex.order.databinding.OrderLayoutActionButtonBinding
import com.renvanex.order.detail.OrderActionButtonHelper
import com.renvanex.order.detail.OrderDetailActivity
import com.renvanex.order.dialog.CancelOrderDialog
import com.renvanex.order.list.OrderListActivity
import com.renvanex.order.list.OrderListFragment
import com.renvanex.order.result.PayResultActivity
import com.renvanex.pay.PayInterface
import com.renvanex.pay.ali.AliPay
import com.renvanex.testing.bindSingletonsToThisApp
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.rows
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.OrderEndpoints
import standin.server.StandInServer
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        bindSingletonsToThisApp()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Finds the order row with that order_id in the backend store; the tests read its order_status
     * after each action.
     */
    private fun order(orderId: Long) = server.store().first("orders", "order_id", orderId)

    /**
     * The cart test waits on this title, which carries the count of cart lines, e.g. "(3)" for
     * three lines.
     */
    private fun title(activity: com.renvanex.base.view.BaseActivity) = activity.getToolbarTitleView().text.toString()

    /** Measures and lays out the screen's own view tree on a 1080×2200 phone screen, as a frame would. */
    private fun android.app.Activity.laidOutOnPhone() = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2200)
    }

    @Test
    fun `J1 the cart shows its rooms and invalid goods, deletes a line and goes on to confirm`() {
        // insertGoods returns the goods record that insertCartLine needs. The third goods has 0 as
        // its last argument and is the line that later sits in the invalid group.
        val note = insertGoods(server, 501L, "读书笔记本", "25.00", 10)
        val bag = insertGoods(server, 503L, "帆布袋", "30.00", 5)
        val gone = insertGoods(server, 502L, "旧版书签", "5.00", 0)
        insertCartLine(server, 501L, note, 2)
        insertCartLine(server, 503L, bag, 1)
        insertCartLine(server, 502L, gone, 1)
        ARouter.getInstance().build("/shopping/cart").navigation(hostActivity())
        val cart = follow(nextStartedIntent()) as ShoppingCartActivity
        val list = cart.viewDataBinding.validRecyclerView
        // The valid list holds two rows: a room holding the valid lines and the invalid group. The
        // title counts all three cart lines.
        eventually { list.rows(2).takeIf { title(cart) == "购物车(3)" } }
        printScreen(cart)

        // The room row has its own nested list; the bag's line is found by name, not by position.
        val room = DataBindingUtil.getBinding<OrderItemShoppingCartViewBinding>(list.rows(2)[0])!!
        val bagRow = room.recyclerView.rows(2).map { DataBindingUtil.getBinding<OrderItemGoodListBinding>(it)!! }
            .first { it.goods!!.name == "帆布袋" }
        bagRow.root.findViewById<View>(R.id.delete_button).performClick()
        eventually { title(cart).takeIf { it == "购物车(2)" } }
        // Deleting removes the bag's cart row from the store, which leaves goods 501 and 502.
        assertEquals(listOf(501L, 502L), server.store().list("carts").map { (it["goods_code"] as Number).toLong() })

        val invalid = DataBindingUtil.getBinding<OrderItemShoppingCartDisableViewBinding>(list.rows(2)[1])!!
        // Clearing the invalid group removes the 502 line, so the title drops to 1 and the list
        // keeps one row.
        invalid.tvClear.performClick()
        eventually { title(cart).takeIf { it == "购物车(1)" } }

        Thread.sleep(2100) // taps within 2 s of the last one count as double taps
        // Buy now hands only the remaining 501 line to ConfirmOrderActivity, inside the parcelable
        // ItemShoppingCart extra.
        DataBindingUtil.getBinding<OrderItemShoppingCartViewBinding>(list.rows(1)[0])!!.buyNowButton.performClick()
        val confirm = nextStartedIntent()
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component!!.className)
        assertEquals(listOf(501L), confirm.getParcelableExtra<ItemShoppingCart>("itemShoppingCart")!!.list!!.map { it.goods_code })
    }

    @Test
    fun `J2 confirming an order takes the address picked from the list and an unpaid order goes to my orders`() {
        val note = insertGoods(server, 501L, "读书笔记本", "25.00", 10)
        insertCartLine(server, 501L, note, 2)
        ARouter.getInstance().build("/order/confirm").withParcelable("itemShoppingCart", firstCartGroup()).navigation(hostActivity())
        val confirm = follow(nextStartedIntent()) as ConfirmOrderActivity
        val addressRow = confirm.viewDataBinding.includeAddressLayout
        // The address row fills in only after loading, first with an address starting with one
        // province; the wait is for that text.
        eventually { addressRow.shippingAddress.text.toString().takeIf { it.startsWith("浙江省") } }
        // Two notebooks at 25.00 each give 2 × 25.00 = 50.0.
        assertEquals(50.0f, confirm.viewDataBinding.orderInfo!!.amount_total)

        addressRow.orderConstraintlayout.performClick()
        val picker = follow(nextStartedIntent()) as AddressListActivity
        // Tapping the second address's checkbox picks it; the pick must reach the confirm screen,
        // whose address row then changes province.
        DataBindingUtil.getBinding<AddressListItemViewBinding>(picker.viewDataBinding.recyclerView.rows(2)[1])!!.checkbox.tap()
        eventually { addressRow.shippingAddress.text.toString().takeIf { it.startsWith("上海市") } }

        confirm.findViewById<View>(R.id.submit_order_button).performClick()
        val next = nextStartedIntent()
        assertEquals(OrderListActivity::class.java.name, next.component!!.className)
        // single() fails unless exactly one order was placed. Status 0 is unpaid, the stored
        // address is the one picked, and the cart ends up empty.
        val placed = server.store().list("orders").single()
        assertEquals(0, (placed["order_status"] as Number).toInt())
        assertEquals("上海市 市辖区 徐汇区 漕溪北路 20 号", (placed["address"] as Map<*, *>)["address"])
        assertEquals(emptyList<Any>(), server.store().list("carts"))
    }

    @Test
    fun `J3 a paid order shows the pay result with the clubs it unlocks`() {
        // A club the user has not joined; goods 501 is linked to it through clubId, so paying for
        // the order shows this club.
        server.store().insert("clubs", mapOf("club_id" to 31, "club_name" to "周末读书会", "club_desc" to "每周六共读", "is_join" to false))
        val note = insertGoods(server, 501L, "读书笔记本", "25.00", 10, clubId = 31)
        insertCartLine(server, 501L, note, 1)
        ARouter.getInstance().build("/order/confirm").withParcelable("itemShoppingCart", firstCartGroup()).navigation(hostActivity())
        val confirm = follow(nextStartedIntent()) as ConfirmOrderActivity
        eventually { confirm.viewDataBinding.orderInfo }

        // The next pay call answers 9000, which the Alipay rule test below maps to success.
        PayTask.answerNextPay("9000", "处理成功")
        confirm.findViewById<View>(R.id.submit_order_button).performClick()
        val resultIntent = nextStartedIntent()
        val orderId = resultIntent.getLongExtra("orderId", 0)
        // Marking the order paid before the result screen loads means the screen reads status 1
        // from the backend.
        OrderEndpoints.markPaid(server.store(), orderId)
        val result = follow(resultIntent) as PayResultActivity

        eventually { result.viewDataBinding.payText.text.toString().takeIf { it.isNotEmpty() } }
        // One notebook at 25.00 shows as 25.0 on the result line.
        assertEquals("支付宝付款 ￥25.0", result.viewDataBinding.payText.text.toString())
        val club = result.viewDataBinding.clubRecyclerView.rows(1)[0]
        printScreen(result)
        assertEquals(1, (order(orderId)["order_status"] as Number).toInt())
        // The club's name is read from the second child of the club row.
        assertEquals("周末读书会", club.findViewById<View>(R.id.enter_club_button).let { (club as android.view.ViewGroup).getChildAt(1) as TextView }.text.toString())
    }

    @Test
    fun `J4 my orders list each order with its actions, and cancelling or confirming receipt changes it`() {
        // Order 9101 is unpaid (0); order 9102 has status 1 with delivery 1, which the button rule
        // shows with a confirm-received button.
        insertOrder(server, 9101L, 0)
        insertOrder(server, 9102L, 1, delivery = 1)
        ARouter.getInstance().build("/order/list").navigation(hostActivity())
        val screen = follow(nextStartedIntent()) as OrderListActivity
        val all = eventually {
            screen.laidOutOnPhone() // a pager given no room makes no page
            // The page filtered as "all" holds both orders.
            screen.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull { it.filterType == "all" }
        }
        // A lambda, so each call reads the list afresh after an action rebuilds its rows.
        val rows = { all.viewDataBinding.recyclerView.rows(2).map { DataBindingUtil.getBinding<OrderItemOrderViewBinding>(it)!! } }
        // Waits until both rows are bound, with 9102 listed before 9101.
        eventually { rows().takeIf { r -> r.map { it.orderInfo!!.order_id } == listOf(9102L, 9101L) } }
        printScreen(screen)

        rows()[0].actionButtonLayout.confirmReceivedButton.performClick()
        // Confirming receipt moves order 9102 from status 1 to 8.
        eventually { (order(9102L)["order_status"] as Number).toInt().takeIf { it == 8 } }

        val unpaid = rows().first { it.orderInfo!!.order_id == 9101L }
        unpaid.actionButtonLayout.cancelButton.performClick()
        // In the list, the cancel dialog is shown through the page fragment's child fragment
        // manager under the tag "cancel".
        val dialog = eventually { all.childFragmentManager.findFragmentByTag("cancel") as? CancelOrderDialog }
        // Waits for the four reason rows. No reason is tapped, so the stored reason is the one
        // already selected when the dialog opens.
        dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).rows(4)
        dialog.requireDialog().findViewById<View>(R.id.ok_button).performClick()
        // A cancelled order has status 7.
        eventually { (order(9101L)["order_status"] as Number).toInt().takeIf { it == 7 } }
        assertEquals("拍错/多拍", order(9101L)["reason"])
    }

    @Test
    fun `J5 an unpaid order's detail pays through the pay sheet and is cancelled`() {
        // An amount of 38.0 is what the pay sheet's button shows.
        insertOrder(server, 9201L, 0, amount = 38.0)
        ARouter.getInstance().build("/order/detail").withLong("orderId", 9201L).navigation(hostActivity())
        val detail = follow(nextStartedIntent()) as OrderDetailActivity
        eventually { detail.viewDataBinding.orderStatusText.text.toString().takeIf { it == "待支付" } }
        printScreen(detail)

        Thread.sleep(2100) // taps within 2 s of the last one count as double taps
        detail.viewDataBinding.actionButtonLayout.buyNowButton.performClick()
        // The pay sheet is the most recent dialog that was shown.
        val sheet = ShadowDialog.getLatestDialog()
        val payButton = sheet.findViewById<TextView>(R.id.payButton)
        assertEquals("支付宝 ￥38.0", payButton.text.toString())
        payButton.performClick()
        // The pay step answers unpaid: the order stays to be paid.
        Thread.sleep(300)
        // After the unpaid answer the status text stays the same and the store keeps status 0.
        eventually { detail.viewDataBinding.orderStatusText.text.toString().takeIf { it == "待支付" } }
        assertEquals(0, (order(9201L)["order_status"] as Number).toInt())

        detail.viewDataBinding.actionButtonLayout.cancelButton.performClick()
        // On the detail screen the dialog uses the activity's fragment manager, not a fragment's
        // child manager as in the list.
        val dialog = eventually { detail.supportFragmentManager.findFragmentByTag("cancel") as? CancelOrderDialog }
        dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).rows(4)
        dialog.requireDialog().findViewById<View>(R.id.ok_button).performClick()
        eventually { detail.viewDataBinding.orderStatusText.text.toString().takeIf { it == "订单已取消" } }
        assertEquals(7, (order(9201L)["order_status"] as Number).toInt())
    }

    @Test
    fun `rule the action buttons follow the order status`() {
        // One binding is reused for every call, so each call to changeButtonVisibility has to set
        // every button's visibility itself.
        val buttons = OrderLayoutActionButtonBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        fun shown(status: Int, delivery: Int = 0): List<Int> {
            // Only order_status and delivery_status take part in the rule; every other field is
            // null or 0.
            val order = OrderInfo(title = null, organization_name = null, live_id = null, reason = null, logistics_no = null,
                logistics_enum = null, close_time = null, allow_refund = 0, auto_completed_at = null,
                order_status = status, delivery_status = delivery)
            OrderActionButtonHelper.changeButtonVisibility(order, buttons)
            // The visible button ids are sorted, so the comparison ignores layout order.
            return (0 until buttons.buttonLayout.childCount).map { buttons.buttonLayout.getChildAt(it) }
                .filter { it.visibility == View.VISIBLE }.map { it.id }.sorted()
        }
        assertEquals(listOf(R.id.delete_button), shown(8)) // done, in the list: the buttons start hidden
        // An unpaid order (0) shows more, cancel, edit address and buy now.
        assertEquals(listOf(R.id.more_button, R.id.cancel_button, R.id.edit_address_button, R.id.buy_now_button).sorted(), shown(0))
        // Status 1 with delivery 1 adds confirm received to contact; with delivery 0 only contact
        // shows.
        assertEquals(listOf(R.id.contact_customer_button, R.id.confirm_received_button).sorted(), shown(1, 1))
        assertEquals(listOf(R.id.contact_customer_button), shown(1, 0))
        // A cancelled order (7) offers only delete.
        assertEquals(listOf(R.id.delete_button), shown(7))
    }

    @Test
    fun `rule Alipay's result codes map to success, cancel and failure`() {
        val activity = hostActivity()
        val heard = ArrayList<String>()
        val callback = object : PayInterface.PayCallback {
            override fun onSuccess() { heard += "success" }
            override fun onFailed() { heard += "failed" }
            override fun onCancel() { heard += "cancel" }
        }
        // The codes run in a fixed order, and each one must add exactly one callback.
        for ((code, expected) in listOf("9000" to "success", "6001" to "cancel", "4000" to "failed")) {
            PayTask.answerNextPay(code, "")
            AliPay(callback).apply { init(activity) }.sendReq("order")
            // Waits until heard has index + 1 entries, e.g. 6001 at index 1 waits for 2 entries.
            eventually { heard.lastOrNull().takeIf { heard.size == listOf("9000", "6001", "4000").indexOf(code) + 1 } }
            assertEquals(expected, heard.last())
        }
        // 8000 (still being processed) calls nothing back.
        PayTask.answerNextPay("8000", "")
        AliPay(callback).apply { init(activity) }.sendReq("order")
        // 8000 adds no callback, so after the pause heard still holds 3 entries.
        Thread.sleep(300)
        eventually { true }
        assertEquals(3, heard.size)
        // Without a test's call, the pay step answers unpaid.
        AliPay(callback).apply { init(activity) }.sendReq("order")
        eventually { heard.takeIf { it.size == 4 } }
        // With no queued answer the result is the unpaid one, which reaches onCancel as a fourth
        // entry.
        assertEquals("cancel", heard.last())
    }
}
