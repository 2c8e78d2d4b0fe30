/*
 * Converts a MarketItemInfo to and from a JSON object with a "data" product list and a required
 * "meta" object, using a sub-adapter for each that is taken from the Moshi instance at
 * construction. fromJson reads every key once into locals and skips unknown ones, then builds the
 * result. toJson always writes "data" before "meta".
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for {@link MarketItemInfo}.
 */
class MarketItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketItemInfo>() {
    /**
     * The option indices match the branches in fromJson: 0 is "data" and 1 is "meta", so changing
     * the order here changes which branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableListOfMarketItemProductAdapter: JsonAdapter<List<MarketItemProduct>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        MarketItemProduct::class.java
    ), emptySet<Annotation>(), "productList")

    private val marketItemInfoMetaAdapter: JsonAdapter<MarketItemInfoMeta> =
        moshi.adapter(MarketItemInfoMeta::class.java, emptySet<Annotation>(), "meta")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MarketItemInfo" + ")"
    }

    override fun fromJson(reader: JsonReader): MarketItemInfo {
        reader.beginObject()
        var productList: List<MarketItemProduct>? = null
        var meta: MarketItemInfoMeta? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that branch skips both the
            // name and the value, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()                }
                // "data" may be null or absent; productList then stays null and is passed through
                // as null.
                0 -> productList = nullableListOfMarketItemProductAdapter.fromJson(reader)
                1 -> meta = marketItemInfoMetaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("meta", "meta", reader)
            }
        }
        reader.endObject()
        // An explicit null "meta" throws in branch 1, but a missing "meta" key throws here, only
        // after endObject has consumed the whole object.
        return MarketItemInfo(
            productList,
            meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketItemInfo?) {
        // Null input is rejected rather than written as JSON null; callers must wrap the adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfMarketItemProductAdapter.toJson(writer, value.productList)
        writer.name("meta")
        marketItemInfoMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
