/*
 * Converts ReadingClub objects to and from JSON objects with eighteen named fields, using Moshi.
 * Reading matches each key against a fixed name table and hands each value to a per-type adapter.
 * It also records in a bitmask which names appeared. If every name appeared, it calls the
 * constructor directly; otherwise it looks up a constructor that also takes the mask, caches it,
 * and lets it fill in the missing fields. Writing emits the same eighteen names in a fixed order.
 * The adapters are built once from the given Moshi and shared by every call.
 */
package com.renvanex.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadingClubJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadingClub>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the case
   * numbers in fromJson, from 0 for club_content to 17 for member_count; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("club_content", "club_cover_img",
      "club_desc", "club_id", "club_mnge_uid", "club_name", "club_p_uid", "club_profile",
      "goods_info", "is_join", "room_id", "club_alert", "club_edit", "club_join_time", "msg_dot",
      "user_name", "created_at", "member_count")

  /**
   * One adapter serves every String field; the field name argument only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "club_content")

  /**
   * The boxed Integer type lets a JSON null read as null instead of failing, and the adapter is
   * shared by all five Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "club_id")

  /**
   * Building the parameterized type keeps the UserInfo element type, so each list element goes
   * through UserInfo's own adapter.
   */
  private val nullableListOfUserInfoAdapter: JsonAdapter<List<UserInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserInfo::class.java), emptySet(),
      "club_p_uid")

  private val nullableListOfGoodsAdapter: JsonAdapter<List<Goods>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Goods::class.java), emptySet(),
      "goods_info")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_join")

  @Volatile
  private var constructorRef: Constructor<ReadingClub>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReadingClub").append(')') }

  override fun fromJson(reader: JsonReader): ReadingClub {
    // Starts with all 32 bits set; each field read clears the bit at its option index, e.g.
    // reading only club_id clears bit 3, giving 0xfffffff7.
    var mask0 = -1
    var club_content: String? = null
    var club_cover_img: String? = null
    var club_desc: String? = null
    var club_id: Int? = null
    var club_mnge_uid: String? = null
    var club_name: String? = null
    var club_p_uid: List<UserInfo>? = null
    var club_profile: String? = null
    var goods_info: List<Goods>? = null
    var is_join: Boolean? = null
    var room_id: Int? = null
    var club_alert: Int? = null
    var club_edit: Boolean? = null
    var club_join_time: String? = null
    var msg_dot: Int? = null
    var user_name: String? = null
    var created_at: String? = null
    var member_count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          club_content = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, because it tracks whether the
          // name appeared, not whether it has a value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          club_cover_img = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          club_desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          club_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          club_mnge_uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          club_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          club_p_uid = nullableListOfUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          club_profile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          goods_info = nullableListOfGoodsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          is_join = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          room_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          club_alert = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          club_edit = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          club_join_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          msg_dot = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          user_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          created_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          member_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, nested arrays or objects included, so
          // reading stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 has its low 18 bits clear, so this holds only when all eighteen names were seen;
    // a repeated name keeps its last value and clears an already clear bit.
    if (mask0 == 0xfffc0000.toInt()) {
      return ReadingClub(
        club_content = club_content,
        club_cover_img = club_cover_img,
        club_desc = club_desc,
        club_id = club_id,
        club_mnge_uid = club_mnge_uid,
        club_name = club_name,
        club_p_uid = club_p_uid,
        club_profile = club_profile,
        goods_info = goods_info,
        is_join = is_join,
        room_id = room_id,
        club_alert = club_alert,
        club_edit = club_edit,
        club_join_time = club_join_time,
        msg_dot = msg_dot,
        user_name = user_name,
        created_at = created_at,
        member_count = member_count
      )
    } else {
      // The types list the eighteen parameters, then a primitive int for the mask and the marker
      // class, matching the extra constructor Kotlin generates for default arguments; list types
      // are erased to List. If they do not match, getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<ReadingClub> = this.constructorRef ?:
          ReadingClub::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters take their default values.
      // For example, JSON holding only club_name gives 0xffffffdf, so the other seventeen fields
      // are defaulted and the null values passed for them are ignored.
      return localConstructor.newInstance(
          club_content,
          club_cover_img,
          club_desc,
          club_id,
          club_mnge_uid,
          club_name,
          club_p_uid,
          club_profile,
          goods_info,
          is_join,
          room_id,
          club_alert,
          club_edit,
          club_join_time,
          msg_dot,
          user_name,
          created_at,
          member_count,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; every field is written in option order, and
   * null fields are dropped by the writer unless it is set to serialize nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ReadingClub?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("club_content")
    nullableStringAdapter.toJson(writer, value_.club_content)
    writer.name("club_cover_img")
    nullableStringAdapter.toJson(writer, value_.club_cover_img)
    writer.name("club_desc")
    nullableStringAdapter.toJson(writer, value_.club_desc)
    writer.name("club_id")
    nullableIntAdapter.toJson(writer, value_.club_id)
    writer.name("club_mnge_uid")
    nullableStringAdapter.toJson(writer, value_.club_mnge_uid)
    writer.name("club_name")
    nullableStringAdapter.toJson(writer, value_.club_name)
    writer.name("club_p_uid")
    nullableListOfUserInfoAdapter.toJson(writer, value_.club_p_uid)
    writer.name("club_profile")
    nullableStringAdapter.toJson(writer, value_.club_profile)
    writer.name("goods_info")
    nullableListOfGoodsAdapter.toJson(writer, value_.goods_info)
    writer.name("is_join")
    nullableBooleanAdapter.toJson(writer, value_.is_join)
    writer.name("room_id")
    nullableIntAdapter.toJson(writer, value_.room_id)
    writer.name("club_alert")
    nullableIntAdapter.toJson(writer, value_.club_alert)
    writer.name("club_edit")
    nullableBooleanAdapter.toJson(writer, value_.club_edit)
    writer.name("club_join_time")
    nullableStringAdapter.toJson(writer, value_.club_join_time)
    writer.name("msg_dot")
    nullableIntAdapter.toJson(writer, value_.msg_dot)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value_.user_name)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("member_count")
    nullableIntAdapter.toJson(writer, value_.member_count)
    writer.endObject()
  }
}
