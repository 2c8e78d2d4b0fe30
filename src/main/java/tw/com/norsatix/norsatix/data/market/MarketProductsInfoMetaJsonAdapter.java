/*
 * Moshi adapter between MarketProductsInfoMeta and a JSON object with one required "pagination"
 * key. The constructor gets the PaginationV3 adapter from Moshi. fromJson reads the keys, keeps
 * only the pagination value, and creates the instance after the object closes. toJson wraps the
 * single field in an object.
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

public final class MarketProductsInfoMetaJsonAdapter extends JsonAdapter<MarketProductsInfoMeta> {
    public final Options options;
    public final JsonAdapter<PaginationV3> paginationAdapter;

    public MarketProductsInfoMetaJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The single key gets index 0, and every other key makes selectName return -1.
        this.options = Options.of("pagination");
        this.paginationAdapter = moshi.adapter(PaginationV3.class, t_2.p, "pagination");
    }

    @Override
    public final MarketProductsInfoMeta fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Remains null if no "pagination" key appears. For example, {"other":1} is skipped key by
        // key and then fails with a missing-property error.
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
            return new MarketProductsInfoMeta(paginationV3);
        }
        throw Util.missingProperty("pagination", "pagination", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketProductsInfoMeta marketProductsInfoMeta) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // Null input is refused. Wrapping this adapter with nullSafe() is required to write null.
        if (marketProductsInfoMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("pagination");
        this.paginationAdapter.toJson(jsonWriter, marketProductsInfoMeta.pagination);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(44, "GeneratedJsonAdapter(MarketProductsInfoMeta)", "toString(...)");
    }
}
