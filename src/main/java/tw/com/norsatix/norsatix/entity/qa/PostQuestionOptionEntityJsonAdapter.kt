/*
 * Converts between JSON objects holding a single options array and PostQuestionOptionEntity. Each
 * list element goes through an adapter that the Moshi instance supplies when this adapter is
 * constructed. fromJson scans the keys, keeps only options and skips the rest. toJson writes that
 * one key back.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption

/**
 * A `JsonAdapter` for [PostQuestionOptionEntity] that uses generated adapters for
 * serialization of its properties.
 */
@Suppress("unused")
public class PostQuestionOptionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostQuestionOptionEntity>() {
  /**
   * selectName returns index 0 for the options key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options")

  private val optionsAdapter: JsonAdapter<List<QAPostQuestionOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QAPostQuestionOption::class.java), emptySet(), "options")

  public override fun fromJson(reader: JsonReader): PostQuestionOptionEntity {
    var options_0: List<QAPostQuestionOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A literal null for options throws here instead of being stored. If the key appears
        // twice, the later value replaces the earlier one.
        0 -> options_0 = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without options, such as {}, arrives here with options_0 still null and fails with
    // a missing-property error.
    return PostQuestionOptionEntity(
        options = options_0 ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostQuestionOptionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostQuestionOptionEntity").append(')')
  }
}
