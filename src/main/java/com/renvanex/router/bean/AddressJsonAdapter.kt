/*
 * Converts Address to and from JSON with Moshi, using per-type adapters taken from the given Moshi
 * instance. fromJson reads the five known keys in any order, skips any other key, and records in a
 * bit mask which keys it saw. That mask picks either the plain constructor or Kotlin's
 * default-arguments constructor. toJson writes the same five keys and never isSelected.
 */
package com.renvanex.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * selectName returns the index in this list, so case 0 is "address" through case 4 "is_default".
   * The list and the when cases must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "address_id", "name",
      "phone", "is_default")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "address_id")

  /**
   * Reads any JSON value, and a number comes back as a Double. So is_default 1 becomes 1.0, which
   * getIsDefault still maps to 1.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "is_default")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  /**
   * Capacity 29 is the length of "GeneratedJsonAdapter(Address)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address {
    // All bits start set. Each key read clears its bit, bit 0 for address up to bit 4 for
    // is_default, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    var address: String? = null
    var address_id: Int? = null
    var name: String? = null
    var phone: String? = null
    var is_default: Any? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          is_default = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five bits were cleared, so every argument came from the JSON and
    // isSelected takes its default, false.
    if (mask0 == 0xffffffe0.toInt()) {
      return Address(
          address = address,
          address_id = address_id,
          name = name,
          phone = phone,
          is_default = is_default
      )
    } else {
      // Some key was absent, and each set bit makes that parameter take its default. For example,
      // with only "name" present, mask0 is 0xfffffffb, so the other four fields get null and
      // isSelected (bit 5) gets false. The constructor is looked up once and then reused from
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Any::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          address,
          address_id,
          name,
          phone,
          is_default,
          false,
          mask0,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.address_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("is_default")
    nullableAnyAdapter.toJson(writer, value_.is_default)
    writer.endObject()
  }
}
