/*
 * Converts LiveBean objects to and from JSON with Moshi, mapping each of twenty snake_case keys to
 * one constructor argument. Reading walks the object once and matches keys against a prebuilt
 * options table by index. Each value goes to a shared delegate adapter for its type, and a bitmask
 * records which of ten tracked arguments were seen. When all ten were present the plain
 * constructor is called; otherwise a reflective default-argument constructor is looked up once,
 * cached, and given the mask. Writing emits all twenty keys in the same order as the table.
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
 * Every delegate adapter is resolved in a field initializer, so building this adapter fails at
 * once if the Moshi instance cannot produce adapters for UserInfo or Goods.
 */
class LiveBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LiveBean>() {
    /**
     * Key positions are the indices that selectName returns, so this order must stay in step with
     * the when branches in fromJson; inserting a key in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cover_img",
            "desc",
            "end_at",
            "img_list",
            "iptt_info",
            "is_bner",
            "profile",
            "interaction",
            "room_id",
            "start_at",
            "status",
            "title",
            "video_url",
            "apintmt_count",
            "view_count",
            "is_apoitmt",
            "puid_list",
            "goods_id_list",
            "is_in_cargo",
            "live_id")

    /**
     * One String adapter serves all nine string keys; the trailing name only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "cover_img")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "img_list")

    /**
     * The boxed Int type lets a JSON null be read and written as null; this one adapter serves all
     * six integer keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "is_bner")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "is_apoitmt")

    private val nullableListOfUserInfoAdapter: JsonAdapter<List<UserInfo>?> = moshi.adapter<List<UserInfo>?>(Types.newParameterizedType(List::class.java,
            UserInfo::class.java), emptySet(), "puid_list")

    private val nullableListOfGoodsAdapter: JsonAdapter<List<Goods>?> = moshi.adapter<List<Goods>?>(Types.newParameterizedType(List::class.java,
            Goods::class.java), emptySet(), "goods_id_list")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "live_id")

    /**
     * Caches the synthetic constructor used on the defaults path; it is volatile so a lookup made
     * on one thread is seen by others, and a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveBean>? = null

    override fun toString(): String {
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("LiveBean").append(')')
                .toString()
    }

    /**
     * Keys absent from the input leave their local at null, and a key repeated in the input keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): LiveBean? {
        var cover_img: String? = null
        var desc: String? = null
        var end_at: String? = null
        var img_list: List<String>? = null
        var iptt_info: String? = null
        var is_bner: Int? = null
        var profile: String? = null
        var interaction: String? = null
        var room_id: Int? = null
        var start_at: String? = null
        var status: Int? = null
        var title: String? = null
        var video_url: String? = null
        var apintmt_count: Int? = null
        var view_count: Int? = null
        var is_apoitmt: Boolean? = null
        var puid_list: List<UserInfo>? = null
        var goods_id_list: List<Goods>? = null
        var is_in_cargo: Int? = null
        var live_id: Long? = null

        // Each cleared bit marks a parameter that was read and must not take its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    cover_img = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    end_at = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    img_list = nullableListOfStringAdapter.fromJson(reader)
                }
                4 -> {
                    iptt_info = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    is_bner = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    interaction = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    room_id = nullableIntAdapter.fromJson(reader)
                    // Only ten keys clear a bit, at the position equal to the argument's index in
                    // the constructor (room_id is argument 8, so 0xFFFFFEFF clears bit 8); an
                    // explicit JSON null still clears the bit, so null is passed rather than the
                    // default.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    start_at = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    video_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    apintmt_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    view_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    is_apoitmt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    puid_list = nullableListOfUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    goods_id_list = nullableListOfGoodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    is_in_cargo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    live_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ten tracked bits sum to 1045760, so -1 minus that is the mask when every tracked key
        // was present. For example, if live_id is missing, bit 19 (524288) stays set and mask0 is
        // -521473. The reflective path then runs so that LiveBean supplies live_id's default.
        if (mask0 == -1045761) {
            return LiveBean(cover_img, desc, end_at, img_list, iptt_info,
                    is_bner, profile, interaction, room_id,
                    start_at, status, title, video_url,
                    apintmt_count, view_count, is_apoitmt, puid_list,
                    goods_id_list, is_in_cargo, live_id)
        } else {
            // The volatile field is read once into a local so the null check and the call below
            // use the same reference.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are twenty boxed or erased field types, then a primitive int for
                // the mask and the marker class; this is the shape Kotlin gives the synthetic
                // constructor it generates for default arguments.
                constructorRef = LiveBean::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        List::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, List::class.java, List::class.java,
                        Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Bits still set in mask0 tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            return constructorRef!!.newInstance(cover_img, desc, end_at,
                    img_list, iptt_info, is_bner,
                    profile, interaction, room_id,
                    start_at, status, title,
                    video_url, apintmt_count, view_count,
                    is_apoitmt, puid_list, goods_id_list,
                    is_in_cargo, live_id, mask0,
                    null)
        }
    }

    /**
     * Writes all twenty keys in table order; fields holding null go out as JSON null, or are
     * dropped with their name when the writer has serializeNulls turned off.
     */
    override fun toJson(writer: JsonWriter, value_: LiveBean?) {
        if (value_ == null) {
            // A null LiveBean is rejected here, so callers that need to write null must go through
            // the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover_img")
        nullableStringAdapter.toJson(writer, value_.cover_img)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.end_at)
        writer.name("img_list")
        nullableListOfStringAdapter.toJson(writer, value_.img_list)
        writer.name("iptt_info")
        nullableStringAdapter.toJson(writer, value_.iptt_info)
        writer.name("is_bner")
        nullableIntAdapter.toJson(writer, value_.is_bner)
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)
        writer.name("interaction")
        nullableStringAdapter.toJson(writer, value_.interaction)
        writer.name("room_id")
        nullableIntAdapter.toJson(writer, value_.room_id)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value_.start_at)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.video_url)
        writer.name("apintmt_count")
        nullableIntAdapter.toJson(writer, value_.apintmt_count)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value_.view_count)
        writer.name("is_apoitmt")
        nullableBooleanAdapter.toJson(writer, value_.is_apoitmt)
        writer.name("puid_list")
        nullableListOfUserInfoAdapter.toJson(writer, value_.puid_list)
        writer.name("goods_id_list")
        nullableListOfGoodsAdapter.toJson(writer, value_.goods_id_list)
        writer.name("is_in_cargo")
        nullableIntAdapter.toJson(writer, value_.is_in_cargo)
        writer.name("live_id")
        nullableLongAdapter.toJson(writer, value_.live_id)
        writer.endObject()
    }
}
