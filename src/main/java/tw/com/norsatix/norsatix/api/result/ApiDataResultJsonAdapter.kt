/*
 * Converts JSON objects to and from ApiDataResult, taking the list element type T from the single
 * type argument Moshi supplies. fromJson walks the object's names through options and hands each
 * value to a field adapter. Along the way, mask_ records which optional fields appeared. That mask
 * then picks either the ordinary constructor or the cached reflective constructor that fills in
 * defaults. toJson writes the same four names in a fixed order.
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

class ApiDataResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiDataResult<T>>() {
    init {
        // Moshi passes one Type per type parameter; any other count would make types[0] below
        // wrong or missing, so construction fails here instead.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order here fixes the indices 0 to 3 that fromJson's when branches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "tracking_data",
            "page_meta",
            "meta"
        )

    /**
     * The element type comes from types[0], so ApiDataResult<Foo> gets a List<Foo> adapter.
     */
    private val dataAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

    private val trackingDataAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "trackingData")

    private val pageMetaAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "pageMeta")

    override fun toString(): String = "GeneratedJsonAdapter(ApiDataResult)"

    @Volatile
    private var constructorCache: Constructor<ApiDataResult<T>>? = null

    override fun fromJson(reader: JsonReader): ApiDataResult<T> {
        var data: List<T>? = null
        var trackingData: Map<String, String>? = null
        var pageMeta: Map<String, Any>? = null
        var meta: Map<String, Any>? = null
        // All bits start set. Bits 1, 2 and 3 stand for tracking_data, page_meta and meta, and
        // each bit is cleared when its name is read, even if the value is null. data has no bit
        // because it has no default.
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                {
                    // An explicit null here throws at once, while a missing data key only throws
                    // after the loop, as missingProperty.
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
                    // meta reuses pageMetaAdapter because both fields are Map<String, Any>?.
                    meta = pageMetaAdapter.fromJson(reader)
                    mask_ = mask_ and 0xFFFFFFF7.toInt()
                }
                -1 ->
                {
                    // Names not in options, such as "id", are skipped together with their values
                    // so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three optional keys present, -1 with bits 1, 2 and 3 cleared is
        // 0xFFFFFFF1, so no default is needed and the plain constructor runs.
        if (mask_ == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            }
            return ApiDataResult<T>(
                data,
                trackingData,
                pageMeta,
                meta
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiDataResult<T>> =
                this.constructorCache ?: (ApiDataResult::class.java.getDeclaredConstructor(List::class.java, Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiDataResult<T>>).also { this.constructorCache = it }
            // Here mask_'s set bits tell the synthetic constructor which parameters take their
            // null default. For example, if only page_meta was read, bits 1 and 3 stay set, so
            // tracking_data and meta default. The trailing null fills the marker parameter.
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

    override fun toJson(writer: JsonWriter, value: ApiDataResult<T>?) {
        // A null value throws; wrapping this adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in the same order as options. Null optional fields are still handed to
        // their adapters, which leaves their output to those adapters and the writer.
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
