/*
 * Reads and writes ProductOption JSON for Moshi, matching the four JSON keys to constructor
 * properties by their position in a fixed key table. fromJson gathers each field into a nullable
 * local, skips unknown keys, and throws if any field is null or absent. toJson writes the same
 * four keys in the same order. Strings, ints and prices go through adapters taken once from the
 * Moshi instance.
 */
package tw.com.norsatix.norsatix.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOption>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is id, 1 is size, 2 is
     * purchase_limit and 3 is price.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "size", "purchase_limit", "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "purchaseLimit")

    private val priceInfoAdapter: JsonAdapter<PriceInfo> =
        moshi.adapter(PriceInfo::class.java, emptySet(), "price")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductOption {
        var id: String? = null
        var name: String? = null
        var stock: Int? = null
        var price: PriceInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options; if a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "size", reader)
                2 -> stock = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseLimit", "purchase_limit", reader)
                3 -> price =
                    priceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, so the error names both the property
        // and the JSON key; for example, a body without size fails naming name and size.
        return ProductOption(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "size", reader),
            stock ?: throw Util.missingProperty("purchaseLimit", "purchase_limit", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("size")
        stringAdapter.toJson(writer, value_.name)
        writer.name("purchase_limit")
        intAdapter.toJson(writer, value_.purchaseLimit)
        writer.name("price")
        priceInfoAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
