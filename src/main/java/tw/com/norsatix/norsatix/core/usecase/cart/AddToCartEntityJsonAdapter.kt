/*
 * Reads and writes AddToCartEntity as a JSON object with the keys group_id, item_id and number,
 * using one Int adapter from Moshi for all three values. fromJson accepts the keys in any order
 * and skips unknown keys. It fails on a null value or on a key that never appears. toJson writes
 * all three keys, in a fixed order.
 */
package tw.com.norsatix.norsatix.core.usecase.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddToCartEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartEntity>() {

    /**
     * selectName returns the position of a name in this list, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "item_id", "number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "groupBuyId")

    /**
     * A repeated key overwrites its earlier value, so the last one wins. Input
     * {"number":2,"group_id":5} ends with itemId still null and throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): AddToCartEntity {
        var groupBuyId: Int? = null
        var itemId: Int? = null
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected right away rather than left for the missing-property
                // check.
                0 -> groupBuyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupBuyId", "group_id", reader)
                1 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "number", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddToCartEntity(
            groupBuyId = groupBuyId ?: throw Util.missingProperty("groupBuyId", "group_id", reader),
            itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
            count = count ?: throw Util.missingProperty("count", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartEntity?) {
        // Null is refused here. Writing a nullable value needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        intAdapter.toJson(writer, value.groupBuyId)

        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)

        writer.name("number")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AddToCartEntity)"
    }
}
