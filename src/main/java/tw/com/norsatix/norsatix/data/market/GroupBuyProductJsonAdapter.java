package tw.com.norsatix.norsatix.data.market;

import options.Options;

import moshi.JsonAdapter;
import moshi.Moshi;
import moshi.JsonReader;
import moshi.Types;
import moshi.JsonWriter;

import moshiinternal.Util;

import java.util.List;

import collections.EmptySet;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import app.kotlin.Intrinsics;

/**
 * Moshi adapter for GroupBuyProduct. Every key is required and non-null except three. brand and
 * overlay_image may be absent or null. groupPromotion is optional and is set on the built object
 * only when present.
 */
public final class GroupBuyProductJsonAdapter extends JsonAdapter {
    /**
     * The switch cases in fromJson are these positions, from 0 for "id" to 16 for
     * "groupPromotion", so inserting a name shifts every later case. "groupPromotion" is in camel
     * case, unlike the other keys, so only that exact spelling is read into the field.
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
    public final JsonAdapter<String> groupPromotionAdapter;

    public GroupBuyProductJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet np = EmptySet.p;
        // intAdapter is shared by id, sold_count and cashback, and stringAdapter by name and
        // promotion_text. The third argument is only the field name given to Moshi.adapter.
        intAdapter = moshi.adapter(Integer.TYPE, np, "id");
        stringAdapter = moshi.adapter(String.class, np, "name");
        linkAdapter = moshi.adapter(LinkV2.class, np, "link");
        imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Image.class), np, "images");
        booleanAdapter = moshi.adapter(Boolean.TYPE, np, "isAdult");
        priceAdapter = moshi.adapter(PriceInfo.class, np, "price");
        optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV3.class), np, "options");
        brandAdapter = moshi.adapter(CategoryItemV2.class, np, "brand");
        // Serves branches, main_categories and sub_categories alike.
        categoryListAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryItemV2.class), np, "branches");
        badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, TypeBadge.class), np, "badges");
        overlayImageAdapter = moshi.adapter(OverlayImage.class, np, "overlayImage");
        groupPromotionAdapter = moshi.adapter(String.class, np, "groupPromotion");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.f("reader", reader);
        reader.d();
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
        // Tracks whether the key appeared at all, because a JSON null and an absent key both leave
        // groupPromotion null.
        boolean groupPromotionSet = false;
        String groupPromotion = null;
        // Duplicate keys keep their last value. A null for a required field throws at once, while
        // a missing one is reported after the loop.
        while (reader.n()) {
            int selectName = reader.O(jsonOptions);
            switch (selectName) {
                case -1:
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    id = (Integer) intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.j("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.j("name", "name", reader);
                    }
                    break;
                case 2:
                    link = (LinkV2) linkAdapter.fromJson(reader);
                    if (link == null) {
                        throw Util.j("link", "link", reader);
                    }
                    break;
                case 3:
                    images = (List) imagesAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.j("images", "images", reader);
                    }
                    break;
                case 4:
                    isAdult = (Boolean) booleanAdapter.fromJson(reader);
                    if (isAdult == null) {
                        throw Util.j("isAdult", "is_adult", reader);
                    }
                    break;
                case 5:
                    soldCount = (Integer) intAdapter.fromJson(reader);
                    if (soldCount == null) {
                        throw Util.j("soldCount", "sold_count", reader);
                    }
                    break;
                case 6:
                    price = (PriceInfo) priceAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.j("price", "price", reader);
                    }
                    break;
                case 7:
                    options = (List) optionsAdapter.fromJson(reader);
                    if (options == null) {
                        // "options_" is the field name used in both error paths for this key; keep
                        // the two in step.
                        throw Util.j("options_", "options", reader);
                    }
                    break;
                case 8:
                    // No null check here: an explicit JSON null leaves brand null, as does a
                    // missing key.
                    brand = (CategoryItemV2) brandAdapter.fromJson(reader);
                    break;
                case 9:
                    branches = (List) categoryListAdapter.fromJson(reader);
                    if (branches == null) {
                        throw Util.j("branches", "branches", reader);
                    }
                    break;
                case 10:
                    mainCategories = (List) categoryListAdapter.fromJson(reader);
                    if (mainCategories == null) {
                        throw Util.j("mainCategories", "main_categories", reader);
                    }
                    break;
                case 11:
                    subCategories = (List) categoryListAdapter.fromJson(reader);
                    if (subCategories == null) {
                        throw Util.j("subCategories", "sub_categories", reader);
                    }
                    break;
                case 12:
                    cashback = (Integer) intAdapter.fromJson(reader);
                    if (cashback == null) {
                        throw Util.j("cashback", "cashback", reader);
                    }
                    break;
                case 13:
                    promotionText = (String) stringAdapter.fromJson(reader);
                    if (promotionText == null) {
                        throw Util.j("promotionText", "promotion_text", reader);
                    }
                    break;
                case 14:
                    badges = (List) badgesAdapter.fromJson(reader);
                    if (badges == null) {
                        throw Util.j("badges", "badges", reader);
                    }
                    break;
                case 15:
                    // As with brand, overlayImage may end up null.
                    overlayImage = (OverlayImage) overlayImageAdapter.fromJson(reader);
                    break;
                case 16:
                    groupPromotion = (String) groupPromotionAdapter.fromJson(reader);
                    // Set even when the value read is null, so an explicit null still counts as
                    // present.
                    groupPromotionSet = true;
                    break;
            }
        }
        reader.j();
        // Checks run in field order, and the first missing required key is the one reported.
        if (id == null) {
            throw Util.e("id", "id", reader);
        }
        if (name == null) {
            throw Util.e("name", "name", reader);
        }
        if (link == null) {
            throw Util.e("link", "link", reader);
        }
        if (images == null) {
            throw Util.e("images", "images", reader);
        }
        if (isAdult == null) {
            throw Util.e("isAdult", "is_adult", reader);
        }
        // Unboxed only after the null check above, so this cannot throw. The same holds for
        // soldCount and cashback.
        boolean isAdultValue = isAdult;
        if (soldCount == null) {
            throw Util.e("soldCount", "sold_count", reader);
        }
        int soldCountValue = soldCount;
        if (price == null) {
            throw Util.e("price", "price", reader);
        }
        if (options == null) {
            throw Util.e("options_", "options", reader);
        }
        if (branches == null) {
            throw Util.e("branches", "branches", reader);
        }
        if (mainCategories == null) {
            throw Util.e("mainCategories", "main_categories", reader);
        }
        if (subCategories == null) {
            throw Util.e("subCategories", "sub_categories", reader);
        }
        if (cashback == null) {
            throw Util.e("cashback", "cashback", reader);
        }
        int cashbackValue = cashback;
        if (promotionText == null) {
            throw Util.e("promotionText", "promotion_text", reader);
        }
        if (badges == null) {
            throw Util.e("badges", "badges", reader);
        }
        // id is unboxed in this call. That is sound only because the null check on id ran above.
        GroupBuyProduct product = new GroupBuyProduct(id, name, link, images, isAdultValue, soldCountValue, price, options, brand, branches, mainCategories, subCategories, cashbackValue, promotionText, badges, overlayImage);
        // groupPromotion is not a constructor property; only assign it when the key was present
        if (groupPromotionSet) {
            product.groupPromotion = groupPromotion;
        }
        return product;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        GroupBuyProduct value = (GroupBuyProduct) value_;
        Intrinsics.f("writer", writer);
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.k("id");
        // Each write helper gets the key of the next field, not the key of its own value. So
        // "name" follows id, "sold_count" follows isAdult, "price" follows soldCount and
        // "promotion_text" follows cashback.
        helpers.BundleFactory.writeIntAndName(value.id, intAdapter, writer, "name");
        stringAdapter.toJson(writer, value.name);
        writer.k("link");
        linkAdapter.toJson(writer, value.link);
        writer.k("images");
        imagesAdapter.toJson(writer, value.images);
        writer.k("is_adult");
        helpers.BundleFactory.writeBooleanAndName(value.isAdult, booleanAdapter, writer, "sold_count");
        helpers.BundleFactory.writeIntAndName(value.soldCount, intAdapter, writer, "price");
        priceAdapter.toJson(writer, value.price);
        writer.k("options");
        optionsAdapter.toJson(writer, value.options);
        writer.k("brand");
        // brand may be null, so brandAdapter is handed null when the product has no brand.
        brandAdapter.toJson(writer, value.brand);
        writer.k("branches");
        categoryListAdapter.toJson(writer, value.branches);
        writer.k("main_categories");
        categoryListAdapter.toJson(writer, value.mainCategories);
        writer.k("sub_categories");
        categoryListAdapter.toJson(writer, value.subCategories);
        writer.k("cashback");
        helpers.BundleFactory.writeIntAndName(value.cashback, intAdapter, writer, "promotion_text");
        stringAdapter.toJson(writer, value.promotionText);
        writer.k("badges");
        badgesAdapter.toJson(writer, value.badges);
        writer.k("overlay_image");
        overlayImageAdapter.toJson(writer, value.overlayImage);
        // groupPromotion is always written, even when it is null.
        writer.k("groupPromotion");
        groupPromotionAdapter.toJson(writer, value.groupPromotion);
        writer.f();
    }

    @Override
    public final String toString() {
        // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "GroupBuyProduct" + 1 for ")".
        return helpers.BundleFactory.buildSizedString(37, "GeneratedJsonAdapter(GroupBuyProduct)", "toString(...)");
    }
}
