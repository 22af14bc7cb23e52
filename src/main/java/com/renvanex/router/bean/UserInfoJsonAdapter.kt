/*
 * Converts UserInfo objects to and from JSON objects whose keys are the snake_case names listed in
 * options, using Moshi's streaming reader and writer. fromJson walks the object once. It matches
 * each key by its position in options, keeps the value in a local, and clears that key's bit in
 * one of two int masks. The masks then decide between the plain UserInfo constructor and a
 * reflective constructor that fills in defaults, cached in constructorRef. toJson writes every
 * property back in the same fixed key order, and four nullable adapters fetched from Moshi at
 * construction do all per-value conversion.
 */
package com.renvanex.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance can be reused for any number of reads and writes; its only mutable state is the
 * cached constructor.
 */
@Suppress("USELESS_CAST", "unused", "PropertyName", "WildcardOrGenericType")
class UserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfo>() {
    /**
     * selectName reports a matched key as its index in this list. That index picks the when branch
     * in fromJson and also fixes the mask bit the key clears. Inserting or reordering a key means
     * shifting every later branch and mask constant to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
            "avatar", "bg_avatar", "birthday", "expire", "is_first", "login_at", "name", "nickname",
            "phone", "platform", "profile", "address", "puid", "puid_profile", "sex", "ucode", "uid",
            "version", "is_focus", "is_read", "verify_status", "verify", "verify_info", "verify_address",
            "focus", "fans", "created_at", "upload_bg_status", "upload_avatar_status",
            "upload_nickname_status", "upload_profile_status", "upload_nickname", "upload_avatar_url",
            "upload_avatar_time", "upload_bg_url", "upload_bg_time", "upload_profile", "verify_reason",
            "is_puid", "is_mnge", "joinin_time")

    /**
     * One adapter per value type serves every property of that type; the trailing name is the
     * field name handed to Moshi's lookup, here the first key of that type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "access_token")

    /**
     * The boxed Long type is requested rather than the primitive, so Moshi returns a null-tolerant
     * adapter and a JSON null reads back as null instead of throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "expire")

    /**
     * Shared by every Int property, from is_first through is_mnge; boxed for the same null
     * handling as the Long adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "is_first")

    /**
     * Used only for is_focus and is_read; boxed, so JSON null maps to a null Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_focus")

    /**
     * Stays null until fromJson first needs the default-filling constructor. Volatile makes a
     * stored constructor visible to other threads; two threads racing on the first call may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * Capacity 30 matches the length of the resulting text exactly, so the builder never grows.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    /**
     * Builds a fresh UserInfo from one JSON object; the reader must be positioned at an object,
     * otherwise beginObject throws. Every local starts as null and changes only when its key
     * appears.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        var accessToken: String? = null
        var avatar: String? = null
        var bgAvatar: String? = null
        var birthday: String? = null
        var expire: Long? = null
        var isFirst: Int? = null
        var loginAt: String? = null
        var name: String? = null
        var nickname: String? = null
        var phone: String? = null
        var platform: Int? = null
        var profile: String? = null
        var address: String? = null
        var puid: Int? = null
        var puidProfile: String? = null
        var sex: Int? = null
        var ucode: Int? = null
        var uid: Int? = null
        var version: String? = null
        var isFocus: Boolean? = null
        var isRead: Boolean? = null
        var verifyStatus: Int? = null
        var verify: Int? = null
        var verifyInfo: String? = null
        var verifyAddress: String? = null
        var focus: Int? = null
        var fans: Int? = null
        var createdAt: String? = null
        var uploadBgStatus: Int? = null
        var uploadAvatarStatus: Int? = null
        var uploadNicknameStatus: Int? = null
        var uploadProfileStatus: Int? = null
        var uploadNickname: String? = null
        var uploadAvatarUrl: String? = null
        var uploadAvatarTime: String? = null
        var uploadBgUrl: String? = null
        var uploadBgTime: String? = null
        var uploadProfile: String? = null
        var verifyReason: String? = null
        var isPuid: Int? = null
        var isMnge: Int? = null
        var joininTime: String? = null
        // One bit per defaulted constructor parameter; a bit is cleared once the JSON supplies its value.
        var mask0 = -1
        // mask0 tracks option indices 0 to 31 and mask1 indices 32 to 41, so a key's bit is its
        // index in mask0 or its index minus 32 in mask1. Both start at -1, every bit set, meaning
        // nothing has been read yet.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and its
            // bit simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    // Each constant has a single zero bit: 0xfffffffe clears bit 0, 0xfffffffd bit
                    // 1, and so on. The literals exceed Int.MAX_VALUE and are therefore Long,
                    // hence toInt(). The bit is cleared even when the JSON value is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bgAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Bit 4, since 0xffffffef is every bit but 16; this bit is what the fast-path
                    // check later looks at for expire.
                    expire = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isFirst = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    loginAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // name and nickname, indices 7 and 8, clear no bit, so their bits stay set in
                // mask0 whatever the input, and a missing key just leaves the local null.
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> nickname = nullableStringAdapter.fromJson(reader)
                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                // platform, index 10, also clears no bit; together with 7 and 8 this gives the
                // 1408 expected by the fast-path check below.
                10 -> platform = nullableIntAdapter.fromJson(reader)
                11 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    puid = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    puidProfile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    sex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    ucode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    uid = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isFocus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    verifyStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    verify = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    verifyInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    verifyAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    focus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    fans = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    uploadBgStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    uploadAvatarStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    uploadNicknameStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    uploadProfileStatus = nullableIntAdapter.fromJson(reader)
                    // Bit 31 is the Int sign bit. 0x7fffffff already fits in Int, so no toInt() is
                    // needed, and clearing it makes mask0 non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    uploadNickname = nullableStringAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    uploadAvatarUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    uploadAvatarTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    uploadBgUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    uploadBgTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    uploadProfile = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    verifyReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    isPuid = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    isMnge = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    joininTime = nullableStringAdapter.fromJson(reader)
                    // The last option, index 41, clears bit 9 of mask1, since 0xfffffdff is every
                    // bit but 512.
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // selectName returns -1 for a key absent from options. The name and its whole
                    // value, nested or not, are consumed and discarded, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for a caller
        // reading a surrounding array or object.
        reader.endObject()
        // 1408 is 0x580, bits 7, 8 and 10, the three indices that clear nothing. -1024 is
        // 0xfffffc00, bits 0 to 9 cleared. So this branch runs only when every tracked key was
        // present. Example: JSON missing only expire leaves bit 4 set, mask0 becomes 1424, and the
        // reflective path is taken.
        if (mask0 == 1408 && mask1 == -1024) {
            // With every tracked value supplied, no default is needed, so the ordinary constructor
            // is called directly and no reflection happens.
            return UserInfo(
                    access_token = accessToken,
                    avatar = avatar,
                    bg_avatar = bgAvatar,
                    birthday = birthday,
                    expire = expire,
                    is_first = isFirst,
                    login_at = loginAt,
                    name = name,
                    nickname = nickname,
                    phone = phone,
                    platform = platform,
                    profile = profile,
                    address = address,
                    puid = puid,
                    puid_profile = puidProfile,
                    sex = sex,
                    ucode = ucode,
                    uid = uid,
                    version = version,
                    is_focus = isFocus,
                    is_read = isRead,
                    verify_status = verifyStatus,
                    verify = verify,
                    verify_info = verifyInfo,
                    verify_address = verifyAddress,
                    focus = focus,
                    fans = fans,
                    created_at = createdAt,
                    upload_bg_status = uploadBgStatus,
                    upload_avatar_status = uploadAvatarStatus,
                    upload_nickname_status = uploadNicknameStatus,
                    upload_profile_status = uploadProfileStatus,
                    upload_nickname = uploadNickname,
                    upload_avatar_url = uploadAvatarUrl,
                    upload_avatar_time = uploadAvatarTime,
                    upload_bg_url = uploadBgUrl,
                    upload_bg_time = uploadBgTime,
                    upload_profile = uploadProfile,
                    verify_reason = verifyReason,
                    is_puid = isPuid,
                    is_mnge = isMnge,
                    joinin_time = joininTime
            )
        } else {
            // Reads the field once into a local, so the null check and the call below use the same
            // reference even if another thread writes the field in between.
            @Suppress("LocalVariableName")
            var localConstructor: Constructor<UserInfo>? = this.constructorRef
            if (localConstructor == null) {
                // Looks up the constructor Kotlin provides for calls that rely on default
                // arguments. Its parameters are the 42 property types in declaration order, then
                // two primitive int masks and the marker type. If this list drifts from UserInfo's
                // parameters in count, type or order, getDeclaredConstructor throws
                // NoSuchMethodException here.
                localConstructor = UserInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching the constructor lets later reads that lack some key skip the reflective
                // lookup.
                this.constructorRef = localConstructor
            }
            // Each set bit in mask0 or mask1 tells the constructor to use that parameter's
            // declared default, so the null passed in that position is ignored. The final null
            // fills the marker slot. Arguments must stay in exactly the order of the parameter
            // types above.
            return localConstructor!!.newInstance(
                    accessToken,
                    avatar,
                    bgAvatar,
                    birthday,
                    expire,
                    isFirst,
                    loginAt,
                    name,
                    nickname,
                    phone,
                    platform,
                    profile,
                    address,
                    puid,
                    puidProfile,
                    sex,
                    ucode,
                    uid,
                    version,
                    isFocus,
                    isRead,
                    verifyStatus,
                    verify,
                    verifyInfo,
                    verifyAddress,
                    focus,
                    fans,
                    createdAt,
                    uploadBgStatus,
                    uploadAvatarStatus,
                    uploadNicknameStatus,
                    uploadProfileStatus,
                    uploadNickname,
                    uploadAvatarUrl,
                    uploadAvatarTime,
                    uploadBgUrl,
                    uploadBgTime,
                    uploadProfile,
                    verifyReason,
                    isPuid,
                    isMnge,
                    joininTime,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes one JSON object holding all 42 keys in options order. A null UserInfo is rejected up
     * front because this adapter has no null form unless wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters, so whether they appear in the output
        // follows the writer's serializeNulls setting. If they are dropped, reading the output
        // back leaves their bits set, and UserInfo's defaults apply instead of null.
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.access_token)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("bg_avatar")
        nullableStringAdapter.toJson(writer, value_.bg_avatar)

        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)

        writer.name("expire")
        // expire is the only Long property, and both directions use the Long adapter, so values
        // beyond Int range are kept.
        nullableLongAdapter.toJson(writer, value_.expire)

        writer.name("is_first")
        nullableIntAdapter.toJson(writer, value_.is_first)

        writer.name("login_at")
        nullableStringAdapter.toJson(writer, value_.login_at)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        // platform is written like every other key, even though fromJson does not record its
        // presence in a mask.
        writer.name("platform")
        nullableIntAdapter.toJson(writer, value_.platform)

        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("puid")
        nullableIntAdapter.toJson(writer, value_.puid)

        writer.name("puid_profile")
        nullableStringAdapter.toJson(writer, value_.puid_profile)

        writer.name("sex")
        nullableIntAdapter.toJson(writer, value_.sex)

        writer.name("ucode")
        nullableIntAdapter.toJson(writer, value_.ucode)

        writer.name("uid")
        nullableIntAdapter.toJson(writer, value_.uid)

        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)

        // Boolean values are written through the boxed adapter as true, false or null.
        writer.name("is_focus")
        nullableBooleanAdapter.toJson(writer, value_.is_focus)

        writer.name("is_read")
        nullableBooleanAdapter.toJson(writer, value_.is_read)

        writer.name("verify_status")
        nullableIntAdapter.toJson(writer, value_.verify_status)

        writer.name("verify")
        nullableIntAdapter.toJson(writer, value_.verify)

        writer.name("verify_info")
        nullableStringAdapter.toJson(writer, value_.verify_info)

        writer.name("verify_address")
        nullableStringAdapter.toJson(writer, value_.verify_address)

        writer.name("focus")
        nullableIntAdapter.toJson(writer, value_.focus)

        writer.name("fans")
        nullableIntAdapter.toJson(writer, value_.fans)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)

        writer.name("upload_bg_status")
        nullableIntAdapter.toJson(writer, value_.upload_bg_status)

        writer.name("upload_avatar_status")
        nullableIntAdapter.toJson(writer, value_.upload_avatar_status)

        writer.name("upload_nickname_status")
        nullableIntAdapter.toJson(writer, value_.upload_nickname_status)

        // The last key whose presence fromJson records in mask0, at bit 31; the keys after it map
        // to mask1.
        writer.name("upload_profile_status")
        nullableIntAdapter.toJson(writer, value_.upload_profile_status)

        writer.name("upload_nickname")
        nullableStringAdapter.toJson(writer, value_.upload_nickname)

        writer.name("upload_avatar_url")
        nullableStringAdapter.toJson(writer, value_.upload_avatar_url)

        writer.name("upload_avatar_time")
        nullableStringAdapter.toJson(writer, value_.upload_avatar_time)

        writer.name("upload_bg_url")
        nullableStringAdapter.toJson(writer, value_.upload_bg_url)

        writer.name("upload_bg_time")
        nullableStringAdapter.toJson(writer, value_.upload_bg_time)

        writer.name("upload_profile")
        nullableStringAdapter.toJson(writer, value_.upload_profile)

        writer.name("verify_reason")
        nullableStringAdapter.toJson(writer, value_.verify_reason)

        writer.name("is_puid")
        nullableIntAdapter.toJson(writer, value_.is_puid)

        writer.name("is_mnge")
        nullableIntAdapter.toJson(writer, value_.is_mnge)

        // joinin_time is the final key, matching index 41 in options and bit 9 of mask1 on the way
        // back in.
        writer.name("joinin_time")
        nullableStringAdapter.toJson(writer, value_.joinin_time)

        // Closes the object opened by beginObject above; without it the writer's nesting stays
        // open and the document is left incomplete.
        writer.endObject()
    }
}
