/*
 * Converts GroupDetailTypeB to and from a JSON object, one property at a time. Each value type
 * gets one delegate adapter from the Moshi instance at construction, and properties of the same
 * type share that delegate. fromJson reads keys in any order into nullable locals and builds the
 * object only after the closing brace. toJson writes the keys back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.BasePriceInfo

class GroupDetailTypeBJsonAdapter(moshi: Moshi) : JsonAdapter<GroupDetailTypeB>() {

    /**
     * selectName returns a position in this list, so the order here must match the branches in
     * fromJson. Moving a name would shift every later branch onto the wrong property.
     */
    @Suppress("DEPRECATION")
    private val options = JsonReader.Options.of(
        "title",
        "description",
        "description_html",
        "cover",
        "end_date",
        "price",
        "hide_price",
        "promotions",
        "is_adult",
        "is_closed",
        "external_url"
    )

    /**
     * The title and description properties share this delegate. A JSON null makes it return null,
     * which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * This is the same String type, but declared nullable, so a JSON null for description_html or
     * external_url is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "descriptionHtml"
    )

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "cover"
    )

    /**
     * The primitive long adapter reads end_date as a whole number, so a value with a fractional
     * part is rejected by the reader.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "endDate"
    )

    private val basePriceInfoAdapter: JsonAdapter<BasePriceInfo> = moshi.adapter(
        BasePriceInfo::class.java,
        emptySet(),
        "price"
    )

    /**
     * The hide_price, is_adult and is_closed keys all share this one Boolean delegate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isHidePrice"
    )

    /**
     * The parameterized List type makes Moshi read each element with the adapter for
     * GroupPromotionTypeB.
     */
    private val listOfGroupPromotionTypeBAdapter: JsonAdapter<List<GroupPromotionTypeB>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GroupPromotionTypeB::class.java
        ),
        emptySet(),
        "promotions"
    )

    /**
     * The capacity is 38 because the fixed label is 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GroupDetailTypeB").append(')')
    }

    /**
     * Each local starts as null, so after the loop a null means the key never appeared. A repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): GroupDetailTypeB {
        var title: String? = null
        var description: String? = null
        var descriptionHtml: String? = null
        var cover: Image? = null
        var endDate: Long? = null
        var price: BasePriceInfo? = null
        var isHidePrice: Boolean? = null
        var promotions: List<GroupPromotionTypeB>? = null
        var isAdult: Boolean? = null
        var isClosed: Boolean? = null
        var externalUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed, but on -1 the name is left unread, which is why that
            // branch has to skip the name as well as the value.
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A title that is present but null fails here at once, naming both the property
                // and the JSON key. A missing title is caught after the loop.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // This property is optional, so both a JSON null and a missing key leave it null
                // without any check.
                2 -> descriptionHtml = nullableStringAdapter.fromJson(reader)
                3 -> cover = imageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "cover", reader)
                4 -> endDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                5 -> price = basePriceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                6 -> isHidePrice = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHidePrice", "hide_price", reader)
                7 -> promotions = listOfGroupPromotionTypeBAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotions", "promotions", reader)
                8 -> isAdult = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAdult", "is_adult", reader)
                9 -> isClosed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isClosed", "is_closed", reader)
                10 -> externalUrl = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Required keys are checked only after the object is closed, so they are judged once every
        // key has been seen.
        reader.endObject()
        // Arguments are checked in order. For example, {"title":"A"} alone throws missingProperty
        // for description, the first required property still null.
        return GroupDetailTypeB(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            descriptionHtml = descriptionHtml,
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            isHidePrice = isHidePrice ?: throw Util.missingProperty("isHidePrice", "hide_price", reader),
            promotions = promotions ?: throw Util.missingProperty("promotions", "promotions", reader),
            isAdult = isAdult ?: throw Util.missingProperty("isAdult", "is_adult", reader),
            isClosed = isClosed ?: throw Util.missingProperty("isClosed", "is_closed", reader),
            externalUrl = externalUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupDetailTypeB?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, so output and input use one
        // naming.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("description_html")
        // With a null value, the writer's serializeNulls setting decides whether
        // "description_html": null is written or the key is dropped.
        nullableStringAdapter.toJson(writer, value.descriptionHtml)
        writer.name("cover")
        imageAdapter.toJson(writer, value.cover)
        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)
        writer.name("price")
        basePriceInfoAdapter.toJson(writer, value.price)
        writer.name("hide_price")
        booleanAdapter.toJson(writer, value.isHidePrice)
        writer.name("promotions")
        listOfGroupPromotionTypeBAdapter.toJson(writer, value.promotions)
        writer.name("is_adult")
        booleanAdapter.toJson(writer, value.isAdult)
        writer.name("is_closed")
        booleanAdapter.toJson(writer, value.isClosed)
        writer.name("external_url")
        nullableStringAdapter.toJson(writer, value.externalUrl)
        writer.endObject()
    }
}
