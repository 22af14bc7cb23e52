/*
 * Reads and writes PageData<T> as a JSON object with the keys page, size, total and list, passing
 * list items to the adapter Moshi gives for T. While reading, a bit mask records which of the
 * three integer keys appeared. The result then comes from the primary constructor when all three
 * were present, or from a cached reflective constructor that fills in PageData's defaults for the
 * missing ones. Writing always emits all four keys.
 */
package com.renvanex.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * types must hold exactly one entry, the concrete argument for T; any other count is rejected
 * before the field adapters are built.
 */
class PageDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PageData<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "total", "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "page")

    /**
     * Built from types[0], so a PageData<Foo> reads list as a List<Foo>.
     */
    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
            moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java,
                    types[0]), emptySet(), "list")

    /**
     * Kotlin's constructor that fills in defaults, looked up on first need and then reused;
     * concurrent first calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PageData<T>>? = null

    override fun toString(): String {
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("PageData").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): PageData<T>? {
        // These are placeholders only: a field whose key is missing keeps its bit set in mask0, so
        // the constructor swaps this 0 for the declared default.
        var page: Int? = 0
        var size: Int? = 0
        var total: Int? = 0
        var list: List<T>? = null
        // Starts with all bits set; bits 1, 2 and 4 are cleared as page, size and total are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    page = this.intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    mask0 = mask0 and ((1).inv())
                }
                1 -> {
                    size = this.intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                    mask0 = mask0 and ((2).inv())
                }
                2 -> {
                    total = this.intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and ((4).inv())
                }
                3 -> {
                    // list has no mask bit because its parameter has no default, so a missing key
                    // leaves it null.
                    list = this.nullableListOfTNullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 are all cleared, so every defaulted field came from the JSON.
        if (mask0 == -8) {
            return PageData(page!!, size!!, total!!, list)
        } else {

            @Suppress("UNCHECKED_CAST")  // Will succeed after the first call so long as mask is set correctly.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = PageData::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java, Int::class.java, MutableList::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<PageData<T>>
                this.constructorRef = localConstructor
            }
            // Example: JSON holding only page and list leaves mask0 at -2, so size and total fall
            // back to 10 and 0; the trailing null fills the marker parameter.
            return localConstructor.newInstance(page, size, total, list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PageData<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.name("list")
        this.nullableListOfTNullableAnyAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
