/*
 * Reads and writes QuestionAnswerListEntity as a JSON object whose meta and data keys are both
 * required. The constructor fetches a nested-map adapter and an answer-list adapter from Moshi.
 * fromJson fills one local per key in whatever order the keys arrive, then builds the entity.
 * toJson always writes meta before data.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.qa.QAAnswer

public class QuestionAnswerListEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionAnswerListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  private val metaAdapter: JsonAdapter<Map<String, Map<String, Int>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType)),
      emptySet(), "meta")

  private val dataAdapter: JsonAdapter<List<QAAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QAAnswer::class.java), emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): QuestionAnswerListEntity {
    var meta_0: Map<String, Map<String, Int>>? = null
    var data_0: List<QAAnswer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means meta, 1 means data and -1 any other key. For -1 both the name and the value
      // are skipped, so the reader stays aligned on the next key.
      when (reader.selectName(this.options)) {
        0 -> meta_0 = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
            "meta", reader)
        1 -> data_0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"meta":{}} parses meta but leaves data_0 null, so construction fails with a
    // missing-property error that names data.
    return QuestionAnswerListEntity(
        meta = meta_0 ?: throw Util.missingProperty("meta", "meta", reader),
        data = data_0 ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionAnswerListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QuestionAnswerListEntity").append(')')
  }
}
