/*
 * Reads and writes UserProductSubscription as a JSON object with the required keys id and
 * subscribed_option_ids, skipping any other key. A String adapter and a Set<String> adapter are
 * obtained once from Moshi at construction and reused by every call. fromJson records each
 * recognised value in a nullable local, then after endObject builds the object or throws for a key
 * that never appeared. toJson writes the two keys in the same order as the options list.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserProductSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProductSubscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subscribed_option_ids")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Reading subscribed_option_ids into a Set keeps a repeated option id only once, so writing back
   * can emit fewer entries than were read.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "optionIdList")

  /**
   * 45 is the exact length: 21 characters of prefix, 23 of class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserProductSubscription").append(')') }

  public override fun fromJson(reader: JsonReader): UserProductSubscription {
    var productId: String? = null
    var optionIdList: Set<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws immediately instead of leaving productId null.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "id", reader)
        1 -> optionIdList = setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionIdList", "subscribed_option_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched key is still pending, so skipName then skipValue both run to move past
          // the key and its entire value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the object throws here, naming productId first if both are absent.
    return UserProductSubscription(
        productId = productId ?: throw Util.missingProperty("productId", "id", reader),
        optionIdList = optionIdList ?: throw Util.missingProperty("optionIdList",
            "subscribed_option_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserProductSubscription?) {
    // Null is rejected; wrap this adapter with nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("subscribed_option_ids")
    setOfStringAdapter.toJson(writer, value.optionIdList)
    writer.endObject()
  }
}
