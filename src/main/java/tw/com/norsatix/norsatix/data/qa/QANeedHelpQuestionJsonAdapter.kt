/*
 * Turns JSON objects into QANeedHelpQuestion and back, using one child adapter per property type.
 * fromJson matches each key against a fixed list of names, stores the value in a local slot, and
 * builds the object only after the whole object is read. toJson writes all four keys in a fixed
 * order. Both directions use the same JSON names as the data class annotations.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QANeedHelpQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<QANeedHelpQuestion>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so reordering
   * them breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_id", "subject",
      "created_at", "question_meta")

  /**
   * The last argument is the Kotlin property name, not the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  private val qAQuestionMetaAdapter: JsonAdapter<QAQuestionMeta> =
      moshi.adapter(QAQuestionMeta::class.java, emptySet(), "meta")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QANeedHelpQuestion").append(')') }

  public override fun fromJson(reader: JsonReader): QANeedHelpQuestion {
    var id: Int? = null
    var subject: String? = null
    var createdAt: Long? = null
    var meta: QAQuestionMeta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key, or -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, while a key that never appears is caught
        // after the loop. If a key repeats, the last value wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "question_id",
            reader)

        1 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)

        2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)

        3 -> meta = qAQuestionMetaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("meta", "question_meta", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each slot still null means its key was absent, which throws missingProperty naming both the
    // property and the JSON key. For example, an object without created_at fails here.
    return QANeedHelpQuestion(
        id = id ?: throw Util.missingProperty("id", "question_id", reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        meta = meta ?: throw Util.missingProperty("meta", "question_meta", reader)
    )
  }

  /**
   * A null value is refused, so callers that need to write null must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: QANeedHelpQuestion?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    intAdapter.toJson(writer, value.id)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("created_at")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("question_meta")
    qAQuestionMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
