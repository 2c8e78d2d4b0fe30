/*
 * Converts ShoppingMallBranchResult to and from JSON with Moshi. The constructor looks up an
 * adapter for the entity and builds parameterized map types for tracking_data and page_meta.
 * fromJson fills three locals by key and demands data and page_meta before constructing the
 * result. toJson writes data, tracking_data and page_meta in that order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ShoppingMallBranchResultJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter entityAdapter;
    public final JsonAdapter trackingDataAdapter;
    public final JsonAdapter pageMetaAdapter;

    public ShoppingMallBranchResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("data", "tracking_data", "page_meta");
        this.entityAdapter = moshi.adapter(ShoppingMallBranchEntity.class, SetsKt.emptySet(), "data");
        // The inner Map<String, String> type is built first, then nested as the value type of the
        // outer map, giving Map<String, Map<String, String>>.
        Type mapType = Types.newParameterizedType(Map.class, String.class, String.class);
        this.trackingDataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, mapType), SetsKt.emptySet(), "trackingData");
        // mapType is reused for Map<String, Object> only after the tracking adapter has been
        // created, so reassigning it does not affect that adapter.
        mapType = Types.newParameterizedType(Map.class, String.class, Object.class);
        this.pageMetaAdapter = moshi.adapter(mapType, SetsKt.emptySet(), "pageMeta");
    }

    @Override
    public final String toString() {
        // 46 is the label length: 21 for the prefix and opening parenthesis, 24 for the class name
        // and 1 for the closing parenthesis.
        return BundleFactory.buildString(46, "GeneratedJsonAdapter(ShoppingMallBranchResult)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        ShoppingMallBranchEntity entity = null;
        Map trackingData = null;
        Map pageMeta = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognized keys and their values are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    entity = (ShoppingMallBranchEntity) this.entityAdapter.fromJson(reader);
                    if (entity == null) {
                        // The Java property name data_ and the JSON key data are passed
                        // separately, so the error can report both.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                case 1:
                    // tracking_data is optional, and a JSON null is kept as null.
                    trackingData = (Map) this.trackingDataAdapter.fromJson(reader);
                    break;
                case 2:
                    // With Moshi's standard Object adapter, numbers inside page_meta are decoded
                    // as Double values.
                    pageMeta = (Map) this.pageMetaAdapter.fromJson(reader);
                    if (pageMeta == null) {
                        throw Util.unexpectedNull("pageMeta", "page_meta", reader);
                    }
            }
        }

        reader.endObject();
        // Both checks run after endObject, and a missing data is reported before a missing
        // page_meta.
        if (entity == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else if (pageMeta == null) {
            throw Util.missingProperty("pageMeta", "page_meta", reader);
        } else {
            return new ShoppingMallBranchResult(entity, trackingData, pageMeta);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShoppingMallBranchResult result = (ShoppingMallBranchResult) value_;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null result is refused; wrapping this adapter with nullSafe() is needed to write JSON
        // null.
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("data");
            this.entityAdapter.toJson(writer, result.data_);
            writer.name("tracking_data");
            this.trackingDataAdapter.toJson(writer, result.trackingData);
            writer.name("page_meta");
            this.pageMetaAdapter.toJson(writer, result.pageMeta);
            writer.endObject();
        }
    }
}
