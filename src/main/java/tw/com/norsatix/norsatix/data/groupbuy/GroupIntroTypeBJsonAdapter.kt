/*
 * Reads and writes GroupIntroTypeB as JSON with Moshi, mapping the key "hasValidIntro" to
 * isIntroValid. fromJson stores each of the four recognised fields in a nullable local and skips
 * unknown keys. It builds the object only if all four were seen; no field has a default, so no
 * mask or reflective constructor is needed. toJson writes the same four keys in a fixed order and
 * hands each openbox entry to the list adapter obtained from Moshi.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class GroupIntroTypeBJsonAdapter : JsonAdapter<GroupIntroTypeB>
 * ```
 *
 * A [JsonAdapter] for [GroupIntroTypeB].
 */
public class GroupIntroTypeBJsonAdapter(moshi: Moshi) : JsonAdapter<GroupIntroTypeB>() {
  /**
   * Index order here matches the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "openbox",
      "hasValidIntro", "caution")

  /**
   * Shared by layout and caution, which are both plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "layout")

  private val listOfGroupIntroOpenboxTypeBAdapter: JsonAdapter<List<GroupIntroOpenboxTypeB>> =
      moshi.adapter<List<GroupIntroOpenboxTypeB>>(Types.newParameterizedType(List::class.java,
      GroupIntroOpenboxTypeB::class.java), emptySet(), "openbox")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isIntroValid")

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupIntroTypeB").append(')') }

  public override fun fromJson(reader: JsonReader): GroupIntroTypeB {
    var layout: String? = null
    var openbox: List<GroupIntroOpenboxTypeB>? = null
    var isIntroValid: Boolean? = null
    var caution: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
            reader)
        1 -> openbox = listOfGroupIntroOpenboxTypeBAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("openbox", "openbox", reader)
        // A Boolean? local lets a missing field be told apart from false.
        2 -> isIntroValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntroValid",
            "hasValidIntro", reader)
        3 -> caution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caution",
            "caution", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null fails earlier with unexpectedNull; only keys absent from the object
    // reach these missingProperty throws.
    return GroupIntroTypeB(
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        openbox = openbox ?: throw Util.missingProperty("openbox", "openbox", reader),
        isIntroValid = isIntroValid ?: throw Util.missingProperty("isIntroValid", "hasValidIntro",
            reader),
        caution = caution ?: throw Util.missingProperty("caution", "caution", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroupIntroTypeB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("openbox")
    listOfGroupIntroOpenboxTypeBAdapter.toJson(writer, value_.openbox)
    writer.name("hasValidIntro")
    booleanAdapter.toJson(writer, value_.isIntroValid)
    writer.name("caution")
    stringAdapter.toJson(writer, value_.caution)
    writer.endObject()
  }
}
