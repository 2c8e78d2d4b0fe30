/*
 * Reads and writes ShoppingSearchProductOption JSON with the same pattern as the product card
 * adapter: delegate adapters resolved once, a keyed read loop that skips unknown keys, validation
 * after the object closes and a fixed-order write. Unlike the card, all five properties are
 * required, including price.
 */
package tw.com.norsatix.norsatix.data.productcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import tw.com.norsatix.norsatix.data.product.PriceInfo

class ShoppingSearchProductOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingSearchProductOption>() {
  /**
   * Indices 0 to 4 match the when branches in fromJson, and status at index 4 fills statue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "purchase_limit",
      "price", "status")

  /**
   * Serves id, name and status alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "purchaseLimit")

  private val priceInfoAdapter: JsonAdapter<PriceInfo> =
      moshi.adapter<PriceInfo>(PriceInfo::class.java, emptySet(), "price")

  /**
   * 49 is the exact result length: 21 for the prefix, 27 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShoppingSearchProductOption").append(')')
  }

  override fun fromJson(reader: JsonReader): ShoppingSearchProductOption {
      var id: String? = null
      var name: String? = null
      var purchaseLimit: Int? = null
      var price: PriceInfo? = null
      var statue: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                  reader)
              1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                  reader)
              2 -> purchaseLimit = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                  "purchaseLimit", "purchase_limit", reader)
              // price is non-null here, so a JSON null price is an error, whereas BaseProductCard
              // allows a null price.
              3 -> price = priceInfoAdapter.fromJson(reader) ?: throw unexpectedNull("price",
                  "price", reader)
              4 -> statue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("statue",
                  "status", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the unmatched name before its value keeps the reader positioned on
                  // the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, an object lacking only status reaches this point and throws missingProperty
      // for statue, naming the JSON key status.
      return ShoppingSearchProductOption(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          purchaseLimit = purchaseLimit ?: throw missingProperty("purchaseLimit",
              "purchase_limit", reader),
          price = price ?: throw missingProperty("price", "price", reader),
          statue = statue ?: throw missingProperty("statue", "status", reader)
      )
  }

  /**
   * Emits all five keys in options order, and passing null throws, so callers that need null
   * output must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShoppingSearchProductOption?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("purchase_limit")
      intAdapter.toJson(writer, value_.purchaseLimit)
      writer.name("price")
      priceInfoAdapter.toJson(writer, value_.price)
      writer.name("status")
      stringAdapter.toJson(writer, value_.statue)
      writer.endObject()
  }
}
