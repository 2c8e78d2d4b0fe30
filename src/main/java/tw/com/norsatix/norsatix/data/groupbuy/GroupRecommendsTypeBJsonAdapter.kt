/*
 * Converts GroupRecommendsTypeB to and from a JSON object with the keys title and item_cards.
 * fromJson reads each value through its adapter, then requires both keys to be present and
 * non-null. The product list is handled by a list adapter that Moshi builds for
 * List<GroupBuyProduct>.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for GroupRecommendsTypeB
 */
class GroupRecommendsTypeBJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRecommendsTypeB>() {
    /**
     * title is index 0 and item_cards is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "item_cards")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation?>(), "title")
    /**
     * Building a parameterized List<GroupBuyProduct> type lets Moshi supply an adapter that reads
     * each item as a GroupBuyProduct.
     */
    private val listOfGroupBuyProductAdapter: JsonAdapter<List<GroupBuyProduct>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GroupBuyProduct::class.java),
            emptySet<Annotation?>(),
            "itemCards"
        )

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("GroupRecommendsTypeB").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): GroupRecommendsTypeB {
        reader.beginObject()
        var title: String? = null
        var itemCards: List<GroupBuyProduct>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A null array throws here, but an empty array [] is accepted and gives an empty
                // list.
                1 -> itemCards = listOfGroupBuyProductAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemCards", "item_cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "item_cards" key fails here with missingProperty, naming itemCards as the
        // property.
        return GroupRecommendsTypeB(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            itemCards = itemCards ?: throw Util.missingProperty("itemCards", "item_cards", reader)
        )
    }

    /**
     * Writes title and then item_cards, and throws if the value itself is null.
     */
    override fun toJson(writer: JsonWriter, value_: GroupRecommendsTypeB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("item_cards")
        listOfGroupBuyProductAdapter.toJson(writer, value_.itemCards)
        writer.endObject()
    }
}
