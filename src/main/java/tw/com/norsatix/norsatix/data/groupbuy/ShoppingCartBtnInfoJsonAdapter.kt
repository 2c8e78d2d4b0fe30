/*
 * Converts ShoppingCartBtnInfo to and from JSON with Moshi, mapping snake_case keys to properties.
 * fromJson collects each known key into a nullable local. It then builds the object through the
 * primary constructor, or, when currency was absent, through Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and cached. toJson writes all five keys in a
 * fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShoppingCartBtnInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingCartBtnInfo>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering the names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "purchase_limit",
      "price", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "purchaseLimit")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each do the lookup, and
   * whichever assignment lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ShoppingCartBtnInfo>? = null

  override fun fromJson(reader: JsonReader): ShoppingCartBtnInfo {
    var id: String? = null
    var size: String? = null
    var purchaseLimit: Int? = null
    var price: Int? = null
    var currency: String? = null
    // Each set bit means that parameter still needs its default. -1 starts with every bit set, and
    // reading currency clears bit 4, which stands for the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped together with their whole value, so extra fields in
          // the input are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, while an absent key is only reported after the object
        // ends. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        2 -> purchaseLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseLimit", "purchase_limit", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, size, purchase_limit and price but no currency leaves mask0 at
    // -1, so the else branch runs and the constructor fills in TWD.
    if (mask0 == 0xffffffef.toInt()) {
      // Every parameter with a default was read, so the primary constructor can be used directly
      return ShoppingCartBtnInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          size = size ?: throw Util.missingProperty("size", "size", reader),
          purchaseLimit = purchaseLimit ?: throw Util.missingProperty("purchaseLimit", "purchase_limit", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          currency = currency as String
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<ShoppingCartBtnInfo> = this.constructorRef
          ?: ShoppingCartBtnInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          size ?: throw Util.missingProperty("size", "size", reader),
          purchaseLimit ?: throw Util.missingProperty("purchaseLimit", "purchase_limit", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          currency,
          mask0, /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Currency is always written, even when it equals the default, so a round trip keeps all five
   * keys.
   */
  override fun toJson(writer: JsonWriter, value: ShoppingCartBtnInfo?) {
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
    intAdapter.toJson(writer, value.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  /**
   * The initial capacity of 41 equals the length of the text built below.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShoppingCartBtnInfo").append(')') }
}
