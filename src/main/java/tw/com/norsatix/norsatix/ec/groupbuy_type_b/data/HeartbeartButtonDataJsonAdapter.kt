/*
 * Converts HeartbeartButtonData to and from a JSON object through Moshi. fromJson reads "text"
 * with the String adapter, hands the nested "link" object to the HeartbeartLink adapter obtained
 * from the same Moshi instance, and skips unknown keys. Both values are mandatory, and toJson
 * writes them in the same order.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartbeartButtonDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeartbeartButtonData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val linkAdapter: JsonAdapter<HeartbeartLink> = moshi.adapter(HeartbeartLink::class.java,
      emptySet(), "link")

  override fun fromJson(reader: JsonReader): HeartbeartButtonData {
    var text: String? = null
    var link: HeartbeartLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately through unexpectedNull; if the key appears
        // twice, the later value wins.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected after the whole object has been consumed, and it fails
    // through missingProperty rather than through unexpectedNull.
    return HeartbeartButtonData(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HeartbeartButtonData?) {
    // Null is rejected here; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HeartbeartButtonData)"
}
