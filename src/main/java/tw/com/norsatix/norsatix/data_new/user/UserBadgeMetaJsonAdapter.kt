/*
 * Reads and writes UserBadgeMeta as a JSON object with the single key "total_badge_number".
 * fromJson skips any other key and fails if the number is missing or null. toJson writes only that
 * key and rejects a null value.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBadgeMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBadgeMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_badge_number")

    /**
     * The primitive int adapter is requested because totalBadgeNumber is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalBadgeNumber")

    override fun fromJson(reader: JsonReader): UserBadgeMeta {
        var totalBadgeNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so
                // {"total_badge_number":2,"total_badge_number":5} yields 5.
                0 -> totalBadgeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBadgeNumber",
                    "total_badge_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with totalBadgeNumber still null, so it throws a
        // missing-property error.
        return UserBadgeMeta(totalBadgeNumber = totalBadgeNumber ?: throw Util.missingProperty("totalBadgeNumber", "total_badge_number", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserBadgeMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_badge_number")
        intAdapter.toJson(writer, value.totalBadgeNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserBadgeMeta").append(')')
    }
}
