/*
 * Converts Author to and from a JSON object with Moshi. fromJson collects the two string fields in
 * any key order into local nullables and builds Author only after the object closes. toJson writes
 * both keys in a fixed order. Both directions share one String adapter and one options table.
 */
package tw.com.norsatix.norsatix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [Author] with Moshi.
 */
@Suppress("unused")
class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Indexes here must match the branches in fromJson: 0 is name, 1 is avatar_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Author").append(')')
        }

    override fun fromJson(reader: JsonReader): Author {
        var name: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate of a key overwrites the earlier value, an explicit JSON null for
            // either key throws, and unknown keys are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar_url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, so {"name":"a"} fails on avatar_url.
        return Author(name= name ?: throw Util.missingProperty("name", "name", reader), avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }
}
