/*
 * Converts GroupPromotionTypeB to and from a JSON object with the keys title, content and data.
 * fromJson collects the values while it reads, then fails if title or content was missing, while
 * data may be absent or null. toJson writes all three keys back under the same names.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for GroupPromotionTypeB
 */
class GroupPromotionTypeBJsonAdapter(moshi: Moshi) : JsonAdapter<GroupPromotionTypeB>() {
    /**
     * The positions here, title at 0 through data at 2, are the branch numbers that fromJson
     * matches on.
     */
    private val options = JsonReader.Options.of("title", "content", "data")
    /**
     * One String adapter serves both title and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation?>(), "title")
    private val nullableGroupbuyPromotionDataAdapter: JsonAdapter<GroupbuyPromotionData?> =
        moshi.adapter(GroupbuyPromotionData::class.java, emptySet<Annotation?>(), "data")

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("GroupPromotionTypeB").append(')').toString()
    }

    /**
     * A repeated key keeps its last value, and unknown keys are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): GroupPromotionTypeB {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var data: GroupbuyPromotionData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                // A null value or a missing key both leave data as null.
                2 -> data = nullableGroupbuyPromotionDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only now, after the object is closed, for example as
        // missingProperty for "content" when only title was present.
        return GroupPromotionTypeB(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            data = data
        )
    }

    /**
     * A null value throws, so nullable use goes through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GroupPromotionTypeB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("data")
        nullableGroupbuyPromotionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
