/*
 * Moshi adapter for the sections result object. The constructor resolves a
 * List<ShoppingMallBranchSection> adapter and a Map<String, Map<String, String>> adapter. fromJson
 * reads the keys in any order, requires data and lets tracking_data be missing or null. toJson
 * writes data and then tracking_data, passing a null map through to its adapter.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

public final class ShoppingMallBranchSectionsResultJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("data", "tracking_data");

    public final JsonAdapter listAdapter;

    public final JsonAdapter mapAdapter;

    public ShoppingMallBranchSectionsResultJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        // List elements are decoded by whatever adapter this Moshi instance provides for the
        // abstract ShoppingMallBranchSection type.
        ParameterizedType type = Types.newParameterizedType(List.class, ShoppingMallBranchSection.class);
        EmptySet annotations = EmptySet.INSTANCE;
        this.listAdapter = moshi.adapter(type, annotations, "data");
        Class<Map> mapClass = Map.class;
        Class<Map> rawMapClass = Map.class;
        // The inner Map<String, String> type is built first and then used as the value type of the
        // outer map, giving Map<String, Map<String, String>>.
        ParameterizedType stringMapType = Types.newParameterizedType(mapClass, String.class, String.class);
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(rawMapClass, String.class, stringMapType), annotations, "trackingData");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        List data = null;
        Map trackingData = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 falls through to skipName and skipValue below, so unknown keys are
            // ignored.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // No null check: tracking_data may be null or omitted, and the constructor
                    // accepts either.
                    trackingData = (Map) this.mapAdapter.fromJson(reader);
                    continue;
                }
                data = (List) this.listAdapter.fromJson(reader);
                if (data == null) {
                    // Errors name the property data_ rather than data, while the JSON key stays
                    // data.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // A missing data key is reported only after endObject, once the whole object has been
        // read.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        return new ShoppingMallBranchSectionsResult(data, trackingData);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchSectionsResult result = (ShoppingMallBranchSectionsResult) value;
        Intrinsics.f("writer", writer);
        // Refuses a null result instead of writing JSON null, and the message points the caller to
        // nullSafe.
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        this.listAdapter.toJson(writer, result.data);
        writer.name("tracking_data");
        this.mapAdapter.toJson(writer, result.trackingData);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 54 equals the length of the label: 21 for the prefix and opening parenthesis, 32 for the
        // class name and 1 for the closing parenthesis.
        return BundleFactory.describe(54, "GeneratedJsonAdapter(ShoppingMallBranchSectionsResult)", "toString(...)");
    }
}
