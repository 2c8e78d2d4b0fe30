/*
 * Converts ModifiedSubscribeInfo to and from a JSON object with the keys "id" and "type". fromJson
 * walks the object's names, matches each against options by index, reads both values through one
 * shared String adapter and skips unknown names. It builds the result only after endObject, once
 * both values are known to be present. productId is never read or written, so after a round trip
 * it is always null. toJson writes the two keys in a fixed order and rejects a null value instead
 * of writing JSON null.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModifiedSubscribeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifiedSubscribeInfo>() {
    /**
     * selectName returns 0 for "id", 1 for "type" and -1 for any other name, and the when branches
     * below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ModifiedSubscribeInfo>? = null

    override fun fromJson(reader: JsonReader): ModifiedSubscribeInfo {
        var id: String? = null
        var type: String? = null
        // productId is transient, so the mask never changes from its initial value
        val mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while a key that never appears is caught only
                // after the loop. If a key repeats, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so the reader ends up at the next name
                    // and the loop can go on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffff.toInt() is -1, the same value as mask0, so this branch builds the object
        // through the primary constructor with productId left at its default.
        if (mask0 == 0xffffffff.toInt()) {
            return ModifiedSubscribeInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
        } else {
            val localConstructor: Constructor<ModifiedSubscribeInfo> = this.constructorRef
                ?: ModifiedSubscribeInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                null,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ModifiedSubscribeInfo?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only id and type are written; productId never appears in the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ModifiedSubscribeInfo").append(')')
    }
}
