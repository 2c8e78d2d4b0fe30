/*
 * Converts MarketItemProduct to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per property type from the given Moshi instance, and both
 * fromJson and toJson pass each property through those delegates. Reading keeps each value in a
 * local variable and builds the product only after the whole object is consumed. Writing emits the
 * same fourteen keys that reading recognises.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.priceInfo.PriceInfoOld
import tw.com.norsatix.norsatix.ec.badge.Badge

class MarketItemProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketItemProduct>() {

    /**
     * Key names in index order. selectName returns the position of the matching key, and the when
     * branches in fromJson switch on that position, so reordering or inserting names here means
     * renumbering those branches; for example "price" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "title",
        "description", "promotion_text", "link", "images", "review_count", "price", "badges",
        "rectangle_badges", "labels", "brand", "shopping_cart_button")

    /**
     * Shared by id, title, description and brand. The trailing string only labels the property in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(),
        "id")

    private val categoryV2Adapter: JsonAdapter<CategoryV2> = moshi.adapter(CategoryV2::class.java, setOf<Annotation>(),
        "category")

    /**
     * Typed as nullable String, which makes promotion_text the only key whose JSON null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf<Annotation>(),
        "promotionText")

    private val linkV2Adapter: JsonAdapter<LinkV2> = moshi.adapter(LinkV2::class.java, setOf<Annotation>(),
        "linkInfo")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, setOf<Annotation>(),
        "image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf<Annotation>(),
        "reviewCount")

    private val priceInfoOldAdapter: JsonAdapter<PriceInfoOld> = moshi.adapter(PriceInfoOld::class.java, setOf<Annotation>(),
        "price")

    /**
     * Serves both badges and rectangle_badges; Types.newParameterizedType builds the List<Badge>
     * type that Moshi needs to pick an element adapter.
     */
    private val listOfBadgeAdapter: JsonAdapter<List<Badge>> = moshi.adapter<List<Badge>>(Types.newParameterizedType(
        List::class.java, Badge::class.java), setOf<Annotation>(), "badges")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(
        List::class.java, String::class.java), setOf<Annotation>(), "labels")

    /**
     * Reads the value found under the shopping_cart_button key into the option property.
     */
    private val marketItemProductOptionInfoAdapter: JsonAdapter<MarketItemProductOptionInfo> = moshi.adapter(MarketItemProductOptionInfo::class.java, setOf<Annotation>(),
        "option")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MarketItemProduct)"
    }

    /**
     * Every local starts as null so that a key which never appeared can be told apart from one
     * that did; the missing-property checks after endObject rely on this.
     */
    override fun fromJson(reader: JsonReader): MarketItemProduct {
        var id: String? = null
        var category: CategoryV2? = null
        var title: String? = null
        var description: String? = null
        var promotionText: String? = null
        var linkInfo: LinkV2? = null
        var image: Image? = null
        var reviewCount: Int? = null
        var price: PriceInfoOld? = null
        var badges: List<Badge>? = null
        var rectangleBadges: List<Badge>? = null
        var labels: List<String>? = null
        var brand: String? = null
        var option: MarketItemProductOptionInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the key is matched here, and the chosen branch's adapter consumes the value. If
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. The name is still unconsumed, so the
                    // name and its whole value, nested parts included, are skipped;
                    // {"extra":{"a":1}} is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // For every required key, a JSON null fails at once with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = categoryV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                    "category", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                // Null is accepted here, and promotionText also stays null when the key is absent.
                4 -> promotionText = nullableStringAdapter.fromJson(reader)
                5 -> linkInfo = linkV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("linkInfo", "link",
                    reader)
                // The images key fills the single image property, so it must have whatever shape
                // the Image adapter reads.
                6 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "images",
                    reader)
                7 -> reviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewCount",
                    "review_count", reader)
                8 -> price = priceInfoOldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                    reader)
                9 -> badges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges",
                    reader)
                10 -> rectangleBadges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rectangleBadges",
                    "rectangle_badges", reader)
                11 -> labels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels", "labels",
                    reader)
                12 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
                    reader)
                13 -> option = marketItemProductOptionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                    "shopping_cart_button", reader)
            }
        }
        reader.endObject()
        // Each required property absent from the input fails with missingProperty. For example, an
        // object without review_count fails on reviewCount even if every other key is present.
        return MarketItemProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category",
                "category", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            promotionText = promotionText,
            linkInfo = linkInfo ?: throw Util.missingProperty("linkInfo", "link", reader),
            image = image ?: throw Util.missingProperty("image", "images", reader),
            reviewCount = reviewCount ?: throw Util.missingProperty("reviewCount",
                "review_count", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
            rectangleBadges = rectangleBadges ?: throw Util.missingProperty("rectangleBadges",
                "rectangle_badges", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            option = option ?: throw Util.missingProperty("option", "shopping_cart_button", reader)
        )
    }

    /**
     * A null argument throws instead of writing null, so callers that may hold null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, product: MarketItemProduct?) {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, product.id)
        writer.name("category")
        categoryV2Adapter.toJson(writer, product.category)
        writer.name("title")
        stringAdapter.toJson(writer, product.title)
        writer.name("description")
        stringAdapter.toJson(writer, product.description)
        // A null promotionText becomes JSON null, or is dropped together with its key when the
        // writer does not serialize nulls.
        writer.name("promotion_text")
        nullableStringAdapter.toJson(writer, product.promotionText)
        writer.name("link")
        linkV2Adapter.toJson(writer, product.linkInfo)
        writer.name("images")
        imageAdapter.toJson(writer, product.image)
        writer.name("review_count")
        intAdapter.toJson(writer, product.reviewCount)
        writer.name("price")
        priceInfoOldAdapter.toJson(writer, product.price)
        writer.name("badges")
        listOfBadgeAdapter.toJson(writer, product.badges)
        writer.name("rectangle_badges")
        listOfBadgeAdapter.toJson(writer, product.rectangleBadges)
        writer.name("labels")
        listOfStringAdapter.toJson(writer, product.labels)
        writer.name("brand")
        stringAdapter.toJson(writer, product.brand)
        // The option goes back out under shopping_cart_button, the key fromJson reads it from.
        writer.name("shopping_cart_button")
        marketItemProductOptionInfoAdapter.toJson(writer, product.option)
        writer.endObject()
    }
}
