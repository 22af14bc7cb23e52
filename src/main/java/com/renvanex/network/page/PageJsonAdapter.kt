/*
 * Reads and writes Page as a JSON object with the keys page, size and total, using the same
 * presence mask as the PageData adapter to fall back on Page's defaults. totalPage is never read
 * or written; Page's default always recomputes it from the resolved size and total.
 */
package com.renvanex.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "page")

    @Volatile
    private var constructorRef: Constructor<Page>? = null

    override fun toString(): String {
        return StringBuilder(26)
                .append("GeneratedJsonAdapter(").append("Page").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Page? {
        var page: Int? = 0
        var size: Int? = 0
        var total: Int? = 0
        // Bits 1, 2 and 4 are cleared as page, size and total arrive; bit 8, which belongs to
        // totalPage, is never cleared.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are present; the primary constructor still computes totalPage from its
        // default.
        if (mask0 == -8) {
            return Page(page!!, size!!, total!!)
        } else {
            @Suppress("UNCHECKED_CAST")  // Will succeed after the first call so long as mask is set correctly.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Four Int parameters for page, size, total and totalPage, followed by the mask
                // and the marker.
                localConstructor = Page::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The 0 passed for totalPage is ignored because bit 8 stays set. Example:
            // {"page":2,"total":45} gives mask0 = -6, so size defaults to 20 and totalPage to 45 /
            // 20 = 2, truncated, whereas updateTotal would give 3.
            return localConstructor.newInstance(page, size, total, 0, mask0, null)
        }
    }

    /**
     * Rejects null rather than writing a JSON null, and leaves totalPage out of the output.
     */
    override fun toJson(writer: JsonWriter, value_: Page?) {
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
        writer.endObject()
    }
}
