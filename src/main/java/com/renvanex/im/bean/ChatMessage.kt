/*
 * Holds one chat message as parsed from JSON, plus two transient display flags, a lazily parsed
 * creation Date and a verification check.
 */
package com.renvanex.im.bean

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class ChatMessage(
    var avatar: String? = null,
    var content: String? = null,
    var created_at: String? = null,
    var id: Int? = null,
    var msg_id: String? = null,
    var msg_type: String? = null,
    var name: String? = null,
    var nickname: String? = null,
    var ucode: Int? = null,
    @Transient var showTime: Boolean = false,
    @Transient var isManager: Boolean = false,
    var status: Int? = null,
    var verify: Int? = null,
    var verify_status: Int? = null
) {
    @Transient
    private var createTimeCache: Date? = null

    val createTime: Date?
        get() {
            // Parses created_at once and caches it; later edits to created_at are not reflected,
            // and a malformed string throws ParseException.
            if (createTimeCache == null && !created_at.isNullOrEmpty()) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                createTimeCache = format.parse(created_at!!)
            }
            return createTimeCache
        }
    
    /**
     * A null verify counts as nonzero.
     */
    fun isVerifyOver(): Boolean = verify_status == 2 && verify != 0
}
