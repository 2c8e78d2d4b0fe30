/*
 * Converts GroupBuyReview summaries, which hold an optional link, a count, an average rating and a
 * list of review items, to and from JSON. fromJson gathers the four fields in any key order, then
 * takes one of two construction paths depending on whether avg_rating was present, because rating
 * is the only parameter whose default bit is tracked. The list adapter is requested for a
 * parameterized List<GroupBuyReviewItem> type, so Moshi resolves an element adapter for the items.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class GroupBuyReviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupBuyReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "count", "avg_rating",
      "reviews_card")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> = moshi.adapter(LinkV2::class.java,
      emptySet(), "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "rating")

  private val listOfGroupBuyReviewItemAdapter: JsonAdapter<List<GroupBuyReviewItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupBuyReviewItem::class.java),
      emptySet(), "reviewItems")

  @Volatile
  private var constructorRef: Constructor<GroupBuyReview>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GroupBuyReview").append(')') }

  public override fun fromJson(reader: JsonReader): GroupBuyReview {
    var link: LinkV2? = null
    var count: Int? = null
    // Starts at 0f only so the local has a value; if avg_rating never appears, the mask makes the
    // constructor apply the class's own default instead.
    var rating: Float = 0f
    var reviewItems: List<GroupBuyReviewItem>? = null
    // Bit i set means constructor parameter i should take its default; starting at -1 marks every
    // parameter as defaulted until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = nullableLinkV2Adapter.fromJson(reader)
        }
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> {
          rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
              "avg_rating", reader)
          // Clear the default-value bit of the rating parameter
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> reviewItems = listOfGroupBuyReviewItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reviewItems", "reviews_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"count":2,"reviews_card":[]} leaves mask0 at -1, which fails this test and goes to
    // the reflective path; adding "avg_rating":4.5 clears bit 2, giving -5 (0xfffffffb), so the
    // primary constructor is called directly.
    if (mask0 == 0xfffffffb.toInt()) {
      return GroupBuyReview(
          link = link,
          count = count ?: throw Util.missingProperty("count", "count", reader),
          rating = rating,
          reviewItems = reviewItems ?: throw Util.missingProperty("reviewItems", "reviews_card",
              reader)
      )
    }
    val localConstructorRef = this.constructorRef ?: GroupBuyReview::class.java.getDeclaredConstructor(
        LinkV2::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow Kotlin's synthetic default constructor: the four values, then the mask
    // saying which to default, then null for the marker parameter; the required-field checks run
    // on this path too, so a missing count or reviews_card fails the same way on both paths.
    return localConstructorRef.newInstance(
        link,
        count ?: throw Util.missingProperty("count", "count", reader),
        rating,
        reviewItems ?: throw Util.missingProperty("reviewItems", "reviews_card", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupBuyReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value_.link)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("avg_rating")
    floatAdapter.toJson(writer, value_.rating)
    writer.name("reviews_card")
    listOfGroupBuyReviewItemAdapter.toJson(writer, value_.reviewItems)
    writer.endObject()
  }
}
