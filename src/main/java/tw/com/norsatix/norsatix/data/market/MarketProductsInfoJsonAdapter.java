/*
 * Moshi adapter between MarketProductsInfo and a JSON object that has a required "meta" object and
 * a required "data" array of product cards. The constructor prepares the key options and the two
 * child adapters. fromJson collects values for the known keys in whatever order they arrive and
 * checks them after the object ends. toJson emits meta followed by data.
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

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class MarketProductsInfoJsonAdapter extends JsonAdapter<MarketProductsInfo> {
    public final JsonAdapter<List<MarketProductCardV3Entity>> dataAdapter;
    public final JsonAdapter<MarketProductsInfoMeta> metaAdapter;
    public final Options options;

    public MarketProductsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Index 0 maps to "meta" and index 1 to "data". The branches in fromJson depend on this
        // order.
        this.options = Options.of("meta", "data");
        t_2 annotations = t_2.p;
        this.metaAdapter = moshi.adapter(MarketProductsInfoMeta.class, annotations, "meta");
        // The element type is given through a parameterized List type so that Moshi resolves a
        // list adapter, not a raw one.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "data");
    }

    @Override
    public final MarketProductsInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // A null local after the loop means the key was never present. A null JSON value has
        // already thrown inside the loop by that point.
        MarketProductsInfoMeta marketProductsInfoMeta = null;
        List<MarketProductCardV3Entity> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped together with their values, whether those values are nested
            // objects or arrays.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                marketProductsInfoMeta = this.metaAdapter.fromJson(jsonReader);
                if (marketProductsInfoMeta == null) {
                    throw Util.unexpectedNull("meta", "meta", jsonReader);
                }
            } else if (selectName == 1 && (list = this.dataAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("data_", "data", jsonReader);
            }
        }
        jsonReader.endObject();
        // Meta is checked first. For example, {"data":[]} fails on meta, and {"meta":{...}} fails
        // on data, with the error naming data_ as the property and data as the JSON key.
        if (marketProductsInfoMeta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        }
        if (list != null) {
            return new MarketProductsInfo(marketProductsInfoMeta, list);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketProductsInfo marketProductsInfo) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // Null is refused instead of being written. The adapter must be wrapped with nullSafe()
        // for nullable use.
        if (marketProductsInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("meta");
        this.metaAdapter.toJson(jsonWriter, marketProductsInfo.meta);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, marketProductsInfo.data);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(40, "GeneratedJsonAdapter(MarketProductsInfo)", "toString(...)");
    }
}
