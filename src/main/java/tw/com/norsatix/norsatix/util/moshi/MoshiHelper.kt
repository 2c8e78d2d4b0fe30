/*
 * Wraps Moshi adapters to parse JSON into objects or maps, to turn a loosely typed map into a
 * typed object by a JSON round trip, and to serialize lists. Each call uses defaultMoshi unless a
 * Moshi is passed.
 */
package tw.com.norsatix.norsatix.util.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

object MoshiHelper {
    /**
     * Must be assigned before defaultMoshi is first read, or that read throws.
     */
    lateinit var moshiBuilder: Moshi.Builder

    /**
     * Built once on first access, so later changes to moshiBuilder have no effect on it.
     */
    val defaultMoshi: Moshi by lazy { moshiBuilder.build() }

    @Throws(IOException::class)
    fun <T> fromJson(
        json: String,
        type: Class<T>,
        moshi: Moshi = defaultMoshi
    ): T {
        // A JSON null literal makes fromJson return null, and that is turned into a
        // RuntimeException.
        return moshi.adapter(type).fromJson(json) ?: throw RuntimeException("parse failed from json.")
    }

    @Throws(IOException::class)
    fun <K, T> fromJsonMap(
        json: String,
        keyType: Class<K>,
        valueType: Class<T>,
        moshi: Moshi = defaultMoshi
    ): Map<K, T> {
        return moshi.adapter<Map<K, T>>(Types.newParameterizedType(Map::class.java, keyType, valueType))
            .fromJson(json) ?: throw RuntimeException("parse failed from json.")
    }

    fun <T> mapToObject(source: Map<*, *>, type: Class<T>, moshi: Moshi = defaultMoshi): T {
        // The map is written out with a Map<Any, Any> adapter, and the resulting string is then
        // parsed with the adapter for type.
        val json = moshi.adapter<Map<*, *>>(Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java))
            .toJson(source)
        return moshi.adapter(type).fromJson(json) ?: throw RuntimeException("parse failed from json.")
    }

    fun <T> toJsonList(
        data: List<T>,
        type: Class<T>,
        moshi: Moshi = defaultMoshi
    ): String {
        return moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
            .toJson(data)!!
    }
}
