/*
 * Reads and writes HeartbeatInfo as a JSON object keyed "header", "data" and "related_cateogries".
 * Each value goes to an adapter fetched from Moshi at construction, so the nested
 * HeartbeatHeadData, the HeartbeatDataInfo list and ProdRelatedCategories are each parsed by their
 * own adapters. Only data is required; header and the related categories end up null when they are
 * absent or null.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeartbeatInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartbeatInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "data",
      "related_cateogries")

  private val headerAdapter: JsonAdapter<HeartbeatHeadData?> =
      moshi.adapter(HeartbeatHeadData::class.java, emptySet(), "header")

  private val dataAdapter: JsonAdapter<List<HeartbeatDataInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HeartbeatDataInfo::class.java),
      emptySet(), "data")

  private val relatedCategoriesAdapter: JsonAdapter<ProdRelatedCategories?> =
      moshi.adapter(ProdRelatedCategories::class.java, emptySet(), "relatedCateogries")

  override fun fromJson(reader: JsonReader): HeartbeatInfo {
    var header: HeartbeatHeadData? = null
    var data_: List<HeartbeatDataInfo>? = null
    var relatedCateogries: ProdRelatedCategories? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader)
        // An explicit JSON null for data throws through Util.unexpectedNull, and a missing key is
        // caught below by Util.missingProperty. Both reports cite the local name data_ next to the
        // key data.
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> relatedCateogries = relatedCategoriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, keeps the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Missing-key checks must wait until here, because only the closed object shows that data
    // never appeared.
    reader.endObject()
    return HeartbeatInfo(
        header = header,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        relatedCateogries = relatedCateogries
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeartbeatInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("related_cateogries")
    // relatedCateogries is private, so its value is read through getRelatedCategories. Renaming
    // either side means keeping the other in step.
    relatedCategoriesAdapter.toJson(writer, value_.getRelatedCategories())
    writer.endObject()
  }

  /**
   * The capacity 35 equals the output length: 21 characters of "GeneratedJsonAdapter(", 13 of
   * "HeartbeatInfo" and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HeartbeatInfo").append(')')
  }
}
