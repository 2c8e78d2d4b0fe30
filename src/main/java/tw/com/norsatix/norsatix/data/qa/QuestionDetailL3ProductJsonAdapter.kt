/*
 * Converts QuestionDetailL3Product to and from JSON. Reading collects the keys category, image,
 * link and top_review into nullable locals, skips any other key, and builds the product only after
 * the whole object is consumed. Image, link and top review values go to their own adapters,
 * resolved once from the Moshi instance at construction, and each consumes exactly its own value.
 * Writing emits the four keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

class QuestionDetailL3ProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionDetailL3Product>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "image", "link", "top_review")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "category")

    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    private val linkV2Adapter: JsonAdapter<LinkV2> =
        moshi.adapter(LinkV2::class.java, emptySet(), "link")

    /**
     * The nested TopReview type is looked up through Moshi like any other, so its own adapter
     * decides its JSON shape.
     */
    private val topReviewAdapter: JsonAdapter<QuestionDetailL3Product.TopReview> =
        moshi.adapter(
            QuestionDetailL3Product.TopReview::class.java, emptySet(), "topReview"
        )

    /**
     * 45 is exactly the label length: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QuestionDetailL3Product").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionDetailL3Product {
        var category: String? = null
        var image: Image? = null
        var link: LinkV2? = null
        var topReview: QuestionDetailL3Product.TopReview? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader
                    )
                1 -> image =
                    imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                2 -> link =
                    linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "link",
                        "link",
                        reader
                    )
                // Each present key must hold a non-null value; an explicit null throws
                // unexpectedNull naming both topReview and top_review.
                3 -> topReview =
                    topReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topReview", "top_review", reader
                    )
                -1 -> {
                    // An unmatched name is still pending after selectName, so skipping it and then
                    // its value moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with both image and link missing, the error reports
        // image.
        return QuestionDetailL3Product(
            category = category ?: throw Util.missingProperty(
                "category", "category", reader
            ),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            topReview = topReview ?: throw Util.missingProperty(
                "topReview", "top_review", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDetailL3Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same snake_case spelling that fromJson accepts, so the output
        // reads back through this adapter.
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("link")
        linkV2Adapter.toJson(writer, value_.link)
        writer.name("top_review")
        topReviewAdapter.toJson(writer, value_.topReview)
        writer.endObject()
    }
}
