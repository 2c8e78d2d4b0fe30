/*
 * Converts between JSON objects and MarketProductCardV2Entity with Moshi. The constructor gets one
 * delegate adapter per field type from the Moshi instance, along with a fixed table of key names.
 * fromJson reads keys in any order, matches each one against that table and sends it to the
 * matching delegate. It then requires all twelve fields before calling the entity constructor.
 * toJson writes the same twelve keys in a fixed order with the same delegates.
 */
package tw.com.norsatix.norsatix.data.productcard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-call state beyond locals, so one instance can serve every read and write for the
 * Moshi instance it was built from.
 */
public final class MarketProductCardV2EntityJsonAdapter extends JsonAdapter {

    /**
     * The key names in the order that fromJson's switch cases 0 to 11 expect. Reordering this list
     * without the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter badgesAdapter;

    public final JsonAdapter categoryAdapter;

    public final JsonAdapter imageAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter linkAdapter;

    public final JsonAdapter optionsAdapter;

    public final JsonAdapter priceInfoAdapter;

    /**
     * One delegate shared by the four string fields id, title, promotion_text and brand_name.
     */
    public final JsonAdapter stringAdapter;

    /**
     * Every delegate is looked up once here rather than on each call.
     */
    public MarketProductCardV2EntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list order matches the entity's constructor parameters, and the switch cases in
        // fromJson depend on it.
        this.options = JsonReader.Options.of("id", "title", "promotion_text", "is_adult", "price", "image", "link", "options", "badges", "category", "item_sold_count", "brand_name");
        // The empty set means no qualifier annotations, so Moshi returns the plain adapter for
        // each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument is a field name that Moshi uses only when it reports an error. The
        // adapter is still used for all four string fields.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isAdult");
        this.priceInfoAdapter = moshi.adapter(PriceInfo.class, emptySet, "priceInfo");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
        this.linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
        // The parameterized type List<ProductOptionV3> makes Moshi decode each element as a
        // ProductOptionV3 instead of a raw map.
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionV3.class), emptySet, "optionInfoList");
        this.badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, BadgeV3.class), emptySet, "badgeList");
        this.categoryAdapter = moshi.adapter(CategoryV3.class, emptySet, "category");
        // Integer.TYPE is the primitive int class, matching the entity's int field.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "itemSoldCount");
    }

    /**
     * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
     * one, because each case simply reassigns its local variable.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The top-level value has to be a JSON object, otherwise the reader throws here.
        reader.beginObject();
        // Every local starts as null, and null means the key has not been seen yet. The boolean
        // and the int are boxed for the same reason.
        Boolean isAdult = null;
        CategoryV3 categoryV3 = null;
        Image image = null;
        List badgeList = null;
        List optionInfoList = null;
        LinkV2 linkV2 = null;
        PriceInfo priceInfo = null;
        String id = null;
        String title = null;
        String promotionText = null;
        String brandName = null;
        Integer itemSoldCount = null;
        // Loops until the object has no more name/value pairs. Each pass consumes exactly one name
        // and its value.
        while (reader.hasNext()) {
            // Index into the options names, -1 for an unknown name
            int i = reader.selectName(this.options);
            // Pulled into a local because cases 0, 1, 2 and 11 all decode strings with it.
            JsonAdapter stringJsonAdapter = this.stringAdapter;
            switch (i) {
                // An unknown key has both its name and its whole value skipped, nested objects
                // included. Extra keys from the server therefore do not cause a failure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // An explicit JSON null for a present key fails right away through
                // Util.unexpectedNull, which names both the field and the JSON key. This is a
                // different error from a key that is missing.
                case 0:
                    id = (String) stringJsonAdapter.fromJson(reader);
                    if (id != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    title = (String) stringJsonAdapter.fromJson(reader);
                    if (title != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                case 2:
                    promotionText = (String) stringJsonAdapter.fromJson(reader);
                    if (promotionText != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("promotionText", "promotion_text", reader);
                    }
                case 3:
                    isAdult = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isAdult != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("isAdult", "is_adult", reader);
                    }
                case 4:
                    priceInfo = (PriceInfo) this.priceInfoAdapter.fromJson(reader);
                    if (priceInfo != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                case 5:
                    image = (Image) this.imageAdapter.fromJson(reader);
                    if (image != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                case 6:
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
                    if (linkV2 != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                // The list adapter decodes the entire array here, or throws if the value is not an
                // array.
                case 7:
                    optionInfoList = (List) this.optionsAdapter.fromJson(reader);
                    if (optionInfoList != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("optionInfoList", "options", reader);
                    }
                case 8:
                    badgeList = (List) this.badgesAdapter.fromJson(reader);
                    if (badgeList != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("badgeList", "badges", reader);
                    }
                case 9:
                    categoryV3 = (CategoryV3) this.categoryAdapter.fromJson(reader);
                    if (categoryV3 != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                // Takes the boxed Integer, whose null state is what tells a missing key apart.
                case 10:
                    itemSoldCount = (Integer) this.intAdapter.fromJson(reader);
                    if (itemSoldCount != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("itemSoldCount", "item_sold_count", reader);
                    }
                case 11:
                    brandName = (String) stringJsonAdapter.fromJson(reader);
                    if (brandName != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("brandName", "brand_name", reader);
                    }
            }
        }
        // Has to follow the loop so the reader leaves the object before the constructor runs.
        reader.endObject();
        // The checks run in constructor order, so the first missing key in that order is the one
        // reported. For example, JSON that lacks both title and brand_name reports title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (promotionText == null) {
            throw Util.missingProperty("promotionText", "promotion_text", reader);
        } else if (isAdult == null) {
            throw Util.missingProperty("isAdult", "is_adult", reader);
        } else if (priceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        } else if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (optionInfoList == null) {
            throw Util.missingProperty("optionInfoList", "options", reader);
        } else if (badgeList == null) {
            throw Util.missingProperty("badgeList", "badges", reader);
        } else if (categoryV3 == null) {
            throw Util.missingProperty("category", "category", reader);
        } else if (itemSoldCount == null) {
            throw Util.missingProperty("itemSoldCount", "item_sold_count", reader);
        } else if (brandName != null) {
            // Reached only once all twelve locals are non-null. The boxed boolean and int are
            // unboxed here for the primitive constructor parameters.
            return new MarketProductCardV2Entity(id, title, promotionText, isAdult.booleanValue(), priceInfo, image, linkV2, optionInfoList, badgeList, categoryV3, itemSoldCount.intValue(), brandName);
        } else {
            throw Util.missingProperty("brandName", "brand_name", reader);
        }
    }

    /**
     * Writes the keys in the same order as the options table, which gives a stable layout for the
     * output.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null test, and a value of any other type throws
        // ClassCastException here.
        MarketProductCardV2Entity marketProductCardV2Entity = (MarketProductCardV2Entity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null card cannot be written as JSON null through this adapter. The else branch below
        // throws unless the caller wraps the adapter with nullSafe().
        if (marketProductCardV2Entity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, marketProductCardV2Entity.id);
            writer.name("title");
            this.stringAdapter.toJson(writer, marketProductCardV2Entity.title);
            writer.name("promotion_text");
            this.stringAdapter.toJson(writer, marketProductCardV2Entity.promotionText);
            writer.name("is_adult");
            // Writes the value, then the name of the next property
            BundleFactory.writeBooleanThenName(marketProductCardV2Entity.isAdult, this.booleanAdapter, writer, "price");
            // The "price" name was already written by the helper call above, so this line writes
            // only the value.
            this.priceInfoAdapter.toJson(writer, marketProductCardV2Entity.priceInfo);
            writer.name("image");
            this.imageAdapter.toJson(writer, marketProductCardV2Entity.image);
            writer.name("link");
            this.linkAdapter.toJson(writer, marketProductCardV2Entity.link);
            writer.name("options");
            this.optionsAdapter.toJson(writer, marketProductCardV2Entity.optionInfoList);
            writer.name("badges");
            this.badgesAdapter.toJson(writer, marketProductCardV2Entity.badgeList);
            writer.name("category");
            this.categoryAdapter.toJson(writer, marketProductCardV2Entity.category);
            writer.name("item_sold_count");
            // After this call both the count and the name brand_name are in the output, so the
            // next line supplies only the brand_name value.
            BundleFactory.writeIntThenName(marketProductCardV2Entity.itemSoldCount, this.intAdapter, writer, "brand_name");
            this.stringAdapter.toJson(writer, marketProductCardV2Entity.brandName);
            writer.endObject();
            return;
        }
        // The message names nullSafe() as the way to allow a null value.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns a fixed label, so two instances of this adapter print the same text.
     */
    @Override
    public final String toString() {
        return BundleFactory.sizedToString(47, "GeneratedJsonAdapter(MarketProductCardV2Entity)", "toString(...)");
    }
}
