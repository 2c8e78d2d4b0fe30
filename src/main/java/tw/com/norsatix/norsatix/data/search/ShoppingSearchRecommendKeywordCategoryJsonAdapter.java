/*
 * Moshi adapter that converts between JSON objects with keys "type", "header" and "data" and
 * ShoppingSearchRecommendKeywordCategory. The constructor resolves two delegates: one String
 * adapter used for both type and header, and one list adapter for the keyword entries. fromJson
 * reads keys in any order into locals, then checks each required field and constructs the
 * category. toJson writes type, header and data in that fixed order.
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

public final class ShoppingSearchRecommendKeywordCategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    /**
     * selectName returns 0 for type, 1 for header, 2 for data, and -1 for anything else.
     */
    public final Options options = Options.of(new String[]{"type", "header", "data"});
    public final JsonAdapter typeAdapter;

    public ShoppingSearchRecommendKeywordCategoryJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        // Header has no adapter of its own. This String adapter serves both string fields, which
        // is why fromJson and toJson handle header through typeAdapter.
        this.typeAdapter = jsonCodec.adapter(String.class, SetsKt.emptySet(), "type");
        this.dataAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, ShoppingSearchRecommendKeyword.class), SetsKt.emptySet(), "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // All three locals stay null until read, so the checks after the loop can tell an absent
        // key from a present one. A repeated key keeps its last value.
        String header = null;
        String type = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (list = (List) this.dataAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("data_", "data", jsonReader);
                        }
                    } else if ((header = (String) this.typeAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("header_", "header", jsonReader);
                    }
                } else {
                    type = (String) this.typeAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run type, then header, then data. When several keys are missing, the error
        // names the first of these.
        if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        }
        if (header == null) {
            throw Util.missingProperty("header_", "header", jsonReader);
        }
        if (list != null) {
            return new ShoppingSearchRecommendKeywordCategory(type, header, list);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingSearchRecommendKeywordCategory shoppingSearchRecommendKeywordCategory = (ShoppingSearchRecommendKeywordCategory) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (shoppingSearchRecommendKeywordCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        String type = shoppingSearchRecommendKeywordCategory.type;
        // The shared String adapter is held in a local and reused for header two lines down.
        JsonAdapter jsonAdapter = this.typeAdapter;
        jsonAdapter.toJson(jsonWriter, type);
        jsonWriter.name("header");
        jsonAdapter.toJson(jsonWriter, shoppingSearchRecommendKeywordCategory.header);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, shoppingSearchRecommendKeywordCategory.data);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(60, "GeneratedJsonAdapter(ShoppingSearchRecommendKeywordCategory)", "toString(...)");
    }
}
