/*
 * Reads and writes ApiDataResult as JSON for one element type T, which is passed in types.
 * fromJson walks the object's keys once, keeps each known value in a local, skips unknown keys,
 * and records in a bit mask which optional keys appeared. When all three optional keys were
 * present, it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, passing the mask so absent fields get their default; that constructor is looked up
 * by reflection once and then cached. toJson always writes the four keys in a fixed order.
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

/** ktlint-disable */
/** ktlint-disable max-line-length */
class ApiDataResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ApiDataResult<T>>() {
    /**
     * Exactly one type argument, for T, must be supplied; otherwise construction fails with
     * IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type" +
                " variables [T], but received ${types.size}"
        }
    }

    /**
     * The position of each name is the index selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "tracking_data", "page_meta", "meta")

    /**
     * The element adapter is built from types[0], the runtime type standing for T.
     */
    private val dataAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        types[0]), emptySet(), "data")

    private val trackingDataAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "trackingData")

    private val pageMetaAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, Any::class.java), emptySet(), "pageMeta")

    /**
     * Caches the defaults constructor; it is volatile so that a lookup stored by one thread is
     * seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiDataResult<T>>? = null

    override fun fromJson(reader: JsonReader): ApiDataResult<T> {
        var data: List<T>? = null
        var trackingData: Map<String, String>? = null
        var pageMeta: Map<String, Any>? = null
        var meta: Map<String, Any>? = null
        // All bits start set, and bits 1, 2 and 3 are cleared when tracking_data, page_meta and
        // meta are read. Bit 0 belongs to data, which has no default value.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    trackingData = trackingDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pageMeta = pageMetaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // meta has the same Map<String, Any> type as pageMeta, so the same adapter
                    // serves both.
                    meta = pageMetaAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their values rather than causing an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 are all cleared, so every optional key appeared. For
        // example, reading only tracking_data gives 0xfffffffd, which sends control to the
        // defaults constructor; it then fills pageMeta and meta with null.
        if (mask == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiDataResult<T>(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                trackingData = trackingData,
                pageMeta = pageMeta,
                meta = meta
            )
        } else {
            // On the first call the constructor is looked up by reflection with the four fields,
            // the Int mask and the marker type, and then stored for later calls.
            val localConstructor: Constructor<ApiDataResult<T>> = this.constructorRef ?:
            (ApiDataResult::class.java.getDeclaredConstructor(List::class.java,
                Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiDataResult<T>>).also {
                this.constructorRef = it
            }
            // The trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                trackingData,
                pageMeta,
                meta,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws; callers who want null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiDataResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value_.trackingData)

        writer.name("page_meta")
        pageMetaAdapter.toJson(writer, value_.pageMeta)

        writer.name("meta")
        pageMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiDataResult").append(')')
    }
}
