/*
 * Converts a top review between a JSON object and a value with three required strings: avatar URL,
 * reviewer name and comment. fromJson matches the keys in any order against the options list,
 * skips unknown keys, and throws if any field is null or never appears. toJson writes the three
 * keys in a fixed order and rejects a null review.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionDetailL2Category_QuestionDetailL2Product_TopReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailL2Category.QuestionDetailL2Product.TopReview>() {
  /**
   * The branch numbers 0, 1 and 2 in fromJson are positions in this list, so reordering it needs
   * matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "name", "comment")

  /**
   * One non-null String adapter serves all three fields, even though it is requested under the
   * name avatarUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionDetailL2Category.QuestionDetailL2Product.TopReview"})"

  override fun fromJson(reader: JsonReader):
      QuestionDetailL2Category.QuestionDetailL2Product.TopReview {
    var avatarUrl: String? = null
    var name: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The snake_case key avatar_url fills the avatarUrl property; the error names both
        // spellings.
        0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar_url", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionDetailL2Category.QuestionDetailL2Product.TopReview(
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: QuestionDetailL2Category.QuestionDetailL2Product.TopReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These keys must match the options list for written JSON to read back.
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
