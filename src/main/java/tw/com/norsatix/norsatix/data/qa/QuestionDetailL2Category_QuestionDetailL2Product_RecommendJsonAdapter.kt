/*
 * Converts a recommendation between a JSON object and a value with a required title and an
 * optional link. fromJson accepts keys in any order and skips unknown ones. It throws only when
 * title is null or absent. toJson always writes both keys, passing a null link to the nullable
 * adapter.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class QuestionDetailL2Category_QuestionDetailL2Product_RecommendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailL2Category.QuestionDetailL2Product.Recommend>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The LinkV2? type lets a JSON null for link be stored instead of throwing.
   */
  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> = moshi.adapter(LinkV2::class.java,
      emptySet(), "link")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionDetailL2Category.QuestionDetailL2Product.Recommend"})"

  override
      fun fromJson(reader: JsonReader): QuestionDetailL2Category.QuestionDetailL2Product.Recommend {
    var title: String? = null
    var link: LinkV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // No check here, so an absent or null link both give a Recommend whose link is null, and a
        // later null overwrites an earlier link.
        1 -> link = nullableLinkV2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionDetailL2Category.QuestionDetailL2Product.Recommend(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: QuestionDetailL2Category.QuestionDetailL2Product.Recommend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
