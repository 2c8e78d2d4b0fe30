/*
 * Reads and writes a JSON object whose only recognised key, "categories", holds an array of
 * category nodes, and turns it into a MarketProdCategoriesInfo and back. The constructor builds a
 * one-entry option table and gets a list adapter from the supplied Moshi instance. fromJson and
 * toJson both hand the whole array to that list adapter, so the work for each node is done by
 * whatever adapter Moshi supplies for the node type.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class MarketProdCategoriesInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MarketProdCategoryNode>> listOfMarketProdCategoryNodeAdapter;
    public final Options options;

    public MarketProdCategoriesInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // selectName returns index 0 for "categories"; adding a key here needs a matching branch
        // in fromJson.
        Options of = Options.of("categories");
        this.options = of;
        // The list adapter is built for MarketProdCategoryNode elements, so nested children are
        // parsed by the node adapter and not here.
        JsonAdapter<List<MarketProdCategoryNode>> adapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProdCategoryNode.class), t_2.p, "categories");
        this.listOfMarketProdCategoryNodeAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        List<MarketProdCategoryNode> list = null;
        while (reader.hasNext()) {
            // -1 means a key not in options, and that key and its value are skipped, so extra
            // fields are ignored. A repeated "categories" key overwrites the earlier list.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                list = this.listOfMarketProdCategoryNodeAdapter.fromJson(reader);
                // A JSON null for the key fails at once, which is a different error from the key
                // being absent.
                if (list == null) {
                    throw Util.unexpectedNull("categories", "categories", reader);
                }
            }
        }
        reader.endObject();
        // An empty array is accepted; here null only means the key never appeared.
        if (list != null) {
            return new MarketProdCategoriesInfo(list);
        }
        throw Util.missingProperty("categories", "categories", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketProdCategoriesInfo value_ = (MarketProdCategoriesInfo) value;
        j_2.f("writer", writer);
        if (value_ != null) {
            writer.beginObject();
            writer.name("categories");
            this.listOfMarketProdCategoryNodeAdapter.toJson(writer, value_.categories);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(46, "GeneratedJsonAdapter(MarketProdCategoriesInfo)", "toString(...)");
    }
}
