/*
 * Converts MarketItemProductOptionInfo to and from a JSON object whose only recognised key is
 * data. Its value is read and written through a List<MarketItemProductOption> adapter obtained
 * from Moshi, which handles each element.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketItemProductOptionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketItemProductOptionInfo>() {
  /**
   * Index 0 corresponds to the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfMarketItemProductOptionAdapter: JsonAdapter<List<MarketItemProductOption>> =
      moshi.adapter<List<MarketItemProductOption>>(Types.newParameterizedType(List::class.java,
      MarketItemProductOption::class.java), emptySet(), "optionList")

  override fun toString(): String = "GeneratedJsonAdapter(${"MarketItemProductOptionInfo"})"

  /**
   * Unknown keys are skipped with their values. data must be present and non-null; otherwise
   * unexpectedNull or missingProperty reports optionList with the key data. An empty array is
   * accepted and yields an empty list.
   */
  override fun fromJson(reader: JsonReader): MarketItemProductOptionInfo {
    var optionList: List<MarketItemProductOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> optionList = listOfMarketItemProductOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optionList", "data", reader)
      }
    }
    reader.endObject()
    return MarketItemProductOptionInfo(
        optionList = optionList ?: throw Util.missingProperty("optionList", "data", reader)
    )
  }

  /**
   * A null info throws instead of writing null. Any non-null info is written as an object with
   * exactly the data key.
   */
  override fun toJson(writer: JsonWriter, info: MarketItemProductOptionInfo?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfMarketItemProductOptionAdapter.toJson(writer, info.optionList)
    writer.endObject()
  }
}
