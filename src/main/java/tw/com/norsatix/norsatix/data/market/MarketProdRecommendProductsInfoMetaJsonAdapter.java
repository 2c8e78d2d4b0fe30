/*
 * Moshi adapter that turns a JSON object with one required "pagination" key into
 * MarketProdRecommendProductsInfoMeta and back. The constructor gets the PaginationV3 adapter once
 * and stores it. fromJson reads the object's keys, passes the pagination value to that adapter and
 * ignores every other key. It creates the instance only after the object is closed. toJson writes
 * the single field inside an object.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

public final class MarketProdRecommendProductsInfoMetaJsonAdapter extends JsonAdapter<MarketProdRecommendProductsInfoMeta> {
    public final Options options;
    public final JsonAdapter<PaginationV3> paginationAdapter;

    public MarketProdRecommendProductsInfoMetaJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Only one key is listed, so selectName returns either 0 or -1 for this object.
        this.options = Options.of("pagination");
        this.paginationAdapter = moshi.adapter(PaginationV3.class, t_2.p, "pagination");
    }

    @Override
    public final MarketProdRecommendProductsInfoMeta fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Stays null until a "pagination" key is read. A JSON null value throws at once, and a
        // missing key throws after endObject. For example, {} fails with a missing-property error
        // that names pagination.
        PaginationV3 paginationV3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (paginationV3 = this.paginationAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("pagination", "pagination", jsonReader);
            }
        }
        jsonReader.endObject();
        if (paginationV3 != null) {
            return new MarketProdRecommendProductsInfoMeta(paginationV3);
        }
        throw Util.missingProperty("pagination", "pagination", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketProdRecommendProductsInfoMeta marketProdRecommendProductsInfoMeta) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // Null input throws instead of being written as JSON null. Wrapping the adapter with
        // nullSafe() is needed to write null.
        if (marketProdRecommendProductsInfoMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("pagination");
        this.paginationAdapter.toJson(jsonWriter, marketProdRecommendProductsInfoMeta.pagination);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(57, "GeneratedJsonAdapter(MarketProdRecommendProductsInfoMeta)", "toString(...)");
    }
}
