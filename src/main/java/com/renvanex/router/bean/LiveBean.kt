/*
 * Models one live-stream entry that Moshi decodes from JSON with a generated adapter, that a
 * multi-type list shows by its status, and that is passed between Android components as a
 * Parcelable. startDate parses start_at on first use and caches the result, and
 * countdownTimeSecond measures from it. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. Each nullable number, boolean or list is preceded by an int flag, 0
 * for null and 1 for present. Nested UserInfo and Goods entries are written by their own
 * writeToParcel and read back through their CREATOR objects.
 */
package com.renvanex.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class LiveBean(
    var cover_img: String?,//封面图地址
    var desc: String?,//直播描述
    var end_at: String?,//直播结束时间
    var img_list: List<String>?,//一些图地址
    var iptt_info: String?,
    var is_bner: Int?,
    var profile: String?,
    var interaction: String?,
    var room_id: Int? = 0,
    var start_at: String?,//直播开始时间
    var status: Int? = 0,//直播状态
    var title: String?,//标题
    var video_url: String? = null,//视频地址
    var apintmt_count: Int? = 0,//预约人数
    var view_count: Int? = 0,//浏览人数
    var is_apoitmt: Boolean? = false,
    var puid_list: List<UserInfo>? = null,//主播信息
    var goods_id_list: List<Goods>? = null,//直播中商品
    var is_in_cargo: Int? = null,//是否在卡车上
    var  live_id: Long? = null,//直播列表 id
) : Parcelable, MultiItemEntity {
    /**
     * The list adapter picks the item layout from the live status, so a null status falls into
     * type 0.
     */
    override val itemType: Int
        get() {
            return liveStatus
        }

    /**
     * Sits outside the constructor, so it is not parcelled and not part of the data-class equals
     * or copy, and it is marked transient so it stays out of serialization.
     */
    @Transient
    private var cachedStartDate: Date? = null

    // Parsed once from start_at; falls back to the current time when start_at is missing
    val startDate: Date
        get() {
            // Parsing runs only while nothing is cached, so later calls reuse the first Date even
            // if start_at changes afterwards. A start_at that does not match the pattern makes
            // parse throw.
            if (cachedStartDate == null) {
                cachedStartDate = start_at?.let {
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).parse(it)
                }
            }
            // With no start_at, the current time is cached once and never refreshed, so the
            // countdown starts near 0 and then goes more negative as time passes.
            if (cachedStartDate == null)
                cachedStartDate = Date()
            return cachedStartDate!!
        }

    val liveStatus: Int
        get() {
            // Reads the mutable property once into a local before defaulting it.
            val status = status
            return status ?: 0
        }
    val countdownTimeSecond: Long
        get() {
            // Integer division truncates toward zero: a start 90,500 ms ahead gives 90, and one
            // 1,500 ms past gives -1.
            return (startDate.time - System.currentTimeMillis()) / 1000
        }

    /**
     * No file descriptors are written, so no flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover_img)
        parcel.writeString(desc)
        parcel.writeString(end_at)
        parcel.writeStringList(img_list)
        parcel.writeString(iptt_info)
        // Flag 0 means null; flag 1 means the value follows. createFromParcel reads the flag first
        // and then reads the value only when the flag is not 0.
        if (is_bner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_bner!!)
        }
        parcel.writeString(profile)
        parcel.writeString(interaction)
        if (room_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room_id!!)
        }
        parcel.writeString(start_at)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(title)
        parcel.writeString(video_url)
        if (apintmt_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(apintmt_count!!)
        }
        if (view_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(view_count!!)
        }
        if (is_apoitmt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean travels as an int, 1 for true and 0 for false, after its presence flag.
            parcel.writeInt(if (is_apoitmt!!) 1 else 0)
        }
        if (puid_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the elements so the reader knows how many nested
            // entries to create.
            parcel.writeInt(puid_list!!.size)
            puid_list!!.forEach({
                it.writeToParcel(parcel, flags)
            })
        }
        if (goods_id_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods_id_list!!.size)
            goods_id_list!!.forEach({
                it.writeToParcel(parcel, flags)
            })
        }
        if (is_in_cargo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_in_cargo!!)
        }
        if (live_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // live_id is a Long, so it is written with writeLong and must be read back with
            // readLong.
            parcel.writeLong(live_id!!)
        }
    }

    /**
     * Each read consumes the parcel in the order writeToParcel wrote it, so adding, removing or
     * reordering a field in one method without the other shifts every later value.
     */
    class Creator : Parcelable.Creator<LiveBean> {
        override fun createFromParcel(parcel: Parcel): LiveBean {
            val cover_img = parcel.readString()
            val desc = parcel.readString()
            val end_at = parcel.readString()
            val img_list = parcel.createStringArrayList()
            val iptt_info = parcel.readString()
            val is_bner = if (parcel.readInt() == 0) null else parcel.readInt()
            val profile = parcel.readString()
            val interaction = parcel.readString()
            val room_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val start_at = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val video_url = parcel.readString()
            val apintmt_count = if (parcel.readInt() == 0) null else parcel.readInt()
            val view_count = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero int after the flag becomes true.
            val is_apoitmt = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val puid_list = if (parcel.readInt() == 0) null else {
                val list = arrayListOf<UserInfo>()
                // repeat runs the count read just before it, so a count of 0 yields an empty list
                // rather than null.
                repeat(parcel.readInt()) {
                    list.add(UserInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val goods_id_list = if (parcel.readInt() == 0) null else {
                val list = arrayListOf<Goods>()
                repeat(parcel.readInt()) {
                    list.add(Goods.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val is_in_cargo = if (parcel.readInt() == 0) null else parcel.readInt()
            val live_id = if (parcel.readInt() == 0) null else parcel.readLong()
            return LiveBean(
                cover_img,
                desc,
                end_at,
                img_list,
                iptt_info,
                is_bner,
                profile,
                interaction,
                room_id,
                start_at,
                status,
                title,
                video_url,
                apintmt_count,
                view_count,
                is_apoitmt,
                puid_list, goods_id_list,is_in_cargo,live_id
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<LiveBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks it up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBean> = Creator()
    }
}
