/*
 * Robolectric tests of the refund screens, each against a fresh backend. A test seeds an order or
 * refunds in the store, opens a screen by its ARouter route and follows the started intent to the
 * activity. It then acts on the data bindings and checks both the views and the stored records.
 * Setup runs in a fixed order: backend, device, SMS login, then singleton binding. The last test
 * checks RefundDetailsBean's display flags directly, without any screen.
 */
package com.renvanex.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.address.hostActivity
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.order.bean.RefundDetailsBean
import com.renvanex.order.databinding.OrderActivityRefundApplyContentItemBinding
import com.renvanex.order.databinding.OrderActivityRefundListItemBinding
import com.renvanex.order.refund.RefundActivity
import com.renvanex.order.refund.RefundApplyActivity
import com.renvanex.order.refund.RefundDetailsActivity
import com.renvanex.order.refund.RefundListActivity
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RefundTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The backend starts first, because the SMS login in this setup goes through it.
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        bindSingletonsToThisApp()
    }

    /**
     * Shuts down this test's backend, so no stored record carries over to the next test.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Formats now minus days times 86,400,000 ms, so daysAgo(3) is 259,200,000 ms earlier. The
     * Long literal keeps the product in Long; in Int it would overflow from 25 days on.
     */
    private fun daysAgo(days: Int) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - days * 86_400_000L))

    /**
     * Every refund belongs to user 1 and order 9401; only the refund number, status and status
     * time vary. The status time stays null unless given.
     */
    private fun insertRefund(refundNo: Long, status: String, statusTime: String? = null) =
        server.store().insert("refunds", mapOf("user_id" to 1L, "refund_no" to refundNo, "order_id" to 9401L,
            "order_no" to 2026009401L, "goods_name" to "读书笔记本", "spec_name" to "标准版", "refund_amount_total" to "25.0",
            "apply_user_received" to 1, "apply_reason" to "商品破损", "apply_desc" to "", "apply_imgs" to "", "status" to status,
            "refund_status_time" to statusTime, "consignee" to "街角书店", "consignee_mobile" to "13800000004",
            "consignee_address" to "杭州市 西湖区 书店路 1 号", "created_at" to "2026-12-14 10:00:00"))

    /**
     * Reads the refund afresh from the store on each call, so it reflects updates the screen made.
     */
    private fun refund(refundNo: Long) = server.store().first("refunds", "refund_no", refundNo)

    /** Picks a choice of the RefundDialog that the tapped field opened. */
    private fun choose(choice: String) {
        // eventually retries until a popup is showing, because the dialog may appear after the
        // click. takeIf makes a hidden popup count as not there yet.
        val popup: PopupWindow = eventually { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        // The choice is matched on TextView text, so every row must be a TextView. first throws if
        // no row matches.
        popup.contentView.findViewById<RecyclerView>(R.id.recycleView).rows(2)
            .first { (it as TextView).text == choice }.performClick()
    }

    @Test
    fun `J6 a refund sent with nothing chosen is refused, with whether the goods came, a reason, a note and a photo it is stored and its detail shows it`() {
        // Status 8 is what gives the order allow_refund 1.
        insertOrder(server, 9302L, 8)
        ARouter.getInstance().build("/shopping/refundapply").withLong("orderId", 9302L).navigation(hostActivity())
        val apply = follow(nextStartedIntent()) as RefundApplyActivity
        // Waits for the goods name, so the order has loaded before any tap.
        eventually { apply.viewDataBinding.orderTextview.text.toString().takeIf { it == "读书笔记本" } }
        // sent with nothing chosen, the screen's own check answers (and the one refund below is the only one stored)
        apply.viewDataBinding.orderButton.performClick()
        // The refused send is answered only by this toast; the single() check below shows it
        // stored nothing.
        assertEquals("请填写正确数据", ShadowToast.getTextOfLatestToast())
        with(apply.viewDataBinding.orderInclude) {
            isReceivedText.performClick()
            choose("是")
            returnReasonView.performClick()
            choose("商品破损")
            orderEdittexttext.setText("封面压坏了")
            // The first row of the photo grid is the empty slot whose add button opens the picker.
            val slot = DataBindingUtil.getBinding<OrderActivityRefundApplyContentItemBinding>(recycleView.rows(3)[0])!!
            slot.addImage.performClick()
        }
        // the picker (common ImageSelector, Matisse stand-in) hands back a picture from the device
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "broken-cover.png").apply {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 120, 40)) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The add tap started a GET_CONTENT intent, and the result is delivered back to that same
        // intent.
        val pick = nextStartedIntent()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The adapter keeps the picked picture as its URI string at position 0.
        assertEquals(Uri.fromFile(picture).toString(), apply.adapter.data[0])
        apply.viewDataBinding.orderButton.performClick()

        // The screen finishes after a successful submit. Waiting for that ensures the refund is
        // stored before the store is read.
        eventually { apply.isFinishing.takeIf { it } }
        val stored = server.store().list("refunds").single()
        assertEquals("商家审核中", stored["status"])
        assertEquals(1, (stored["apply_user_received"] as Number).toInt())
        assertEquals("商品破损", stored["apply_reason"])
        assertEquals("封面压坏了", stored["apply_desc"])
        // Applying clears the order's allow_refund, so the same order cannot be refunded twice.
        assertEquals(0, (server.store().first("orders", "order_id", 9302L)["allow_refund"] as Number).toInt())
        // the photo, compressed by the Luban stand-in, was uploaded and is kept with the refund
        val link = org.json.JSONArray(stored["apply_imgs"] as String).getString(0)
        assertTrue(link.contains("/files/"))
        assertTrue(server.store().file(link.substringAfterLast("/")).bytes().isNotEmpty())

        // The detail route takes refund_no as a string extra, so the stored number is formatted
        // into one.
        ARouter.getInstance().build("/shopping/details").withString("refund_no", "${stored["refund_no"]}").navigation(hostActivity())
        val detail = follow(nextStartedIntent()) as RefundDetailsActivity
        val row = DataBindingUtil.getBinding<OrderActivityRefundApplyContentItemBinding>(
            detail.viewDataBinding.orderInclude.orderRecyclerview.rows(1).single())!!
        // In the detail view the add slot is INVISIBLE; eventually waits until the picture has
        // loaded into showImage.
        assertEquals(View.INVISIBLE, row.addImage.visibility)
        eventually { row.showImage.drawable }
    }

    @Test
    fun `J7 my refunds list their status and open a refund's detail`() {
        // The refund inserted second carries a status time, as one awaiting return.
        insertRefund(3026000001L, "已退款")
        insertRefund(3026000002L, "待寄回商品", daysAgo(1))
        ARouter.getInstance().build("/shopping/refund").navigation(hostActivity())
        val list = follow(nextStartedIntent()) as RefundListActivity
        val rows = eventually { list.viewDataBinding.recycleView.rows(2) }
        printScreen(list)
        val first = DataBindingUtil.getBinding<OrderActivityRefundListItemBinding>(rows[0])!!
        // The refund inserted second is listed first.
        assertEquals("待寄回商品", first.orderTextview5.text.toString())

        rows[0].performClick()
        val detail = nextStartedIntent()
        // Tapping a row starts RefundDetailsActivity with refund_no as a string extra.
        assertEquals(RefundDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("3026000002", detail.getStringExtra("refund_no"))
    }

    @Test
    fun `J8 a refund under review is cancelled from its detail`() {
        insertRefund(3026000003L, "商家审核中")
        ARouter.getInstance().build("/shopping/details").withString("refund_no", "3026000003").navigation(hostActivity())
        val detail = follow(nextStartedIntent()) as RefundDetailsActivity
        eventually { detail.viewDataBinding.orderTextview6.text.toString().takeIf { it == "商家审核中" } }
        // While under review, the submit button for the return form is GONE; only cancel is
        // offered.
        assertEquals(View.GONE, detail.viewDataBinding.orderSubmit.visibility)

        detail.viewDataBinding.orderCancelRefund.performClick()
        // The confirm dialog is found by its fragment tag "refund", and its positive button comes
        // from the base module.
        val confirm = detail.supportFragmentManager.findFragmentByTag("refund") as BaseAlertDialog
        confirm.requireDialog().findViewById<View>(com.renvanex.base.R.id.positive_button).performClick()

        // The status text changes in place, without leaving the screen, and the stored status
        // follows.
        eventually { detail.viewDataBinding.orderTextview6.text.toString().takeIf { it == "退款关闭" } }
        assertEquals("退款关闭", refund(3026000003L)["status"])
    }

    @Test
    fun `J8 the goods of an approved refund are sent back with the courier and number`() {
        insertRefund(3026000004L, "待寄回商品", daysAgo(2))
        ARouter.getInstance().build("/shopping/details").withString("refund_no", "3026000004").navigation(hostActivity())
        val detail = follow(nextStartedIntent()) as RefundDetailsActivity
        eventually { detail.viewDataBinding.orderTextview6.text.toString().takeIf { it == "待寄回商品" } }
        printScreen(detail)
        with(detail.viewDataBinding.orderInclude2) {
            // Choosing 其它 and typing a courier name, then switching to 顺丰速运, checks that the
            // stored name is the last choice and not the typed text.
            userSpinner.performClick()
            choose("其它")
            postName.setText("京东物流")
            userSpinner.performClick()
            choose("顺丰速运")
            postNum.setText("SF1234567890")
        }
        detail.viewDataBinding.orderSubmit.performClick()

        // The screen finishes on submit, so the stored fields are read only after that.
        eventually { detail.isFinishing.takeIf { it } }
        assertEquals("商家收货中", refund(3026000004L)["status"])
        assertEquals("顺丰速运", refund(3026000004L)["refund_logistics_name"])
        assertEquals("SF1234567890", refund(3026000004L)["refund_logistics_no"])
    }

    @Test
    fun `J9 the refund screen that nothing opens comes up through its route`() {
        // This screen's route is /order/refund, unlike the /shopping routes above.
        ARouter.getInstance().build("/order/refund").navigation(hostActivity())
        val screen = follow(nextStartedIntent()) as RefundActivity
        assertEquals("退款申请", screen.getToolbarTitleView().text.toString())
    }

    @Test
    fun `rule the detail shows cancel, the return form and the deadline by status and time`() {
        // The bean gets only a status and a status time, so each flag below depends on those two
        // fields alone.
        fun bean(status: String, time: String? = null) = RefundDetailsBean(status = status, refundStatusTime = time)
        val reviewing = bean("商家审核中")
        assertTrue(reviewing.isShowRefund)
        assertFalse(reviewing.isShowPostEdit)

        val sendBack = bean("待寄回商品", daysAgo(3))
        assertTrue(sendBack.isShowRefund && sendBack.isShowPostEdit)
        // Three days after the status time, the remaining time reads from 6天, and the deadline has
        // not passed.
        assertTrue(sendBack.formatRefundStatusTime().startsWith("6天"))
        assertFalse(sendBack.isTimeout)
        assertTrue(sendBack.isRefundStatusTimes)

        val late = bean("待寄回商品", daysAgo(11))
        // As in the case above, formatRefundStatusTime runs before the timeout flags are read; its
        // result is not checked here. Eleven days in, the deadline has passed.
        late.formatRefundStatusTime()
        assertTrue(late.isTimeout)
        assertFalse(late.isRefundStatusTimes)

        // Once the goods are with the merchant, neither cancel nor the return form shows, only the
        // second post section.
        val receiving = RefundDetailsBean(status = "商家收货中", applyUserReceived = 1)
        assertFalse(receiving.isShowRefund || receiving.isShowPostEdit)
        assertTrue(receiving.isShowPost2)
        assertFalse(bean("退款关闭").isShowRefund)
    }
}
