/*
 * Reads and writes GroupBuyReviewProduct as a two-key JSON object, sharing one String adapter for
 * item_id and name. fromJson accepts the keys in any order and skips unknown ones. It checks for
 * missing keys only after endObject, so the reader has consumed the whole object first.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupBuyReviewProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupBuyReviewProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemId")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupBuyReviewProduct").append(')') }

  public override fun fromJson(reader: JsonReader): GroupBuyReviewProduct {
    var itemId: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key fails immediately through unexpectedNull, and a repeated
        // key keeps its last value.
        0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
            reader)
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
    return GroupBuyReviewProduct(
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes item_id before name whatever order the input had, and throws on a null product;
   * wrapping the adapter with nullSafe() is how a JSON null gets written.
   */
  public override fun toJson(writer: JsonWriter, value_: GroupBuyReviewProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
