/*
 * Maps ProdRelatedCategories to and from a JSON object with the keys "title" and "tags". The tags
 * adapter is built for a parameterized List type, so each element goes through the ProdTag adapter
 * that Moshi supplies. Both keys are mandatory: a null value is rejected as soon as it is read,
 * and a missing key once the object ends.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProdRelatedCategoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProdRelatedCategories>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tags")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val tagsAdapter: JsonAdapter<List<ProdTag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProdTag::class.java), emptySet(), "tags")

  override fun fromJson(reader: JsonReader): ProdRelatedCategories {
    var title: String? = null
    var tags: List<ProdTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // An empty array is accepted and gives an empty list; only null is refused.
        1 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the title check runs first, so the error names title.
    return ProdRelatedCategories(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProdRelatedCategories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the output length: 21 characters of "GeneratedJsonAdapter(", 21 of
   * "ProdRelatedCategories" and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ProdRelatedCategories").append(')')
  }
}
