/*
 * Reads and writes UserBadgeData as a JSON object with the keys "is_highlight", "text" and "type".
 * fromJson loops over the object's names, hands each one by its index in options to a Boolean or a
 * String adapter and skips names it does not know. It builds the object only after endObject, once
 * all three values are present. toJson writes the same three keys in that order.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBadgeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBadgeData>() {
    /**
     * selectName returns 0, 1 or 2 in this order and -1 for any other name, and the when branches
     * depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_highlight", "text",
        "type")

    /**
     * The primitive boolean type is requested because isDisplay is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDisplay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "text")

    override fun fromJson(reader: JsonReader): UserBadgeData {
        var isDisplay: Boolean? = null
        var text: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws here at once, but a key that never
                // appears is caught only after the loop. A repeated key keeps its later value.
                0 -> isDisplay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisplay", "is_highlight",
                    reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"is_highlight":true,"text":"x"} ends the loop with type still null, so
        // construction throws a missing-property error naming "type".
        return UserBadgeData(
            isDisplay = isDisplay ?: throw Util.missingProperty("isDisplay", "is_highlight", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserBadgeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_highlight")
        booleanAdapter.toJson(writer, value.isDisplay)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserBadgeData").append(')')
    }
}
