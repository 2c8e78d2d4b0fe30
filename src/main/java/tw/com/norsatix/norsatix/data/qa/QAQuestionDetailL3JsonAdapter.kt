/*
 * Converts QAQuestionDetailL3 to and from a JSON object with Moshi. Each of its two nullable
 * fields goes through an adapter for its own type, looked up once when the adapter is built.
 * Reading accepts the keys in any order, skips unknown keys and leaves an absent key as null.
 * Writing emits both keys every time.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class QAQuestionDetailL3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<QAQuestionDetailL3>() {
  /**
   * selectName returns 0 for "article", 1 for "product" and -1 for any other name, so this order
   * must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article",
      "product")

  private val nullableQuestionDetailL3ArticleAdapter: JsonAdapter<QuestionDetailL3Article?> =
      moshi.adapter(QuestionDetailL3Article::class.java, emptySet(), "article")

  private val nullableQuestionDetailL3ProductAdapter: JsonAdapter<QuestionDetailL3Product?> =
      moshi.adapter(QuestionDetailL3Product::class.java, emptySet(), "product")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QAQuestionDetailL3").append(')')
    }

  override fun fromJson(reader: JsonReader): QAQuestionDetailL3 {
    var article: QuestionDetailL3Article? = null
    var product: QuestionDetailL3Product? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is stored without a null check, so a null from the field adapter is kept; a
        // key that never appears also leaves the field at null.
        0 -> article = nullableQuestionDetailL3ArticleAdapter.fromJson(reader)
        1 -> product = nullableQuestionDetailL3ProductAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread and put the reader out of step; skipValue
          // consumes it, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QAQuestionDetailL3(
        article = article,
        product = product
    )
  }

  override fun toJson(writer: JsonWriter, value: QAQuestionDetailL3?) {
    // A null object is rejected here; only a nullSafe wrapper writes it as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when the field is null.
    writer.name("article")
    nullableQuestionDetailL3ArticleAdapter.toJson(writer, value.article)
    writer.name("product")
    nullableQuestionDetailL3ProductAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
