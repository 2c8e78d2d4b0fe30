/*
 * Reads and writes QAQuestionDetailL2 as a JSON object with the keys articles and products. Each
 * key has its own list adapter built for the full generic type, and each element is handled by the
 * adapter Moshi provides for that element class. fromJson collects both lists, skips any other
 * key, and throws if either list is null or absent. toJson writes articles first, then products.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QAQuestionDetailL2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<QAQuestionDetailL2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("articles", "products")

  /**
   * The element type has to be given through Types.newParameterizedType, because List::class.java
   * alone loses the element type and Moshi would not know how to parse each item.
   */
  private val listOfQuestionDetailL2ArticleAdapter:
      JsonAdapter<List<QuestionDetailL2Article>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionDetailL2Article::class.java), emptySet(), "articleList")

  private val listOfQuestionDetailL2CategoryAdapter:
      JsonAdapter<List<QuestionDetailL2Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionDetailL2Category::class.java), emptySet(), "productList")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QAQuestionDetailL2").append(')') }

  public override fun fromJson(reader: JsonReader): QAQuestionDetailL2 {
    var articleList: List<QuestionDetailL2Article>? = null
    var productList: List<QuestionDetailL2Category>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array [] is accepted as an empty list, but a JSON null throws unexpectedNull.
        0 -> articleList = listOfQuestionDetailL2ArticleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("articleList", "articles", reader)

        1 -> productList = listOfQuestionDetailL2CategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productList", "products", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping also drops unknown nested arrays or objects whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: for example, {"articles":[]} with no products key throws
    // missingProperty for productList.
    return QAQuestionDetailL2(
        articleList = articleList ?: throw Util.missingProperty("articleList", "articles", reader),
        productList = productList ?: throw Util.missingProperty("productList", "products", reader)
    )
  }

  /**
   * A null value throws, so nullable writing needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: QAQuestionDetailL2?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    listOfQuestionDetailL2ArticleAdapter.toJson(writer, value.articleList)
    writer.name("products")
    listOfQuestionDetailL2CategoryAdapter.toJson(writer, value.productList)
    writer.endObject()
  }
}
