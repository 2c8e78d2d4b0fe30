/*
 * Converts GroupPersonalizeTypeB to and from a JSON object with the keys promote_banners,
 * is_in_wish, notify and notify_item_ids. fromJson reads the keys in any order into nullable
 * locals and skips keys it does not know. It then builds the object and throws if any key held
 * JSON null or never appeared. toJson writes all four keys in a fixed order. The delegate adapters
 * come from the Moshi instance given to the constructor, so PromoteBannerItem is parsed by
 * whatever adapter that Moshi resolves for it.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GroupPersonalizeTypeBJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupPersonalizeTypeB>() {
  /**
   * selectName returns a key's position in this list, 0 to 3, so reordering these strings means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promote_banners", "is_in_wish",
      "notify", "notify_item_ids")

  private val listOfPromoteBannerItemAdapter: JsonAdapter<List<PromoteBannerItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoteBannerItem::class.java), emptySet(),
      "promoteBannerList")

  /**
   * One primitive boolean adapter serves both is_in_wish and notify.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isInWish")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "notifyItemIds")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupPersonalizeTypeB").append(')') }

  public override fun fromJson(reader: JsonReader): GroupPersonalizeTypeB {
    reader.beginObject()
    var promoteBannerList: List<PromoteBannerItem>? = null
    var isInWish: Boolean? = null
    var notify: Boolean? = null
    var notifyItemIds: List<Int>? = null

    while (reader.hasNext()) {
      // A name not in options gives -1, and its value is skipped whatever its shape, so extra
      // server fields do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while an absent key fails only after the loop;
        // if a key repeats, the later value overwrites the earlier one.
        0 -> promoteBannerList = listOfPromoteBannerItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promoteBannerList", "promote_banners", reader)
        1 -> isInWish = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInWish", "is_in_wish", reader)
        2 -> notify = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notify", "notify", reader)
        3 -> notifyItemIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifyItemIds",
            "notify_item_ids", reader)
      }
    }
    reader.endObject()
    // Each local still null at this point was never read, so missingProperty throws; for example,
    // an object holding only promote_banners and is_in_wish fails on notify.
    return GroupPersonalizeTypeB(
        promoteBannerList = promoteBannerList ?: throw Util.missingProperty("promoteBannerList", "promote_banners",
            reader),
        isInWish = isInWish ?: throw Util.missingProperty("isInWish", "is_in_wish", reader),
        notify = notify ?: throw Util.missingProperty("notify", "notify", reader),
        notifyItemIds = notifyItemIds ?: throw Util.missingProperty("notifyItemIds", "notify_item_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GroupPersonalizeTypeB?) {
    // This adapter does not accept null itself, so callers writing nullable values must go through
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promote_banners")
    listOfPromoteBannerItemAdapter.toJson(writer, value.promoteBannerList)
    writer.name("is_in_wish")
    booleanAdapter.toJson(writer, value.isInWish)
    writer.name("notify")
    booleanAdapter.toJson(writer, value.notify)
    writer.name("notify_item_ids")
    listOfIntAdapter.toJson(writer, value.notifyItemIds)
    writer.endObject()
  }
}
