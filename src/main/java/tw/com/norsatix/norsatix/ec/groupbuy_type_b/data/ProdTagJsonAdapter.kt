/*
 * Turns ProdTag into a JSON object with "name" and "link" and back again, handing the link value
 * to whatever adapter Moshi provides for LinkV2. Both properties are non-null, so fromJson throws
 * a JsonDataException when either key holds null or never appears. Keys it does not know are
 * skipped.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class ProdTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProdTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "link")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val linkAdapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): ProdTag {
    var name: String? = null
    var link: LinkV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The link value is parsed whole by linkAdapter before the loop moves on. Any exception it
        // raises is not caught here.
        1 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys can only be found after every key has been read, so the checks wait until the
    // object is closed.
    reader.endObject()
    return ProdTag(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProdTag?) {
    // toJson refuses a null ProdTag outright instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * The capacity 29 is 21 characters of "GeneratedJsonAdapter(" plus 7 of "ProdTag" plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("ProdTag").append(')')
  }
}
