/*
 * Converts GoodsSpec to and from JSON objects whose keys match the property names. fromJson
 * accepts keys in any order and reads each value through a nullable Int, String or Float adapter
 * taken from the Moshi instance, recording in a bitmask which keys were seen. If all six keys
 * appear, it calls the primary constructor. Otherwise it uses the Kotlin default-argument
 * constructor, found once by reflection and cached, so missing keys take the class defaults.
 */
package com.renvanex.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsSpecJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsSpec>() {
  /**
   * Key order sets the indexes returned by selectName, and both the when branches and the mask
   * bits depend on those indexes, so reordering the keys here means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("specs_id",
      "specs_name",
      "specs_num",
      "num",
      "specs_price",
      "total_price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "specs_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "specs_name")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "total_price")

  /**
   * Filled lazily by fromJson on first use. Volatile lets other threads see the stored
   * constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GoodsSpec>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("GoodsSpec").append(')')
  }

  override fun fromJson(reader: JsonReader): GoodsSpec {
      var specs_id: Int? = null
      var specs_name: String? = null
      var specs_num: Int? = null
      var num: Int? = null
      var specs_price: String? = null
      var total_price: Float? = null
      // Each bit still set marks a property absent from the JSON, to be filled by its default
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // Unknown keys yield -1, and both the key and its value are skipped.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            specs_id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
          }
          1 -> {
            specs_name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
          2 -> {
            specs_num = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
            num = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
            specs_price = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
          }
          5 -> {
            total_price = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
          }
        }
      }
      reader.endObject()
      // Clearing bits 0 through 5 of -1 leaves ...11000000, which is -64. This test passes only
      // when all six keys were read, even if some of their values were JSON null.
      return if (mask0 == -64) {
        GoodsSpec(specs_id, specs_name, specs_num, num, specs_price, total_price)
      } else {
        val localConstructor = this.constructorRef ?:
        GoodsSpec::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Float::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // For example, JSON containing only specs_id leaves mask0 at -2, so bits 1 to 5 tell the
        // constructor to use the declared defaults for the other five properties.
        localConstructor.newInstance(specs_id, specs_name, specs_num, num, specs_price,
            total_price, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsSpec?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("specs_id")
    nullableIntAdapter.toJson(writer, value_.specs_id)
    writer.name("specs_name")
    nullableStringAdapter.toJson(writer, value_.specs_name)
    writer.name("specs_num")
    nullableIntAdapter.toJson(writer, value_.specs_num)
    writer.name("num")
    nullableIntAdapter.toJson(writer, value_.num)
    writer.name("specs_price")
    nullableStringAdapter.toJson(writer, value_.specs_price)
    writer.name("total_price")
    nullableFloatAdapter.toJson(writer, value_.total_price)
    writer.endObject()
  }
}
