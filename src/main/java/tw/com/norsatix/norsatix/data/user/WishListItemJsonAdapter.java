/*
 * Converts between WishListItem and a JSON object through Moshi. The constructor asks Moshi once
 * for a delegate adapter for each property type. fromJson streams the object's keys, matches them
 * against options, keeps each value in a local variable, then checks the required ones and calls
 * the WishListItem constructor. toJson writes all fifteen keys in a fixed order. Unknown keys are
 * skipped when reading; required properties fail with Moshi's JsonDataException when they are null
 * or missing, and five properties may be null.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.kotlin.Intrinsics;

public final class WishListItemJsonAdapter extends JsonAdapter {

    /**
     * selectName returns an index into this list, and the case labels in fromJson depend on that
     * order. For example, "item_sold_count" is 8 and "options" is 14, so inserting a name here
     * shifts every later case.
     */
    public final Options options = Options.of(
            "id", "type", "link", "title", "badges",
            "cover_mask", "price", "category", "item_sold_count", "brand",
            "image", "promotion_text", "status_text", "action_button", "options"
    );

    /**
     * One int delegate serves both id and itemSoldCount.
     */
    public final JsonAdapter intAdapter;

    /**
     * Serves type, title, cover_mask and status_text. nullableStringAdapter is looked up for the
     * same String type and differs only in use: fromJson never checks its result for null.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter linkV2Adapter;

    public final JsonAdapter listOfBadgeV3Adapter;

    public final JsonAdapter richPriceInfoAdapter;

    /**
     * The delegates whose names begin with "nullable" are the ones whose results fromJson stores
     * without a null check.
     */
    public final JsonAdapter nullableCategoryV3Adapter;

    public final JsonAdapter nullableStringAdapter;

    public final JsonAdapter imageAdapter;

    public final JsonAdapter nullableActionButtonInfoAdapter;

    public final JsonAdapter nullableListOfProductOptionV3Adapter;

    /**
     * The EmptySet passed to every lookup means no qualifier annotations apply, and the third
     * argument is the property name that Moshi puts in its error messages. Every lookup happens
     * here, so a type Moshi cannot handle makes construction throw instead of failing later during
     * parsing.
     */
    public WishListItemJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet set = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "id");
        this.stringAdapter = moshi.adapter(String.class, set, "type");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, set, "link");
        // Types.newParameterizedType builds the List<BadgeV3> type, so Moshi supplies a list
        // adapter that decodes each element as BadgeV3.
        this.listOfBadgeV3Adapter = moshi.adapter(Types.newParameterizedType(List.class, BadgeV3.class), set, "badges");
        this.richPriceInfoAdapter = moshi.adapter(RichPriceInfo.class, set, "priceInfo");
        this.nullableCategoryV3Adapter = moshi.adapter(CategoryV3.class, set, "category");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "brandName");
        this.imageAdapter = moshi.adapter(Image.class, set, "image");
        this.nullableActionButtonInfoAdapter = moshi.adapter(ActionButtonInfo.class, set, "actionButtonInfo");
        this.nullableListOfProductOptionV3Adapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV3.class), set, "optionInfoList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // Every local starts as null, meaning "not seen yet"; id and itemSoldCount are boxed
        // Integers so that an absent key can be told apart from a real 0.
        Integer id = null;
        String type = null;
        LinkV2 link = null;
        String title = null;
        List badges = null;
        String coverMask = null;
        RichPriceInfo priceInfo = null;
        CategoryV3 category = null;
        Integer itemSoldCount = null;
        String brandName = null;
        Image image = null;
        String promotionText = null;
        String statusText = null;
        ActionButtonInfo actionButtonInfo = null;
        List optionInfoList = null;

        // Each case only reassigns its local, so a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name not in options. Both the name and its whole
                // value, including nested arrays or objects, must be skipped so the reader lands
                // on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for a required property fails here, and the error names both the
                    // field and the JSON key. A key that is missing entirely is caught after the
                    // loop instead.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    type = (String) this.stringAdapter.fromJson(reader);
                    if (type == null) throw Util.unexpectedNull("type", "type", reader);
                    break;
                case 2:
                    link = (LinkV2) this.linkV2Adapter.fromJson(reader);
                    if (link == null) throw Util.unexpectedNull("link", "link", reader);
                    break;
                case 3:
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                    break;
                case 4:
                    badges = (List) this.listOfBadgeV3Adapter.fromJson(reader);
                    if (badges == null) throw Util.unexpectedNull("badges", "badges", reader);
                    break;
                case 5:
                    coverMask = (String) this.stringAdapter.fromJson(reader);
                    if (coverMask == null) throw Util.unexpectedNull("coverMask", "cover_mask", reader);
                    break;
                case 6:
                    priceInfo = (RichPriceInfo) this.richPriceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) throw Util.unexpectedNull("priceInfo", "price", reader);
                    break;
                case 7:
                    // In the nullable cases, a JSON null and an absent key both leave the local as
                    // null, and that null goes straight to the constructor.
                    category = (CategoryV3) this.nullableCategoryV3Adapter.fromJson(reader);
                    break;
                case 8:
                    itemSoldCount = (Integer) this.intAdapter.fromJson(reader);
                    if (itemSoldCount == null) throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    break;
                case 9:
                    brandName = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image == null) throw Util.unexpectedNull("image", "image", reader);
                    break;
                case 11:
                    promotionText = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    statusText = (String) this.stringAdapter.fromJson(reader);
                    if (statusText == null) throw Util.unexpectedNull("statusText", "status_text", reader);
                    break;
                case 13:
                    actionButtonInfo = (ActionButtonInfo) this.nullableActionButtonInfoAdapter.fromJson(reader);
                    break;
                case 14:
                    optionInfoList = (List) this.nullableListOfProductOptionV3Adapter.fromJson(reader);
                    break;
            }
        }
        // The required checks run only after endObject, so a missing property is reported once the
        // whole object has been consumed.
        reader.endObject();

        // The checks run in constructor order and the first missing property wins. For example,
        // {"id": 3} fails at "type".
        if (id == null) throw Util.missingProperty("id", "id", reader);
        int idValue = id;

        if (type == null) throw Util.missingProperty("type", "type", reader);
        String type2 = type;

        if (link == null) throw Util.missingProperty("link", "link", reader);
        LinkV2 link2 = link;

        if (title == null) throw Util.missingProperty("title", "title", reader);
        String title2 = title;

        if (badges == null) throw Util.missingProperty("badges", "badges", reader);
        List badges2 = badges;

        if (coverMask == null) throw Util.missingProperty("coverMask", "cover_mask", reader);
        String coverMask2 = coverMask;

        if (priceInfo == null) throw Util.missingProperty("priceInfo", "price", reader);
        RichPriceInfo priceInfo2 = priceInfo;

        if (itemSoldCount == null) throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
        int itemSoldCountValue = itemSoldCount;

        if (image == null) throw Util.missingProperty("image", "image", reader);
        Image image2 = image;

        if (statusText == null) throw Util.missingProperty("statusText", "status_text", reader);
        // category, brandName, promotionText, actionButtonInfo and optionInfoList pass through
        // unchecked and may be null.
        return new WishListItem(idValue, type2, link2, title2, badges2, coverMask2, priceInfo2, category, itemSoldCountValue, brandName, image2, promotionText, statusText, actionButtonInfo, optionInfoList);
    }

    /**
     * A null value throws rather than writing JSON null; wrapping this adapter with nullSafe()
     * handles null before this method is reached.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WishListItem value_ = (WishListItem) value;
        Intrinsics.f("writer", writer);
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        // The keys are written in the same order as options, and the nullable fields are passed to
        // their delegates even when null.
        writer.name("id");
        // writes the int through the adapter, then the next property name
        BundleFactory.writeIntAndName(value_.id, this.intAdapter, writer, "type");
        this.stringAdapter.toJson(writer, value_.type);
        writer.name("link");
        this.linkV2Adapter.toJson(writer, value_.link);
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.title);
        writer.name("badges");
        this.listOfBadgeV3Adapter.toJson(writer, value_.badges);
        writer.name("cover_mask");
        this.stringAdapter.toJson(writer, value_.coverMask);
        writer.name("price");
        this.richPriceInfoAdapter.toJson(writer, value_.priceInfo);
        writer.name("category");
        this.nullableCategoryV3Adapter.toJson(writer, value_.category);
        writer.name("item_sold_count");
        // This call writes itemSoldCount and then the "brand" name that the next line fills in.
        BundleFactory.writeIntAndName(value_.itemSoldCount, this.intAdapter, writer, "brand");
        this.nullableStringAdapter.toJson(writer, value_.brandName);
        writer.name("image");
        this.imageAdapter.toJson(writer, value_.image);
        writer.name("promotion_text");
        this.nullableStringAdapter.toJson(writer, value_.promotionText);
        writer.name("status_text");
        this.stringAdapter.toJson(writer, value_.statusText);
        writer.name("action_button");
        this.nullableActionButtonInfoAdapter.toJson(writer, value_.actionButtonInfo);
        writer.name("options");
        this.nullableListOfProductOptionV3Adapter.toJson(writer, value_.optionInfoList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 34 is the length of "GeneratedJsonAdapter(WishListItem)": 21 characters for
        // "GeneratedJsonAdapter(", 12 for the class name and 1 for the closing parenthesis.
        return BundleFactory.generatedDescription(34, "GeneratedJsonAdapter(WishListItem)", "toString(...)");
    }
}
