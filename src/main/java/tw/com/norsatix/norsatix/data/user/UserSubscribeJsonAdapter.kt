/*
 * Converts UserSubscribe to and from a JSON object with nine required keys, skipping unknown ones.
 * The constructor fetches one adapter per distinct value type from the given Moshi, and every call
 * reuses them. The nested link, badges, price and image values are delegated to whatever adapters
 * Moshi supplies for their types. fromJson stores each recognised value in a nullable local and
 * only after endObject checks that all nine were seen. toJson writes the same nine keys in the
 * order of the options list.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo

class UserSubscribeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSubscribe>() {
  /**
   * selectName returns a key's position here, 0 for id through 8 for image, and the when branches
   * in fromJson are numbered to match, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "link", "title",
      "badges", "closed_mask", "price", "item_sold_count", "image")

  /**
   * One String adapter serves id, type, title and closed_mask; the id label only names this
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  private val listOfBadgeV2Adapter: JsonAdapter<List<BadgeV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeV2::class.java),
      emptySet(), "badgeList")

  private val richPriceInfoAdapter: JsonAdapter<RichPriceInfo> =
      moshi.adapter(RichPriceInfo::class.java, emptySet(), "price")

  /**
   * javaPrimitiveType requests the adapter for primitive int, matching the non-null itemSoldCount
   * property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,      emptySet(),
      "itemSoldCount")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  /**
   * 35 is the exact length: 21 characters of prefix, 13 of class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserSubscribe").append(')') }

  /**
   * Keys may arrive in any order; if one appears twice, the later value overwrites the earlier one
   * in its local.
   */
  public override fun fromJson(reader: JsonReader): UserSubscribe {
    var id: String? = null
    var type: String? = null
    var link: LinkV2? = null
    var title: String? = null
    var badgeList: List<BadgeV2>? = null
    var closedMaskText: String? = null
    var price: RichPriceInfo? = null
    var itemSoldCount: Int? = null
    var image: Image? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws at once on an explicit JSON null, so a null value never reaches the
        // final checks.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> link = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        4 -> badgeList = listOfBadgeV2Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("badgeList", "badges", reader)
        5 -> closedMaskText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("closedMaskText", "closed_mask", reader)
        6 -> price = richPriceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        // Zero is an ordinary value here, while a JSON null ends the read with an error.
        7 -> itemSoldCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemSoldCount", "item_sold_count",
            reader)
        8 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched key is still pending, so skipName then skipValue both run to move past
          // the key and its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each key that never appeared leaves its local null; the checks run in argument order, so
    // with several keys absent the error names the first, starting with id.
    return UserSubscribe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        badgeList = badgeList ?: throw Util.missingProperty("badgeList", "badges", reader),
        closedMaskText = closedMaskText ?: throw Util.missingProperty("closedMaskText",
            "closed_mask", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        itemSoldCount = itemSoldCount ?: throw Util.missingProperty("itemSoldCount",
            "item_sold_count", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserSubscribe?) {
    // Null is rejected instead of being written as JSON null; wrapping with nullSafe allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every one of the nine keys is written on every call, including empty badge lists, so the
    // output carries each key fromJson requires.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("link")
    linkV2Adapter.toJson(writer, value.link)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("badges")
    listOfBadgeV2Adapter.toJson(writer, value.badgeList)
    writer.name("closed_mask")
    stringAdapter.toJson(writer, value.closedMaskText)
    writer.name("price")
    richPriceInfoAdapter.toJson(writer, value.price)
    writer.name("item_sold_count")
    intAdapter.toJson(writer, value.itemSoldCount)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
