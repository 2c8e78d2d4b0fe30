/*
 * Reads and writes CurationReviewProduct as a JSON object with a single item_id key, using Moshi's
 * string adapter. The id is required: a JSON null fails as soon as it is read, and an object
 * without the key fails after it closes. Any other key is skipped.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class CurationReviewProductJsonAdapter extends JsonAdapter {
    /**
     * With a single option, selectName returns 0 for item_id and -1 for any other key.
     */
    public final Options options = Options.of("item_id");
    public final JsonAdapter stringAdapter;
    
    public CurationReviewProductJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "itemId");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String itemId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                itemId = (String) stringAdapter.fromJson(reader);
                if (itemId == null) {
                    // The error names both the field itemId and the JSON key item_id.
                    throw Util.unexpectedNull("itemId", "item_id", reader);
                }
                continue;
            }
            // An unknown key and its value are skipped.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // This is the failure raised for {} or for an object that holds only other keys.
        if (itemId == null) {
            throw Util.missingProperty("itemId", "item_id", reader);
        }
        return new CurationReviewProduct(itemId);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CurationReviewProduct product = (CurationReviewProduct) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused with the nullSafe() hint rather than written as JSON null.
        if (product == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("item_id");
        stringAdapter.toJson(writer, product.itemId);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        // The 43 equals the character length of the label text.
        return BundleFactory.sizedString(43, "GeneratedJsonAdapter(CurationReviewProduct)", "toString(...)");
    }
}
