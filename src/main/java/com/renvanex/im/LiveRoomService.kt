/*
 * Keeps one process-wide WebSocket connection to a live room's chat server and turns its JSON
 * frames into calls on a registered OnRoomActionCallback. A caller sets the callback, then
 * joinRoom stores the room id and either sends a join request or opens the socket; in the second
 * case onOpen sends the join and starts a five-second ping timer. Incoming text goes through
 * parseMessage, which checks code and action before dispatching on the action. leaveRoom sends a
 * leave request, tears down the socket and timer, and drops the callback. The room id and the
 * connection flag are shared by the request builders, the ping task and the listener callbacks.
 */
package com.renvanex.im

import com.renvanex.im.bean.ChatMessage
import com.renvanex.im.bean.ChatPage
import com.renvanex.im.bean.RequestMessage
import com.renvanex.network.ApiService
import com.renvanex.network.getCurrentWebSocketBaseUrl
import com.renvanex.network.moshi.MoshiUtil
import com.renvanex.network.moshi.TypeToken
import com.renvanex.network.ResultCode
import com.renvanex.root.L
import com.renvanex.root.MMkvUtil
import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Acts as its own WebSocketListener, so every socket it opens reports back to this same instance.
 */
class LiveRoomService private constructor() : WebSocketListener() {
    private val TAG = "SocketClient"
    private var serverURL = ""

    private val mOkHttpClient: OkHttpClient
    private var webSocket: WebSocket? = null
    private var onRoomActionCallback: OnRoomActionCallback? = null
    private var pingTimer: Timer? = null
    /**
     * Set true only in onOpen and false in onClosed, onFailure and disconnect; it decides whether
     * joinRoom sends directly and whether the ping task keeps running.
     */
    private  var isConnect: Boolean = false
    /**
     * Last room passed to joinRoom; onOpen reuses it to join after connecting, and leave, chat and
     * ping frames include it. leaveRoom does not clear it.
     */
    private var roomId: Int? = null
    /**
     * Only rebuilds the URL; an open socket keeps its old token until the next connect.
     */
    fun updateToken(newToken: String) {
        // The value stored under WS_SERVER_URL is read with getCurrentWebSocketBaseUrl() as its
        // default.
        val baseUrl = MMkvUtil.getInstance().getString("WS_SERVER_URL", getCurrentWebSocketBaseUrl())
        serverURL = "${baseUrl}?access_token=${newToken}"
    }
    init {
        // The token is read from the access-token cookie once, when the singleton is built; later
        // tokens have to come through updateToken.
        val token = ApiService.getInstance().getCookieValue("access-token").toString()
        val baseUrl = MMkvUtil.getInstance().getString("WS_SERVER_URL", com.renvanex.network.getCurrentWebSocketBaseUrl())
        serverURL = "${baseUrl}?access_token=${token}"
        mOkHttpClient = okhttp3.OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        /**
         * Created when the companion object initializes, so the cookie and stored URL are read on
         * first access to instance.
         */
        private val client: LiveRoomService = LiveRoomService()
        val instance : LiveRoomService get() =  client
    }
    fun joinRoom(roomId: Int) {
        try {
            this.roomId = roomId
            // Connected: send join now (up to 10 history items). Not connected: onOpen performs
            // the join after connecting.
            if (this.isConnected()) {
                this.sendMessage(
                    RequestMessage(
                        action = MessageAction.ACTION_JOIN_ROOM,
                        room_id = roomId,
                        size = 10,
                    )
                )
            } else {
                this.connect()
            }

        }catch (e :Exception){
            e.printStackTrace()
        }

    }
    fun leaveRoom(){
        try {
            if (this.isConnected()) {
                // The leave frame is sent only while connected; the socket is torn down either
                // way.
                sendMessage(RequestMessage(MessageAction.ACTION_LEAVE_ROOM, room_id = roomId))
            }
            this.disconnect()
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            // Clearing the callback in finally keeps further events from reaching the old listener
            // even if disconnect throws, so setOnRoomActionCallback must be called again before
            // the next join.
            this.onRoomActionCallback = null
        }
    }
    private fun connect() {
        L.d(TAG, "connect")
        // The guard relies on isConnect, which becomes true only in onOpen.
        if (isConnect) {
            return
        }
        // 不打印 URL 中携带的 access_token
        L.d(TAG, "serverURL = ${serverURL.substringBefore("?")}")
        val request = Request.Builder().get().url(serverURL).build()
        // Passing this as the listener routes onOpen, onMessage, onClosed and onFailure for the
        // new socket into this instance.
        webSocket = mOkHttpClient.newWebSocket(request, this)
    }

    private fun disconnect() {
        L.d(TAG, "disconnect" )
        // The ping stops before the socket is released so the timer task does not send on it.
        stopPing()
        webSocket?.cancel()
        if (isConnect) {
            webSocket?.close(3000, "断开连接")
        }
        // The flag and the socket are reset here directly, without waiting for onClosed.
        isConnect = false
        webSocket = null
    }

    private  fun isConnected(): Boolean {
        return isConnect
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        isConnect = true
        L.d(TAG, "建立连接 : code = ${response.code}, message = ${response.message}")
        // Re-enters joinRoom; isConnect is already true, so this time it sends the join frame
        // instead of connecting again.
        roomId?.let { this.joinRoom(it) }
        this.startPing()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        L.d(TAG, "收到服务器发来的消息 : $text")
        this.parseMessage(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        L.d(TAG, "收到服务器发来的Close消息 : $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Dropping the flag stops the ping timer on its next tick and makes the next joinRoom
        // reconnect.
        isConnect = false
        L.d(TAG, "连接关闭 : code = $code, reason = $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        isConnect = false
        L.w(TAG, "出错了 : code = ${response?.code}, message = ${response?.message}")
        t.printStackTrace()
    }

    private fun parseMessage(text: String){
        // 解析JSON消息
        val type: Type = object : TypeToken<Map<String, Any>>() {}.type
        // Moshi decodes untyped JSON numbers as Double, which is why code and data are cast
        // through Double below.
        val adapter: JsonAdapter<Map<String, *>> = MoshiUtil.moshiBuild.adapter(type)
        val message =  adapter.fromJson(text)
        // A null or empty map, or one lacking either code or action, is ignored without notifying
        // the callback.
        if (message.isNullOrEmpty() || message["code"] == null || message["action"] == null) {
            return
        }

        // For example "code": 1 arrives as 1.0 and becomes 1 here.
        val code = (message["code"] as Double).toInt()
        if (code != ResultCode.SUCCESS) {
            // A non-success frame with no "msg" is not reported to the callback.
            if (message["msg"] != null && "${message["msg"]}".isNotEmpty()) {
                onRoomActionCallback?.onError(message["msg"] as String)
            }
            return
        }

        val action = message["action"] as String?
        if(action.isNullOrEmpty()){
            return
        }
        when (action) {
            MessageAction.ACTION_CLOSE_ROOM -> {
                // 直播间被关闭
                onRoomActionCallback?.onRoomClosed()
            }

            // data is the id of the deleted message
            MessageAction.ACTION_DELETE_MSG -> {
                onRoomActionCallback?.onDelete((message["data"] as Double).toInt())
            }

            // Join replies carry the same paged history payload as history replies, so both go to
            // onReceiveChatHistory.
            MessageAction.ACTION_JOIN_ROOM -> {
                // 收到历史聊天消息列表
                this.onReceiveChatHistory(message)
            }

            MessageAction.ACTION_CHAT_HISTORY -> {
                // 收到历史聊天消息列表
                this.onReceiveChatHistory(message)
            }

            MessageAction.ACTION_CHAT -> {
                // 收到聊天消息
                this.onReceiveChatMessage(message)
            }

            MessageAction.ACTION_GOODS_BUYER -> {
                // 收到商品购买消息
                onRoomActionCallback?.onBuyGoods(message["msg"] as String)
            }

            MessageAction.ACTION_NEW_JOIN_ROOM ->
                // 收到用户进入消息
                onRoomActionCallback?.onJoinRoom(message["msg"] as String)

            MessageAction.ACTION_WARNING ->
                // 收到警告提示
                onRoomActionCallback?.onWarning(message["msg"] as String)

            else -> {}
        }
    }

    private fun onReceiveChatHistory(message: Map<String, *>){
        // data arrives as generic maps and lists, so it is serialized back to JSON text and parsed
        // again into ChatPage.
        val json = MoshiUtil.moshiBuild.adapter<Any>(object : TypeToken<Any>() {}.type)
            .toJson(message["data"]) ?: ""

        val pager = MoshiUtil.moshiBuild.adapter<ChatPage>(object : TypeToken<ChatPage>() {}.type).fromJson(json)
        L.d(TAG, "result page: $pager")
        onRoomActionCallback?.onHistoryMessageList(pager)
    }

    /**
     * 收到实时聊天消息
     *
     * @param message
     */
    private fun onReceiveChatMessage(message: Map<String, *>) {
        val json = MoshiUtil.moshiBuild.adapter<Any>(object : TypeToken<Any>() {}.type)
            .toJson(message["data"]) ?: ""

        // A null parse result is skipped, so only decoded messages reach onReceiveMessage.
        val msg = MoshiUtil.moshiBuild.adapter<ChatMessage>(object : TypeToken<ChatMessage>() {}.type).fromJson(json)
        if (msg != null) {
            onRoomActionCallback?.onReceiveMessage(msg)
        }
    }

    /**
     * 向服务器发送消息
     *
     * @param text 消息内容
     */
    fun send(text: String) {
        L.d(TAG, "send message : $text")
        try {
            // With no socket nothing is sent; the boolean returned by send is not checked.
            webSocket?.send(text)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 向服务器发送消息
     *
     * @param message 消息内容
     */
    fun sendMessage(message: RequestMessage) {
        val json = MoshiUtil.moshiBuild.adapter<RequestMessage>(object : TypeToken<RequestMessage>() {}.type)
            .toJson(message) ?: ""
        send(json)
    }

    /**
     * 发送聊天消息
     *
     * @param message 消息内容
     */
    fun sendChatMessage(message: String){
        // Uses the room from the last joinRoom call.
        sendMessage(RequestMessage(MessageAction.ACTION_CHAT, content = message, room_id = roomId))
    }

    /**
     * 开始心跳包
     */
    private fun startPing() {
        // A daemon timer, so it does not keep the JVM alive; each onOpen creates a new one.
        pingTimer = Timer("ping",true)
        // The first ping fires immediately, then every 5000 ms.
        pingTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (isConnected()) {
                    // Written as raw JSON rather than through RequestMessage; for room 7 the frame
                    // is {"msg_type":"ping","room_id":7}.
                    send("{\"msg_type\":\"ping\",\"room_id\":${roomId}}")
                } else {
                    // Once the socket is flagged down, the task cancels its own timer.
                    stopPing()
                }
            }
        }, 0, 5000)
    }

    /**
     * 停止心跳包
     */
    private fun stopPing() {
        pingTimer?.cancel()
        pingTimer = null
    }

    fun setOnRoomActionCallback(callback: OnRoomActionCallback){
        this.onRoomActionCallback = callback
    }

    /**
     * Every method is invoked from parseMessage on OkHttp's WebSocket reader thread, not the main
     * thread.
     */
    interface OnRoomActionCallback {
        fun onRoomClosed()
        fun onHistoryMessageList(page : ChatPage?)
        fun onReceiveMessage(message: ChatMessage)
        fun onError(text: String)
        fun onJoinRoom(text: String)
        fun onBuyGoods(text: String)
        fun onWarning(text: String)
        fun onDelete(id: Int)

    }
}
