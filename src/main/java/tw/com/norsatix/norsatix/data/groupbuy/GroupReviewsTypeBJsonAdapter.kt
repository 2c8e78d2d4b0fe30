/*
 * Converts GroupReviewsTypeB to and from a JSON object, taking an adapter for each field type from
 * Moshi once in the constructor. The list adapter is built for List<GroupReviewCardTypeB>, so each
 * element goes through the card adapter, and each card's product goes through its own adapter.
 * fromJson accepts keys in any order and ignores unknown ones, then requires show_all_text, count
 * and reviews_card. toJson writes all five keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class GroupReviewsTypeBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupReviewsTypeB>() {
  /**
   * The selectName result is the index in this list: title 0, show_all_text 1, link 2, count 3,
   * reviews_card 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "show_all_text", "link",
      "count", "reviews_card")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "showAllText")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> = moshi.adapter<LinkV2?>(LinkV2::class.java,
      emptySet(), "link")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would not carry,
   * so Moshi can choose the GroupReviewCardTypeB adapter for each element.
   */
  private val listOfGroupReviewCardTypeBAdapter:
      JsonAdapter<List<GroupReviewCardTypeB>> =
      moshi.adapter<List<GroupReviewCardTypeB>>(Types.newParameterizedType(List::class.java,
      GroupReviewCardTypeB::class.java), emptySet(), "reviewCards")

  override fun toString(): String = "GeneratedJsonAdapter(GroupReviewsTypeB)"

  override fun fromJson(reader: JsonReader): GroupReviewsTypeB {
    reader.beginObject()
    var title: String? = null
    var showAllText: String? = null
    var link: LinkV2? = null
    var count: String? = null
    var reviewCards: List<GroupReviewCardTypeB>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> showAllText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAllText",
            "show_all_text", reader)
        2 -> link = nullableLinkV2Adapter.fromJson(reader)
        // Like show_all_text, count is required and non-null, and it is stored as a String rather
        // than parsed as a number.
        3 -> count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // An empty JSON array gives an empty list and is accepted; only a JSON null here, or a
        // missing key checked below, fails.
        4 -> reviewCards = listOfGroupReviewCardTypeBAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reviewCards", "reviews_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title and link may stay null, but each of the three required locals throws missingProperty
    // if its key never appeared in the object.
    return GroupReviewsTypeB(
        title = title,
        showAllText = showAllText ?: throw Util.missingProperty("showAllText", "show_all_text",
            reader),
        link = link,
        count = count ?: throw Util.missingProperty("count", "count", reader),
        reviewCards = reviewCards ?: throw Util.missingProperty("reviewCards", "reviews_card",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupReviewsTypeB?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("show_all_text")
    stringAdapter.toJson(writer, value.showAllText)
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value.link)
    writer.name("count")
    stringAdapter.toJson(writer, value.count)
    writer.name("reviews_card")
    listOfGroupReviewCardTypeBAdapter.toJson(writer, value.reviewCards)
    writer.endObject()
  }
}
