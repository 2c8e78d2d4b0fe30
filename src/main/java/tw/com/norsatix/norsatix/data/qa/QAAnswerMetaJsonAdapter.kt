/*
 * Converts QAAnswerMeta to and from a JSON object with like_count and should_mask_image keys.
 * fromJson walks the object's keys in any order, holds each value in a local nullable, and builds
 * the data class once the object ends. toJson writes both keys in a fixed order. Both fields are
 * required and non-null.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class QAAnswerMetaJsonAdapter(moshi: Moshi) : JsonAdapter<QAAnswerMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("like_count",
      "should_mask_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "likeCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNeedMaskImage")

  /**
   * Capacity 34 equals the length of "GeneratedJsonAdapter(QAAnswerMeta)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QAAnswerMeta").append(')') }

  override fun fromJson(reader: JsonReader): QAAnswerMeta {
    var likeCount: Int? = null
    var isNeedMaskImage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options and -1 for any other key; a JSON null for
      // a known key throws immediately.
      when (reader.selectName(options)) {
        0 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
            "like_count", reader)

        1 -> isNeedMaskImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNeedMaskImage",
            "should_mask_image", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here; for example, {"like_count": 3} fails on
    // should_mask_image.
    return QAAnswerMeta(
        likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
        isNeedMaskImage = isNeedMaskImage ?: throw Util.missingProperty("isNeedMaskImage",
            "should_mask_image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, meta: QAAnswerMeta?) {
    if (meta == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("like_count")
    intAdapter.toJson(writer, meta.likeCount)
    writer.name("should_mask_image")
    booleanAdapter.toJson(writer, meta.isNeedMaskImage)
    writer.endObject()
  }
}
