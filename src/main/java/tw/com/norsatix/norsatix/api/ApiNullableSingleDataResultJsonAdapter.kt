/*
 * Reads and writes ApiNullableSingleDataResult as JSON for the one type T given in types. Since
 * neither field has a default value, fromJson needs no mask or reflection. It reads data and
 * tracking_data into locals, skips unknown keys, and calls the constructor directly. A missing key
 * leaves its field null.
 */
package tw.com.norsatix.norsatix.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** ktlint-disable */
/** ktlint-disable max-line-length */
class ApiNullableSingleDataResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ApiNullableSingleDataResult<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type" +
                " variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "tracking_data")

    /**
     * Built straight from types[0], with no List wrapper, because data holds one value.
     */
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val trackingDataAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "trackingData")

    override fun fromJson(reader: JsonReader): ApiNullableSingleDataResult<T> {
        var data: T? = null
        var trackingData: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike in the list adapter, so a JSON null or an
                // absent key yields a null data.
                0 ->
                    data = dataAdapter.fromJson(reader)
                1 ->
                    trackingData = trackingDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The unchecked cast lets a null data through, since T's nullability is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return ApiNullableSingleDataResult<T>(
            data = data as T,
            trackingData = trackingData
        )
    }

    /**
     * Writes both keys in a fixed order; a null value_ throws rather than being written as null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiNullableSingleDataResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value_.trackingData)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiNullableSingleDataResult").append(')')
    }
}
