/*
 * Converts JSON objects to and from ApiSingleDataResult, using the single type argument Moshi
 * supplies as the adapter for data. fromJson matches names through options and parses each value
 * with its field adapter. It tracks in mask_ which optional fields were present. The mask chooses
 * between the ordinary constructor and a cached reflective defaults constructor. toJson emits all
 * four names in a fixed order.
 */
package tw.com.norsatix.norsatix.api.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiSingleDataResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiSingleDataResult<T>>() {
    init {
        // Exactly one Type is required for T, since dataAdapter reads types[0].
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The position of each name is the index selectName returns and fromJson's when matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "tracking_data",
            "page_meta",
            "meta"
        )

    /**
     * Unlike the list variant, data is parsed directly as T, so ApiSingleDataResult<Foo> reads one
     * Foo object.
     */
    private val dataAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "data")

    private val trackingDataAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "trackingData")

    private val pageMetaAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "pageMeta")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSingleDataResult)"

    @Volatile
    private var constructorCache: Constructor<ApiSingleDataResult<T>>? = null

    override fun fromJson(reader: JsonReader): ApiSingleDataResult<T> {
        var data: T? = null
        var trackingData: Map<String, String>? = null
        var pageMeta: Map<String, Any>? = null
        var meta: Map<String, Any>? = null
        // Starts with every bit set. Reading tracking_data, page_meta or meta clears bit 1, 2 or
        // 3, even when the value is JSON null. The required data field has no bit.
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                {
                    // A JSON null for data fails here with unexpectedNull; an absent data key
                    // fails later with missingProperty.
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    trackingData = trackingDataAdapter.fromJson(reader)
                    mask_ = mask_ and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    pageMeta = pageMetaAdapter.fromJson(reader)
                    mask_ = mask_ and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    // meta is read with pageMetaAdapter because it has the same Map<String, Any>?
                    // type.
                    meta = pageMetaAdapter.fromJson(reader)
                    mask_ = mask_ and 0xFFFFFFF7.toInt()
                }
                -1 ->
                {
                    // Unrecognised keys lose both name and value, so parsing continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 were all cleared: every optional key appeared, so no
        // default is needed and the direct constructor is used.
        if (mask_ == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            }
            return ApiSingleDataResult<T>(
                data,
                trackingData,
                pageMeta,
                meta
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiSingleDataResult<T>> =
                this.constructorCache ?: (ApiSingleDataResult::class.java.getDeclaredConstructor(Any::class.java, Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiSingleDataResult<T>>).also { this.constructorCache = it }
            // T is erased, so the constructor is looked up with Any for data. mask_ marks which
            // parameters default; for example, reading only tracking_data leaves bits 2 and 3 set,
            // so page_meta and meta take null. The final null fills the marker parameter.
            return localConstructor.newInstance(
                if (data == null) throw Util.missingProperty("data_", "data", reader) else
                    data,
                trackingData,
                pageMeta,
                meta,
                mask_,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiSingleDataResult<T>?) {
        // Writing a null result throws unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written in options order. Null optional maps still go to their adapters, so the writer's
        // own null handling decides the output.
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.name("page_meta")
        pageMetaAdapter.toJson(writer, value.pageMeta)
        writer.name("meta")
        pageMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
