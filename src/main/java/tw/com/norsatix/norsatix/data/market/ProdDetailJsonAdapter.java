/*
 * Converts a product-detail JSON object to a ProdDetail and back, using Moshi. The constructor
 * resolves one delegate adapter per value type and builds a table of the 19 JSON names, and both
 * directions reuse these fixed objects on every call. fromJson reads the object once and sends
 * each key, by its index in the table, to its delegate. Only after the closing brace does it check
 * that all 14 required values arrived, and then it calls the 19-argument ProdDetail constructor.
 * toJson writes the same 19 names in table order, each followed by its delegate's output.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.text.TextLine;

import app.kotlin.j_2;

public final class ProdDetailJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter listOfImageAdapter;
    public final JsonAdapter listOfProdDescBadgeAdapter;
    public final JsonAdapter listOfProdPromotionAdapter;
    public final JsonAdapter listOfProductOptionV3Adapter;
    public final JsonAdapter listOfTextLineAdapter;
    public final JsonAdapter listOfTypeBadgeAdapter;
    /**
     * Positions in this table are the case numbers of fromJson's switch, so inserting or
     * reordering a name shifts every case after it. toJson writes its names as literal strings and
     * never reads this table.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the four string keys whose null is rejected: title, name, end_date and status. The
     * "title" label passed at lookup is only the field name given to Moshi.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableOverlayImageAdapter;
    public final JsonAdapter nullableProdPrimaryPromotionAdapter;
    /**
     * Kept apart from stringAdapter because it serves price_additional_text, the one string whose
     * JSON null fromJson keeps instead of rejecting.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * A boxed Integer lookup, unlike intAdapter's primitive Integer.TYPE, used for groupbuy_id,
     * whose null is passed through to ProdDetail.
     */
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter nullableProdBrandInfoAdapter;
    /**
     * fromJson still throws on a null or absent category, so this value is required in spite of
     * the adapter's name.
     */
    public final JsonAdapter nullableCategoryV3Adapter;
    public final JsonAdapter richPriceInfoAdapter;

    public ProdDetailJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Built once per adapter, so every fromJson call matches keys against the same prepared
        // names. "title" is index 0 and "price_additional_text" is index 18.
        this.options = JsonReader.Options.of("title", "name", "images", "item_sold_count", "price", "badges", "end_date", "promotions", "desc_list", "desc_badges", "status", "options", "has_multiple_sizes", "brand_info", "groupbuy_id", "category", "overlay_image", "primary_promotion", "price_additional_text");
        // EmptySet.INSTANCE passes no qualifier annotations, so every lookup here returns Moshi's
        // plain adapter for the requested type.
        JsonAdapter titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.stringAdapter = titleAdapter;
        // Types.newParameterizedType builds List<Image> at runtime, so Moshi returns a list
        // adapter that decodes each element with the Image adapter. The other list fields below
        // are set up the same way.
        this.listOfImageAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Image.class}), EmptySet.INSTANCE, "images");
        // Integer.TYPE requests the primitive int adapter, because ProdDetail takes
        // item_sold_count as an int (see the unboxing before the constructor call).
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemSoldCount");
        this.richPriceInfoAdapter = moshi.adapter(RichPriceInfo.class, EmptySet.INSTANCE, "priceInfo");
        this.listOfTypeBadgeAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{TypeBadge.class}), EmptySet.INSTANCE, "badges");
        this.listOfProdPromotionAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ProdPromotion.class}), EmptySet.INSTANCE, "promotions");
        this.listOfTextLineAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{TextLine.class}), EmptySet.INSTANCE, "descList");
        this.listOfProdDescBadgeAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ProdDescBadge.class}), EmptySet.INSTANCE, "descBadges");
        this.listOfProductOptionV3Adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ProductOptionV3.class}), EmptySet.INSTANCE, "options");
        // Boolean.TYPE likewise requests the primitive boolean adapter for has_multiple_sizes.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasMultipleSizes");
        this.nullableProdBrandInfoAdapter = moshi.adapter(ProdBrandInfo.class, EmptySet.INSTANCE, "brandInfo");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "groupbuyId");
        this.nullableCategoryV3Adapter = moshi.adapter(CategoryV3.class, EmptySet.INSTANCE, "category");
        this.nullableOverlayImageAdapter = moshi.adapter(OverlayImage.class, EmptySet.INSTANCE, "overlayImage");
        this.nullableProdPrimaryPromotionAdapter = moshi.adapter(ProdPrimaryPromotion.class, EmptySet.INSTANCE, "primaryPromotion");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "priceAdditionalText");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Assigned only after the has_multiple_sizes presence check, just before the ProdDetail is
        // built.
        boolean hasMultipleSizesValue;
        j_2.f("reader", reader);
        // beginObject throws if the next token is not an object, so a JSON array or null fails
        // before any field is read.
        reader.beginObject();
        // Every slot starts null, so after the loop null means the key never appeared, or for the
        // five optional keys that it held JSON null. int and boolean values are held boxed for
        // this reason.
        Boolean hasMultipleSizes = null;
        String title = null;
        String name = null;
        List images = null;
        Integer itemSoldCount = null;
        RichPriceInfo priceInfo = null;
        List badges = null;
        String endDate = null;
        List promotions = null;
        List descList = null;
        List descBadges = null;
        String status = null;
        List productOptions = null;
        ProdBrandInfo brandInfo = null;
        Integer groupbuyId = null;
        CategoryV3 category = null;
        OverlayImage overlayImage = null;
        ProdPrimaryPromotion primaryPromotion = null;
        String priceAdditionalText = null;
        // Keys may come in any order. A repeated key overwrites the earlier value, so its last
        // occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = (String) this.stringAdapter.fromJson(reader);
                    // A required value that is present but null fails here at once. unexpectedNull
                    // carries the Java property name, the JSON name and the reader's path. Keys
                    // that are absent are caught after the loop.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    images = (List) this.listOfImageAdapter.fromJson(reader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    break;
                case 3:
                    itemSoldCount = (Integer) this.intAdapter.fromJson(reader);
                    if (itemSoldCount == null) {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                    break;
                case 4:
                    priceInfo = (RichPriceInfo) this.richPriceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 5:
                    badges = (List) this.listOfTypeBadgeAdapter.fromJson(reader);
                    if (badges == null) {
                        throw Util.unexpectedNull("badges", "badges", reader);
                    }
                    break;
                case 6:
                    endDate = (String) this.stringAdapter.fromJson(reader);
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader);
                    }
                    break;
                case 7:
                    promotions = (List) this.listOfProdPromotionAdapter.fromJson(reader);
                    if (promotions == null) {
                        throw Util.unexpectedNull("promotions", "promotions", reader);
                    }
                    break;
                case 8:
                    descList = (List) this.listOfTextLineAdapter.fromJson(reader);
                    if (descList == null) {
                        throw Util.unexpectedNull("descList", "desc_list", reader);
                    }
                    break;
                case 9:
                    descBadges = (List) this.listOfProdDescBadgeAdapter.fromJson(reader);
                    if (descBadges == null) {
                        throw Util.unexpectedNull("descBadges", "desc_badges", reader);
                    }
                    break;
                case 10:
                    status = (String) this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 11:
                    productOptions = (List) this.listOfProductOptionV3Adapter.fromJson(reader);
                    if (productOptions == null) {
                        // The property name reported is "options_" while the JSON name is
                        // "options", the same pair used by the missingProperty check after the
                        // loop.
                        throw Util.unexpectedNull("options_", "options", reader);
                    }
                    break;
                case 12:
                    hasMultipleSizes = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (hasMultipleSizes == null) {
                        throw Util.unexpectedNull("hasMultipleSizes", "has_multiple_sizes", reader);
                    }
                    break;
                // Cases 13, 14, 16, 17 and 18 have no null check. A JSON null there leaves the
                // slot null, and it is handed to the constructor as is.
                case 13:
                    brandInfo = (ProdBrandInfo) this.nullableProdBrandInfoAdapter.fromJson(reader);
                    break;
                case 14:
                    groupbuyId = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                case 15:
                    category = (CategoryV3) this.nullableCategoryV3Adapter.fromJson(reader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                    break;
                case 16:
                    overlayImage = (OverlayImage) this.nullableOverlayImageAdapter.fromJson(reader);
                    break;
                case 17:
                    primaryPromotion = (ProdPrimaryPromotion) this.nullableProdPrimaryPromotionAdapter.fromJson(reader);
                    break;
                case 18:
                    priceAdditionalText = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                // For this 19-name table selectName yields only -1 or 0 to 18, so this branch is
                // not reached.
                default:
                    break;
            }
        }
        // The required-field checks run only after the closing brace is consumed, so the whole
        // object is read before any missing key is reported.
        reader.endObject();
        // Missing keys are reported in this order: title, name, images, item_sold_count, price
        // through has_multiple_sizes, then category. Only the first missing key is named. For
        // example, {"title":"x","name":"y"} fails on images.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        // The nesting inverts the tests for images, item_sold_count and category, but the
        // reporting order is the same as flat checks would give.
        if (images != null) {
            if (itemSoldCount != null) {
                // Unboxed here, where itemSoldCount is already known to be non-null.
                int itemSoldCountValue = itemSoldCount.intValue();
                if (priceInfo == null) {
                    throw Util.missingProperty("priceInfo", "price", reader);
                }
                if (badges == null) {
                    throw Util.missingProperty("badges", "badges", reader);
                }
                if (endDate == null) {
                    throw Util.missingProperty("endDate", "end_date", reader);
                }
                if (promotions == null) {
                    throw Util.missingProperty("promotions", "promotions", reader);
                }
                if (descList == null) {
                    throw Util.missingProperty("descList", "desc_list", reader);
                }
                if (descBadges == null) {
                    throw Util.missingProperty("descBadges", "desc_badges", reader);
                }
                if (status == null) {
                    throw Util.missingProperty("status", "status", reader);
                }
                if (productOptions == null) {
                    throw Util.missingProperty("options_", "options", reader);
                }
                if (hasMultipleSizes == null) {
                    throw Util.missingProperty("hasMultipleSizes", "has_multiple_sizes", reader);
                }
                hasMultipleSizesValue = hasMultipleSizes.booleanValue();
                if (category != null) {
                    // Arguments follow table order, with "price" going to priceInfo and "options"
                    // to productOptions. brandInfo, groupbuyId, overlayImage, primaryPromotion and
                    // priceAdditionalText may be null.
                    return new ProdDetail(title, name, images, itemSoldCountValue, priceInfo, badges, endDate, promotions, descList, descBadges, status, productOptions, hasMultipleSizesValue, brandInfo, groupbuyId, category, overlayImage, primaryPromotion, priceAdditionalText);
                }
                throw Util.missingProperty("category", "category", reader);
            }
            throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
        }
        throw Util.missingProperty("images", "images", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check, so a value of another type throws
        // ClassCastException, while null reaches the NullPointerException at the end.
        ProdDetail prodDetail = (ProdDetail) value;
        j_2.f("writer", writer);
        if (prodDetail != null) {
            // All 19 names are written, the optional ones included, in the same order as the
            // option table.
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, prodDetail.title);
            writer.name("name");
            this.stringAdapter.toJson(writer, prodDetail.name);
            writer.name("images");
            this.listOfImageAdapter.toJson(writer, prodDetail.images);
            writer.name("item_sold_count");
            // The primitive fields itemSoldCount and hasMultipleSizes are boxed so they can pass
            // through the Object-typed delegate adapters.
            this.intAdapter.toJson(writer, Integer.valueOf(prodDetail.itemSoldCount));
            writer.name("price");
            this.richPriceInfoAdapter.toJson(writer, prodDetail.priceInfo);
            writer.name("badges");
            this.listOfTypeBadgeAdapter.toJson(writer, prodDetail.badges);
            writer.name("end_date");
            this.stringAdapter.toJson(writer, prodDetail.endDate);
            writer.name("promotions");
            this.listOfProdPromotionAdapter.toJson(writer, prodDetail.promotions);
            writer.name("desc_list");
            this.listOfTextLineAdapter.toJson(writer, prodDetail.descList);
            writer.name("desc_badges");
            this.listOfProdDescBadgeAdapter.toJson(writer, prodDetail.descBadges);
            writer.name("status");
            this.stringAdapter.toJson(writer, prodDetail.status);
            writer.name("options");
            this.listOfProductOptionV3Adapter.toJson(writer, prodDetail.options);
            writer.name("has_multiple_sizes");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(prodDetail.hasMultipleSizes));
            writer.name("brand_info");
            this.nullableProdBrandInfoAdapter.toJson(writer, prodDetail.brandInfo);
            writer.name("groupbuy_id");
            this.nullableIntAdapter.toJson(writer, prodDetail.groupbuyId);
            writer.name("category");
            this.nullableCategoryV3Adapter.toJson(writer, prodDetail.category);
            writer.name("overlay_image");
            this.nullableOverlayImageAdapter.toJson(writer, prodDetail.overlayImage);
            writer.name("primary_promotion");
            this.nullableProdPrimaryPromotionAdapter.toJson(writer, prodDetail.primaryPromotion);
            writer.name("price_additional_text");
            this.nullableStringAdapter.toJson(writer, prodDetail.priceAdditionalText);
            writer.endObject();
            return;
        }
        // A null value is refused here rather than written as JSON null. Wrapping this adapter
        // with nullSafe() is what makes null acceptable.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The builder's capacity of 32 equals the label length: 21 for "GeneratedJsonAdapter(", 10
        // for "ProdDetail" and 1 for ")".
        return new StringBuilder(32).append("GeneratedJsonAdapter(ProdDetail)").toString();
    }
}
