/*
 * Holds one page of chat history with its paging and room fields.
 */
package com.renvanex.im.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatPage(
    var chat_history: List<ChatMessage>? = null,
    var page: Int? = null,
    var room_id: Int? = null,
    var size: Int? = null,
    var ucode: Int? = null
)
