/*
 * Moshi adapter that turns a JSON object with keys "meta" and "data" into a
 * ShoppingSearchProductIndexResult, and writes one back. The constructor resolves one delegate
 * adapter per field from the Moshi instance. fromJson walks the object's keys, routes each through
 * the options table to its delegate, and builds the result only after the whole object is
 * consumed. toJson writes meta, then data.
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

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

public final class ShoppingSearchProductIndexResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter metaAdapter;
    /**
     * The key order here sets the indexes selectName returns: 0 for "meta", 1 for "data", and -1
     * for any other key.
     */
    public final Options options = Options.of(new String[]{"meta", "data"});

    public ShoppingSearchProductIndexResultJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        this.metaAdapter = jsonCodec.adapter(ShoppingSearchIndexMeta.class, SetsKt.emptySet(), "meta");
        // Types.newParameterizedType builds the full List<MarketProductCardV3Entity> type, so
        // Moshi resolves an element-aware list adapter instead of one for a raw List.
        this.dataAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), SetsKt.emptySet(), "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Both locals start null and stay null until their key is seen, which is how a missing key
        // is detected after the loop. A repeated key simply overwrites the earlier value.
        ShoppingSearchIndexMeta shoppingSearchIndexMeta = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    shoppingSearchIndexMeta = (ShoppingSearchIndexMeta) this.metaAdapter.fromJson(jsonReader);
                    // An explicit JSON null for meta fails here with unexpectedNull. This is a
                    // different error from the missingProperty thrown for an absent key.
                    if (shoppingSearchIndexMeta == null) {
                        throw Util.unexpectedNull("meta", "meta", jsonReader);
                    }
                } else if (index == 1 && (list = (List) this.dataAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("data_", "data", jsonReader);
                }
            } else {
                // Unknown keys are skipped by both name and value, so the reader ends up
                // positioned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Meta is checked before data, so an object lacking both keys reports the missing meta.
        if (shoppingSearchIndexMeta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        }
        if (list != null) {
            return new ShoppingSearchProductIndexResult(shoppingSearchIndexMeta, list);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingSearchProductIndexResult shoppingSearchProductIndexResult = (ShoppingSearchProductIndexResult) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused. Writing a nullable result needs this adapter wrapped with
        // nullSafe().
        if (shoppingSearchProductIndexResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("meta");
        this.metaAdapter.toJson(jsonWriter, shoppingSearchProductIndexResult.meta);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, shoppingSearchProductIndexResult.data);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(54, "GeneratedJsonAdapter(ShoppingSearchProductIndexResult)", "toString(...)");
    }
}
