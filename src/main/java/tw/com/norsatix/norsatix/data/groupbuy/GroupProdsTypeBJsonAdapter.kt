/*
 * Converts GroupProdsTypeB to and from a JSON object with seven keys, handing each value to an
 * adapter for its own type that the Moshi instance supplies. fromJson gathers the values into
 * local variables while it walks the object, and only then builds the data class. That order lets
 * keys arrive in any order, and the check for missing required fields runs once, at the end.
 * toJson writes the same seven keys in a fixed order under the same JSON names, so its output can
 * be read back by fromJson. The adapters are built once in the constructor and reused on every
 * call.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/**
 * Generated JsonAdapter for GroupProdsTypeB
 */
class GroupProdsTypeBJsonAdapter(moshi: Moshi) : JsonAdapter<GroupProdsTypeB>() {
    /**
     * selectName returns the position of a key in this list, and the branches in fromJson depend
     * on those positions: "id" is 0 and "intro" is 6, so adding or reordering names here means
     * renumbering the branches too. The JSON key "tracking_categories" fills the category
     * property.
     */
    private val options = JsonReader.Options.of("id", "tracking_categories", "link", "detail", "reviews", "recommends", "intro")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation?>(), "id")
    /**
     * This adapter is registered under the property name "category", while the JSON key it reads
     * and writes is "tracking_categories".
     */
    private val groupProdsCategoryAdapter: JsonAdapter<GroupProdsCategory> =
        moshi.adapter(GroupProdsCategory::class.java, emptySet<Annotation?>(), "category")
    /**
     * link, reviews and recommends use nullable adapters, so a JSON null for any of them is
     * accepted and stored as null instead of throwing.
     */
    private val nullableLinkV2Adapter: JsonAdapter<LinkV2?> =
        moshi.adapter(LinkV2::class.java, emptySet<Annotation?>(), "link")
    private val groupDetailTypeBAdapter: JsonAdapter<GroupDetailTypeB> =
        moshi.adapter(GroupDetailTypeB::class.java, emptySet<Annotation?>(), "detail")
    private val nullableGroupBuyReviewAdapter: JsonAdapter<GroupBuyReview?> =
        moshi.adapter(GroupBuyReview::class.java, emptySet<Annotation?>(), "reviews")
    private val nullableGroupRecommendsTypeBAdapter: JsonAdapter<GroupRecommendsTypeB?> =
        moshi.adapter(GroupRecommendsTypeB::class.java, emptySet<Annotation?>(), "recommends")
    private val groupIntroTypeBAdapter: JsonAdapter<GroupIntroTypeB> =
        moshi.adapter(GroupIntroTypeB::class.java, emptySet<Annotation?>(), "intro")

    /**
     * Produces the text "GeneratedJsonAdapter(GroupProdsTypeB)".
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("GroupProdsTypeB").append(')').toString()
    }

    /**
     * If a key appears twice, each later value overwrites the earlier one, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): GroupProdsTypeB {
        reader.beginObject()
        var id: Int? = null
        var category: GroupProdsCategory? = null
        var link: LinkV2? = null
        var detail: GroupDetailTypeB? = null
        var reviews: GroupBuyReview? = null
        var recommends: GroupRecommendsTypeB? = null
        var intro: GroupIntroTypeB? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails at once, naming both the property
                // "id" and the JSON key "id" in the error.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = groupProdsCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "tracking_categories", reader)
                // A JSON null and an absent key both leave link as null, and both are valid.
                2 -> link = nullableLinkV2Adapter.fromJson(reader)
                3 -> detail = groupDetailTypeBAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detail", "detail", reader)
                4 -> reviews = nullableGroupBuyReviewAdapter.fromJson(reader)
                5 -> recommends = nullableGroupRecommendsTypeBAdapter.fromJson(reader)
                6 -> intro = groupIntroTypeBAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("intro", "intro", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key needs both its name and its value skipped, including any
                    // nested object or array, so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace has to be consumed before the object is built, so that the reader is
        // left after this object.
        reader.endObject()
        // Required fields are checked only after the whole object is read:
        // {"id":1,"detail":{...},"intro":{...}} gets through the loop, then fails here on
        // category, with "tracking_categories" reported as its JSON key.
        return GroupProdsTypeB(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "tracking_categories", reader),
            link = link,
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            reviews = reviews,
            recommends = recommends,
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader)
        )
    }

    /**
     * Every field is written under its key, the nullable ones included, and their null handling is
     * left to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GroupProdsTypeB?) {
        if (value_ == null) {
            // A null top-level value is rejected here, so a caller that may pass null has to use
            // this adapter through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("tracking_categories")
        groupProdsCategoryAdapter.toJson(writer, value_.category)
        writer.name("link")
        nullableLinkV2Adapter.toJson(writer, value_.link)
        writer.name("detail")
        groupDetailTypeBAdapter.toJson(writer, value_.detail)
        writer.name("reviews")
        nullableGroupBuyReviewAdapter.toJson(writer, value_.reviews)
        writer.name("recommends")
        nullableGroupRecommendsTypeBAdapter.toJson(writer, value_.recommends)
        writer.name("intro")
        groupIntroTypeBAdapter.toJson(writer, value_.intro)
        writer.endObject()
    }
}
