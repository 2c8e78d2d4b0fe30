/*
 * Converts HeartbeatHeadData to and from a JSON object with the keys "title" and "attach". The
 * String and HeartbeartButtonData adapters are fetched once from the Moshi instance when the
 * adapter is built. fromJson gathers each key into a local and builds the object only after the
 * closing brace, and toJson writes both keys in a fixed order.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartbeatHeadDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartbeatHeadData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "attach")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val attachAdapter: JsonAdapter<HeartbeartButtonData?> =
      moshi.adapter(HeartbeartButtonData::class.java, emptySet(), "attach")

  override fun fromJson(reader: JsonReader): HeartbeatHeadData {
    var title: String? = null
    var attach: HeartbeartButtonData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position in options (0 for title, 1 for attach) or -1 for any other
      // key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // attach may be absent or JSON null; both cases leave it null.
        1 -> attach = attachAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A title that never appears is only detectable here, after every key has been read.
    return HeartbeatHeadData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        attach = attach
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeartbeatHeadData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("attach")
    attachAdapter.toJson(writer, value_.attach)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("HeartbeatHeadData").append(')')
  }
}
