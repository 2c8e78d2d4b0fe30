/*
 * Converts QuestionDetailL2Article to and from a JSON object with five required keys. fromJson
 * gathers each value into a nullable local and builds the object only after the whole JSON object
 * is read, so keys may come in any order and unknown keys are skipped. A key that is present with
 * JSON null fails at once with unexpectedNull. A key that never appears fails at the end with
 * missingProperty. toJson writes all five keys in the fixed order id, title, image, description,
 * link.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class QuestionDetailL2ArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionDetailL2Article>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "image", "description", "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The same string adapter serves both title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, emptySet(),
      "link")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("QuestionDetailL2Article").append(')')
    }

  override fun fromJson(reader: JsonReader): QuestionDetailL2Article {
    // A null local means "not seen yet", which stays distinct from any real value, an id of 0
    // included.
    var id: Int? = null
    var title: String? = null
    var image: Image? = null
    var description: String? = null
    var link: LinkV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"id":null}, fails here instead of at the missing-property
        // check; a repeated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> link = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This consumes the value of the unknown key, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object without "link" gets through the loop and then fails on the link
    // argument with missingProperty naming link.
    return QuestionDetailL2Article(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QuestionDetailL2Article?) {
    // A null object is rejected; only a nullSafe wrapper turns it into JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("link")
    linkV2Adapter.toJson(writer, value.link)
    writer.endObject()
  }
}
