/*
 * Converts ChatMessage to and from JSON with Moshi, mapping the twelve keys in options by index.
 * fromJson reads keys in any order into locals and skips unknown keys. It records which properties
 * appeared by clearing bits in a mask. When all twelve appeared it calls the constructor directly;
 * otherwise it calls the defaults-aware constructor, found by reflection once and cached, so
 * absent properties take their declared defaults. toJson writes the same twelve keys in a fixed
 * order; showTime and isManager are never read or written.
 */
package com.renvanex.im.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage>() {
    /**
     * Key order here fixes the indices selectName returns, which the when branches in fromJson
     * rely on; reordering one without the other mixes up fields.
     */
    private val options = JsonReader.Options.of(
        "avatar",
        "content",
        "created_at",
        "id",
        "msg_id",
        "msg_type",
        "name",
        "nickname",
        "ucode",
        "status",
        "verify",
        "verify_status"
    )
    /**
     * One nullable String adapter serves all seven string keys and one nullable Int adapter all
     * five integer keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ChatMessage>? = null

    override fun fromJson(reader: JsonReader): ChatMessage {
        // Bit i set means constructor parameter i is still absent and should take its default;
        // each branch below clears the bit for its parameter.
        var mask = -1
        var avatar: String? = null
        var content: String? = null
        var created_at: String? = null
        var id: Int? = null
        var msg_id: String? = null
        var msg_type: String? = null
        var name: String? = null
        var nickname: String? = null
        var ucode: Int? = null
        var status: Int? = null
        var verify: Int? = null
        var verify_status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    msg_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    msg_type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    ucode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    // Bits jump from 256 to 2048 because parameters 9 and 10 are showTime and
                    // isManager, which never come from JSON, so bits 9 and 10 stay set.
                    mask = mask and 2048.inv()
                }
                10 -> {
                    verify = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                11 -> {
                    verify_status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
            }
        }
        reader.endObject()
        // Every serialized property was present in the JSON
        if (mask == -14848) {
            // showTime and isManager are left out here and take their default false.
            return ChatMessage(
                avatar,
                content,
                created_at,
                id,
                msg_id,
                msg_type,
                name,
                nickname,
                ucode,
                status = status,
                verify = verify,
                verify_status = verify_status
            )
        } else {
            var localRef = constructorRef
            if (localRef == null) {
                // Parameter types mirror the primary constructor, then an int mask and a
                // DefaultConstructorMarker; this is the constructor Kotlin uses to fill in default
                // arguments.
                localRef = ChatMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localRef
            }
            // Example: JSON with only content gives mask -1 and not 2, which is -3, so every
            // parameter except content, including the two false placeholders, takes its default.
            return localRef.newInstance(
                avatar,
                content,
                created_at,
                id,
                msg_id,
                msg_type,
                name,
                nickname,
                ucode,
                false,
                false,
                status,
                verify,
                verify_status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
        // Only non-null values are accepted; callers needing null support must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written as JSON null or dropped, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("msg_id")
        nullableStringAdapter.toJson(writer, value_.msg_id)
        writer.name("msg_type")
        nullableStringAdapter.toJson(writer, value_.msg_type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("ucode")
        nullableIntAdapter.toJson(writer, value_.ucode)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("verify")
        nullableIntAdapter.toJson(writer, value_.verify)
        writer.name("verify_status")
        nullableIntAdapter.toJson(writer, value_.verify_status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatMessage)"
    }
}
