/*
 * Converts QAAnswerPersonalize to and from a JSON object that holds answer_id and a nested
 * personalize object. The QAPersonalize adapter taken from the Moshi instance parses and writes
 * the nested object, so this adapter handles only the outer two keys. Values are collected in
 * local nullables during the key scan and checked for presence after the object closes.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class QAAnswerPersonalizeJsonAdapter(moshi: Moshi) : JsonAdapter<QAAnswerPersonalize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer_id",
      "personalize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "answerId")

  private val qAPersonalizeAdapter: JsonAdapter<QAPersonalize> =
      moshi.adapter(QAPersonalize::class.java, emptySet(), "personalize")

  /**
   * Capacity 41 is the length of "GeneratedJsonAdapter(QAAnswerPersonalize)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("QAAnswerPersonalize").append(')') }

  override fun fromJson(reader: JsonReader): QAAnswerPersonalize {
    var answerId: Int? = null
    var personalize: QAPersonalize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId",
            "answer_id", reader)

        // Unlike in QAAnswer, personalize is required here: an explicit null throws, and so does a
        // missing key below.
        1 -> personalize = qAPersonalizeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personalize", "personalize", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QAAnswerPersonalize(
        answerId = answerId ?: throw Util.missingProperty("answerId", "answer_id", reader),
        personalize = personalize ?: throw Util.missingProperty("personalize", "personalize",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, personalize: QAAnswerPersonalize?) {
    // A null value is refused rather than written as JSON null.
    if (personalize == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer_id")
    intAdapter.toJson(writer, personalize.answerId)
    writer.name("personalize")
    qAPersonalizeAdapter.toJson(writer, personalize.personalize)
    writer.endObject()
  }
}
