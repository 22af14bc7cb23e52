/*
 * Holds one reading club record, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a
 * matched pair that handle fields in constructor order, so adding, removing or reordering a field
 * means changing both together. Nullable numbers and booleans carry a presence flag, and the two
 * lists carry a flag and a count before their elements, which UserInfo and Goods write themselves.
 */
package com.renvanex.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 读书会实体类
 */
@JsonClass(generateAdapter = true)
data class ReadingClub(
        var club_content: String? = null,    // 读书会内容
        var club_cover_img: String? = null,    // 封面图
        var club_desc: String? = null,         // 简介
        var club_id: Int? = null,    // 俱乐部id
        var club_mnge_uid: String? = null,    // 管理者uid
        var club_name: String? = null,    // 俱乐部名称
        var club_p_uid: List<UserInfo>? = null,    // 管理员列表
        var club_profile: String? = null,    // 读书会简介
        var goods_info: List<Goods>? = null,    // 读书会书籍
        var is_join: Boolean? = false,    // 是否已加入
        var room_id: Int? = null,    // 房间id
        var club_alert: Int? = 0,
        var club_edit: Boolean? = true,    // 是否可编辑
        var club_join_time: String? = null,    // 加入时间
        var msg_dot: Int? = 0,    // 消息提醒标记
        var user_name: String? = null,    // 用户名
        var created_at: String? = null,    // 创建时间
        var member_count: Int? = 0,    // 成员数量
) : Parcelable {
    /**
     * Returns true as soon as an entry in club_p_uid has a ucode equal to the argument. A null or
     * empty list, or entries whose ucode is null, give false.
     */
    fun isManager(ucode: Int): Boolean {
        club_p_uid?.forEach {
            if (it.ucode != null && it.ucode == ucode) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike isManager(ucode), this reads only club_edit, and both null and false give false.
     */
    val isManager: Boolean get() = club_edit == true

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A parcel stores no field names, so each write must match a read at the same position in
     * createFromParcel; one mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(club_content)
        parcel.writeString(club_cover_img)
        parcel.writeString(club_desc)
        // For a nullable Int, null writes the flag 0 alone, and any other value writes 1 and then
        // the value, so club_id = 5 writes 1, 5.
        if (club_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(club_id!!)
        }
        parcel.writeString(club_mnge_uid)
        parcel.writeString(club_name)
        // A list writes a flag, then its size, then each element inline; two admins write 1, 2,
        // then both UserInfo records.
        if (club_p_uid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(club_p_uid!!.size)
            club_p_uid?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(club_profile)
        if (goods_info == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(goods_info!!.size)
            goods_info?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // A boolean becomes an int after its flag: true writes 1, 1, false writes 1, 0, and null
        // writes 0.
        if (is_join == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_join == true) 1 else 0)
        }
        if (room_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(room_id!!)
        }
        if (club_alert == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(club_alert!!)
        }
        if (club_edit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (club_edit == true) 1 else 0)
        }
        parcel.writeString(club_join_time)
        if (msg_dot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(msg_dot!!)
        }
        parcel.writeString(user_name)
        parcel.writeString(created_at)
        if (member_count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(member_count!!)
        }
    }

    /**
     * Android finds the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ReadingClub> {
        /**
         * Arguments are evaluated left to right, which keeps the reads in write order, and each
         * flag is read before its value. A flag of 0 gives null rather than the constructor
         * default, so a null is_join comes back null, not false.
         */
        override fun createFromParcel(parcel: Parcel): ReadingClub {
            return ReadingClub(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val temp_club_p_uid = mutableListOf<UserInfo>()
                        // The count written before the elements sets how many UserInfo records are
                        // read.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            temp_club_p_uid.add(UserInfo.CREATOR.createFromParcel(parcel))
                        }
                        temp_club_p_uid
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val temp_goods_info = mutableListOf<Goods>()
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            temp_goods_info.add(Goods.CREATOR.createFromParcel(parcel))
                        }
                        temp_goods_info
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Gives an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<ReadingClub?> {
            return arrayOfNulls(size)
        }
    }
}
