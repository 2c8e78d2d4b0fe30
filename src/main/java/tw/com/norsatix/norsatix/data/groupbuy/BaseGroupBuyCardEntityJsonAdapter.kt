/*
 * Converts BaseGroupBuyCardEntity to and from a JSON object with snake_case keys such as
 * "end_date", "is_adult" and "item_sold_count", and with the price under "price". Moshi supplies
 * one delegate adapter per field type, once, at construction. fromJson walks the object key by
 * key, passes each value to the matching delegate, stores the result in a nullable local, and
 * builds the entity only after the closing brace. toJson writes the same keys back in a fixed
 * order. Every field except review must be present and non-null, or a Moshi data exception names
 * both the property and its JSON key.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo

class BaseGroupBuyCardEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseGroupBuyCardEntity>() {
  /**
   * selectName returns a key's position in this list, so the branches in fromJson depend on this
   * exact order; "price" is index 3 and fills priceInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "price", "review", "image", "link", "end_date", "is_adult", "item_sold_count")

  /**
   * One String delegate serves id, title and description alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val richPriceInfoAdapter: JsonAdapter<RichPriceInfo> =
      moshi.adapter(RichPriceInfo::class.java, emptySet(), "priceInfo")

  private val nullableReviewInfoAdapter: JsonAdapter<ReviewInfo?> =
      moshi.adapter(ReviewInfo::class.java, emptySet(), "review")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAdult")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemSoldCount")

  /**
   * The capacity of 44 equals the built text: 21 characters of "GeneratedJsonAdapter(", 22 of the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BaseGroupBuyCardEntity").append(')') }

  override fun fromJson(reader: JsonReader): BaseGroupBuyCardEntity {
    // Every slot starts null, so a null left after the loop means the key never appeared.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var priceInfo: RichPriceInfo? = null
    var review: ReviewInfo? = null
    var image: Image? = null
    var link: LinkV2? = null
    var endDate: Long? = null
    var isAdult: Boolean? = null
    var itemSoldCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name gives -1, and a repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null on a required field fails here at once with unexpectedNull, apart
        // from the missingProperty failure for an absent key further down.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> priceInfo = richPriceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "priceInfo", "price", reader)
        // review is the only optional field, so a JSON null and an absent key both leave it null.
        4 -> review = nullableReviewInfoAdapter.fromJson(reader)
        5 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        6 -> link = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        7 -> endDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        8 -> isAdult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdult",
            "is_adult", reader)
        9 -> itemSoldCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "itemSoldCount", "item_sold_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    // The whole object, closing brace included, is read before required fields are checked, so a
    // missing key is reported only after everything else has parsed.
    reader.endObject()
    return BaseGroupBuyCardEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        priceInfo = priceInfo ?: throw Util.missingProperty("priceInfo", "price", reader),
        review = review,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        isAdult = isAdult ?: throw Util.missingProperty("isAdult", "is_adult", reader),
        itemSoldCount = itemSoldCount ?: throw Util.missingProperty("itemSoldCount",
            "item_sold_count", reader)
    )
  }

  /**
   * A null value is rejected outright; callers who want null written out wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BaseGroupBuyCardEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("price")
    richPriceInfoAdapter.toJson(writer, value.priceInfo)
    writer.name("review")
    // A null review still goes to the nullable delegate, so the "review" key is written either
    // way.
    nullableReviewInfoAdapter.toJson(writer, value.review)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("link")
    linkV2Adapter.toJson(writer, value.link)
    writer.name("end_date")
    longAdapter.toJson(writer, value.endDate)
    writer.name("is_adult")
    booleanAdapter.toJson(writer, value.isAdult)
    writer.name("item_sold_count")
    intAdapter.toJson(writer, value.itemSoldCount)
    writer.endObject()
  }
}
