/*
 * Converts QuestionDetailL2Category to and from JSON with Moshi, mapping the keys category and
 * items onto its two properties. The string and the product list are handled by adapters obtained
 * from the Moshi instance at construction.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class QuestionDetailL2CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionDetailL2Category>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val listOfQuestionDetailL2ProductAdapter: JsonAdapter<List<QuestionDetailL2Category.QuestionDetailL2Product>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionDetailL2Category.QuestionDetailL2Product::class.java), emptySet(), "itemList")

  /**
   * 46 is the exact length of the text built below.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QuestionDetailL2Category").append(')')
      }

  override fun fromJson(reader: JsonReader): QuestionDetailL2Category {
    var category: String? = null
    var itemList: List<QuestionDetailL2Category.QuestionDetailL2Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for category and 1 for items, or -1 for
      // any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once, before the rest of the object is
        // read.
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> itemList = listOfQuestionDetailL2ProductAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemList", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported only here, after the whole object was consumed, so a
    // null value and an absent key raise different errors.
    return QuestionDetailL2Category(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        itemList = itemList ?: throw Util.missingProperty("itemList", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QuestionDetailL2Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("items")
    listOfQuestionDetailL2ProductAdapter.toJson(writer, value.itemList)
    writer.endObject()
  }
}
