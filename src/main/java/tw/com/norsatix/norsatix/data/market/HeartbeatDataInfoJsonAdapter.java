package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import mh.a_2;

import tw.com.norsatix.norsatix.data.badge.Badge;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV2;

import app.kotlin.j_2;

/**
 * Reads and writes HeartbeatDataInfo. Eleven keys are required: id, type, title, description,
 * images, price, badges, rectangle_badges, promotion_text, cover_mask and is_adult. The other
 * seven may be missing or null.
 */
public final class HeartbeatDataInfoJsonAdapter extends l {
    public final l badgesAdapter;
    public final l booleanAdapter;
    public final l categoryAdapter;
    public final l imageAdapter;
    public final l linkAdapter;
    public final l nullableIntegerAdapter;
    public final l nullableStringAdapter;
    /**
     * The case numbers in the read switch are positions in this list, from 0 for id to 17 for
     * is_adult. Inserting or reordering a name means renumbering every later case.
     */
    public final b_2 options = b_2.E("id", "type", "title", "brand", "description", "link", "images",
            "price", "review_count", "review_rating", "badges", "rectangle_badges", "options", "promotion_text", "category", "item_sold_count", "cover_mask", "is_adult");
    public final l optionsAdapter;
    public final l priceAdapter;
    public final l stringAdapter;

    public HeartbeatDataInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        // One adapter can serve several fields of the same type. stringAdapter serves every
        // required string, nullableStringAdapter serves brand and review_rating, and
        // nullableIntegerAdapter serves review_count and item_sold_count.
        this.stringAdapter = moshi.a(String.class, emptySet, "id");
        this.nullableStringAdapter = moshi.a(String.class, emptySet, "brand");
        this.linkAdapter = moshi.a(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.a(Image.class, emptySet, "images");
        this.priceAdapter = moshi.a(BasePriceInfo.class, emptySet, "price");
        this.nullableIntegerAdapter = moshi.a(Integer.class, emptySet, "reviewCount");
        // The same list adapter reads and writes both badges and rectangle_badges.
        this.badgesAdapter = moshi.a(g0_2.f(List.class, Badge.class), emptySet, "badges");
        this.optionsAdapter = moshi.a(g0_2.f(List.class, ProductOptionV2.class), emptySet, "options");
        this.categoryAdapter = moshi.a(CategoryV3.class, emptySet, "category");
        // Boolean.TYPE is the primitive boolean class.
        this.booleanAdapter = moshi.a(Boolean.TYPE, emptySet, "isAdult");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        // isAdult is held boxed so that a missing is_adult can be told apart from false.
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
        while (reader.n()) {
            switch (reader.O(this.options)) {
                case -1:
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    // A JSON null for a required key fails the read here, as soon as it is seen.
                    // If a key repeats, the later value replaces the earlier one.
                    id = (String) this.stringAdapter.a(reader);
                    if (id == null) {
                        throw e_2.j("id", "id", reader);
                    }
                    break;
                case 1:
                    type = (String) this.stringAdapter.a(reader);
                    if (type == null) {
                        throw e_2.j("type", "type", reader);
                    }
                    break;
                case 2:
                    title = (String) this.stringAdapter.a(reader);
                    if (title == null) {
                        throw e_2.j("title", "title", reader);
                    }
                    break;
                case 3:
                    // Brand, link, review_count, review_rating, options, category and
                    // item_sold_count get no null check and stay null when missing.
                    brand = (String) this.nullableStringAdapter.a(reader);
                    break;
                case 4:
                    description = (String) this.stringAdapter.a(reader);
                    if (description == null) {
                        throw e_2.j("description", "description", reader);
                    }
                    break;
                case 5:
                    linkV2 = (LinkV2) this.linkAdapter.a(reader);
                    break;
                case 6:
                    image = (Image) this.imageAdapter.a(reader);
                    if (image == null) {
                        throw e_2.j("images", "images", reader);
                    }
                    break;
                case 7:
                    basePriceInfo = (BasePriceInfo) this.priceAdapter.a(reader);
                    if (basePriceInfo == null) {
                        throw e_2.j("price", "price", reader);
                    }
                    break;
                case 8:
                    reviewCount = (Integer) this.nullableIntegerAdapter.a(reader);
                    break;
                case 9:
                    reviewRating = (String) this.nullableStringAdapter.a(reader);
                    break;
                case 10:
                    badges = (List) this.badgesAdapter.a(reader);
                    if (badges == null) {
                        throw e_2.j("badges", "badges", reader);
                    }
                    break;
                case 11:
                    rectBadges = (List) this.badgesAdapter.a(reader);
                    if (rectBadges == null) {
                        throw e_2.j("rectBadges", "rectangle_badges", reader);
                    }
                    break;
                case 12:
                    productOptions = (List) this.optionsAdapter.a(reader);
                    break;
                case 13:
                    promotionText = (String) this.stringAdapter.a(reader);
                    if (promotionText == null) {
                        throw e_2.j("promotionText", "promotion_text", reader);
                    }
                    break;
                case 14:
                    categoryV3 = (CategoryV3) this.categoryAdapter.a(reader);
                    break;
                case 15:
                    itemSoldCount = (Integer) this.nullableIntegerAdapter.a(reader);
                    break;
                case 16:
                    coverMask = (String) this.stringAdapter.a(reader);
                    if (coverMask == null) {
                        throw e_2.j("coverMask", "cover_mask", reader);
                    }
                    break;
                case 17:
                    isAdult = (Boolean) this.booleanAdapter.a(reader);
                    if (isAdult == null) {
                        throw e_2.j("isAdult", "is_adult", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.j();
        // Required keys that never appeared fail the read only after the object closes. They are
        // checked in this order, so when several are missing, id is tested first.
        if (id == null) {
            throw e_2.e("id", "id", reader);
        }
        if (type == null) {
            throw e_2.e("type", "type", reader);
        }
        if (title == null) {
            throw e_2.e("title", "title", reader);
        }
        if (description == null) {
            throw e_2.e("description", "description", reader);
        }
        if (image == null) {
            throw e_2.e("images", "images", reader);
        }
        if (basePriceInfo == null) {
            throw e_2.e("price", "price", reader);
        }
        if (badges == null) {
            throw e_2.e("badges", "badges", reader);
        }
        if (rectBadges == null) {
            throw e_2.e("rectBadges", "rectangle_badges", reader);
        }
        if (promotionText == null) {
            throw e_2.e("promotionText", "promotion_text", reader);
        }
        if (coverMask == null) {
            throw e_2.e("coverMask", "cover_mask", reader);
        }
        if (isAdult != null) {
            // isAdult is unboxed only after every other required field has passed its check.
            return new HeartbeatDataInfo(id, type, title, brand, description, linkV2, image, basePriceInfo, reviewCount, reviewRating, badges, rectBadges, productOptions, promotionText, categoryV3, itemSoldCount, coverMask, isAdult.booleanValue());
        }
        throw e_2.e("isAdult", "is_adult", reader);
    }

    @Override
    public final void e(r_2 writer, Object value) {
        HeartbeatDataInfo heartbeatDataInfo = (HeartbeatDataInfo) value;
        j_2.f("writer", writer);
        if (heartbeatDataInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, nullable ones included, in the same order as options.
        writer.d();
        writer.k("id");
        this.stringAdapter.e(writer, heartbeatDataInfo.id);
        writer.k("type");
        this.stringAdapter.e(writer, heartbeatDataInfo.type);
        writer.k("title");
        this.stringAdapter.e(writer, heartbeatDataInfo.title);
        writer.k("brand");
        this.nullableStringAdapter.e(writer, heartbeatDataInfo.brand);
        writer.k("description");
        this.stringAdapter.e(writer, heartbeatDataInfo.description);
        writer.k("link");
        this.linkAdapter.e(writer, heartbeatDataInfo.link);
        writer.k("images");
        this.imageAdapter.e(writer, heartbeatDataInfo.images);
        writer.k("price");
        this.priceAdapter.e(writer, heartbeatDataInfo.price);
        writer.k("review_count");
        this.nullableIntegerAdapter.e(writer, heartbeatDataInfo.reviewCount);
        writer.k("review_rating");
        this.nullableStringAdapter.e(writer, heartbeatDataInfo.reviewRating);
        writer.k("badges");
        this.badgesAdapter.e(writer, heartbeatDataInfo.badges);
        writer.k("rectangle_badges");
        this.badgesAdapter.e(writer, heartbeatDataInfo.rectBadges);
        writer.k("options");
        this.optionsAdapter.e(writer, heartbeatDataInfo.options);
        writer.k("promotion_text");
        this.stringAdapter.e(writer, heartbeatDataInfo.promotionText);
        writer.k("category");
        this.categoryAdapter.e(writer, heartbeatDataInfo.category);
        writer.k("item_sold_count");
        this.nullableIntegerAdapter.e(writer, heartbeatDataInfo.itemSoldCount);
        writer.k("cover_mask");
        this.stringAdapter.e(writer, heartbeatDataInfo.coverMask);
        writer.k("is_adult");
        a_2.r(heartbeatDataInfo.isAdult, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return c_2.l(39, "GeneratedJsonAdapter(HeartbeatDataInfo)", "toString(...)");
    }
}
