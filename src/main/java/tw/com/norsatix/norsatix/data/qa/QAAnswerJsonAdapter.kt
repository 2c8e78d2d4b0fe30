/*
 * Reads and writes QAAnswer objects as JSON with Moshi, mapping snake_case keys such as answer_id
 * and author_info to the constructor's properties. Each field goes through a per-type adapter
 * taken from the Moshi instance at construction, so nested Image, QAQuestionAuthor, QAAnswerMeta
 * and QAPersonalize values are handled by their own adapters. fromJson collects values into local
 * nullables while scanning the object's keys in any order, and it builds QAAnswer only after the
 * object is closed. toJson emits the same seven keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import tw.com.norsatix.norsatix.data.image.Image

class QAAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<QAAnswer>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson must follow the same order; for example, "created_at" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer_id", "content",
      "image", "created_at", "author_info", "answer_meta", "personalize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  private val qAQuestionAuthorAdapter: JsonAdapter<QAQuestionAuthor> =
      moshi.adapter(QAQuestionAuthor::class.java, emptySet(), "author")

  private val qAAnswerMetaAdapter: JsonAdapter<QAAnswerMeta> = moshi.adapter(QAAnswerMeta::class.java,
      emptySet(), "meta")

  private val nullableQAPersonalizeAdapter: JsonAdapter<QAPersonalize?> =
      moshi.adapter(QAPersonalize::class.java, emptySet(), "personalize")

  /**
   * Capacity 30 is exactly the length of "GeneratedJsonAdapter(QAAnswer)": 21 characters of
   * prefix, 8 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("QAAnswer").append(')') }

  override fun fromJson(reader: JsonReader): QAAnswer {
    var id: Int? = null
    var content: String? = null
    var image: Image? = null
    var createdAt: Long? = null
    var author: QAQuestionAuthor? = null
    var meta: QAAnswerMeta? = null
    var personalize: QAPersonalize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value. An explicit JSON null for any key except
      // image or personalize throws at once, while those two may be null or absent.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "answer_id",
            reader)

        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)

        2 -> image = nullableImageAdapter.fromJson(reader)
        3 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)

        4 -> author = qAQuestionAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("author", "author_info", reader)

        5 -> meta = qAAnswerMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
            "answer_meta", reader)

        6 -> personalize = nullableQAPersonalizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must match QAAnswer's constructor. A required key
    // that never appeared throws here, after the whole object has been consumed.
    return QAAnswer(
        id ?: throw Util.missingProperty("id", "answer_id", reader),
        content ?: throw Util.missingProperty("content", "content", reader),
        image,
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        author ?: throw Util.missingProperty("author", "author_info", reader),
        meta ?: throw Util.missingProperty("meta", "answer_meta", reader),
        personalize
    )
  }

  override fun toJson(writer: JsonWriter, answer: QAAnswer?) {
    // A null top-level answer is refused, but image and personalize are still written under their
    // keys whatever their value.
    if (answer == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer_id")
    intAdapter.toJson(writer, answer.id)
    writer.name("content")
    stringAdapter.toJson(writer, answer.content)
    writer.name("image")
    nullableImageAdapter.toJson(writer, answer.image)
    writer.name("created_at")
    longAdapter.toJson(writer, answer.createdAt)
    writer.name("author_info")
    qAQuestionAuthorAdapter.toJson(writer, answer.author)
    writer.name("answer_meta")
    qAAnswerMetaAdapter.toJson(writer, answer.meta)
    writer.name("personalize")
    nullableQAPersonalizeAdapter.toJson(writer, answer.personalize)
    writer.endObject()
  }
}
