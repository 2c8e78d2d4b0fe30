/*
 * Moshi adapter that reads and writes MarketProdRelatedProductsInfo as a JSON object with "title",
 * "action_button" and "products" keys. The constructor gets a child adapter for each field from
 * Moshi. fromJson sends each recognised key to its adapter and ignores unknown keys. After the
 * object closes, fromJson requires a non-null title and product list, while the action button may
 * be missing. toJson writes all three keys in the same fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class MarketProdRelatedProductsInfoJsonAdapter extends JsonAdapter<MarketProdRelatedProductsInfo> {
    public final JsonAdapter<ActionButtonInfo> actionButtonAdapter;
    public final Options options;
    public final JsonAdapter<List<MarketProductCardV3Entity>> productsAdapter;
    public final JsonAdapter<String> titleAdapter;

    public MarketProdRelatedProductsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The indexes follow this order: 0 is title, 1 is action_button and 2 is products. The
        // branches in fromJson depend on these numbers.
        this.options = Options.of("title", "action_button", "products");
        t_2 annotations = t_2.p;
        this.titleAdapter = moshi.adapter(String.class, annotations, "title");
        // The last argument is the property name "actionButton", which differs from the JSON key
        // "action_button" listed in options.
        this.actionButtonAdapter = moshi.adapter(ActionButtonInfo.class, annotations, "actionButton");
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "products");
    }

    @Override
    public final MarketProdRelatedProductsInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // All three start as null. A repeated key overwrites the earlier value, so the last
        // occurrence in the JSON wins.
        String str = null;
        ActionButtonInfo actionButtonInfo = null;
        List<MarketProductCardV3Entity> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2 && (list = this.productsAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("products", "products", jsonReader);
                    }
                } else {
                    // There is no null check here, so a JSON null button leaves actionButtonInfo
                    // null and it is passed on to the constructor.
                    actionButtonInfo = this.actionButtonAdapter.fromJson(jsonReader);
                }
            } else if ((str = this.titleAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("title", "title", jsonReader);
            }
        }
        jsonReader.endObject();
        // The title is checked before the products. When both are missing, the error names title.
        // For example, {"title":"A","products":[]} succeeds with a null button and an empty list.
        if (str == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (list != null) {
            return new MarketProdRelatedProductsInfo(str, actionButtonInfo, list);
        }
        throw Util.missingProperty("products", "products", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketProdRelatedProductsInfo marketProdRelatedProductsInfo) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // Null input throws instead of producing JSON null. Use nullSafe() when a null section
        // must be written.
        if (marketProdRelatedProductsInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        this.titleAdapter.toJson(jsonWriter, marketProdRelatedProductsInfo.title);
        jsonWriter.name("action_button");
        // The action_button key is written on every call, even when the field is null. The
        // resolved adapter and the writer decide what is emitted for that null.
        this.actionButtonAdapter.toJson(jsonWriter, marketProdRelatedProductsInfo.actionButton);
        jsonWriter.name("products");
        this.productsAdapter.toJson(jsonWriter, marketProdRelatedProductsInfo.products);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(51, "GeneratedJsonAdapter(MarketProdRelatedProductsInfo)", "toString(...)");
    }
}
