/*
 * Holds one notification entry parsed from JSON by a Moshi adapter, and through itemType tells a
 * multi-type list adapter which row layout to use. It is also Parcelable by hand. writeToParcel
 * and Creator.createFromParcel walk the same fields in the same order. Each nullable Int is
 * written as a presence marker followed by the value.
 */
package com.renvanex.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

/**
 * 消息通知：官方通知、俱乐部消息，以及点赞、评论、收藏消息里的 click_info
 *
 * itemType is one of NotificationType.
 */
@JsonClass(generateAdapter = true)
data class MessageNotification(
    var title: String? = null,
    var content: String? = null,
    var img: String? = null,
    var created_at: String? = null,
    var link: String? = null,
    var user_info: UserInfo? = null,
    var msg_dot: Int? = null,
    var official_id: Int? = null,
    var club_id: Int? = null,
    var click_type: Int? = null,
    var id: Int? = null,
    var blog_id: Int? = null,
    var record_id: Int? = null,
    var user_info_cnt: Int? = null,
    override var itemType: Int = NotificationType.TYPE_TEXT
) : MultiItemEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and the 0/1 null markers must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(img)
        parcel.writeString(created_at)
        parcel.writeString(link)
        parcel.writeParcelable(user_info, flags)
        // Example: msg_dot = 3 writes 1 and then 3, while official_id = null writes only 0.
        // Reading takes the marker first and reads a value only after a 1.
        for (value in listOf(msg_dot, official_id, club_id, click_type, id, blog_id, record_id, user_info_cnt)) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }
        // itemType is not nullable, so it is written without a marker and read back with a plain
        // readInt.
        parcel.writeInt(itemType)
    }

    class Creator : Parcelable.Creator<MessageNotification> {
        override fun createFromParcel(parcel: Parcel): MessageNotification {
            return MessageNotification(
                title = parcel.readString(),
                content = parcel.readString(),
                img = parcel.readString(),
                created_at = parcel.readString(),
                link = parcel.readString(),
                user_info = parcel.readParcelable(UserInfo::class.java.classLoader),
                msg_dot = parcel.readNullableInt(),
                official_id = parcel.readNullableInt(),
                club_id = parcel.readNullableInt(),
                click_type = parcel.readNullableInt(),
                id = parcel.readNullableInt(),
                blog_id = parcel.readNullableInt(),
                record_id = parcel.readNullableInt(),
                user_info_cnt = parcel.readNullableInt(),
                itemType = parcel.readInt()
            )
        }

        /**
         * The condition's readInt consumes the marker before the second call reads the value, so
         * the two reads can never swap.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        override fun newArray(size: Int): Array<MessageNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageNotification> = Creator()
    }
}
