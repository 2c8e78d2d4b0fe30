/*
 * Converts between MarketCategoryInfoTopSaleCategory and a JSON object with the keys category_id,
 * category_name, link and products. Reading stores each recognised key in a local and skips
 * anything else. Once the object closes, it requires both names and the product list, and leaves
 * link null when that key is absent or null. Writing emits all four keys in a fixed order through
 * the same delegates, which are resolved once from the supplied Moshi instance.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

public final class MarketCategoryInfoTopSaleCategoryJsonAdapter extends JsonAdapter {
    /**
     * The index order must match the switch in fromJson, from 0 for category_id to 3 for products.
     */
    public final Options options = Options.of("category_id", "category_name", "link", "products");
    // Shared by the "category_id" and "category_name" properties, both Strings.
    public final JsonAdapter categoryIdAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter productsAdapter;

    /**
     * The products delegate is resolved for List<MarketProductCardV3Entity>, so each element is
     * decoded by whatever adapter Moshi holds for that entity type.
     */
    public MarketCategoryInfoTopSaleCategoryJsonAdapter(Moshi moshi) {
        super();
        categoryIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "categoryId");
        linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), EmptySet.INSTANCE, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String categoryId = null;
        String categoryName = null;
        LinkV2 link = null;
        List<MarketProductCardV3Entity> products = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    categoryId = (String)categoryIdAdapter.fromJson(reader);
                    // The error carries both the property name (categoryId) and the JSON key
                    // (category_id), so a failure can be traced from either side.
                    if (categoryId == null) throw Util.unexpectedNull("categoryId", "category_id", reader);
                    break;
                }
                case 1: {
                    categoryName = (String)categoryIdAdapter.fromJson(reader);
                    if (categoryName == null) throw Util.unexpectedNull("categoryName", "category_name", reader);
                    break;
                }
                case 2: {
                    // link is optional: both null and absence leave it null without an error.
                    link = (LinkV2)linkAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    products = (List<MarketProductCardV3Entity>)productsAdapter.fromJson(reader);
                    if (products == null) throw Util.unexpectedNull("products", "products", reader);
                    break;
                }
                case -1: {
                    // An unrecognised key is consumed together with its value, so the reader stays
                    // positioned at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // A key that never appeared leaves its local null and fails here. For example, an object
        // holding only category_id and products fails on category_name.
        if (categoryId == null) throw Util.missingProperty("categoryId", "category_id", reader);
        if (categoryName == null) throw Util.missingProperty("categoryName", "category_name", reader);
        if (products == null) throw Util.missingProperty("products", "products", reader);
        return new MarketCategoryInfoTopSaleCategory(categoryId, categoryName, link, products);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketCategoryInfoTopSaleCategory value_ = (MarketCategoryInfoTopSaleCategory)value;
        // A null value throws here instead of producing JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("category_id");
        categoryIdAdapter.toJson(writer, value_.categoryId);
        writer.name("category_name");
        categoryIdAdapter.toJson(writer, value_.categoryName);
        writer.name("link");
        linkAdapter.toJson(writer, value_.link);
        writer.name("products");
        productsAdapter.toJson(writer, value_.products);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 55 = 21 for "GeneratedJsonAdapter(" + 33 for the class name + 1 for ")".
        StringBuilder builder = new StringBuilder(55);
        builder.append("GeneratedJsonAdapter(MarketCategoryInfoTopSaleCategory)");
        String result = builder.toString();
        return result;
    }
}
