/*
 * Converts BasePriceInfo to and from a JSON object through Moshi. fromJson matches each key to an
 * index from options, reads that value, and skips unknown keys. It then builds the instance,
 * either directly or through a cached reflective constructor when currency must take its default.
 * toJson writes all five keys in a fixed order using the getters.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasePriceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BasePriceInfo>() {
  /**
   * The order of these names fixes the indexes 0 to 4 that selectName returns, so it must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_price", "original_price",
      "suffix", "special_text", "currency")

  /**
   * One nullable String adapter serves the four optional fields, while currency has its own
   * non-null adapter so that a JSON null there is rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Marked Volatile so that a constructor looked up on one thread is seen by the others;
   * concurrent first calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var cachedConstructor: Constructor<BasePriceInfo>? = null

  override fun fromJson(reader: JsonReader): BasePriceInfo {
    val result: BasePriceInfo
    // Each set bit tells the constructor to use that parameter's default value
    var mask0 = 0xffffffff.toInt()
    // A key missing from the JSON leaves its variable null, which the nullable constructor
    // parameters accept.
    var price: String? = null
    var originalPrice: String? = null
    var suffix: String? = null
    var specialText: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = stringAdapter.fromJson(reader)
        1 -> originalPrice = stringAdapter.fromJson(reader)
        2 -> suffix = stringAdapter.fromJson(reader)
        3 -> specialText = stringAdapter.fromJson(reader)
        4 -> {
          currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          // Clears bit 4 (0x10), the flag for the fifth parameter, so the stored currency is used
          // instead of the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Currency is the only parameter with a default, so the mask equals this value exactly when
    // currency was read, and the cast to String is then non-null.
    if (mask0 == 0xffffffef.toInt()) {
      result = BasePriceInfo(
          price = price,
          originalPrice = originalPrice,
          suffix = suffix,
          specialText = specialText,
          currency = currency as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        // The signature is five Strings, the int mask, and the marker. For example,
        // {"current_price":"80"} leaves the mask at 0xffffffff, so bit 4 stays set and currency
        // becomes "TWD".
        localConstructor = BasePriceInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      result = localConstructor.newInstance(
          price,
          originalPrice,
          suffix,
          specialText,
          currency,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: BasePriceInfo?) {
    // Null is rejected here; callers wanting null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_price")
    stringAdapter.toJson(writer, value.getPrice())
    writer.name("original_price")
    stringAdapter.toJson(writer, value.getOriginalPrice())
    writer.name("suffix")
    stringAdapter.toJson(writer, value.getSuffix())
    writer.name("special_text")
    stringAdapter.toJson(writer, value.getSpecialText())
    writer.name("currency")
    currencyAdapter.toJson(writer, value.getCurrency())
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BasePriceInfo)"
}
