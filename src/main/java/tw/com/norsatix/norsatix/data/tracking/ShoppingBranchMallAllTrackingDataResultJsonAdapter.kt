/*
 * Reads and writes ShoppingBranchMallAllTrackingDataResult with Moshi as a JSON object with one
 * data field. Reading walks the object's names, hands the data value to a nested map adapter and
 * skips any other keys. Writing emits the data field through the same nested adapter. Reading
 * throws if the data field is missing or null.
 */
package tw.com.norsatix.norsatix.data.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingBranchMallAllTrackingDataResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingBranchMallAllTrackingDataResult>() {
    /**
     * When selectName returns 0, the name matched data; when it returns -1, nothing matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once per adapter from the Map<String, Map<String, String>> type, so reads and writes
     * share it.
     */
    private val mapOfStringMapOfStringStringAdapter:
            JsonAdapter<Map<String, Map<String, String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
            emptySet(), "data")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ShoppingBranchMallAllTrackingDataResult").append(')') }

    override fun fromJson(reader: JsonReader):
            ShoppingBranchMallAllTrackingDataResult {
        reader.beginObject()
        var data_: Map<String, Map<String, String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw data, data_ is still null, and missingProperty throws instead of
        // building a result.
        return ShoppingBranchMallAllTrackingDataResult(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingBranchMallAllTrackingDataResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
