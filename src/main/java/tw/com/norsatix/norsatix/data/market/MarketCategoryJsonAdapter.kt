/*
 * Converts MarketCategory to and from JSON with Moshi, handing each field to an adapter obtained
 * from the Moshi instance at construction. Reading matches keys against a fixed options table and
 * collects values into nullable locals. It builds the object only after the whole JSON object is
 * consumed. Writing emits image, link and title in that order.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class MarketCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketCategory>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is image, 1 is link, 2 is
     * title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "link", "title")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter<Image>(Image::class.java, emptySet(),
            "image")

    private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter<LinkV2>(LinkV2::class.java,
            emptySet(), "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(MarketCategory)"

    override fun fromJson(reader: JsonReader): MarketCategory = reader.run {
        var image: Image? = null
        var link: LinkV2? = null
        var title: String? = null
        beginObject()
        while (hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key overwrites the
            // earlier value. An explicit JSON null throws instead of leaving the field unset.
            when (selectName(options)) {
                0 -> image = imageAdapter.fromJson(this) ?: throw Util.unexpectedNull("image", "image", this)
                1 -> link = linkV2Adapter.fromJson(this) ?: throw Util.unexpectedNull("link", "link", this)
                2 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A key absent from the input throws here; for example, an object with only image and link
        // fails on title.
        return MarketCategory(
            image ?: throw Util.missingProperty("image", "image", this),
            link ?: throw Util.missingProperty("link", "link", this),
            title ?: throw Util.missingProperty("title", "title", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketCategory?) {
        // Null is refused, so callers that want null output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("link")
        linkV2Adapter.toJson(writer, value_.link)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
