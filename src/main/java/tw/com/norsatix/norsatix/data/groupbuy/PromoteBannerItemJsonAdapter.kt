/*
 * Reads and writes PromoteBannerItem as a JSON object with three required string keys. fromJson
 * fills a local for each known key, skips other keys, and then builds the item. A key with a null
 * value fails while it is read, and an absent key fails after the object closes. toJson writes
 * name, image and url in that order, using the same single String adapter.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoteBannerItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoteBannerItem>() {
    /**
     * Index 0 is name, 1 is image and 2 is url; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String {
        // 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "PromoteBannerItem" and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PromoteBannerItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PromoteBannerItem {
        // Locals start null so an absent key can be detected after the loop.
        var localName: String? = null
        var localImage: String? = null
        var localUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with its name so the next iteration starts at a
                    // key, even when that value is a nested object or array.
                    reader.skipValue()
                }

                0 -> {

                    // A repeated key overwrites the earlier value. An explicit null throws at
                    // once, naming both the property and the key.
                    localName = stringAdapter.fromJson(reader)
                    if (localName == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                    }
                }

                1 -> {

                    localImage = stringAdapter.fromJson(reader)
                    if (localImage == null) {
                        throw Util.unexpectedNull(
                            "image", "image", reader
                        )
                    }
                }

                2 -> {

                    localUrl = stringAdapter.fromJson(reader)
                    if (localUrl == null) {
                        throw Util.unexpectedNull(
                            "url", "url", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // When several keys are missing, the error names the first of name, image and url.
        val result = PromoteBannerItem(
            name = localName ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            image = localImage ?: throw Util.missingProperty(
                "image", "image", reader
            ),
            url = localUrl ?: throw Util.missingProperty(
                "url", "url", reader
            )
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PromoteBannerItem?) {
        if (value == null) {
            // Null is rejected; a nullSafe() wrapper is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
