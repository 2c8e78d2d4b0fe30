/*
 * Converts a ShoppingMallProductEntity to and from a JSON object whose ten keys use snake_case or
 * shortened names such as "desc" and "original_price". fromJson reads the keys in whatever order
 * they arrive and routes each one to a branch by its index in options. Each value is parsed with
 * one of four adapters taken from the Moshi instance at construction. The entity is built only
 * after the closing brace, and building fails if any of the ten keys never appeared. toJson writes
 * the same ten keys in a fixed order, so fromJson can read its output back.
 */
package tw.com.norsatix.norsatix.entity.mall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShoppingMallProductEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingMallProductEntity>() {

    /**
     * selectName returns a name's position in this list, so the when branches in fromJson are tied
     * to this order; adding or reordering a key means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "desc",
        "image",
        "url",
        "original_price",
        "price",
        "title",
        "total_sold_count",
        "review_rating",
        "hide_price"
    )

    /**
     * All seven text properties share this one String adapter, although it is requested under the
     * name "id".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalSoldCount")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "rating")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHidePrice")

    /**
     * Expects the reader to be at the start of an object. A key that appears twice keeps its later
     * value. A key present with a JSON null fails at once through unexpectedNull, while an absent
     * key fails only after the loop, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ShoppingMallProductEntity {
        reader.beginObject()
        // A null local means the key has not been read yet; none of these ever holds a null taken
        // from the JSON.
        var id: String? = null
        var description: String? = null
        var image: String? = null
        var url: String? = null
        var originalPrice: String? = null
        var price: String? = null
        var title: String? = null
        var totalSoldCount: Int? = null
        var rating: Float? = null
        var isHidePrice: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null} throws here, naming property id and key id, before any
                // later keys are read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "desc",
                    reader
                )

                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )

                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                4 -> originalPrice =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalPrice",
                        "original_price",
                        reader
                    )

                5 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )

                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                // total_sold_count and review_rating are parsed as Int and Float, unlike both
                // prices, which stay strings.
                7 -> totalSoldCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalSoldCount",
                    "total_sold_count",
                    reader
                )

                8 -> rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rating",
                    "review_rating",
                    reader
                )

                9 -> isHidePrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isHidePrice",
                    "hide_price",
                    reader
                )

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; skipValue also skips a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object even if
        // construction below throws.
        reader.endObject()

        // The checks run in argument order, so when several keys are missing the error names the
        // first one in this list; with both "id" and "price" absent it reports id.
        return ShoppingMallProductEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "desc",
                reader
            ),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            originalPrice = originalPrice ?: throw Util.missingProperty(
                "originalPrice",
                "original_price",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            totalSoldCount = totalSoldCount
                ?: throw Util.missingProperty("totalSoldCount", "total_sold_count", reader),
            rating = rating
                ?: throw Util.missingProperty("rating", "review_rating", reader),
            isHidePrice = isHidePrice
                ?: throw Util.missingProperty("isHidePrice", "hide_price", reader)
        )
    }

    /**
     * Rejects a null value instead of writing a JSON null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ShoppingMallProductEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("original_price")
        stringAdapter.toJson(writer, value_.originalPrice)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("total_sold_count")
        intAdapter.toJson(writer, value_.totalSoldCount)
        writer.name("review_rating")
        floatAdapter.toJson(writer, value_.rating)
        writer.name("hide_price")
        booleanAdapter.toJson(writer, value_.isHidePrice)
        writer.endObject()
    }

    /**
     * The initial capacity of 47 matches the text exactly: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ShoppingMallProductEntity").append(')')
    }
}
