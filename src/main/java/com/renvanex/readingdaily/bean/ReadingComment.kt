/*
 * Carries one reader comment on a daily article, along with the article's text and cover. Moshi
 * fills its fields from JSON, and writeToParcel and CREATOR turn the same fields into a Parcel and
 * back. Both must walk the fields in the same order, because a Parcel holds no field names.
 */
package com.renvanex.readingdaily.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.UserInfo
import com.squareup.moshi.JsonClass

/**
 * The generated adapter keeps the constructor defaults for any key missing from the JSON, so an
 * absent record_id becomes 0 rather than null.
 */
@JsonClass(generateAdapter = true)
data class ReadingComment(
    /**
     * 文章 id
     */
    var record_daily_id: Int? = 0,
    /**
     * 评论内容
     */
    var record_content: String? = null,
    /**
     * 用户评论 id
     */
    var record_id: Int? = 0,
    /**
     * 是否已赞
     */
    var record_is_own_click: Boolean? = false,
    /**
     * 赞数量
     */
    var record_click: Int? = 0,
    /**
     * 回复数量
     */
    var blog_record_reply: Int? = 0,
    /**
     * 用户信息
     */
    var user_info: UserInfo? = null,
    /**
     * 创建时间
     */
    var record_created_at: String? = null,
    /**
     * 文章内容
     */
    var daily_content: String? = null,
    /**
     * 封面
     */
    var daily_cover_img: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number or flag is written as a marker, 0 for null or 1 for present, and the
     * value follows only when present: a record_id of 42 writes 1 then 42, while null writes just
     * 0. Strings and user_info are written directly because the Parcel records their null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (record_daily_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(record_daily_id!!)
            }
            writeString(record_content)
            if (record_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(record_id!!)
            }
            if (record_is_own_click == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean is stored as 1 for true or 0 for false, and the reader turns it back
                // with != 0.
                writeInt(if (record_is_own_click!!) 1 else 0)
            }
            if (record_click == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(record_click!!)
            }
            if (blog_record_reply == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(blog_record_reply!!)
            }
            writeParcelable(user_info, flags)
            writeString(record_created_at)
            writeString(daily_content)
            writeString(daily_cover_img)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReadingComment> {
        /**
         * Arguments are evaluated left to right, so each readInt consumes the next value. The
         * second readInt of a field runs only when its marker is not 0, which mirrors the writer
         * skipping the value for null.
         */
        override fun createFromParcel(parcel: Parcel): ReadingComment {
            return ReadingComment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(ReadingComment::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReadingComment?> {
            return arrayOfNulls(size)
        }
    }
}
