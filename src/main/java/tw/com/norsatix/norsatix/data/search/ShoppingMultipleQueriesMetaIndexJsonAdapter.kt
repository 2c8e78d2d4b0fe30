/*
 * Converts ShoppingMultipleQueriesMetaIndex to and from JSON with Moshi. Reading matches each key
 * against a fixed options table and fills nullable locals. It builds the object only after the
 * whole JSON object has been consumed. Writing emits all five keys in the same order. Two shared
 * delegate adapters, one for Int and one for String, convert the values of every field.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppingMultipleQueriesMetaIndexJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingMultipleQueriesMetaIndex>() {
    /**
     * Option indexes 0 to 4 follow this key order, and the when branches in fromJson depend on it,
     * so reordering either one breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "last_page", "hit_count", "query_id", "index")

    /**
     * One primitive Int adapter serves currentPage, lastPage and hitCount alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "currentPage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "queryId")

    override fun toString(): String {
        val result = StringBuilder(54).append("GeneratedJsonAdapter(").append("ShoppingMultipleQueriesMetaIndex").append(')').toString()
        return result
    }

    override fun fromJson(reader: JsonReader): ShoppingMultipleQueriesMetaIndex {
        reader.beginObject()
        var currentPage: Int? = null
        var lastPage: Int? = null
        var hitCount: Int? = null
        var queryId: String? = null
        var index: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key throws at once rather than being stored, and a
                // repeated key overwrites the earlier value.
                0 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                1 -> lastPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastPage", "last_page", reader)
                2 -> hitCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hitCount", "hit_count", reader)
                3 -> queryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("queryId", "query_id", reader)
                4 -> index = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("index", "index", reader)
            }
        }

        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws a
        // missing-property error; for example, an object lacking "index" fails even when the other
        // four keys are present.
        return ShoppingMultipleQueriesMetaIndex(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
            lastPage = lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader),
            hitCount = hitCount ?: throw Util.missingProperty("hitCount", "hit_count", reader),
            queryId = queryId ?: throw Util.missingProperty("queryId", "query_id", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingMultipleQueriesMetaIndex?) {
        // A null value throws here instead of being written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("last_page")
        intAdapter.toJson(writer, value.lastPage)
        writer.name("hit_count")
        intAdapter.toJson(writer, value.hitCount)
        writer.name("query_id")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("index")
        stringAdapter.toJson(writer, value.index)
        writer.endObject()
    }
}
