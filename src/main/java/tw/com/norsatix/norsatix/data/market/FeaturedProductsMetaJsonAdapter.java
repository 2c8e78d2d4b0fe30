/*
 * Converts FeaturedProductsMeta to and from a JSON object whose only known key is "pagination",
 * parsed by the adapter Moshi supplies for PaginationV3. Any other key is skipped with its value.
 * Reading fails on an explicit null pagination inside the loop, or on a missing one after the
 * object closes. Writing emits that single key and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.j_2;

public final class FeaturedProductsMetaJsonAdapter extends JsonAdapter {
    /**
     * With a single option, selectName returns 0 for pagination and -1 for any other key.
     */
    public final Options options = Options.of("pagination");
    public final JsonAdapter paginationAdapter;

    public FeaturedProductsMetaJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.paginationAdapter = moshi.adapter(PaginationV3.class, t_2.p, "pagination");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        PaginationV3 paginationV3 = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Index 0 is the only match possible, so no other branch is needed; a repeated
                // pagination key overwrites the earlier value.
                if (index == 0) {
                    paginationV3 = (PaginationV3) this.paginationAdapter.fromJson(jsonReader);
                    if (paginationV3 == null) {
                        throw Util.unexpectedNull("pagination", "pagination", jsonReader);
                    }
                }
            } else {
                // An unknown key is skipped with its value so that parsing continues at the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A null here means the key never appeared, because an explicit null would already have
        // thrown.
        if (paginationV3 != null) {
            return new FeaturedProductsMeta(paginationV3);
        }
        throw Util.missingProperty("pagination", "pagination", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FeaturedProductsMeta featuredProductsMeta = (FeaturedProductsMeta) value;
        j_2.f("writer", jsonWriter);
        if (featuredProductsMeta != null) {
            jsonWriter.beginObject();
            jsonWriter.name("pagination");
            this.paginationAdapter.toJson(jsonWriter, featuredProductsMeta.pagination);
            jsonWriter.endObject();
            return;
        }
        // Null input is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(FeaturedProductsMeta)", "toString(...)");
    }
}
