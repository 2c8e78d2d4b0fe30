/*
 * Moshi adapter for ShoppingSearchProduct that maps the JSON keys "filter", "header" and "data" to
 * and from its three fields. Three delegate adapters, one per field, are resolved once in the
 * constructor and reused by every call. fromJson collects values into locals while looping over
 * the object's keys, then checks the required ones and calls the ShoppingSearchProduct
 * constructor. toJson writes the three keys in the fixed order filter, header, data.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import bundle.BundleFactory;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;

import kotlin.collections.SetsKt;
import java.util.Set;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

public final class ShoppingSearchProductJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter filterAdapter;
    public final JsonAdapter headerAdapter;
    public final Options options = Options.of(new String[]{"filter", "header", "data"});

    public ShoppingSearchProductJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        // All three adapter lookups share one empty annotation set. The last argument of each
        // lookup only names the field in Moshi's error messages.
        ParameterizedType filterType = Types.newParameterizedType(List.class, ShoppingSearchResultFilterCategory.class);
        Set annotations = SetsKt.emptySet();
        this.filterAdapter = jsonCodec.adapter(filterType, annotations, "filter");
        this.headerAdapter = jsonCodec.adapter(String.class, annotations, "header");
        this.dataAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        List filter = null;
        String header = null;
        List data = null;
        while (jsonReader.hasNext()) {
            // The nested index tests route 0 to filter, 1 to header, 2 to data, and -1 to the skip
            // branch.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (data = (List) this.dataAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("data_", "data", jsonReader);
                        }
                    } else if ((header = (String) this.headerAdapter.fromJson(jsonReader)) == null) {
                        // Header must be non-null, so an explicit null fails at once with
                        // unexpectedNull.
                        throw Util.unexpectedNull("header_", "header", jsonReader);
                    }
                } else {
                    // Filter is the only optional field, with no null check here or after the
                    // loop. An absent key and an explicit null both leave filter null, and that
                    // null is passed to the constructor.
                    filter = (List) this.filterAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Header is checked before data, so an object missing both keys reports header.
        if (header == null) {
            throw Util.missingProperty("header_", "header", jsonReader);
        }
        if (data != null) {
            return new ShoppingSearchProduct(filter, header, data);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingSearchProduct shoppingSearchProduct = (ShoppingSearchProduct) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused. Wrap the adapter with nullSafe() to write one.
        if (shoppingSearchProduct == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter");
        this.filterAdapter.toJson(jsonWriter, shoppingSearchProduct.filter);
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, shoppingSearchProduct.header);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, shoppingSearchProduct.data);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(43, "GeneratedJsonAdapter(ShoppingSearchProduct)", "toString(...)");
    }
}
