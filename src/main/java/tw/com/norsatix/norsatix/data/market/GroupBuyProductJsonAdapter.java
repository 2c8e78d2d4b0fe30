/*
 * Reads and writes GroupBuyProduct as a JSON object. The constructor fetches one adapter per value
 * type from Moshi, and several are shared: intAdapter serves id, sold_count and cashback,
 * stringAdapter serves name and promotion_text, and categoryListAdapter serves branches,
 * main_categories and sub_categories. fromJson fills nullable locals as keys arrive and rejects
 * explicit nulls for required keys. After the object ends, it checks for missing required keys,
 * builds the product through its constructor, and only then sets groupPromotion. toJson writes all
 * seventeen keys in the same order as jsonOptions.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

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

public final class GroupBuyProductJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is the case number selectName returns in fromJson, from 0 for id to 16
     * for groupPromotion. That last key is matched exactly in its camelCase spelling, unlike the
     * snake_case keys before it.
     */
    public final Options jsonOptions = Options.of("id", "name", "link", "images", "is_adult", "sold_count", "price", "options", "brand", "branches", "main_categories", "sub_categories", "cashback", "promotion_text", "badges", "overlay_image", "groupPromotion");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LinkV2> linkAdapter;
    public final JsonAdapter<List<Image>> imagesAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<PriceInfo> priceAdapter;
    public final JsonAdapter<List<ProductOptionV3>> optionsAdapter;
    public final JsonAdapter<CategoryItemV2> brandAdapter;
    public final JsonAdapter<List<CategoryItemV2>> categoryListAdapter;
    public final JsonAdapter<List<TypeBadge>> badgesAdapter;
    public final JsonAdapter<OverlayImage> overlayImageAdapter;
    /**
     * Kept apart from stringAdapter even though both handle String; groupPromotion is read with no
     * null check and sits outside the constructor.
     */
    public final JsonAdapter<String> groupPromotionAdapter;

    public GroupBuyProductJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet np = EmptySet.INSTANCE;
        // Integer.TYPE asks for the primitive int adapter; its results are still boxed into the
        // Integer locals of fromJson, so null can mark a key as not yet seen.
        intAdapter = moshi.adapter(Integer.TYPE, np, "id");
        stringAdapter = moshi.adapter(String.class, np, "name");
        linkAdapter = moshi.adapter(LinkV2.class, np, "link");
        imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), np, "images");
        booleanAdapter = moshi.adapter(Boolean.TYPE, np, "isAdult");
        priceAdapter = moshi.adapter(PriceInfo.class, np, "price");
        optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV3.class), np, "options");
        brandAdapter = moshi.adapter(CategoryItemV2.class, np, "brand");
        categoryListAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryItemV2.class), np, "branches");
        badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, TypeBadge.class), np, "badges");
        overlayImageAdapter = moshi.adapter(OverlayImage.class, np, "overlayImage");
        groupPromotionAdapter = moshi.adapter(String.class, np, "groupPromotion");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        Integer id = null;
        String name = null;
        LinkV2 link = null;
        List images = null;
        Boolean isAdult = null;
        Integer soldCount = null;
        PriceInfo price = null;
        List options = null;
        CategoryItemV2 brand = null;
        List branches = null;
        List mainCategories = null;
        List subCategories = null;
        Integer cashback = null;
        String promotionText = null;
        List badges = null;
        OverlayImage overlayImage = null;
        // A separate flag is needed because null is an allowed groupPromotion value, so
        // groupPromotion == null cannot tell an absent key from an explicit null.
        boolean groupPromotionSet = false;
        String groupPromotion = null;
        // Keys may come in any order, and a key given twice keeps its last value.
        while (reader.hasNext()) {
            int selectName = reader.selectName(jsonOptions);
            switch (selectName) {
                // Unknown names are skipped together with their values so parsing continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) stringAdapter.fromJson(reader);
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
                    isAdult = (Boolean) booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                    break;
                case 5:
                    soldCount = (Integer) intAdapter.fromJson(reader);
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
                        // The property name reported here is options_, the same string used by the
                        // missing-key check after the loop.
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                    break;
                case 8:
                    // brand may be null or absent; it has no check here or after the loop,
                    // matching the constructor that accepts a null brand.
                    brand = (CategoryItemV2) brandAdapter.fromJson(reader);
                    break;
                case 9:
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
                    cashback = (Integer) intAdapter.fromJson(reader);
                    if (cashback == null) {
                        throw Util.unexpectedNull("cashback", "cashback", reader);
                    }
                    break;
                case 13:
                    promotionText = (String) stringAdapter.fromJson(reader);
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
                    // Like brand, overlayImage accepts both null and absence.
                    overlayImage = (OverlayImage) overlayImageAdapter.fromJson(reader);
                    break;
                case 16:
                    // The value may be null; the flag records only that the key was present.
                    groupPromotion = (String) groupPromotionAdapter.fromJson(reader);
                    groupPromotionSet = true;
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked after endObject in a fixed order, so an object lacking both
        // price and badges fails naming price.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        }
        // The null check just above guarantees this unboxing succeeds; the same holds for
        // soldCount and cashback below.
        boolean isAdultValue = isAdult;
        if (soldCount == null) {
            throw Util.missingProperty("soldCount", "sold_count", reader);
        }
        int soldCountValue = soldCount;
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (options == null) {
            throw Util.missingProperty("options_", "options", reader);
        }
        if (branches == null) {
            throw Util.missingProperty("branches", "branches", reader);
        }
        if (mainCategories == null) {
            throw Util.missingProperty("mainCategories", "main_categories", reader);
        }
        if (subCategories == null) {
            throw Util.missingProperty("subCategories", "sub_categories", reader);
        }
        if (cashback == null) {
            throw Util.missingProperty("cashback", "cashback", reader);
        }
        int cashbackValue = cashback;
        if (promotionText == null) {
            throw Util.missingProperty("promotionText", "promotion_text", reader);
        }
        if (badges == null) {
            throw Util.missingProperty("badges", "badges", reader);
        }
        // id is still a boxed Integer here and is unboxed for the int parameter; brand and
        // overlayImage pass through as null when their keys were absent.
        GroupBuyProduct product = new GroupBuyProduct(id, name, link, images, isAdultValue, soldCountValue, price, options, brand, branches, mainCategories, subCategories, cashbackValue, promotionText, badges, overlayImage);
        // groupPromotion is not a constructor property; only assign it when the key was present
        if (groupPromotionSet) {
            product.groupPromotion = groupPromotion;
        }
        return product;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        GroupBuyProduct value = (GroupBuyProduct) value_;
        Intrinsics.f("writer", writer);
        if (value == null) {
            // A null product is refused; callers that need to write null must use a nullSafe
            // wrapper around this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The id key is named just above, and the helper's last argument is the key whose value
        // the next line writes, so no separate name call precedes name.
        helpers.BundleFactory.writeIntAndName(value.id, intAdapter, writer, "name");
        stringAdapter.toJson(writer, value.name);
        writer.name("link");
        linkAdapter.toJson(writer, value.link);
        writer.name("images");
        imagesAdapter.toJson(writer, value.images);
        writer.name("is_adult");
        // Two chained helper calls: the first writes isAdult after is_adult and names sold_count,
        // the second writes soldCount and names price for the next line.
        helpers.BundleFactory.writeBooleanAndName(value.isAdult, booleanAdapter, writer, "sold_count");
        helpers.BundleFactory.writeIntAndName(value.soldCount, intAdapter, writer, "price");
        priceAdapter.toJson(writer, value.price);
        writer.name("options");
        optionsAdapter.toJson(writer, value.options);
        writer.name("brand");
        // brand is handed to its adapter even when null, and the same applies to overlayImage
        // below.
        brandAdapter.toJson(writer, value.brand);
        writer.name("branches");
        categoryListAdapter.toJson(writer, value.branches);
        writer.name("main_categories");
        categoryListAdapter.toJson(writer, value.mainCategories);
        writer.name("sub_categories");
        categoryListAdapter.toJson(writer, value.subCategories);
        writer.name("cashback");
        // Writes cashback and then names promotion_text, whose value the next line writes.
        helpers.BundleFactory.writeIntAndName(value.cashback, intAdapter, writer, "promotion_text");
        stringAdapter.toJson(writer, value.promotionText);
        writer.name("badges");
        badgesAdapter.toJson(writer, value.badges);
        writer.name("overlay_image");
        overlayImageAdapter.toJson(writer, value.overlayImage);
        // The groupPromotion key is written for every product, so its value goes through
        // groupPromotionAdapter even when it is null.
        writer.name("groupPromotion");
        groupPromotionAdapter.toJson(writer, value.groupPromotion);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 matches the character count of the label string.
        return helpers.BundleFactory.buildSizedString(37, "GeneratedJsonAdapter(GroupBuyProduct)", "toString(...)");
    }
}
