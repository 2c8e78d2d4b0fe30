/*
 * Converts BaseGroupBuyCard to and from a JSON object whose keys match its camelCase property
 * names, including "priceInfo" and "endTime". Moshi supplies the field delegates at construction.
 * fromJson reads each known key into a nullable local, skips the rest, and only after the closing
 * brace checks that the required fields were seen before it builds the card. toJson writes the ten
 * keys back in one fixed order. Unlike the entity adapter above, this one treats both priceInfo
 * and review as optional, so either may be null or absent.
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

class BaseGroupBuyCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseGroupBuyCard>() {
  /**
   * selectName yields a key's index in this list, and the branches 0 to 9 in fromJson rely on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "priceInfo", "review", "image", "link", "endTime", "isAdult", "itemSoldCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The delegate is typed nullable because a null or missing priceInfo is accepted and kept as
   * null.
   */
  private val nullableRichPriceInfoAdapter: JsonAdapter<RichPriceInfo?> =
      moshi.adapter(RichPriceInfo::class.java, emptySet(), "priceInfo")

  private val nullableReviewInfoAdapter: JsonAdapter<ReviewInfo?> =
      moshi.adapter(ReviewInfo::class.java, emptySet(), "review")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAdult")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemSoldCount")

  /**
   * The capacity of 38 is 21 characters of "GeneratedJsonAdapter(", plus 16 of "BaseGroupBuyCard",
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BaseGroupBuyCard").append(')') }

  override fun fromJson(reader: JsonReader): BaseGroupBuyCard {
    // A null left in one of these slots after the loop means that key was absent.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var priceInfo: RichPriceInfo? = null
    var review: ReviewInfo? = null
    var image: Image? = null
    var link: LinkV2? = null
    var endTime: Long? = null
    var isAdult: Boolean? = null
    var itemSoldCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null on a required key throws unexpectedNull at once, naming both the property
        // and the key (here both are "id").
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // There is no null check here, so {"priceInfo": null} and a missing priceInfo both end up
        // as null.
        3 -> priceInfo = nullableRichPriceInfoAdapter.fromJson(reader)
        4 -> review = nullableReviewInfoAdapter.fromJson(reader)
        5 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        6 -> link = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        7 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        8 -> isAdult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdult",
            "isAdult", reader)
        9 -> itemSoldCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "itemSoldCount", "itemSoldCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace; missing required keys are detected only after this point.
    reader.endObject()
    return BaseGroupBuyCard(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        priceInfo = priceInfo,
        review = review,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        isAdult = isAdult ?: throw Util.missingProperty("isAdult", "isAdult", reader),
        itemSoldCount = itemSoldCount ?: throw Util.missingProperty("itemSoldCount",
            "itemSoldCount", reader)
    )
  }

  /**
   * A null input throws; wrapping the adapter with nullSafe() is what lets null be written.
   */
  override fun toJson(writer: JsonWriter, value: BaseGroupBuyCard?) {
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
    writer.name("priceInfo")
    // A null priceInfo still gets its key and is passed to the nullable delegate to write.
    nullableRichPriceInfoAdapter.toJson(writer, value.priceInfo)
    writer.name("review")
    nullableReviewInfoAdapter.toJson(writer, value.review)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("link")
    linkV2Adapter.toJson(writer, value.link)
    writer.name("endTime")
    longAdapter.toJson(writer, value.endTime)
    writer.name("isAdult")
    booleanAdapter.toJson(writer, value.isAdult)
    writer.name("itemSoldCount")
    intAdapter.toJson(writer, value.itemSoldCount)
    writer.endObject()
  }
}
