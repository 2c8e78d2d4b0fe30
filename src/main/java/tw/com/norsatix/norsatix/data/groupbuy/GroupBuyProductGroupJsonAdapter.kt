/*
 * Converts GroupBuyProductGroup to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table and delegates values to a shared string
 * adapter or a list adapter. After the object ends, it checks that all four properties arrived.
 * toJson writes them back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupBuyProductGroupJsonAdapter(moshi: Moshi) : JsonAdapter<GroupBuyProductGroup>() {
  /**
   * selectName returns the position in this list, so the order here fixes the 0 to 3 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "items", "type")

  /**
   * Declared nullable so a JSON null comes back as null and can be reported with the property
   * name; the same adapter serves id, title and type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "id")

  private val listOfGroupBuyProductAdapter: JsonAdapter<List<GroupBuyProduct>?> =
      moshi.adapter<List<GroupBuyProduct>?>(Types.newParameterizedType(List::class.java,
      GroupBuyProduct::class.java), kotlin.collections.emptySet(), "items")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GroupBuyProductGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupBuyProductGroup {
    var id: String? = null
    var title: String? = null
    var items: List<GroupBuyProduct>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> items = listOfGroupBuyProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object reaches here as null and raises missingProperty, so all four
    // properties are required.
    return GroupBuyProductGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupBuyProductGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items")
    listOfGroupBuyProductAdapter.toJson(writer, value.items)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
