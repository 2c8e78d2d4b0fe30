/*
 * Converts HeartbeatDataInfo to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per property type from the given Moshi. fromJson matches
 * each key against a fixed option table and decodes it into a local variable. Only after the whole
 * object is read does it check that every required property was seen, then it builds the instance.
 * toJson writes all sixteen keys back in table order with the same delegates.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.ProductOptionV2
import tw.com.norsatix.norsatix.ec.badge.Badge

/**
 * JSON serialization adapter for [HeartbeatDataInfo] class.
 */
class HeartbeatDataInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HeartbeatDataInfo>() {

    /**
     * Each key's position is the index selectName returns and the branch number in fromJson, so
     * reordering or inserting a key means renumbering the when branches to match; for example
     * "review_count" is index 9.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "brand",
        "description",
        "link",
        "path",
        "images",
        "price",
        "review_count",
        "badges",
        "rectangle_badges",
        "labels",
        "options",
        "promotion_text",
        "category"
    )

    /**
     * One String delegate serves every non-null string key (id, type, title, description,
     * promotion_text); rejecting null for those is done by the elvis checks in fromJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "brand")
    private val linkAdapter = moshi.adapter<LinkV2?>(LinkV2::class.java, emptySet(), "link")
    private val imageAdapter = moshi.adapter<Image>(Image::class.java, emptySet(), "images")
    private val priceAdapter = moshi.adapter<BasePriceInfo>(BasePriceInfo::class.java, emptySet(), "price")
    /**
     * Int::class.javaObjectType is the boxed Integer type, whose delegate can yield null, which
     * the nullable reviewCount needs.
     */
    private val reviewCountAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "reviewCount")
    /**
     * badgesAdapter is shared by both badges and rectangle_badges, since both are List<Badge>.
     */
    private val badgesAdapter =
        moshi.adapter<List<Badge>>(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(), "badges")
    private val labelsAdapter =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labels")
    private val optionsAdapter = moshi.adapter<List<ProductOptionV2>?>(
        Types.newParameterizedType(List::class.java, ProductOptionV2::class.java),
        emptySet(),
        "options"
    )
    private val categoryAdapter = moshi.adapter<CategoryV2?>(CategoryV2::class.java, emptySet(), "category")

    /**
     * A key repeated in the input is decoded each time and the last value wins. Example: "brand":
     * null leaves brand null and is accepted; "title": null fails at once through unexpectedNull;
     * an object with no "labels" key fails after endObject through missingProperty.
     */
    override fun fromJson(reader: JsonReader): HeartbeatDataInfo {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var brand: String? = null
        var description: String? = null
        var link: LinkV2? = null
        var path: String? = null
        var images: Image? = null
        var price: BasePriceInfo? = null
        var reviewCount: Int? = null
        var badges: List<Badge>? = null
        var rectBadges: List<Badge>? = null
        var labels: List<String>? = null
        var options: List<ProductOptionV2>? = null
        var promotionText: String? = null
        var category: CategoryV2? = null

        // The reader must be at the start of an object; any other token makes beginObject throw.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // brand, link, path, review_count, options and category keep the delegate's result
                // as is, so a JSON null and a missing key give the same null.
                3 -> brand = nullableStringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> link = linkAdapter.fromJson(reader)
                6 -> path = nullableStringAdapter.fromJson(reader)
                7 -> images = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                8 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                9 -> reviewCount = reviewCountAdapter.fromJson(reader)
                10 -> badges = badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges", reader)
                // The error names the Kotlin property rectBadges and the JSON key rectangle_badges
                // separately because they differ.
                11 -> rectBadges =
                    badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rectBadges", "rectangle_badges", reader)
                12 -> labels = labelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels", "labels", reader)
                13 -> options = optionsAdapter.fromJson(reader)
                14 -> promotionText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotionText", "promotion_text", reader)
                15 -> category = categoryAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1, and its name and whole value, nested or not, are
                    // skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required-property checks wait until here because a key may appear anywhere in the
        // object.
        reader.endObject()
        return HeartbeatDataInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            brand = brand,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            link = link,
            path = path,
            images = images ?: throw Util.missingProperty("images", "images", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            reviewCount = reviewCount,
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
            rectBadges = rectBadges ?: throw Util.missingProperty("rectBadges", "rectangle_badges", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            options = options,
            promotionText = promotionText ?: throw Util.missingProperty("promotionText", "promotion_text", reader),
            category = category
        )
    }

    /**
     * Keys are written in option-table order, and nullable properties are handed to their
     * delegates even when null rather than left out here.
     */
    override fun toJson(writer: JsonWriter, value: HeartbeatDataInfo?) {
        // Only a non-null value can be written; to write null, wrap the adapter with nullSafe(),
        // as the message says.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("images")
        imageAdapter.toJson(writer, value.images)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("review_count")
        reviewCountAdapter.toJson(writer, value.reviewCount)
        writer.name("badges")
        badgesAdapter.toJson(writer, value.badges)
        writer.name("rectangle_badges")
        badgesAdapter.toJson(writer, value.rectBadges)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("promotion_text")
        stringAdapter.toJson(writer, value.promotionText)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: "GeneratedJsonAdapter(" has 21 characters, "HeartbeatDataInfo"
        // 17 and ")" 1.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("HeartbeatDataInfo")
            append(')')
        }
    }
}
