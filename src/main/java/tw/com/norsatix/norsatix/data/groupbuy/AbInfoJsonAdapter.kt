/*
 * Converts AbInfo to and from JSON objects with Moshi, using a String adapter for exp_id and an
 * Int adapter for var_id. Reading loops over the names, fills local nullable slots, and builds the
 * object only after the closing brace. Writing emits both fields in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exp_id",
      "var_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "varId")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("AbInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): AbInfo {
    var expId: String? = null
    var varId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is exp_id, 1 is var_id and -1 is any
      // other key.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, separately from a key that is absent.
        0 -> expId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expId",
            "exp_id", reader)
        1 -> varId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("varId",
            "var_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null, which throws missingProperty. If a key
    // repeats, the last value wins.
    return AbInfo(
        expId = expId ?: throw Util.missingProperty("expId", "exp_id", reader),
        varId = varId ?: throw Util.missingProperty("varId", "var_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbInfo?) {
    // A null value throws; nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exp_id")
    stringAdapter.toJson(writer, value_.expId)
    writer.name("var_id")
    intAdapter.toJson(writer, value_.varId)
    writer.endObject()
  }
}
