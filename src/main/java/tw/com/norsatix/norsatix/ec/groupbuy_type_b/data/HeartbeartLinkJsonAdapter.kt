/*
 * Converts HeartbeartLink to and from a JSON object with keys "path" and "url", both required.
 * fromJson reads each key by its index in options and skips unknown keys. It then builds the link,
 * and toJson writes both keys back through the getters.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartbeartLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeartbeartLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "url")

  /**
   * The same non-null String adapter reads and writes both path and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun fromJson(reader: JsonReader): HeartbeartLink {
    var path: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws unexpectedNull at once instead of being
        // stored.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked after endObject, so a key that never appeared fails here through
    // missingProperty.
    return HeartbeartLink(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HeartbeartLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.getPath())
    writer.name("url")
    stringAdapter.toJson(writer, value.getUrl())
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HeartbeartLink)"
}
