/*
 * Holds one user's account and profile, read by Moshi from JSON keys named like the properties,
 * and passes it between components as a Parcelable. The derived getters choose what to display
 * from the raw fields: nickname over name, the host's introduction over the profile, and the
 * verified address over the plain address. copyField merges a newer copy into this object in
 * place. writeToParcel and CREATOR share one field order and one encoding of nullable values, so a
 * new property needs a place at the same position in the constructor, in copyField, in the writer
 * and in the reader.
 */
package com.renvanex.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.router.providers.VerifyType
import com.squareup.moshi.JsonClass

/**
 * 用户信息
 *
 * The constructor order and types are the ones UserInfoJsonAdapter builds; name, nickname and
 * platform have no default, every other parameter does, which is what the adapter's masks count.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
        var access_token: String? = null,
        var avatar: String? = null,
        var bg_avatar: String? = null,    // 背景图
        var birthday: String? = null,
        var expire: Long? = null,    // access_token 过期时间（秒）
        var is_first: Int? = null,
        var login_at: String? = null,
        var name: String?,
        var nickname: String?,
        var phone: String? = null,
        var platform: Int?,
        var profile: String? = null,    // 个性签名
        var address: String? = null,
        var puid: Int? = null,
        var puid_profile: String? = null,    // 主理人为成员写的介绍
        var sex: Int? = null,
        var ucode: Int? = null,
        var uid: Int? = null,
        var version: String? = null,
        var is_focus: Boolean? = null,
        var is_read: Boolean? = null,
        var verify_status: Int? = null,    // VerifyStatus
        var verify: Int? = null,    // VerifyType
        var verify_info: String? = null,
        var verify_address: String? = null,
        var focus: Int? = null,
        var fans: Int? = null,
        var created_at: String? = null,
        var upload_bg_status: Int? = null,
        var upload_avatar_status: Int? = null,
        var upload_nickname_status: Int? = null,
        var upload_profile_status: Int? = null,
        var upload_nickname: String? = null,
        var upload_avatar_url: String? = null,
        var upload_avatar_time: String? = null,
        var upload_bg_url: String? = null,
        var upload_bg_time: String? = null,
        var upload_profile: String? = null,
        var verify_reason: String? = null,
        var is_puid: Int? = null,    // 是否主理人
        var is_mnge: Int? = null,    // 是否管理员
        var joinin_time: String? = null
) : Parcelable {

    /**
     * The nickname, or the account name when no nickname is set.
     */
    val showName: String?
        get() = if (nickname.isNullOrEmpty()) name else nickname

    /**
     * Verification has passed (whatever the verified type).
     */
    val isVerify: Boolean
        get() = verify_status == VerifyStatus.PASS

    /**
     * Verification has passed as a personal or company account; a null verify counts as a type.
     */
    val isVerifyOver: Boolean
        get() = verify_status == VerifyStatus.PASS && verify != VerifyType.NONE

    /**
     * The introduction written for this member by the club's host when there is one, else the
     * user's own profile; null when neither is set.
     */
    val resultProfile: String?
        get() = if (puid_profile.isNullOrEmpty()) profile else puid_profile

    /**
     * The verified address for a verified account when one is set, else the user's address.
     */
    val showAddress: String?
        get() = if (isVerifyOver && !verify_address.isNullOrEmpty()) verify_address else address

    /**
     * Takes every field [other] carries (non-null) onto this user; fields [other] lacks, such as
     * the session's access_token and expire, are kept.
     */
    fun copyField(other: UserInfo?) {
        // A null source leaves this user unchanged.
        other ?: return
        // Each field is copied only when the source has a value, so a null in other never clears a
        // field here; to blank a value, assign it directly.
        other.access_token?.let { access_token = it }
        other.avatar?.let { avatar = it }
        other.bg_avatar?.let { bg_avatar = it }
        other.birthday?.let { birthday = it }
        other.expire?.let { expire = it }
        other.is_first?.let { is_first = it }
        other.login_at?.let { login_at = it }
        // name and nickname are copied independently, so showName follows the merged pair. For
        // example, a new empty nickname "" replaces the old one, and showName then falls back to
        // name.
        other.name?.let { name = it }
        other.nickname?.let { nickname = it }
        other.phone?.let { phone = it }
        other.platform?.let { platform = it }
        other.profile?.let { profile = it }
        other.address?.let { address = it }
        other.puid?.let { puid = it }
        other.puid_profile?.let { puid_profile = it }
        other.sex?.let { sex = it }
        other.ucode?.let { ucode = it }
        other.uid?.let { uid = it }
        other.version?.let { version = it }
        other.is_focus?.let { is_focus = it }
        other.is_read?.let { is_read = it }
        // verify_status and verify are merged separately, so isVerifyOver uses the newest value of
        // each. For example, status PASS from other with a null verify keeps this user's old
        // verify.
        other.verify_status?.let { verify_status = it }
        other.verify?.let { verify = it }
        other.verify_info?.let { verify_info = it }
        other.verify_address?.let { verify_address = it }
        other.focus?.let { focus = it }
        other.fans?.let { fans = it }
        other.created_at?.let { created_at = it }
        other.upload_bg_status?.let { upload_bg_status = it }
        other.upload_avatar_status?.let { upload_avatar_status = it }
        other.upload_nickname_status?.let { upload_nickname_status = it }
        other.upload_profile_status?.let { upload_profile_status = it }
        other.upload_nickname?.let { upload_nickname = it }
        other.upload_avatar_url?.let { upload_avatar_url = it }
        other.upload_avatar_time?.let { upload_avatar_time = it }
        other.upload_bg_url?.let { upload_bg_url = it }
        other.upload_bg_time?.let { upload_bg_time = it }
        other.upload_profile?.let { upload_profile = it }
        other.verify_reason?.let { verify_reason = it }
        other.is_puid?.let { is_puid = it }
        other.is_mnge?.let { is_mnge = it }
        // joinin_time is the last field. A property added to the class also needs a line here, or
        // merges will leave it unchanged.
        other.joinin_time?.let { joinin_time = it }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int = 0

    /**
     * Written field by field in declaration order; every nullable number or Boolean is a 0/1
     * presence flag followed by the value only when present, so createFromParcel consumes
     * exactly these bytes (Goods, LiveBean and ReadingClub write UserInfo inline in their own
     * parcels).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Strings go straight through writeString, which records null itself, so they need no
        // presence flag.
        writeString(access_token)
        writeString(avatar)
        writeString(bg_avatar)
        writeString(birthday)
        // For example, expire 3600 writes the int 1 followed by the long 3600, while a null expire
        // writes only the int 0.
        writeNullableLong(expire)
        writeNullableInt(is_first)
        writeString(login_at)
        writeString(name)
        writeString(nickname)
        writeString(phone)
        writeNullableInt(platform)
        writeString(profile)
        writeString(address)
        writeNullableInt(puid)
        writeString(puid_profile)
        writeNullableInt(sex)
        writeNullableInt(ucode)
        writeNullableInt(uid)
        writeString(version)
        // For example, is_focus true writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0.
        writeNullableBoolean(is_focus)
        writeNullableBoolean(is_read)
        // verify_status and verify are written as plain ints; their meaning comes from the
        // VerifyStatus and VerifyType constants that the getters compare against.
        writeNullableInt(verify_status)
        writeNullableInt(verify)
        writeString(verify_info)
        writeString(verify_address)
        writeNullableInt(focus)
        writeNullableInt(fans)
        writeString(created_at)
        writeNullableInt(upload_bg_status)
        writeNullableInt(upload_avatar_status)
        writeNullableInt(upload_nickname_status)
        writeNullableInt(upload_profile_status)
        writeString(upload_nickname)
        writeString(upload_avatar_url)
        writeString(upload_avatar_time)
        writeString(upload_bg_url)
        writeString(upload_bg_time)
        writeString(upload_profile)
        writeString(verify_reason)
        writeNullableInt(is_puid)
        writeNullableInt(is_mnge)
        writeString(joinin_time)
    }

    // These helpers are private extensions inside the class, so only this writer uses them;
    // CREATOR has its own matching readers.
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // Unlike the Int helper, this writes the value as a long, so the reader must use readLong for
    // this field.
    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }

    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; the constructor arguments are positional.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = with(parcel) {
            // The arguments are positional, so the 42 reads must match the 42 writes one for one.
            // A swap between two fields of the same type, such as two strings, would not fail; it
            // would put values into the wrong properties. The fifth argument reads expire inline:
            // a flag of 0 gives null, and any other flag means the long that follows.
            return UserInfo(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readNullableInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readNullableInt(),
                    readString(),
                    readString(),
                    readNullableInt(),
                    readString(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readString(),
                    readNullableBoolean(),
                    readNullableBoolean(),
                    readNullableInt(),
                    readNullableInt(),
                    readString(),
                    readString(),
                    readNullableInt(),
                    readNullableInt(),
                    readString(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readNullableInt(),
                    readNullableInt(),
                    readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)

        /**
         * Reads the flag and, only when it is non-zero, a second int. For example, the ints 1, 7
         * give 7, while a lone 0 gives null without consuming the next field.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        /**
         * Any non-zero stored int counts as true, so 1 reads back as true and 0 as false, matching
         * writeNullableBoolean.
         */
        private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0
    }
}
