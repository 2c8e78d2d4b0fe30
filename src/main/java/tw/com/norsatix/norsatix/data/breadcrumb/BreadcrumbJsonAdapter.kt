/*
 * Converts Breadcrumb to and from a JSON object with Moshi. fromJson gathers the link and name in
 * any key order into locals and builds the Breadcrumb after the object closes. toJson always
 * writes both keys, link first. The link goes through a nullable LinkV2 adapter and the name
 * through a String adapter.
 */
package tw.com.norsatix.norsatix.data.breadcrumb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/**
 * A `JsonAdapter` for [Breadcrumb] with Moshi.
 */
@Suppress("unused")
class BreadcrumbJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Breadcrumb>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 is link, 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link", "name")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> = moshi.adapter(LinkV2::class.java,
      emptySet(), "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Breadcrumb").append(')')
    }

  override fun fromJson(reader: JsonReader): Breadcrumb {
    var link: LinkV2? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null link is accepted, while a null name throws; unknown keys are skipped.
        0 -> link = nullableLinkV2Adapter.fromJson(reader)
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
    // A missing link stays null, but a missing name throws, so {"link":null} alone fails.
    return Breadcrumb(
        link = link,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Breadcrumb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value_.link)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
