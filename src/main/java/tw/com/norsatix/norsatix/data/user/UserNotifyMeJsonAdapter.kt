/*
 * Converts UserNotifyMe to and from a JSON object with the keys groupbuy_ids and product_ids. The
 * constructor asks the given Moshi for one adapter per field and keeps both, so each fromJson and
 * toJson call only delegates to them. Entries of product_ids go to whichever adapter Moshi
 * supplies for UserProductSubscription. Reading fills nullable locals while walking the object and
 * builds the result only after endObject. Writing emits the two keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserNotifyMeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserNotifyMe>() {
  /**
   * selectName returns a key's position in this list, 0 for groupbuy_ids and 1 for product_ids,
   * and the branches in fromJson are numbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupbuy_ids",
      "product_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "groupBuyIdList")

  private val listOfUserProductSubscriptionAdapter:
      JsonAdapter<List<UserProductSubscription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserProductSubscription::class.java), emptySet(), "productSubscriptionList")

  /**
   * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserNotifyMe").append(')') }

  public override fun fromJson(reader: JsonReader): UserNotifyMe {
    var groupBuyIdList: List<String>? = null
    var productSubscriptionList: List<UserProductSubscription>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws at once, and if the key appears twice the later
          // value replaces the earlier one.
          groupBuyIdList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "groupBuyIdList", "groupbuy_ids", reader)
        }
        1 -> {
          productSubscriptionList = listOfUserProductSubscriptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productSubscriptionList", "product_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key is still pending after selectName, so skipName consumes it and
          // skipValue consumes its whole value, nested structures included, before the loop moves
          // to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws a missing-property error here,
    // so both keys are required even though an empty array is accepted.
    return UserNotifyMe(
        groupBuyIdList = groupBuyIdList ?: throw Util.missingProperty("groupBuyIdList",
            "groupbuy_ids", reader),
        productSubscriptionList = productSubscriptionList ?:
            throw Util.missingProperty("productSubscriptionList", "product_ids", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; wrapping this adapter with
   * nullSafe allows null.
   */
  public override fun toJson(writer: JsonWriter, value: UserNotifyMe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupbuy_ids")
    listOfStringAdapter.toJson(writer, value.groupBuyIdList)
    writer.name("product_ids")
    listOfUserProductSubscriptionAdapter.toJson(writer, value.productSubscriptionList)
    writer.endObject()
  }
}
