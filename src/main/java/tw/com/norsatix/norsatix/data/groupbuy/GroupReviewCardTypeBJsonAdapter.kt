/*
 * Reads and writes GroupReviewCardTypeB JSON by handing each field to an adapter taken once from
 * the Moshi instance at construction, including the nested product adapter. fromJson fills locals
 * in whatever key order the input uses and skips unknown keys. It builds the card only after
 * endObject, so all required fields are known by then. toJson writes all five keys in a fixed
 * order, and the nullable adapters write absent optional values as JSON null.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.Author

class GroupReviewCardTypeBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupReviewCardTypeB>() {
  /**
   * Each position here is the selectName index: author 0, rating 1, comment 2, product 3, image 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "rating", "comment",
      "product", "image")

  private val authorAdapter: JsonAdapter<Author> = moshi.adapter<Author>(Author::class.java,
      emptySet(), "author")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "rating")

  /**
   * This one nullable String adapter is used for both comment and image.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "comment")

  private val nullableGroupReviewCardProdTypeBAdapter: JsonAdapter<GroupReviewCardProdTypeB?> =
      moshi.adapter<GroupReviewCardProdTypeB?>(GroupReviewCardProdTypeB::class.java, emptySet(),
      "product")

  override fun toString(): String = "GeneratedJsonAdapter(GroupReviewCardTypeB)"

  override fun fromJson(reader: JsonReader): GroupReviewCardTypeB {
    reader.beginObject()
    var author: Author? = null
    var rating: Int? = null
    var comment: String? = null
    var product: GroupReviewCardProdTypeB? = null
    var image: String? = null
    while (reader.hasNext()) {
      // The required fields author and rating throw unexpectedNull on an explicit JSON null, while
      // comment, product and image accept null and keep it.
      when (reader.selectName(options)) {
        0 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        1 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        2 -> comment = nullableStringAdapter.fromJson(reader)
        3 -> product = nullableGroupReviewCardProdTypeBAdapter.fromJson(reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key throws missingProperty here, and missing optional keys stay null. For
    // example, {"author":{...},"rating":5} yields a card whose comment, product and image are all
    // null.
    return GroupReviewCardTypeB(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comment = comment,
        product = product,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupReviewCardTypeB?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    authorAdapter.toJson(writer, value.author)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("product")
    nullableGroupReviewCardProdTypeBAdapter.toJson(writer, value.product)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
