/*
 * Converts GroupbuyGiftDetail to and from a JSON object with the keys threshold, is_available and
 * item. Each value goes through an adapter that is obtained from the Moshi instance at
 * construction. fromJson reads the keys in any order and matches each one against the options
 * table by index. It builds the object only after the closing brace, so a missing key or a null
 * value throws an exception instead of falling back to a default. toJson writes the three keys in
 * a fixed order and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class GroupbuyGiftDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GroupbuyGiftDetail>() {
  /**
   * The position of each name in this list is the branch number in the when of fromJson, so
   * reordering the list means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("threshold", "is_available",
      "item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "threshold")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAvailable")

  private val groupbuyGiftItemAdapter: JsonAdapter<GroupbuyGiftItem> =
      moshi.adapter(GroupbuyGiftItem::class.java, emptySet(), "item")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GroupbuyGiftDetail").append(')') }

  override fun fromJson(reader: JsonReader): GroupbuyGiftDetail {
    reader.beginObject()
    var threshold: String? = null
    var isAvailable: Boolean? = null
    var item: GroupbuyGiftItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
            "threshold", reader)
        1 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isAvailable", "is_available", reader)
        2 -> item = groupbuyGiftItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
            "item", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If is_available never appeared, construction throws missingProperty, which names both the
    // Kotlin property and the JSON key.
    return GroupbuyGiftDetail(
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "is_available",
            reader),
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupbuyGiftDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold")
    stringAdapter.toJson(writer, value.threshold)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("item")
    groupbuyGiftItemAdapter.toJson(writer, value.item)
    writer.endObject()
  }
}
