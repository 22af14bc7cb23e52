/*
 * Holds the action strings shared with the live room server: parseMessage dispatches incoming
 * frames on them, and RequestMessage frames carry them for join, leave and chat.
 */
package com.renvanex.im

/**
 * Join and history replies are handled identically, and the leave action is only sent, never
 * matched on incoming frames.
 */
object MessageAction {
    /**
     *  聊天消息
     */
    const val ACTION_CHAT = "chat"

    /**
     * 历史消息
     */
    const val ACTION_CHAT_HISTORY = "history"

    /**
     * 退出房间
     */
    const val ACTION_LEAVE_ROOM = "leave"

    /**
     * 加入房间
     */
    const val ACTION_JOIN_ROOM = "join_room"

    /**
     * 关闭房间
     */
    const val ACTION_CLOSE_ROOM = "close_room"

    /**
     * 消息警告
     */
    const val ACTION_WARNING = "warning"

    /**
     * 新用户加入房间
     */
    const val ACTION_NEW_JOIN_ROOM = "new_join"

    /**
     * 删除消息
     */
    const val ACTION_DELETE_MSG = "delete_msg"

    /**
     * 商品购买视图
     */
    const val ACTION_GOODS_BUYER = "goods_buyer"
}
