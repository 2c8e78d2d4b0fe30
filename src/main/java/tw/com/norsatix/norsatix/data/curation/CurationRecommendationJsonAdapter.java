/*
 * Converts CurationRecommendation to and from JSON through Moshi, holding a string adapter for the
 * title and a list adapter for the product cards. Reading records the value of each known key and
 * rejects an explicit null for either key as soon as it is read. After the object closes, it fails
 * if either key never appeared, and only then calls the constructor. Writing emits title and then
 * products.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.collections.EmptySet;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

public final class CurationRecommendationJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is title and index 1 is products, and the nested checks in fromJson depend on this
     * order.
     */
    public final Options options = Options.of("title", "products");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfMarketProductCardV3EntityAdapter;
    
    public CurationRecommendationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringClass, annotations, "title");
        // The parameterized List<MarketProductCardV3Entity> type makes Moshi decode each array
        // element as a product card.
        this.listOfMarketProductCardV3EntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "products");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        List products = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // A JSON null array fails here immediately, while an empty array is accepted
                    // and yields an empty list.
                    products = (List) listOfMarketProductCardV3EntityAdapter.fromJson(reader);
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader);
                    }
                    continue;
                }
                title = (String) stringAdapter.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
                continue;
            }
            // An unknown key and its value are skipped, so extra fields are tolerated.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The presence checks run after endObject, and a missing title is reported before a
        // missing products key, so {} fails on title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader);
        }
        return new CurationRecommendation(title, products);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CurationRecommendation recommendation = (CurationRecommendation) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused with the nullSafe() hint rather than written as JSON null.
        if (recommendation == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, recommendation.title);
        writer.name("products");
        listOfMarketProductCardV3EntityAdapter.toJson(writer, recommendation.products);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        // The 44 equals the character length of the label text.
        return BundleFactory.sizedString(44, "GeneratedJsonAdapter(CurationRecommendation)", "toString(...)");
    }
}
