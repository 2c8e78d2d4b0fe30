/*
 * Reads and writes MarketItemInfoCursor JSON through Moshi, using an Int adapter and a String
 * adapter obtained from the Moshi instance. fromJson scans keys in any order, skips unknown ones
 * and builds the object once the JSON object is closed. toJson writes count, then next.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketItemInfoCursorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketItemInfoCursor>() {

    /**
     * Positions 0 and 1 correspond to the count and next branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "next")

    override fun toString(): String = "GeneratedJsonAdapter(MarketItemInfoCursor)"

    override fun fromJson(reader: JsonReader): MarketItemInfoCursor = reader.run {
        var count: Int? = null
        var next: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for either key throws at once, and a duplicate key keeps the last
                // value. For example, {"count":3,"extra":1,"next":"a"} yields count 3 and next
                // "a".
                0 -> count = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("count", "count", this)
                1 -> next = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("next", "next", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Both keys are required; for example, {"count":3} throws a missing-property error for
        // next.
        return MarketItemInfoCursor(
            count ?: throw Util.missingProperty("count", "count", this),
            next ?: throw Util.missingProperty("next", "next", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketItemInfoCursor?) {
        // Null input throws, so wrap this adapter with nullSafe to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
