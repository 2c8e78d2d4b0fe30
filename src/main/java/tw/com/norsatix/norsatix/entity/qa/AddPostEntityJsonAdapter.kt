/*
 * Converts an AddPostEntity to and from a JSON object keyed subject, content, category_id, age_id
 * and img. fromJson reads keys in any order, dispatches on their index in options, and builds the
 * entity after the object closes. The first four keys must each appear with a non-null value,
 * while img may be absent or null. toJson writes all five keys in that same fixed order.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPostEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPostEntity>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is subject and 4 is img.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subject",
        "content",
        "category_id",
        "age_id",
        "img"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "categoryId")

    /**
     * Kept apart from stringAdapter only for its nullable type, which lets a JSON null for img
     * through without the unexpectedNull check.
     */
    private val imgAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "img")

    override fun fromJson(reader: JsonReader): AddPostEntity {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var categoryId: Int? = null
        var ageId: Int? = null
        var img: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "subject",
                    reader
                )

                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content",
                    "content",
                    reader
                )

                2 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId",
                    "category_id",
                    reader
                )

                3 -> ageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ageId",
                    "age_id",
                    reader
                )

                // There is no null check here: {"img": null} leaves img null, as a missing img key
                // does, so both cases produce the same entity.
                4 -> img = imgAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // title is taken from the subject key; if both subject and age_id are missing, the error
        // names title, the first check in this list.
        return AddPostEntity(
            title = title ?: throw Util.missingProperty("title", "subject", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            categoryId = categoryId
                ?: throw Util.missingProperty("categoryId", "category_id", reader),
            ageId = ageId ?: throw Util.missingProperty("ageId", "age_id", reader),
            img = img
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPostEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("age_id")
        intAdapter.toJson(writer, value_.ageId)
        writer.name("img")
        imgAdapter.toJson(writer, value_.img)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for the prefix, 13 for AddPostEntity and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddPostEntity").append(')')
    }
}
