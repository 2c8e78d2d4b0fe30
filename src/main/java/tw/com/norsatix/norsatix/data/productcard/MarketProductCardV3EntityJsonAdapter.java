/*
 * Converts between JSON objects and MarketProductCardV3Entity using Moshi. The constructor gets
 * one delegate adapter per distinct field type from the given Moshi, and several delegates serve
 * more than one key. fromJson stores each of the sixteen keys in a local that stays null until
 * that key is seen. After the object closes, it checks that fourteen required values arrived
 * before building the entity; brand and overlay_image may be absent or null. toJson writes all
 * sixteen keys in one fixed order.
 */
package tw.com.norsatix.norsatix.data.productcard;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import codegen.CodegenOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import app.kotlin.Intrinsics;

public final class MarketProductCardV3EntityJsonAdapter extends JsonAdapter {
    /**
     * The position of each key here is the index selectName returns, so the case labels in
     * fromJson depend on this order, and inserting or reordering a key means renumbering those
     * cases. These are the JSON spellings, such as is_adult and overlay_image, not the property
     * names.
     */
    public final Options names = Options.of("id", "name", "link", "images", "is_adult", "sold_count", "price", "options", "brand", "branches", "main_categories", "sub_categories", "cashback", "promotion_text", "badges", "overlay_image");
    /**
     * Shared by id, sold_count and cashback, since all three are int values; there is no separate
     * adapter for soldCount or cashback.
     */
    public final JsonAdapter idAdapter;
    /**
     * Reads and writes both name and promotion_text.
     */
    public final JsonAdapter nameAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter imagesAdapter;
    public final JsonAdapter isAdultAdapter;
    public final JsonAdapter priceAdapter;
    public final JsonAdapter optionsAdapter;
    /**
     * Used only for brand, the single CategoryItemV2 field that fromJson accepts as null.
     */
    public final JsonAdapter brandAdapter;
    /**
     * Serves branches, main_categories and sub_categories, which are all lists of CategoryItemV2.
     */
    public final JsonAdapter categoryListAdapter;
    public final JsonAdapter badgesAdapter;
    /**
     * overlay_image is the other field read without a null check, so it can end up null in the
     * entity.
     */
    public final JsonAdapter overlayImageAdapter;

    public MarketProductCardV3EntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Integer.TYPE asks Moshi for the primitive int adapter, which is reused below for
        // sold_count and cashback.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        // Types.newParameterizedType builds List<Image> at runtime so Moshi resolves an element
        // adapter for Image; a raw List.class would lose the element type.
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), EmptySet.INSTANCE, "images");
        this.isAdultAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isAdult");
        this.priceAdapter = moshi.adapter(PriceInfo.class, EmptySet.INSTANCE, "price");
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV3.class), EmptySet.INSTANCE, "options");
        this.brandAdapter = moshi.adapter(CategoryItemV2.class, EmptySet.INSTANCE, "brand");
        this.categoryListAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryItemV2.class), EmptySet.INSTANCE, "branches");
        this.badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, TypeBadge.class), EmptySet.INSTANCE, "badges");
        this.overlayImageAdapter = moshi.adapter(OverlayImage.class, EmptySet.INSTANCE, "overlayImage");
    }

    /**
     * Reads one JSON object and either returns a MarketProductCardV3Entity or throws. The locals
     * start as null so that a key not yet seen can be told apart once the loop ends. For example,
     * an object with every key except cashback passes the loop and then fails at the cashback
     * check with a missing-property error naming cashback.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        Integer id = null;
        Integer soldCount = null;
        String name = null;
        LinkV2 link = null;
        List images = null;
        Boolean isAdult = null;
        PriceInfo price = null;
        List options = null;
        CategoryItemV2 brand = null;
        List branches = null;
        List mainCategories = null;
        List subCategories = null;
        String promotionText = null;
        List badges = null;
        OverlayImage overlayImage = null;
        Integer cashback = null;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                // selectName gives -1 for a key not listed in names; skipping both that name and
                // its value lets unknown keys pass without changing the result.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // If a key appears twice, the later value overwrites the earlier one. An explicit
                // JSON null for a required key throws at once, naming the property first and the
                // JSON key second, rather than waiting for the missing-property checks.
                case 0:
                    id = (Integer) idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    link = (LinkV2) linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 3:
                    images = (List) imagesAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 4:
                    isAdult = (Boolean) isAdultAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 5:
                    // sold_count goes through idAdapter, the same int adapter as id.
                    soldCount = (Integer) idAdapter.fromJson(reader);
                    if (soldCount == null) {
                        throw Util.unexpectedNull("soldCount", "sold_count", reader);
                    }
                    break;
                case 6:
                    price = (PriceInfo) priceAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 7:
                    options = (List) optionsAdapter.fromJson(reader);
                    if (options == null) {
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                    break;
                case 8:
                    // No null check here: brand may be null or absent, and the entity receives
                    // null in both cases.
                    brand = (CategoryItemV2) brandAdapter.fromJson(reader);
                    break;
                case 9:
                    // branches, main_categories and sub_categories all use categoryListAdapter;
                    // only the key decides which local is filled.
                    branches = (List) categoryListAdapter.fromJson(reader);
                    if (branches == null) {
                        throw Util.unexpectedNull("branches", "branches", reader);
                    }
                    break;
                case 10:
                    mainCategories = (List) categoryListAdapter.fromJson(reader);
                    if (mainCategories == null) {
                        throw Util.unexpectedNull("mainCategories", "main_categories", reader);
                    }
                    break;
                case 11:
                    subCategories = (List) categoryListAdapter.fromJson(reader);
                    if (subCategories == null) {
                        throw Util.unexpectedNull("subCategories", "sub_categories", reader);
                    }
                    break;
                case 12:
                    cashback = (Integer) idAdapter.fromJson(reader);
                    if (cashback == null) {
                        throw Util.unexpectedNull("cashback", "cashback", reader);
                    }
                    break;
                case 13:
                    promotionText = (String) nameAdapter.fromJson(reader);
                    if (promotionText == null) {
                        throw Util.unexpectedNull("promotionText", "promotion_text", reader);
                    }
                    break;
                case 14:
                    badges = (List) badgesAdapter.fromJson(reader);
                    if (badges == null) {
                        throw Util.unexpectedNull("badges", "badges", reader);
                    }
                    break;
                case 15:
                    // overlay_image, like brand, is stored even when null and is never required.
                    overlayImage = (OverlayImage) overlayImageAdapter.fromJson(reader);
                    break;
            }
        }
        // endObject consumes the closing brace so the reader sits after this object for whatever
        // parses next. The required-field checks run only once the whole object has been read.
        reader.endObject();
        // Checks run in a fixed order from id to badges, and the first absent value is the one
        // reported; brand and overlayImage are not checked. Each boxed value is unboxed as soon as
        // its own check passes, so the constructor receives primitive int and boolean arguments.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            int idValue = id.intValue();
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            } else if (link == null) {
                throw Util.missingProperty("link", "link", reader);
            } else if (images == null) {
                throw Util.missingProperty("images", "images", reader);
            } else if (isAdult == null) {
                throw Util.missingProperty("isAdult", "is_adult", reader);
            } else {
                boolean isAdultValue = isAdult.booleanValue();
                if (soldCount == null) {
                    throw Util.missingProperty("soldCount", "sold_count", reader);
                } else {
                    int soldCountValue = soldCount.intValue();
                    if (price == null) {
                        throw Util.missingProperty("price", "price", reader);
                    } else if (options == null) {
                        throw Util.missingProperty("options_", "options", reader);
                    } else if (branches == null) {
                        throw Util.missingProperty("branches", "branches", reader);
                    } else if (mainCategories == null) {
                        throw Util.missingProperty("mainCategories", "main_categories", reader);
                    } else if (subCategories == null) {
                        throw Util.missingProperty("subCategories", "sub_categories", reader);
                    } else if (cashback == null) {
                        throw Util.missingProperty("cashback", "cashback", reader);
                    } else {
                        int cashbackValue = cashback.intValue();
                        if (promotionText == null) {
                            throw Util.missingProperty("promotionText", "promotion_text", reader);
                        } else if (badges != null) {
                            // Constructor arguments follow the same order as the keys in names.
                            return new MarketProductCardV3Entity(idValue, name, link, images, isAdultValue, soldCountValue, price, options, brand, branches, mainCategories, subCategories, cashbackValue, promotionText, badges, overlayImage);
                        } else {
                            throw Util.missingProperty("badges", "badges", reader);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes every field as a key in the order of names, including brand and overlay_image when
     * they are null; their values are handed to their adapters unchanged. A null entity is
     * rejected by the NullPointerException at the end instead of being written as JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MarketProductCardV3Entity marketProductCardV3Entity = (MarketProductCardV3Entity) obj;
        Intrinsics.f("writer", writer);
        if (marketProductCardV3Entity != null) {
            writer.beginObject();
            writer.name("id");
            // No writer.name("name") call follows, so this helper receives the next key, "name",
            // along with the id value, and the line below writes the name value under it. The same
            // pattern covers is_adult then sold_count, sold_count then price, and cashback then
            // promotion_text.
            CodegenOutlines.writeIntAndName(marketProductCardV3Entity.id, this.idAdapter, writer, "name");
            this.nameAdapter.toJson(writer, marketProductCardV3Entity.name);
            writer.name("link");
            this.linkAdapter.toJson(writer, marketProductCardV3Entity.link);
            writer.name("images");
            this.imagesAdapter.toJson(writer, marketProductCardV3Entity.images);
            writer.name("is_adult");
            CodegenOutlines.writeBooleanAndName(marketProductCardV3Entity.isAdult, this.isAdultAdapter, writer, "sold_count");
            CodegenOutlines.writeIntAndName(marketProductCardV3Entity.soldCount, this.idAdapter, writer, "price");
            this.priceAdapter.toJson(writer, marketProductCardV3Entity.price);
            writer.name("options");
            this.optionsAdapter.toJson(writer, marketProductCardV3Entity.options);
            writer.name("brand");
            // brand is handed over even when null.
            this.brandAdapter.toJson(writer, marketProductCardV3Entity.brand);
            writer.name("branches");
            this.categoryListAdapter.toJson(writer, marketProductCardV3Entity.branches);
            writer.name("main_categories");
            this.categoryListAdapter.toJson(writer, marketProductCardV3Entity.mainCategories);
            writer.name("sub_categories");
            this.categoryListAdapter.toJson(writer, marketProductCardV3Entity.subCategories);
            writer.name("cashback");
            CodegenOutlines.writeIntAndName(marketProductCardV3Entity.cashback, this.idAdapter, writer, "promotion_text");
            this.nameAdapter.toJson(writer, marketProductCardV3Entity.promotionText);
            writer.name("badges");
            this.badgesAdapter.toJson(writer, marketProductCardV3Entity.badges);
            writer.name("overlay_image");
            this.overlayImageAdapter.toJson(writer, marketProductCardV3Entity.overlayImage);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * 47 equals the length of the label passed with it.
     */
    @Override
    public final String toString() {
        return CodegenOutlines.buildString(47, "GeneratedJsonAdapter(MarketProductCardV3Entity)", "toString(...)");
    }
}
