/*
 * Converts a product entry to and from a JSON object with five fields, each handled by a Moshi
 * adapter fetched once when this adapter is built. fromJson reads the object's keys in any order
 * into local variables and skips unknown keys. It builds the product only after the object closes,
 * so a JSON null or a missing field throws an exception naming both the Kotlin property and the
 * JSON key. toJson writes the same five keys in a fixed order and refuses a null product.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class QuestionDetailL2Category_QuestionDetailL2ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailL2Category.QuestionDetailL2Product>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 4 must keep this order;
   * the JSON key top_review maps to the topReview property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "link",
      "recommend", "top_review")

  /**
   * This adapter is for non-null String, so a JSON null for name reaches the throw in fromJson
   * rather than being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  private val recommendAdapter:
      JsonAdapter<QuestionDetailL2Category.QuestionDetailL2Product.Recommend> =
      moshi.adapter(QuestionDetailL2Category.QuestionDetailL2Product.Recommend::class.java,
      emptySet(), "recommend")

  private val topReviewAdapter:
      JsonAdapter<QuestionDetailL2Category.QuestionDetailL2Product.TopReview> =
      moshi.adapter(QuestionDetailL2Category.QuestionDetailL2Product.TopReview::class.java,
      emptySet(), "topReview")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionDetailL2Category.QuestionDetailL2Product"})"

  override fun fromJson(reader: JsonReader): QuestionDetailL2Category.QuestionDetailL2Product {
    // Each local stays null until its key is read; null at the end means the key never appeared.
    var name: String? = null
    var image: Image? = null
    var link: LinkV2? = null
    var recommend: QuestionDetailL2Category.QuestionDetailL2Product.Recommend? = null
    var topReview: QuestionDetailL2Category.QuestionDetailL2Product.TopReview? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> link = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        3 -> recommend = recommendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommend",
            "recommend", reader)
        // The error names the property topReview and the JSON key top_review so either spelling
        // can be found.
        4 -> topReview = topReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topReview",
            "top_review", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-field checks run after endObject, so the whole object is consumed before any missing
    // field throws.
    return QuestionDetailL2Category.QuestionDetailL2Product(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        recommend = recommend ?: throw Util.missingProperty("recommend", "recommend", reader),
        topReview = topReview ?: throw Util.missingProperty("topReview", "top_review", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: QuestionDetailL2Category.QuestionDetailL2Product?) {
    // A nullable product must be written through a null-safe wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    linkV2Adapter.toJson(writer, value_.link)
    writer.name("recommend")
    recommendAdapter.toJson(writer, value_.recommend)
    // This writes the snake_case key, matching what fromJson expects.
    writer.name("top_review")
    topReviewAdapter.toJson(writer, value_.topReview)
    writer.endObject()
  }
}
