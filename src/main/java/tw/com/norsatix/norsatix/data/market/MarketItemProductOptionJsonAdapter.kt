/*
 * Converts MarketItemProductOption to and from JSON with Moshi, mapping the keys id, size,
 * purchase_limit and price onto the properties id, size, purchaseLimit and price. fromJson reads
 * each known key into a nullable local while walking the object, then builds the result after
 * endObject. toJson writes all four keys in a fixed order, and the nested price goes through the
 * PriceInfoOld adapter that Moshi supplies.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.priceInfo.PriceInfoOld

class MarketItemProductOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketItemProductOption>() {

  /**
   * The order of these names fixes the indexes that selectName returns in fromJson (0 id, 1 size,
   * 2 purchase_limit, 3 price), so reordering them breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "size", "purchase_limit", "price")

  /**
   * This one string adapter is shared by id and size.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "purchaseLimit")

  private val nullablePriceInfoOldAdapter: JsonAdapter<PriceInfoOld?> =
      moshi.adapter(PriceInfoOld::class.java, emptySet(), "price")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("MarketItemProductOption").append(')')
  }

  override fun fromJson(reader: JsonReader): MarketItemProductOption {
    var id: String? = null
    var size: String? = null
    var purchaseLimit: Int? = null
    var price: PriceInfoOld? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id, size or purchase_limit throws at once instead of leaving
        // the local null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        2 -> purchaseLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "purchaseLimit", "purchase_limit", reader)
        // Price has no null check, so an absent key and an explicit null both give a null price.
        3 -> price = nullablePriceInfoOldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must be followed by skipValue so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so a missing id, size or
    // purchase_limit is reported after endObject.
    return MarketItemProductOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        purchaseLimit = purchaseLimit ?: throw Util.missingProperty("purchaseLimit",
            "purchase_limit", reader),
        price = price
    )
  }

  override fun toJson(writer: JsonWriter, value: MarketItemProductOption?) {
    // A null value is rejected here, and a nullSafe wrapper is needed to write one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("purchase_limit")
    intAdapter.toJson(writer, value.purchaseLimit)
    writer.name("price")
    nullablePriceInfoOldAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
