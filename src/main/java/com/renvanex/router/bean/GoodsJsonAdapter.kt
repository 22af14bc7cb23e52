/*
 * Reads and writes Goods objects as JSON through Moshi, mapping snake_case keys such as "book_id"
 * or "club_p_uid" onto the constructor parameters and properties of Goods. Reading walks the
 * object key by key and hands each recognised value to a per-type delegate adapter, which is
 * obtained once from the Moshi instance. Two bitmasks record which keys were present. When every
 * bit-clearing key appeared, Goods is built with its normal constructor; otherwise a reflected
 * Kotlin default-arguments constructor is called with the masks, where each set bit makes that
 * parameter take its declared default. Writing emits all forty keys in a fixed order from the
 * object's properties.
 */
package com.renvanex.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the delegate fields below are initialised; the adapter
 * keeps no reference to it afterwards.
 */
class GoodsJsonAdapter(moshi: Moshi) : JsonAdapter<Goods>() {
    /**
     * Index order matters: selectName returns the position of the matched key in this list, and
     * the when branches in fromJson are numbered to match, so inserting or reordering a key here
     * means renumbering every branch after it. Some keys differ from the Kotlin names they fill,
     * e.g. "club_p_uid" feeds clubSpeakerList and "book_publish_house" feeds bookPress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_imgs",
            "book_id", "club_id", "cover_img", "desc_img", "created_at", "deleted_at", "free_mail",
            "goods_code", "goods_id", "is_club", "live_id", "mail_fee", "is_mail_fee", "name", "num",
            "price", "total_price", "profile", "status", "type", "uid", "updated_at", "club_content",
            "club_name", "club_profile", "club_cover_img", "club_p_uid", "goods_sku_specs",
            "book_publish_house", "book_name", "book_content", "book_author", "book_cover_img",
            "book_ibsm", "good_info", "is_in_cargo", "cargo_id", "detail_url", "organization_name")

    /**
     * One delegate per Java type is shared by all fields of that type, so this single adapter
     * serves both banner_imgs and desc_img.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "bannerImgs")

    /**
     * Uses the boxed Integer type so a JSON null yields null instead of failing; every Int? key,
     * from book_id through is_in_cargo, reads through this one delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "bookId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coverImg")

    /**
     * goods_code is read as a Long, so codes above 2147483647 still parse, unlike the Int-typed
     * ids.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "goods_code")

    /**
     * Serves mail_fee and total_price; price itself is kept as a String and goes through the
     * string delegate.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "mailFee")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMailFee")

    private val nullableListOfUserInfoAdapter: JsonAdapter<List<UserInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserInfo::class.java),
                    emptySet(), "clubSpeakerList")

    private val nullableListOfGoodsSpecAdapter: JsonAdapter<List<GoodsSpec>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsSpec::class.java),
                    emptySet(), "skuSpecList")

    @Volatile
    private var constructorRef: Constructor<Goods>? = null

    /**
     * The capacity 27 equals the length of the result "GeneratedJsonAdapter(Goods)": 21 characters
     * of prefix, 5 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Goods").append(')')
            .toString()

    /**
     * Expects the reader to be positioned at a JSON object and consumes it completely; a JSON null
     * in place of the object makes beginObject throw, so nullable reads need nullSafe().
     */
    override fun fromJson(reader: JsonReader): Goods {
        reader.beginObject()
        // Both masks start with every bit set, meaning "use the default" for every parameter, and
        // reading a key clears that parameter's bit. Bit i of mask0 stands for parameter i, and
        // bit i of mask1 for parameter 32+i.
        var mask0 = -1
        var mask1 = -1
        // A null local cannot be told apart from an explicit JSON null; only the mask bits record
        // whether a key was actually seen.
        var bannerImgs: List<String>? = null
        var bookId: Int? = null
        var clubId: Int? = null
        var coverImg: String? = null
        var descImg: List<String>? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var freeMail: Int? = null
        var goodsCode: Long? = null
        var goodsId: Int? = null
        var isClub: Int? = null
        var liveId: Int? = null
        var mailFee: Float? = null
        var isMailFee: Boolean? = null
        var name: String? = null
        var num: Int? = null
        var price: String? = null
        var totalPrice: Float? = null
        var profile: String? = null
        var status: Int? = null
        var type: String? = null
        var uid: Int? = null
        var updatedAt: String? = null
        var cclubContent: String? = null
        var clubName: String? = null
        var clubProfile: String? = null
        var clubCoverImg: String? = null
        var clubSpeakerList: List<UserInfo>? = null
        var skuSpecList: List<GoodsSpec>? = null
        var bookPublishHouse: String? = null
        var bookName: String? = null
        var bookContent: String? = null
        var bookAuthor: String? = null
        var bookCoverImg: String? = null
        var bookIbsm: String? = null
        var goodsInfo: String? = null
        var isInCargo: Int? = null
        var cargoId: String? = null
        var detailUrl: String? = null
        var organizationName: String? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
        // same bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for an unknown name, which
            // it leaves unconsumed for the skip branch at the end.
            when (reader.selectName(options)) {
                0 -> {
                    bannerImgs = nullableListOfStringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is null, so an explicit
                    // "banner_imgs": null passes null to the constructor instead of letting the
                    // default apply. Example: ANDing with 0xfffffffe clears bit 0, turning mask0
                    // from 0xffffffff into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bookId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clubId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    coverImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    descImg = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    freeMail = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    goodsCode = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    goodsId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isClub = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    liveId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    mailFee = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isMailFee = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    totalPrice = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    uid = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                // Keys 23 to 26 only assign the local and clear no bit, so bits 23 to 26 of mask0
                // stay set whatever the input; the comparison after the loop expects them set.
                23 -> cclubContent = nullableStringAdapter.fromJson(reader)
                24 -> clubName = nullableStringAdapter.fromJson(reader)
                25 -> clubProfile = nullableStringAdapter.fromJson(reader)
                26 -> clubCoverImg = nullableStringAdapter.fromJson(reader)
                // Index 27 clears bit 27 (0xf7ffffff), continuing the one-bit-per-parameter layout
                // after the four untouched bits.
                27 -> {
                    clubSpeakerList = nullableListOfUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    skuSpecList = nullableListOfGoodsSpecAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                // Keys 29 to 34 likewise clear nothing, leaving bits 29 to 31 of mask0 and bits 0
                // to 2 of mask1 set.
                29 -> bookPublishHouse = nullableStringAdapter.fromJson(reader)
                30 -> bookName = nullableStringAdapter.fromJson(reader)
                31 -> bookContent = nullableStringAdapter.fromJson(reader)
                32 -> bookAuthor = nullableStringAdapter.fromJson(reader)
                33 -> bookCoverImg = nullableStringAdapter.fromJson(reader)
                34 -> bookIbsm = nullableStringAdapter.fromJson(reader)
                // From index 35 on, bits move to mask1 because an Int holds only 32 bits:
                // parameter 35 uses bit 3 of mask1 (0xfffffff7), up to parameter 39 at bit 7
                // (0xffffff7f).
                35 -> {
                    goodsInfo = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    isInCargo = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    cargoId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    detailUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    organizationName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader on the next key, so
                    // unknown keys of any JSON type are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // endObject needs every member consumed, which the hasNext loop ensures.
        reader.endObject()
        // The constants are what the masks hold once every bit-clearing key has been seen. In
        // mask0, bits 0–22, 27 and 28 are cleared, leaving 23–26 and 29–31 set (0xe7800000); in
        // mask1, bits 3–7 are cleared, leaving 0–2 and 8–31 set (0xffffff07). Example: input with
        // only "name" and "price" clears bits 14 and 16, leaving mask0 at 0xfffebfff, so it takes
        // the reflective path.
        if (mask0 == 0xe7800000.toInt() && mask1 == 0xffffff07.toInt()) {
            return Goods(
                    bannerImgs = bannerImgs,
                    bookId = bookId,
                    clubId = clubId,
                    coverImg = coverImg,
                    descImg = descImg,
                    createdAt = createdAt,
                    deletedAt = deletedAt,
                    freeMail = freeMail,
                    goods_code = goodsCode,
                    goodsId = goodsId,
                    isClub = isClub,
                    liveId = liveId,
                    mailFee = mailFee,
                    isMailFee = isMailFee,
                    name = name,
                    num = num,
                    price = price,
                    totalPrice = totalPrice,
                    profile = profile,
                    status = status,
                    type = type,
                    uid = uid,
                    updatedAt = updatedAt,
                    clubContent = cclubContent,
                    clubName = clubName,
                    clubProfile = clubProfile,
                    clubCoverImg = clubCoverImg,
                    clubSpeakerList = clubSpeakerList,
                    skuSpecList = skuSpecList,
                    bookPress = bookPublishHouse,
                    bookName = bookName,
                    bookContent = bookContent,
                    bookAuthor = bookAuthor,
                    bookCoverImg = bookCoverImg,
                    bookIBSM = bookIbsm,
                    good_info = goodsInfo,
                    cartGoodsCount = isInCargo,
                    cargo_id = cargoId,
                    detail_url = detailUrl,
                    organization_name = organizationName)
        } else {
            // The type list must match Goods' synthetic constructor exactly: the forty parameter
            // types in declaration order, then two primitive int masks (Int::class.java, not the
            // boxed type), then the DefaultConstructorMarker class. If Goods gains, loses or
            // reorders a parameter, this lookup throws NoSuchMethodException.
            val localConstructor: Constructor<Goods> = this.constructorRef ?:
                    Goods::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Long::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Float::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Float::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order above. For any parameter whose bit is still
            // set, the constructor ignores the passed value and uses the declared default. The
            // trailing null fills the marker slot. An exception thrown inside the Goods
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    bannerImgs, bookId, clubId, coverImg, descImg, createdAt, deletedAt,
                    freeMail, goodsCode, goodsId, isClub, liveId, mailFee, isMailFee, name, num,
                    price, totalPrice, profile, status, type, uid, updatedAt, cclubContent, clubName,
                    clubProfile, clubCoverImg, clubSpeakerList, skuSpecList, bookPublishHouse, bookName,
                    bookContent, bookAuthor, bookCoverImg, bookIbsm, goodsInfo, isInCargo, cargoId,
                    detailUrl, organizationName, mask0, mask1, null
            )
        }
    }

    /**
     * Writes every key even when its property is null; the delegates then emit a JSON null, and
     * whether that key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Goods?) {
        // A null Goods is rejected here; wrapping this adapter with nullSafe() writes it as JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order mirrors options. fromJson accepts keys in any order, so this order only shapes
        // the output.
        writer.beginObject()
        writer.name("banner_imgs")
        nullableListOfStringAdapter.toJson(writer, value_.bannerImgs)
        writer.name("book_id")
        nullableIntAdapter.toJson(writer, value_.bookId)
        writer.name("club_id")
        nullableIntAdapter.toJson(writer, value_.clubId)
        writer.name("cover_img")
        nullableStringAdapter.toJson(writer, value_.coverImg)
        writer.name("desc_img")
        nullableListOfStringAdapter.toJson(writer, value_.descImg)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("free_mail")
        nullableIntAdapter.toJson(writer, value_.freeMail)
        writer.name("goods_code")
        nullableLongAdapter.toJson(writer, value_.goods_code)
        writer.name("goods_id")
        nullableIntAdapter.toJson(writer, value_.goodsId)
        writer.name("is_club")
        nullableIntAdapter.toJson(writer, value_.isClub)
        writer.name("live_id")
        nullableIntAdapter.toJson(writer, value_.liveId)
        writer.name("mail_fee")
        nullableFloatAdapter.toJson(writer, value_.mailFee)
        writer.name("is_mail_fee")
        nullableBooleanAdapter.toJson(writer, value_.isMailFee)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value_.num)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("total_price")
        nullableFloatAdapter.toJson(writer, value_.totalPrice)
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uid")
        nullableIntAdapter.toJson(writer, value_.uid)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("club_content")
        nullableStringAdapter.toJson(writer, value_.clubContent)
        writer.name("club_name")
        nullableStringAdapter.toJson(writer, value_.clubName)
        writer.name("club_profile")
        nullableStringAdapter.toJson(writer, value_.clubProfile)
        writer.name("club_cover_img")
        nullableStringAdapter.toJson(writer, value_.clubCoverImg)

        // clubSpeakerList is written under "club_p_uid", the same key fromJson reads it from, so a
        // round trip keeps the list.
        writer.name("club_p_uid")
        nullableListOfUserInfoAdapter.toJson(writer, value_.clubSpeakerList)
        writer.name("goods_sku_specs")
        nullableListOfGoodsSpecAdapter.toJson(writer, value_.skuSpecList)
        // bookPress goes out under "book_publish_house", matching the key that fromJson maps to
        // the bookPress parameter.
        writer.name("book_publish_house")
        nullableStringAdapter.toJson(writer, value_.bookPress)
        writer.name("book_name")
        nullableStringAdapter.toJson(writer, value_.bookName)
        writer.name("book_content")
        nullableStringAdapter.toJson(writer, value_.bookContent)
        writer.name("book_author")
        nullableStringAdapter.toJson(writer, value_.bookAuthor)
        writer.name("book_cover_img")
        nullableStringAdapter.toJson(writer, value_.bookCoverImg)
        writer.name("book_ibsm")
        nullableStringAdapter.toJson(writer, value_.bookIBSM)
        writer.name("good_info")
        nullableStringAdapter.toJson(writer, value_.good_info)
        // cartGoodsCount is written under "is_in_cargo", the key fromJson reads into the parameter
        // filled from its isInCargo local.
        writer.name("is_in_cargo")
        nullableIntAdapter.toJson(writer, value_.cartGoodsCount)
        writer.name("cargo_id")
        nullableStringAdapter.toJson(writer, value_.cargo_id)
        writer.name("detail_url")
        nullableStringAdapter.toJson(writer, value_.detail_url)
        writer.name("organization_name")
        nullableStringAdapter.toJson(writer, value_.organization_name)
        writer.endObject()
    }
}
