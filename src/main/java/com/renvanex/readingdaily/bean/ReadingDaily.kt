/*
 * Describes one daily reading entry whose itemType, read from the JSON key daily_type, tells a
 * multi-type list how to show it. Equality and hashing rest on daily_id alone. The Parcel methods
 * copy every field in a fixed order, using 0/1 presence markers for nullable numbers and flags.
 */
package com.renvanex.readingdaily.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadingDaily(
        var daily_content: String? = null,
        var daily_cover_img: String? = null,
        var daily_publish_at: String? = null,
        var daily_id: Int? = 0,
        var daily_origin_url: String? = null,
        var daily_reply: Int? = 0,
        var daily_share: Int? = 0,
        var daily_is_own_share: Boolean? = false,
        var daily_click: Int? = 0,
        var daily_is_collect: Boolean? = false,
        var daily_title: String? = null,
        var live_info: LiveBean? = null,
        @Json(name = "daily_type") override var itemType: Int = ReadingType.ORIGINAL
) : MultiItemEntity, Parcelable {

    /**
     * Replaces the data class equals. Two entries with the same daily_id are equal even when their
     * counts, titles or flags differ, and two entries whose daily_id is null are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReadingDaily

        if (daily_id != other.daily_id) return false

        return true
    }

    /**
     * Kept in step with equals by hashing only daily_id. A null id hashes to 0, the same as an id
     * of 0, which is allowed because those objects are still unequal.
     */
    override fun hashCode(): Int {
        return daily_id ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the argument order in createFromParcel. For example, a
     * daily_click of null writes only 0, while 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(daily_content)
            writeString(daily_cover_img)
            writeString(daily_publish_at)
            if (daily_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(daily_id!!)
            }
            writeString(daily_origin_url)
            if (daily_reply == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(daily_reply!!)
            }
            if (daily_share == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(daily_share!!)
            }
            if (daily_is_own_share == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (daily_is_own_share!!) 1 else 0)
            }
            if (daily_click == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(daily_click!!)
            }
            if (daily_is_collect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (daily_is_collect!!) 1 else 0)
            }
            writeString(daily_title)
            writeParcelable(live_info, flags)
            // itemType is non-null, so it is written plainly without a marker and read back with a
            // single readInt.
            writeInt(itemType)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReadingDaily> {
        /**
         * Reads the Parcel in written order, and a marker of 0 skips the value read. So
         * daily_is_collect stored as 1 then 0 comes back as false, and stored as just 0 comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): ReadingDaily {
            return ReadingDaily(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readParcelable(ReadingDaily::class.java.classLoader),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReadingDaily?> {
            return arrayOfNulls(size)
        }
    }
}
