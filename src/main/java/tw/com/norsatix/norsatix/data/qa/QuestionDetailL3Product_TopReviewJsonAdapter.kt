/*
 * Converts QuestionDetailL3Product.TopReview to and from a JSON object with the required string
 * keys name and comment. Reading collects both into nullable locals, ignores other keys, and
 * checks presence after endObject. Writing emits name and then comment, with one String adapter
 * serving both fields.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionDetailL3Product_TopReviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionDetailL3Product.TopReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "comment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 55 is the label length: 21 + 33 + 1, the nested name adding ".TopReview".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("QuestionDetailL3Product.TopReview")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionDetailL3Product.TopReview {
        var name: String? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once; a key given twice keeps its last value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                1 -> comment =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comment",
                        "comment",
                        reader
                    )
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // review object are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"name":"A"} alone reaches here with comment still null and throws missingProperty for
        // comment.
        return QuestionDetailL3Product.TopReview(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDetailL3Product.TopReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
