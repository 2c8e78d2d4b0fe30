/*
 * Converts JSON objects carrying articles and products arrays into QuestionDetailL3Entity and
 * back. Each array goes through its own list adapter, taken from Moshi in the constructor. The
 * JSON keys differ from the Kotlin property names, and error messages report both. Reading accepts
 * the keys in any order, while writing emits articles first, then products.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Article
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Product

public class QuestionDetailL3EntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionDetailL3Entity>() {
  /**
   * The positions here set what selectName returns: 0 for articles and 1 for products.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articles", "products")

  private val articleListAdapter: JsonAdapter<List<QuestionDetailL3Article>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionDetailL3Article::class.java), emptySet(), "articleList")

  private val productListAdapter: JsonAdapter<List<QuestionDetailL3Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionDetailL3Product::class.java), emptySet(), "productList")

  public override fun fromJson(reader: JsonReader): QuestionDetailL3Entity {
    var articleList_0: List<QuestionDetailL3Article>? = null
    var productList_0: List<QuestionDetailL3Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside the options list return -1 and are discarded, so extra fields do not break
      // parsing.
      when (reader.selectName(this.options)) {
        0 -> articleList_0 = articleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "articleList", "articles", reader)
        1 -> productList_0 = productListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productList", "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both lists must have been seen. For example, {"articles":[]} alone leaves productList_0 null
    // and throws a missing-property error for products. Empty arrays are accepted.
    return QuestionDetailL3Entity(
        articleList = articleList_0 ?: throw Util.missingProperty("articleList", "articles",
            reader),
        productList = productList_0 ?: throw Util.missingProperty("productList", "products",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionDetailL3Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    articleListAdapter.toJson(writer, value_.articleList)
    writer.name("products")
    productListAdapter.toJson(writer, value_.productList)
    writer.endObject()
  }

  /**
   * The capacity of 44 only presizes the builder.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QuestionDetailL3Entity").append(')')
  }
}
