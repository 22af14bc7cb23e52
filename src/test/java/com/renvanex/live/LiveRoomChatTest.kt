/*
 * Tests the live room's chat and goods against the StandInServer. Extra viewers connect over their
 * own OkHttp WebSockets to send frames and watch what arrives. Setup logs a user in by SMS and
 * gives LiveRoomService that session's access token before any room opens; teardown cancels every
 * socket before the server stops. Chat history is seeded straight into the store's live_chats
 * table, and LiveChat deletes messages or closes the room on the server side, so the test can
 * check what the room screen shows after each step.
 */
package com.renvanex.live

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.goods.detail.GoodsDetailActivity
import com.renvanex.goods.room.GoodListDialog
import com.renvanex.goods.room.GoodListFragment
import com.renvanex.im.LiveRoomService
import com.renvanex.live.databinding.LiveItemChatMessageViewBinding
import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.live.room.interactive.ChatMessageAdapter
import com.renvanex.live.room.interactive.InteractiveFragment
import com.renvanex.order.confirm.ConfirmOrderActivity
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import com.renvanex.user.provider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Json
import standin.server.LiveChat
import standin.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** J7 chat in the live room with its rules (host filter, own messages on the right) and J8 the room's goods. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomChatTest {
    private lateinit var server: StandInServer
    /**
     * Every socket a Viewer opens is kept here, so stop can cancel them all before shutdown.
     */
    private val sockets = ArrayList<WebSocket>()

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        // as the SMS login screen does, the chat takes the new session's token
        loggedInBySms(server, "13800000001")
        // The chat service gets the logged-in session's token here, before any test opens a room.
        LiveRoomService.instance.updateToken(provider.getLoginUserInfo()!!.access_token!!)
    }

    @After
    fun stop() {
        sockets.forEach { it.cancel() }
        server.shutdown()
    }

    /** Another viewer of the room, on a socket of its own, as user [userId]. */
    private inner class Viewer(userId: Long) {
        /**
         * Frames arrive on OkHttp's listener thread and are queued here, so the test thread can
         * block on them.
         */
        val frames = LinkedBlockingQueue<Map<String, Any?>>()
        /**
         * The socket authenticates with a new store session for userId, whose token goes in the
         * access_token query parameter.
         */
        private val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("ws://localhost:18080/ws?access_token=" + server.store().newSession(userId).token()).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames += Json.parseObject(text)
                }
            }).also { sockets += it }

        /**
         * The pairs are written as a single JSON object.
         */
        fun send(vararg fields: Pair<String, Any>) = socket.send(Json.write(mapOf(*fields)))

        /**
         * Waits up to ten seconds for each frame and throws AssertionError when none comes. Frames
         * with another action are dropped for good, so a later call cannot see them.
         */
        fun next(action: String): Map<String, Any?> {
            while (true) {
                val frame = frames.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no $action frame")
                if (frame["action"] == action) return frame
            }
        }
    }

    private fun chatTab(room: LiveRoomActivity): InteractiveFragment {
        // Waits for the three tabs of a room on air, then switches to the second page without
        // smooth scrolling.
        eventually { room.viewDataBinding.tabLayout.tabCount.takeIf { it == 3 } }
        room.viewDataBinding.viewPager.setCurrentItem(1, false)
        // The fragment type, InteractiveFragment, is inferred from the return type.
        return room.fragment()
    }

    /**
     * Inserts a text message into room 101's chat as if userId had sent it, with a nickname built
     * from the id.
     */
    private fun say(userId: Long, content: String, at: String) = server.store().insert("live_chats", mapOf(
        "room_id" to 101, "ucode" to userId, "nickname" to "用户$userId", "content" to content,
        "msg_type" to "txt", "created_at" to at))

    private fun ChatMessageAdapter.contents() = data.map { it.content }

    @Test
    fun `J7 chat - join with the latest messages, pull older ones, send by button and by the keyboard's send key, receive, deletions and the room's end`() {
        (1..12).forEach { say(2, "第${it}条", "2026-12-14 10:%02d:00".format(it)) }
        // Twelve messages, one minute apart, are seeded before anyone joins.
        val host = Viewer(2)
        // The other viewer joins asking for ten messages and waits for its own join reply, so it
        // is already in the room when this device joins.
        host.send("action" to "join_room", "room_id" to 101, "size" to 10)
        host.next("join_room")

        val room = openRoom(101)
        val chat = chatTab(room)
        val list = chat.viewDataBinding.recyclerView
        val adapter = list.adapter as ChatMessageAdapter
        // The room screen first loads at least ten messages.
        eventually { adapter.data.size.takeIf { it >= 10 } }
        // The other viewer receives a new_join frame whose text begins with the logged-in user's
        // nickname.
        assertTrue(host.next("new_join")["msg"].toString().startsWith("林间读书人"))
        // Scrolling to the top and laying out the first item pulls the older messages, bringing
        // the list to all twelve in order.
        list.scrollToPosition(0)
        list.itemAt(0)
        eventually { adapter.data.size.takeIf { it == 12 } }
        assertEquals((1..12).map { "第${it}条" }, adapter.contents())

        chat.viewDataBinding.inputView.editText.setText("大家好")
        chat.viewDataBinding.sendActionButton.performClick()
        // Both the send button and the keyboard's send action deliver a chat frame that the other
        // viewer receives.
        assertEquals("大家好", (host.next("chat")["data"] as Map<*, *>)["content"])
        eventually { adapter.contents().last().takeIf { it == "大家好" } }
        chat.viewDataBinding.inputView.editText.setText("晚上好")
        chat.viewDataBinding.inputView.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("晚上好", (host.next("chat")["data"] as Map<*, *>)["content"])

        host.send("action" to "chat", "room_id" to 101, "content" to "欢迎来到直播间")
        // A message from the other viewer is appended at the end of the list.
        eventually { adapter.contents().last().takeIf { it == "欢迎来到直播间" } }
        // Its id is read from the store so that exact message can be deleted on the server.
        val welcome = server.store().first("live_chats", "content", "欢迎来到直播间")

        LiveChat.of(server).deleteMessage(101, welcome["id"] as Long)
        eventually { adapter.contents().takeIf { "欢迎来到直播间" !in it } }
        // A deletion removes the line from the list and puts nothing over the player.
        assertTrue(room.viewDataBinding.player.extendLayerLayout.childCount == 0)

        LiveChat.of(server).closeRoom(101)
        // Closing the room on the server makes the player show the replay-being-generated message.
        eventually { room.viewDataBinding.player.extendLayerLayout.shownTexts().takeIf { "回放生成中，请稍后再来" in it } }

        room.leave()
        // Once this device leaves, only the other viewer is still connected to room 101.
        eventually { LiveChat.of(server).clientsIn(101).takeIf { it == 1 } }
    }

    @Test
    fun `rule chat - the host filter keeps the puid_list's messages, one's own messages sit on the right, and a time shows above the first line`() {
        // User 1 is the logged-in user, user 2 is in the host list, and user 3 is neither.
        say(1, "我先来", "2026-12-14 10:00:00")
        say(2, "主播好", "2026-12-14 10:01:00")
        say(3, "路过", "2026-12-14 10:02:00")
        val chat = chatTab(openRoom(101))
        val list = chat.viewDataBinding.recyclerView
        val adapter = list.adapter as ChatMessageAdapter
        eventually { adapter.data.size.takeIf { it == 3 } }
        fun item(position: Int) = DataBindingUtil.getBinding<LiveItemChatMessageViewBinding>(list.itemAt(position))!!
        fun gravity(position: Int) = (item(position).contentView.layoutParams as FrameLayout.LayoutParams).gravity
        // Only the logged-in user's message sits at the end; the others sit at the start.
        assertEquals(listOf(Gravity.END, Gravity.START, Gravity.START), (0..2).map { gravity(it) })
        // Other users' messages use white text.
        assertEquals(android.graphics.Color.WHITE, item(1).contentView.currentTextColor)
        // the first line shows its time above it; the next, a minute later, shows none
        assertEquals(listOf("2026-12-14 10:00", null),
            (0..1).map { item(it).timeView.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() })

        // Checking the filter keeps only the messages from users in the puid_list. Unchecking it
        // restores all three in their original order.
        chat.viewDataBinding.checkbox.isChecked = true
        assertEquals(listOf("主播好"), adapter.contents())
        chat.viewDataBinding.checkbox.isChecked = false
        assertEquals(listOf("我先来", "主播好", "路过"), adapter.contents())
    }

    @Test
    fun `J8 the room's goods - the goods tab, the floating card and the shopping bag lead to the goods page and the order`() {
        val room = openRoom(101)
        eventually { room.viewDataBinding.tabLayout.tabCount.takeIf { it == 3 } }
        // Page 2 is the goods tab.
        room.viewDataBinding.viewPager.setCurrentItem(2, false)
        val goodsTab = room.fragment<GoodListFragment>()
        val item = goodsTab.viewDataBinding.recyclerView.itemAt(0)
        assertTrue("《额尔古纳河右岸》精装纪念版" in item.shownTexts())
        assertTrue("¥59.00-128.00" in item.shownTexts())

        item.performClick()
        val detail = nextStartedIntent()
        assertEquals(GoodsDetailActivity::class.java.name, detail.component?.className)
        // The detail screen receives the Goods with its goods_code, along with the room id.
        assertEquals(10001L, detail.getParcelableExtra<Goods>("goods")!!.goods_code)
        assertEquals(101, detail.getIntExtra("roomId", 0))

        // The buy button opens the SKU dialog instead of the detail page.
        item.findViewById<View>(com.renvanex.goods.R.id.buy_button).performClick()
        val sku = eventually { goodsTab.childFragmentManager.findFragmentByTag("sku") as? BottomSkuChooseDialog }
        // The dialog loads its current spec first; the stock text is checked only after that.
        eventually { sku.getCurrentSpec() }
        assertTrue("库存：20" in sku.requireView().shownTexts())
        sku.requireView().findViewById<View>(com.renvanex.goods.R.id.ok_button).performClick()
        val order = nextStartedIntent()
        assertEquals(ConfirmOrderActivity::class.java.name, order.component?.className)
        // Confirming passes the chosen spec and a liveId of 1, which differs from the room id 101.
        assertEquals(1, order.getParcelableExtra<GoodsSpec>("currentSpec")!!.specs_id)
        assertEquals(1L, order.getLongExtra("liveId", 0))

        room.viewDataBinding.viewPager.setCurrentItem(1, false)
        val chat = room.fragment<InteractiveFragment>()
        chat.viewDataBinding.goodsRecyclerView.itemAt(0).performClick()
        // The floating goods card in the chat tab also leads to the order with the same liveId.
        assertEquals(1L, nextStartedIntent().getLongExtra("liveId", 0))
        chat.viewDataBinding.shoppingBagButton.performClick()
        // The shopping bag opens the goods list as a dialog tagged goods_list, which lists the
        // room's single goods.
        val bag = eventually { chat.childFragmentManager.findFragmentByTag("goods_list") as? GoodListDialog }
        val bagList = eventually { bag.view?.findViewById<RecyclerView>(com.renvanex.goods.R.id.recycler_view) }
        assertEquals(1, bagList.adapter!!.itemCount)
    }
}
