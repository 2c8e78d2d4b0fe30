/*
 * Converts BaseProductCard to and from JSON by handing each property to a Moshi adapter resolved
 * once in the constructor. Reading walks the object key by key against a fixed name list, keeps
 * the last value seen for each key and skips unknown keys. Only after the closing brace does it
 * check that the required properties were found. Writing emits the ten keys in the same fixed
 * order through the same delegate adapters.
 */
package tw.com.norsatix.norsatix.data.productcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.ProductOptionV2

class BaseProductCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseProductCard>() {
  /**
   * The index order here is the contract for the when branches in fromJson, with 0 for id through
   * 9 for badges, so inserting or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "brand_name",
      "category", "title", "item_sold_count", "price", "image", "link", "options", "badges")

  /**
   * Shared by id, brand_name and title for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableCategoryV2Adapter: JsonAdapter<CategoryV2?> =
      moshi.adapter<CategoryV2?>(CategoryV2::class.java, emptySet(), "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "itemSoldCount")

  private val nullablePriceInfoAdapter: JsonAdapter<PriceInfo?> =
      moshi.adapter<PriceInfo?>(PriceInfo::class.java, emptySet(), "priceInfo")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter<Image?>(Image::class.java, emptySet(), "images")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> =
      moshi.adapter<LinkV2?>(LinkV2::class.java, emptySet(), "link")

  /**
   * Types.newParameterizedType builds the List<ProductOptionV2> type at runtime, because a class
   * literal alone loses the element type.
   */
  private val listOfProductOptionV2Adapter: JsonAdapter<List<ProductOptionV2>> =
      moshi.adapter<List<ProductOptionV2>>(Types.newParameterizedType(List::class.java,
      ProductOptionV2::class.java), emptySet(), "optionInfoList")

  private val listOfBadgeV2Adapter: JsonAdapter<List<BadgeV2>> =
      moshi.adapter<List<BadgeV2>>(Types.newParameterizedType(List::class.java, BadgeV2::class.java),
      emptySet(), "badgeList")

  /**
   * The capacity of 37 is the exact length of the result: 21 for the prefix, 15 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BaseProductCard").append(')')
  }

  /**
   * Each property starts as null so that a key never seen can be detected after the loop. A
   * required key given as JSON null fails at once through unexpectedNull, while a missing key
   * fails only at construction through missingProperty.
   */
  override fun fromJson(reader: JsonReader): BaseProductCard {
      var id: String? = null
      var brandName: String? = null
      var category: CategoryV2? = null
      var title: String? = null
      var itemSoldCount: Int? = null
      var priceInfo: PriceInfo? = null
      var image: Image? = null
      var link: LinkV2? = null
      var optionInfoList: List<ProductOptionV2>? = null
      var badgeList: List<BadgeV2>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the index of the matching entry in options, or -1 without consuming
          // the name when the key is not listed. A repeated key simply overwrites the earlier
          // value.
          when (reader.selectName(options)) {
              0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                  reader)
              1 -> brandName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("brandName",
                  "brand_name", reader)
              // Nullable properties accept JSON null and stay null when absent, so no check
              // follows them.
              2 -> category = nullableCategoryV2Adapter.fromJson(reader)
              3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                  "title", reader)
              4 -> itemSoldCount = intAdapter.fromJson(reader) ?:
                      throw unexpectedNull("itemSoldCount", "item_sold_count", reader)
              5 -> priceInfo = nullablePriceInfoAdapter.fromJson(reader)
              6 -> image = nullableImageAdapter.fromJson(reader)
              7 -> link = nullableLinkV2Adapter.fromJson(reader)
              8 -> optionInfoList = listOfProductOptionV2Adapter.fromJson(reader) ?:
                      throw unexpectedNull("optionInfoList", "options", reader)
              9 -> badgeList = listOfBadgeV2Adapter.fromJson(reader) ?: throw unexpectedNull(
                  "badgeList", "badges", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The unmatched name must be skipped before its value, or the reader would be
                  // out of step for the next key.
                  reader.skipValue()
              }
          }
      }
      // Because the object is closed before validation, a missing-property error is raised only
      // after the whole object has been consumed.
      reader.endObject()
      // For example, {"id":"a","title":"t"} passes the loop but throws here at brandName, the
      // first required property found missing.
      return BaseProductCard(
          id = id ?: throw missingProperty("id", "id", reader),
          brandName = brandName ?: throw missingProperty("brandName", "brand_name", reader),
          category = category,
          title = title ?: throw missingProperty("title", "title", reader),
          itemSoldCount = itemSoldCount ?: throw missingProperty("itemSoldCount",
              "item_sold_count", reader),
          priceInfo = priceInfo,
          images = image,
          link = link,
          optionInfoList = optionInfoList ?: throw missingProperty("optionInfoList", "options",
              reader),
          badgeList = badgeList ?: throw missingProperty("badgeList", "badges", reader)
      )
  }

  /**
   * Writes exactly the ten BaseProductCard keys in options order, so any extra properties of a
   * subclass instance are not written, and a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BaseProductCard?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("brand_name")
      stringAdapter.toJson(writer, value_.brandName)
      writer.name("category")
      nullableCategoryV2Adapter.toJson(writer, value_.category)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("item_sold_count")
      intAdapter.toJson(writer, value_.itemSoldCount)
      writer.name("price")
      nullablePriceInfoAdapter.toJson(writer, value_.priceInfo)
      writer.name("image")
      nullableImageAdapter.toJson(writer, value_.images)
      writer.name("link")
      nullableLinkV2Adapter.toJson(writer, value_.link)
      writer.name("options")
      listOfProductOptionV2Adapter.toJson(writer, value_.optionInfoList)
      writer.name("badges")
      listOfBadgeV2Adapter.toJson(writer, value_.badgeList)
      writer.endObject()
  }
}
