/*
 * Reads and writes GroupbuyGiftItem as a JSON object of six string fields, using one String
 * adapter from Moshi for all of them. fromJson collects each known key into a nullable local
 * variable and skips unknown keys together with their values. It constructs the item only once the
 * object closes. A key whose value is JSON null throws unexpectedNull, and a key that is absent
 * throws missingProperty. toJson writes all six keys in declaration order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class GroupbuyGiftItemJsonAdapter(moshi: Moshi) : JsonAdapter<GroupbuyGiftItem>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "small_image_url",
      "large_image_url", "original_price", "number")

  /**
   * One String adapter is shared by all six properties, because every field has the same type and
   * none has a qualifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GroupbuyGiftItem").append(')') }

  override fun fromJson(reader: JsonReader): GroupbuyGiftItem {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var smallImageUrl: String? = null
    var largeImageUrl: String? = null
    var originalPrice: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options and leaves that name unread, so the
      // name and then the value are both skipped to keep the reader on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key simply assigns the local variable again, so the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> smallImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "smallImageUrl", "small_image_url", reader)
        3 -> largeImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "largeImageUrl", "large_image_url", reader)
        4 -> originalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "originalPrice", "original_price", reader)
        5 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
      }
    }
    reader.endObject()
    return GroupbuyGiftItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        smallImageUrl = smallImageUrl ?: throw Util.missingProperty("smallImageUrl",
            "small_image_url", reader),
        largeImageUrl = largeImageUrl ?: throw Util.missingProperty("largeImageUrl",
            "large_image_url", reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "original_price", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  /**
   * The output key order is fixed here, whatever order the keys had when fromJson read them.
   */
  override fun toJson(writer: JsonWriter, value: GroupbuyGiftItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("small_image_url")
    stringAdapter.toJson(writer, value.smallImageUrl)
    writer.name("large_image_url")
    stringAdapter.toJson(writer, value.largeImageUrl)
    writer.name("original_price")
    stringAdapter.toJson(writer, value.originalPrice)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.endObject()
  }
}
