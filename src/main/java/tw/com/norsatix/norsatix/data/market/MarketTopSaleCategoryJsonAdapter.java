/*
 * Reads and writes MarketTopSaleCategory as a JSON object with four required keys. In the
 * constructor, Moshi supplies one adapter per value type, and both methods then go through those
 * adapters. fromJson walks the object key by key and matches each name against the options table.
 * It skips unknown keys, fails at once on a key whose value is JSON null, and fails after the
 * object closes if a key never appeared. toJson writes the four keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

public final class MarketTopSaleCategoryJsonAdapter extends JsonAdapter {
    /**
     * A single String adapter serves both categoryId and categoryName. Moshi was asked for it
     * under the name categoryId only.
     */
    public final JsonAdapter categoryIdAdapter;
    public final JsonAdapter linkAdapter;
    /**
     * The order of these names fixes the indexes that selectName returns: 0 is category_id, 1
     * category_name, 2 link, 3 products. Reordering them without changing the branches in fromJson
     * would put values into the wrong fields.
     */
    public final Options options = Options.of(new String[]{"category_id", "category_name", "link", "products"});
    public final JsonAdapter productsAdapter;

    public MarketTopSaleCategoryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.categoryIdAdapter = moshi.adapter(stringClass, noAnnotations, "categoryId");
        this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
        // Types.newParameterizedType builds List<MarketProductCardV3Entity>, so Moshi chooses an
        // adapter for the element type rather than for a raw List.
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), noAnnotations, "products");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String categoryId = null;
        String categoryName = null;
        LinkV2 link = null;
        List products = null;
        // Each local starts as null, and null means "not seen yet". A key that appears twice keeps
        // its last value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means the name is not in options. That key and its value are both skipped, so
            // extra fields in the object do not stop parsing.
            if (selectName != -1) {
                JsonAdapter stringAdapter = this.categoryIdAdapter;
                if (selectName == 0) {
                    categoryId = (String) stringAdapter.fromJson(jsonReader);
                    if (categoryId == null) {
                        // A key present with the value JSON null is rejected here. A key that is
                        // missing altogether is only caught after the loop.
                        throw Util.unexpectedNull("categoryId", "category_id", jsonReader);
                    }
                } else if (selectName == 1) {
                    categoryName = (String) stringAdapter.fromJson(jsonReader);
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "category_name", jsonReader);
                    }
                } else if (selectName == 2) {
                    link = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", jsonReader);
                    }
                } else if (selectName == 3 && (products = (List) this.productsAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("products", "products", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in field order. For example, when both category_id and link are missing, the
        // error names categoryId.
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "category_id", jsonReader);
        } else if (categoryName == null) {
            throw Util.missingProperty("categoryName", "category_name", jsonReader);
        } else if (link == null) {
            throw Util.missingProperty("link", "link", jsonReader);
        } else if (products != null) {
            return new MarketTopSaleCategory(categoryId, categoryName, link, products);
        } else {
            throw Util.missingProperty("products", "products", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast happens before the null check. A null obj passes the cast and reaches the
        // NullPointerException at the end.
        MarketTopSaleCategory marketTopSaleCategory = (MarketTopSaleCategory) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (marketTopSaleCategory != null) {
            jsonWriter.beginObject();
            jsonWriter.name("category_id");
            this.categoryIdAdapter.toJson(jsonWriter, marketTopSaleCategory.categoryId);
            jsonWriter.name("category_name");
            // categoryName is written through the same String adapter as categoryId.
            this.categoryIdAdapter.toJson(jsonWriter, marketTopSaleCategory.categoryName);
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, marketTopSaleCategory.link);
            jsonWriter.name("products");
            this.productsAdapter.toJson(jsonWriter, marketTopSaleCategory.products);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 is the character count of the label string passed alongside it.
        return BundleFactory.buildString(43, "GeneratedJsonAdapter(MarketTopSaleCategory)", "toString(...)");
    }
}
