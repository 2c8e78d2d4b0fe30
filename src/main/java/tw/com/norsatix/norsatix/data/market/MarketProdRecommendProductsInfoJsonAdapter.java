/*
 * Converts JSON objects with "meta" and "data" keys to and from MarketProdRecommendProductsInfo
 * through Moshi. The constructor gets one child adapter for each field from the given Moshi
 * instance. fromJson walks the object's keys and passes each known value to its child adapter. It
 * builds the result only after the object is closed, so both fields must have been seen by then.
 * toJson writes the two fields back in a fixed order, meta first and then data.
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

public final class MarketProdRecommendProductsInfoJsonAdapter extends JsonAdapter<MarketProdRecommendProductsInfo> {
    public final JsonAdapter<List<MarketProductCardV3Entity>> dataAdapter;
    public final JsonAdapter<MarketProdRecommendProductsInfoMeta> metaAdapter;
    public final Options options;

    public MarketProdRecommendProductsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The order of these keys fixes the indexes that selectName returns: 0 for "meta" and 1
        // for "data". If the order changes, the branches in fromJson must change to match.
        this.options = Options.of("meta", "data");
        t_2 annotations = t_2.p;
        this.metaAdapter = moshi.adapter(MarketProdRecommendProductsInfoMeta.class, annotations, "meta");
        // The list adapter is requested with the parameterized type
        // List<MarketProductCardV3Entity>, so each element is read by the card type's own adapter.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "data");
    }

    @Override
    public final MarketProdRecommendProductsInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Both locals start as null so the checks after endObject can tell a key that never
        // appeared from one that was read. If a key appears twice, the later value overwrites the
        // earlier one.
        MarketProdRecommendProductsInfoMeta marketProdRecommendProductsInfoMeta = null;
        List<MarketProductCardV3Entity> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A key that is not in options makes selectName return -1. That key and its whole
            // value are skipped, so extra server fields do not stop parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                marketProdRecommendProductsInfoMeta = this.metaAdapter.fromJson(jsonReader);
                if (marketProdRecommendProductsInfoMeta == null) {
                    throw Util.unexpectedNull("meta", "meta", jsonReader);
                }
            } else if (selectName == 1 && (list = this.dataAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("data_", "data", jsonReader);
            }
        }
        jsonReader.endObject();
        // The required fields are checked only after endObject, so the order of keys in the JSON
        // does not matter. For example, {"data":[]} with no meta fails here with a
        // missing-property error. {"meta":{...},"data":[]} succeeds and gives an empty product
        // list.
        if (marketProdRecommendProductsInfoMeta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        }
        if (list != null) {
            return new MarketProdRecommendProductsInfo(marketProdRecommendProductsInfoMeta, list);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketProdRecommendProductsInfo marketProdRecommendProductsInfo) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // A null value throws instead of being written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (marketProdRecommendProductsInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("meta");
        this.metaAdapter.toJson(jsonWriter, marketProdRecommendProductsInfo.meta);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, marketProdRecommendProductsInfo.data);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(53, "GeneratedJsonAdapter(MarketProdRecommendProductsInfo)", "toString(...)");
    }
}
