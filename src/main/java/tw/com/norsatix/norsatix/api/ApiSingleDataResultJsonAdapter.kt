/*
 * Reads and writes ApiSingleDataResult with Moshi, taking the adapter for data from the single
 * type argument passed in. fromJson matches field names against a fixed option list and records in
 * a bit mask which optional fields appeared. With both present it calls the primary constructor;
 * otherwise it calls the defaults constructor through reflection, caching it in a volatile field.
 * toJson always writes all three names.
 */
package tw.com.norsatix.norsatix.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiSingleDataResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ApiSingleDataResult<T>>() {
    init {
        // types carries the concrete type for T; for example, ApiSingleDataResult<User> passes
        // [User].
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
                "${types.size}"
        }
    }

    /**
     * selectName returns the index in this list: 0 data, 1 tracking_data, 2 page_meta, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "tracking_data",
        "page_meta")

    private val dataAdapter: JsonAdapter<T> =
        moshi.adapter<T>(types[0], emptySet(), "data")

    private val trackingDataAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
        String::class.java, String::class.java), emptySet(), "trackingData")

    private val pageMetaAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(MutableMap::class.java,
        String::class.java, Any::class.java), emptySet(), "pageMeta")

    @Volatile
    private var constructorCache: Constructor<ApiSingleDataResult<T>>? = null

    override fun fromJson(reader: JsonReader): ApiSingleDataResult<T> {
        var data: T? = null
        var trackingData: Map<String, String>? = null
        var pageMeta: Map<String, Any>? = null
        // All bits start set; reading tracking_data clears bit 1 and page_meta clears bit 2, and a
        // bit still set tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for data throws, while null is accepted for the two
                    // maps.
                    data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                1 -> {
                    trackingData = this.trackingDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageMeta = this.pageMetaAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both optional fields were read; if only
        // tracking_data appeared the mask is -3 and the reflective path supplies the default for
        // pageMeta.
        if (mask0 == -7) {
            return ApiSingleDataResult<T>(
                data = data ?: throw Util.missingProperty("data_", "data",
                reader),
                trackingData = trackingData,
                pageMeta = pageMeta
            )
        } else {
            // The constructor takes the three properties, the int mask and a marker; concurrent
            // first calls may each look it up, and the result is the same.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorCache
                ?: (ApiSingleDataResult::class.java.getDeclaredConstructor(Any::class.java,
                    Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiSingleDataResult<T>>).also {
                            this.constructorCache = it }

            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(data ?: throw Util.missingProperty("data_", "data",
                reader), trackingData, pageMeta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiSingleDataResult<T>?) {
        // Null values are rejected here; callers must wrap the adapter with nullSafe to write
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)

        writer.name("tracking_data")
        this.trackingDataAdapter.toJson(writer, value.trackingData)

        writer.name("page_meta")
        this.pageMetaAdapter.toJson(writer, value.pageMeta)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiSingleDataResult").append(')') }
    }
}
