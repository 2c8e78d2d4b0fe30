/*
 * Converts between GroupReviewCardProdTypeB and a JSON object with "item_id" and "name" keys,
 * using one shared String adapter for both fields. fromJson keeps each field in a local, skips
 * unknown keys and builds the object only after endObject, so both keys must be present and
 * non-null. toJson writes both keys back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupReviewCardProdTypeBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupReviewCardProdTypeB>() {
  /**
   * The order here sets the selectName result, with 0 for item_id and 1 for name, so reordering
   * breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemId")

  override fun toString(): String = "GeneratedJsonAdapter(GroupReviewCardProdTypeB)"

  override fun fromJson(reader: JsonReader): GroupReviewCardProdTypeB {
    reader.beginObject()
    var itemId: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
            "item_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null and throws missingProperty here, while an
    // explicit JSON null has already thrown unexpectedNull in the loop.
    return GroupReviewCardProdTypeB(
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupReviewCardProdTypeB?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    stringAdapter.toJson(writer, value.itemId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
