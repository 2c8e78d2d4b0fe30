/*
 * Reads and writes FeaturedProductsInfo as a JSON object with the keys "meta", "data" and
 * "page_meta". The constructor gets one adapter from Moshi for each key: one for
 * FeaturedProductsMeta, one for a list of MarketProductCardV2Entity, and one for a map of strings
 * to objects. Reading takes the keys in any order and skips unknown ones. It throws as soon as a
 * known key holds null, or after the object ends if any key never appeared. Writing emits all
 * three keys in that order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Map;

import kd.t_2;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV2Entity;

import app.kotlin.j_2;

public final class FeaturedProductsInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter metaAdapter;
    /**
     * The indexes 0, 1 and 2 that selectName returns map to meta, data and page_meta.
     */
    public final Options options = Options.of("meta", "data", "page_meta");
    public final JsonAdapter pageMetaAdapter;

    public FeaturedProductsInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // All three adapter lookups below share this one annotation set.
        t_2 noAnnotations = t_2.p;
        this.metaAdapter = moshi.adapter(FeaturedProductsMeta.class, noAnnotations, "meta");
        // A parameterized type keeps the element type, so the list adapter builds
        // MarketProductCardV2Entity objects instead of untyped maps.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV2Entity.class), noAnnotations, "data");
        // Object as the value type means page_meta values come back as the plain types Moshi uses
        // for untyped JSON, such as maps, lists, strings, numbers and booleans.
        this.pageMetaAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), noAnnotations, "pageMeta");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        FeaturedProductsMeta featuredProductsMeta = null;
        List<MarketProductCardV2Entity> list = null;
        Map<String, Object> map = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An explicit JSON null for meta fails at once, before the remaining keys are
                    // read.
                    featuredProductsMeta = (FeaturedProductsMeta) this.metaAdapter.fromJson(jsonReader);
                    if (featuredProductsMeta == null) {
                        throw Util.unexpectedNull("meta", "meta", jsonReader);
                    }
                } else if (index == 1) {
                    list = (List<MarketProductCardV2Entity>) this.dataAdapter.fromJson(jsonReader);
                    if (list == null) {
                        // The first argument is the property name and the second is the JSON key;
                        // here they are data_ and data.
                        throw Util.unexpectedNull("data_", "data", jsonReader);
                    }
                } else if (index == 2 && (map = (Map<String, Object>) this.pageMetaAdapter.fromJson(jsonReader)) == null) {
                    // The JSON key page_meta maps to the property pageMeta, and the error reports
                    // both names.
                    throw Util.unexpectedNull("pageMeta", "page_meta", jsonReader);
                }
            } else {
                jsonReader.skipName();
                // Skipping an unknown key's value as well as its name keeps the reader on the next
                // key.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order meta, data, page_meta, so the first missing one
        // is the one reported.
        if (featuredProductsMeta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        }
        if (list == null) {
            throw Util.missingProperty("data_", "data", jsonReader);
        }
        if (map != null) {
            return new FeaturedProductsInfo(featuredProductsMeta, list, map);
        }
        throw Util.missingProperty("pageMeta", "page_meta", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FeaturedProductsInfo featuredProductsInfo = (FeaturedProductsInfo) value;
        j_2.f("writer", jsonWriter);
        if (featuredProductsInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("meta");
            this.metaAdapter.toJson(jsonWriter, featuredProductsInfo.meta);
            jsonWriter.name("data");
            this.dataAdapter.toJson(jsonWriter, featuredProductsInfo.data);
            // Written under the snake_case key that fromJson reads, so the output can be read
            // back.
            jsonWriter.name("page_meta");
            this.pageMetaAdapter.toJson(jsonWriter, featuredProductsInfo.pageMeta);
            jsonWriter.endObject();
            return;
        }
        // Null input is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(FeaturedProductsInfo)", "toString(...)");
    }
}
