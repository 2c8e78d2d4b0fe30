/*
 * Converts QuestionDetailL3Article to and from a JSON object with five keys: id, title,
 * description, avatar_url and link. All five are required and non-null. fromJson reads each
 * recognized value into a nullable local, skips any other key, and builds the article only after
 * endObject, once every local has been checked. toJson writes the same keys in a fixed order
 * through the same delegate adapters.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class QuestionDetailL3ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionDetailL3Article>() {
    /**
     * Each name's index here is the branch number in fromJson, so reordering the list without
     * renumbering the branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "description", "avatar_url", "link")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves title, description and avatar_url; the "title" argument only names
     * a field for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val linkV2Adapter: JsonAdapter<LinkV2> =
        moshi.adapter(LinkV2::class.java, emptySet(), "link")

    /**
     * Capacity 45 equals the label length: 21 characters of prefix, 23 of type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QuestionDetailL3Article").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionDetailL3Article {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var avatarUrl: String? = null
        var link: LinkV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, naming both the Kotlin and the
                    // JSON property; a repeated key just overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                2 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                3 -> avatarUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "avatarUrl",
                        "avatar_url",
                        reader
                    )
                4 -> link =
                    linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "link",
                        "link",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // whole value, however nested, are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and fails here. For example, {"id":1}
        // with nothing else throws missingProperty for title, the next one checked.
        return QuestionDetailL3Article(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            avatarUrl = avatarUrl ?: throw Util.missingProperty(
                "avatarUrl", "avatar_url", reader
            ),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDetailL3Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("link")
        linkV2Adapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
