/*
 * Converts PriceInfoOld to and from JSON with Moshi, mapping current_price to price and
 * original_price to originPrice. fromJson collects both values while walking the object, skips
 * unknown keys, and builds the instance after endObject. It throws if either key is absent or
 * holds null. toJson writes both keys in a fixed order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.priceInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceInfoOldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceInfoOld>() {

  /**
   * selectName returns 0 for current_price and 1 for original_price, and the when branches depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_price",
      "original_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PriceInfoOld").append(')')
  }

  override fun fromJson(reader: JsonReader): PriceInfoOld {
    var price: String? = null
    var originPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, while an absent key is caught later by missingProperty.
        0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "current_price", reader)
        1 -> originPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originPrice",
            "original_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the input is {"current_price":"10"}, the loop ends with originPrice null, so construction
    // throws as a missing original_price.
    return PriceInfoOld(
        price = price ?: throw Util.missingProperty("price", "current_price", reader),
        originPrice = originPrice ?: throw Util.missingProperty("originPrice", "original_price",
            reader)
    )
  }

  /**
   * Always writes both keys, since neither property can be null.
   */
  override fun toJson(writer: JsonWriter, value: PriceInfoOld?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_price")
    stringAdapter.toJson(writer, value.price)
    writer.name("original_price")
    stringAdapter.toJson(writer, value.originPrice)
    writer.endObject()
  }
}
