/*
 * Converts a MarketItemInfoMeta to and from a JSON object whose only known key is "cursor", using
 * a cursor adapter taken from Moshi at construction. fromJson scans all keys and skips unknown
 * ones, then fails if the cursor was null or never seen.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for {@link MarketItemInfoMeta}.
 */
class MarketItemInfoMetaJsonAdapter(moshi: Moshi) : JsonAdapter<MarketItemInfoMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cursor")

    private val marketItemInfoCursorAdapter: JsonAdapter<MarketItemInfoCursor> = moshi.adapter(MarketItemInfoCursor::class.java, emptySet<Annotation>(), "cursor")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MarketItemInfoMeta" + ")"
    }

    override fun fromJson(reader: JsonReader): MarketItemInfoMeta {
        reader.beginObject()
        var cursor: MarketItemInfoCursor? = null
        while (reader.hasNext()) {
            // Index 0 is "cursor"; -1 means any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "cursor" fails here at once, naming the property.
                0 -> cursor = marketItemInfoCursorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cursor", "cursor", reader)
            }
        }
        reader.endObject()
        // If "cursor" never appeared, the local is still null and missingProperty throws after the
        // object has been fully read.
        return MarketItemInfoMeta(
            cursor ?: throw Util.missingProperty("cursor", "cursor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketItemInfoMeta?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cursor")
        marketItemInfoCursorAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }
}
