/*
 * Moshi adapter that reads a HeartbeatDataInfo from a JSON object and writes one back. fromJson
 * keeps one local per field and fills it as matching keys arrive in any order. After endObject it
 * checks that every required key was seen, then calls the constructor. Writing emits all eighteen
 * keys in a fixed order. Each value adapter is fetched once from Moshi in the constructor and
 * reused; the String, nullable String, nullable Integer and badge list adapters each serve several
 * keys.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import mh.GeneratedCodeOutlines;

import tw.com.norsatix.norsatix.data.badge.Badge;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV2;

import app.kotlin.j_2;

public final class HeartbeatDataInfoJsonAdapter extends JsonAdapter {
    /**
     * Serves both "badges" and "rectangle_badges", since both hold a List<Badge>.
     */
    public final JsonAdapter badgesAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter categoryAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter nullableIntegerAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * Position in this list is the index selectName returns, and the switch cases in fromJson
     * depend on it: "id" is 0, "price" is 7 and "is_adult" is 17. Adding or reordering a name
     * means renumbering those cases.
     */
    public final Options options = Options.of("id", "type", "title", "brand", "description", "link", "images",
            "price", "review_count", "review_rating", "badges", "rectangle_badges", "options", "promotion_text", "category", "item_sold_count", "cover_mask", "is_adult");
    public final JsonAdapter optionsAdapter;
    public final JsonAdapter priceAdapter;
    public final JsonAdapter stringAdapter;

    public HeartbeatDataInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        // The two String adapters are requested with the same type and annotation set and differ
        // only in the field name passed. The required or optional rule for each key is enforced by
        // the explicit null checks in fromJson, not by which adapter is used.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "brand");
        this.linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "images");
        this.priceAdapter = moshi.adapter(BasePriceInfo.class, emptySet, "price");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, emptySet, "reviewCount");
        // Types.newParameterizedType builds List<Badge>, so Moshi resolves an adapter for the list
        // and its Badge elements rather than for a raw List.
        this.badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Badge.class), emptySet, "badges");
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV2.class), emptySet, "options");
        this.categoryAdapter = moshi.adapter(CategoryV3.class, emptySet, "category");
        // Boolean.TYPE is the primitive boolean class. fromJson still receives its result as a
        // boxed Boolean.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isAdult");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Every local starts as null, including isAdult as a boxed Boolean. After the loop, a null
        // required value means its key never appeared.
        Boolean isAdult = null;
        String id = null;
        String type = null;
        String title = null;
        String brand = null;
        String description = null;
        LinkV2 linkV2 = null;
        Image image = null;
        BasePriceInfo basePriceInfo = null;
        Integer reviewCount = null;
        String reviewRating = null;
        List badges = null;
        List rectBadges = null;
        List productOptions = null;
        String promotionText = null;
        CategoryV3 categoryV3 = null;
        Integer itemSoldCount = null;
        String coverMask = null;
        // Keys may come in any order. A key seen twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown key: the name and the whole value are skipped so the next selectName
                // starts at the following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(reader);
                    // Required fields fail at once on an explicit JSON null. Util.unexpectedNull
                    // is given the property name and then the JSON key, e.g. "rectBadges" and
                    // "rectangle_badges" below.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    type = (String) this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 2:
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    // brand, link, reviewCount, reviewRating, options, category and itemSoldCount
                    // accept null with no check.
                    brand = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    description = (String) this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 5:
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
                    break;
                case 6:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 7:
                    basePriceInfo = (BasePriceInfo) this.priceAdapter.fromJson(reader);
                    if (basePriceInfo == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 8:
                    reviewCount = (Integer) this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 9:
                    reviewRating = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    badges = (List) this.badgesAdapter.fromJson(reader);
                    if (badges == null) {
                        throw Util.unexpectedNull("badges", "badges", reader);
                    }
                    break;
                case 11:
                    // Reuses badgesAdapter. The error names the property rectBadges and the JSON
                    // key rectangle_badges.
                    rectBadges = (List) this.badgesAdapter.fromJson(reader);
                    if (rectBadges == null) {
                        throw Util.unexpectedNull("rectBadges", "rectangle_badges", reader);
                    }
                    break;
                case 12:
                    productOptions = (List) this.optionsAdapter.fromJson(reader);
                    break;
                case 13:
                    promotionText = (String) this.stringAdapter.fromJson(reader);
                    if (promotionText == null) {
                        throw Util.unexpectedNull("promotionText", "promotion_text", reader);
                    }
                    break;
                case 14:
                    categoryV3 = (CategoryV3) this.categoryAdapter.fromJson(reader);
                    break;
                case 15:
                    itemSoldCount = (Integer) this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 16:
                    coverMask = (String) this.stringAdapter.fromJson(reader);
                    if (coverMask == null) {
                        throw Util.unexpectedNull("coverMask", "cover_mask", reader);
                    }
                    break;
                case 17:
                    // A JSON null is rejected here, so the later booleanValue call cannot be
                    // reached with null.
                    isAdult = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Required keys are checked in this order after the object is closed, so only the first
        // missing one is reported. For example, an object lacking both "price" and "badges" fails
        // on "price".
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (image == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        if (basePriceInfo == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (badges == null) {
            throw Util.missingProperty("badges", "badges", reader);
        }
        if (rectBadges == null) {
            throw Util.missingProperty("rectBadges", "rectangle_badges", reader);
        }
        if (promotionText == null) {
            throw Util.missingProperty("promotionText", "promotion_text", reader);
        }
        if (coverMask == null) {
            throw Util.missingProperty("coverMask", "cover_mask", reader);
        }
        // isAdult is checked last, and it is unboxed with booleanValue only once it is known to be
        // non-null.
        if (isAdult != null) {
            return new HeartbeatDataInfo(id, type, title, brand, description, linkV2, image, basePriceInfo, reviewCount, reviewRating, badges, rectBadges, productOptions, promotionText, categoryV3, itemSoldCount, coverMask, isAdult.booleanValue());
        }
        throw Util.missingProperty("isAdult", "is_adult", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Any value that is not a HeartbeatDataInfo fails with ClassCastException here, before the
        // null check.
        HeartbeatDataInfo heartbeatDataInfo = (HeartbeatDataInfo) value;
        j_2.f("writer", writer);
        if (heartbeatDataInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Keys are written in the same order as options. Optional fields are handed to their
        // adapters even when null rather than being left out.
        this.stringAdapter.toJson(writer, heartbeatDataInfo.id);
        writer.name("type");
        this.stringAdapter.toJson(writer, heartbeatDataInfo.type);
        writer.name("title");
        this.stringAdapter.toJson(writer, heartbeatDataInfo.title);
        writer.name("brand");
        this.nullableStringAdapter.toJson(writer, heartbeatDataInfo.brand);
        writer.name("description");
        this.stringAdapter.toJson(writer, heartbeatDataInfo.description);
        writer.name("link");
        this.linkAdapter.toJson(writer, heartbeatDataInfo.link);
        writer.name("images");
        this.imageAdapter.toJson(writer, heartbeatDataInfo.images);
        writer.name("price");
        this.priceAdapter.toJson(writer, heartbeatDataInfo.price);
        writer.name("review_count");
        this.nullableIntegerAdapter.toJson(writer, heartbeatDataInfo.reviewCount);
        writer.name("review_rating");
        this.nullableStringAdapter.toJson(writer, heartbeatDataInfo.reviewRating);
        writer.name("badges");
        this.badgesAdapter.toJson(writer, heartbeatDataInfo.badges);
        writer.name("rectangle_badges");
        this.badgesAdapter.toJson(writer, heartbeatDataInfo.rectBadges);
        writer.name("options");
        this.optionsAdapter.toJson(writer, heartbeatDataInfo.options);
        writer.name("promotion_text");
        this.stringAdapter.toJson(writer, heartbeatDataInfo.promotionText);
        writer.name("category");
        this.categoryAdapter.toJson(writer, heartbeatDataInfo.category);
        writer.name("item_sold_count");
        this.nullableIntegerAdapter.toJson(writer, heartbeatDataInfo.itemSoldCount);
        writer.name("cover_mask");
        this.stringAdapter.toJson(writer, heartbeatDataInfo.coverMask);
        writer.name("is_adult");
        // No separate endObject call follows, so closing the object is left to this final helper
        // call along with writing is_adult.
        GeneratedCodeOutlines.writeLastAndEnd(heartbeatDataInfo.isAdult, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(39, "GeneratedJsonAdapter(HeartbeatDataInfo)", "toString(...)");
    }
}
