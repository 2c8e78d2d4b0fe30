/*
 * Converts QAPersonalize to and from JSON using one Boolean adapter for both keys. fromJson reads
 * the object key by key into nullable slots, skips unknown keys, and then requires both flags to
 * be present. toJson always writes is_user_like, then is_owner.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QAPersonalizeJsonAdapter(moshi: Moshi) : JsonAdapter<QAPersonalize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_user_like", "is_owner")

  /**
   * One adapter serves both flags, since they share the Boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isUserLike")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("QAPersonalize").append(')') }

  public override fun fromJson(reader: JsonReader): QAPersonalize {
    var isUserLike: Boolean? = null
    var isOwner: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"is_user_like":true,"extra":1,"is_owner":false} gives index 0, then -1
      // (skipped), then 1, which yields QAPersonalize(true, false).
      when (reader.selectName(options)) {
        // A JSON null for a flag throws here, so it is never treated as false.
        0 -> isUserLike = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUserLike", "is_user_like", reader)

        1 -> isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner",
            "is_owner", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing flag throws missingProperty rather than defaulting to false.
    return QAPersonalize(
        isUserLike = isUserLike ?: throw Util.missingProperty("isUserLike", "is_user_like",
            reader),
        isOwner = isOwner ?: throw Util.missingProperty("isOwner", "is_owner", reader)
    )
  }

  /**
   * A null value throws, so nullable writing needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: QAPersonalize?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_user_like")
    booleanAdapter.toJson(writer, value.isUserLike)
    writer.name("is_owner")
    booleanAdapter.toJson(writer, value.isOwner)
    writer.endObject()
  }
}
