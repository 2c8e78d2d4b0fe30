/*
 * Converts a PostAnswerEntity to and from a two-key JSON object. fromJson requires content to
 * appear with a non-null value, accepts img as absent or null, and skips any other key. toJson
 * writes content, then img.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAnswerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostAnswerEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "img"
    )

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Nullable so that {"content": "x", "img": null} reads as an entity with a null img instead of
     * failing.
     */
    private val imgAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "img")

    override fun fromJson(reader: JsonReader): PostAnswerEntity {
        reader.beginObject()
        var content: String? = null
        var img: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content",
                    "content",
                    reader
                )

                1 -> img = imgAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped here before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object that carries only img, such as {"img": "a"}, fails here because content was
        // never set.
        return PostAnswerEntity(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            img = img
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostAnswerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("img")
        imgAdapter.toJson(writer, value_.img)
        writer.endObject()
    }

    /**
     * 38 is the exact text length: 21 for the prefix, 16 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostAnswerEntity").append(')')
    }
}
