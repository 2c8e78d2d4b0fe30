/*
 * Converts between a JSON object and GroupBuyProduct using Moshi. One delegate adapter per field
 * type is resolved from the Moshi instance at construction. fromJson reads each key by its
 * position in the options table into a local variable. It then builds the product through either
 * the primary constructor or a reflective constructor that applies defaults, and a bitmask
 * recording whether category was supplied picks between them. groupPromotion is not a constructor
 * argument: it is assigned on the result afterwards, and toJson writes every property back under
 * the same JSON names.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.ec.badge.Badge
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.BasePriceInfo

class GroupBuyProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupBuyProduct>() {
  /**
   * selectName returns an index into this list, so the numbered branches in fromJson must follow
   * the same order. Reordering or inserting a name here without renumbering them would send values
   * to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "type",
      "title", "description", "promotion_texts", "link", "images", "price", "is_adult", "badges",
      "rectangle_badges", "cover_mask", "brand", "shopping_cart_button", "groupPromotion")

  /**
   * Shared by id, type, title and description; the callers below turn a null result into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val categoryV2Adapter: JsonAdapter<CategoryV2> =
      moshi.adapter(CategoryV2::class.java, emptySet(), "category")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "promotionTextList")

  private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> =
      moshi.adapter(LinkV2::class.java, emptySet(), "link")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "images")

  private val basePriceInfoAdapter: JsonAdapter<BasePriceInfo> =
      moshi.adapter(BasePriceInfo::class.java, emptySet(), "price")

  /**
   * Looked up with the primitive boolean type; a JSON null for is_adult becomes an error in the
   * caller rather than defaulting to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAdult")

  private val nullableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "badges")

  /**
   * Reused for cover_mask, brand and groupPromotion, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverMask")

  private val nullableListOfShoppingCartBtnInfoAdapter: JsonAdapter<List<ShoppingCartBtnInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingCartBtnInfo::class.java),
      emptySet(), "shoppingCartBtnInfoList")

  @Volatile
  private var constructorRef: Constructor<GroupBuyProduct>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GroupBuyProduct)"

  /**
   * A key that appears twice keeps its last value. A present key holding JSON null fails at once
   * for non-null fields via unexpectedNull, while a missing non-null key is only detected after
   * the object ends, via missingProperty.
   */
  override fun fromJson(reader: JsonReader): GroupBuyProduct {
    var id: String? = null
    var category: CategoryV2? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
    var promotionTextList: List<String>? = null
    var link: LinkV2? = null
    var images: Image? = null
    var price: BasePriceInfo? = null
    var isAdult: Boolean? = null
    var badges: List<Badge>? = null
    var rectangleBadges: List<Badge>? = null
    var coverMask: String? = null
    var brand: String? = null
    var shoppingCartBtnInfoList: List<ShoppingCartBtnInfo>? = null
    var groupPromotion: String? = null
    // Separates an absent groupPromotion key from one given as null, since both leave the local
    // null.
    var groupPromotion_set = false
    // All bits start set, and a set bit tells the defaults constructor to use the default for the
    // parameter at that position. Only bit 1, which is category's slot, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          category = categoryV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd (-3), marking category as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        5 -> promotionTextList = nullableListOfStringAdapter.fromJson(reader)
        6 -> link = nullableLinkV2Adapter.fromJson(reader)
        7 -> images = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        8 -> price = basePriceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        9 -> isAdult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdult",
            "is_adult", reader)
        10 -> badges = nullableListOfBadgeAdapter.fromJson(reader)
        11 -> rectangleBadges = nullableListOfBadgeAdapter.fromJson(reader)
        12 -> coverMask = nullableStringAdapter.fromJson(reader)
        13 -> brand = nullableStringAdapter.fromJson(reader)
        14 -> shoppingCartBtnInfoList = nullableListOfShoppingCartBtnInfoAdapter.fromJson(reader)
        15 -> {
          groupPromotion = nullableStringAdapter.fromJson(reader)
          groupPromotion_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value as the next token, so the value is skipped too
          // before the loop reads another name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Read once into a local so the null check and the use below see the same value even if
    // another thread writes the field meanwhile.
    val localConstructor: Constructor<GroupBuyProduct>? = constructorRef
    // Equal to 0xfffffffd only once category has been read, which is also why the cast below
    // holds. For example, an object without category leaves mask0 at -1 and takes the reflective
    // branch, so GroupBuyProduct's own default for category applies.
    val result: GroupBuyProduct = if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GroupBuyProduct(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          category = category as CategoryV2,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          promotionTextList = promotionTextList,
          link = link,
          images = images ?: throw Util.missingProperty("images", "images", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          isAdult = isAdult ?: throw Util.missingProperty("isAdult", "is_adult", reader),
          badges = badges,
          rectangleBadges = rectangleBadges,
          coverMask = coverMask,
          brand = brand,
          shoppingCartBtnInfoList = shoppingCartBtnInfoList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      (localConstructor ?:
      GroupBuyProduct::class.java.getDeclaredConstructor(String::class.java, CategoryV2::class.java,
      String::class.java, String::class.java, String::class.java, List::class.java,
      LinkV2::class.java, Image::class.java, BasePriceInfo::class.java, Boolean::class.javaPrimitiveType,
      List::class.java, List::class.java, String::class.java, String::class.java,
      List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // The trailing mask0 tells the constructor which defaults to apply, and null fills the
      // marker parameter. The argument order must match the parameter types listed in
      // getDeclaredConstructor.
      constructorRef = it }).newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          category,
          type ?: throw Util.missingProperty("type", "type", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          promotionTextList,
          link,
          images ?: throw Util.missingProperty("images", "images", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          isAdult ?: throw Util.missingProperty("isAdult", "is_adult", reader),
          badges,
          rectangleBadges,
          coverMask,
          brand,
          shoppingCartBtnInfoList, mask0,
          null)
    }
    // Assigned only when the key was present. An absent key keeps whatever value GroupBuyProduct
    // initializes the property to, while an explicit null overwrites it.
    if (groupPromotion_set) {
      result.groupPromotion = groupPromotion
    }
    return result
  }

  /**
   * Nullable fields go through their nullable adapters as JSON null; whether those members appear
   * in the output is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GroupBuyProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    categoryV2Adapter.toJson(writer, value_.category)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("promotion_texts")
    nullableListOfStringAdapter.toJson(writer, value_.promotionTextList)
    writer.name("link")
    nullableLinkV2Adapter.toJson(writer, value_.link)
    writer.name("images")
    imageAdapter.toJson(writer, value_.images)
    writer.name("price")
    basePriceInfoAdapter.toJson(writer, value_.price)
    writer.name("is_adult")
    booleanAdapter.toJson(writer, value_.isAdult)
    writer.name("badges")
    nullableListOfBadgeAdapter.toJson(writer, value_.badges)
    writer.name("rectangle_badges")
    nullableListOfBadgeAdapter.toJson(writer, value_.rectangleBadges)
    writer.name("cover_mask")
    nullableStringAdapter.toJson(writer, value_.coverMask)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("shopping_cart_button")
    nullableListOfShoppingCartBtnInfoAdapter.toJson(writer, value_.shoppingCartBtnInfoList)
    // Written under the same camelCase key that fromJson reads, unlike the snake_case names of the
    // other fields, so a round trip preserves it.
    writer.name("groupPromotion")
    nullableStringAdapter.toJson(writer, value_.groupPromotion)
    writer.endObject()
  }
}
