/*
 * Maps a JSON object holding one required data key to QuestionDetailEntity. The nested value is
 * handed to a QAQuestionDetail adapter, which is looked up from Moshi when this adapter is built.
 * Unknown keys are skipped while reading.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail

public class QuestionDetailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionDetailEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<QAQuestionDetail> =
      moshi.adapter(QAQuestionDetail::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): QuestionDetailEntity {
    var data_0: QAQuestionDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null under data is rejected here, before the missing-key check further down.
        0 -> data_0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionDetailEntity(
        data = data_0 ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionDetailEntity?) {
    // Only non-null values can be written; callers that need null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The 42 only sets the builder's initial buffer capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("QuestionDetailEntity").append(')')
  }
}
