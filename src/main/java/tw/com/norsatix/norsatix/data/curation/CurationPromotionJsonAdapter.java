/*
 * Reads and writes CurationPromotion JSON objects through Moshi. One string adapter is shared by
 * title and content, and a second adapter handles the data payload. Decoding fills locals as keys
 * arrive, skips any key outside the three known names, and builds the promotion after the object
 * ends. No key is required, and nulls are kept as they are.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class CurationPromotionJsonAdapter extends JsonAdapter {
    /**
     * Indices 0, 1 and 2 from this table drive the nested index checks in fromJson, so the two
     * must stay in the same order.
     */
    public final Options options = Options.of("title", "content", "data");
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter promotionInfoAdapter;
    
    public CurationPromotionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // This adapter decodes both title and content, even though it is requested under the title
        // name.
        nullableStringAdapter = moshi.adapter(stringClass, annotations, "title");
        this.promotionInfoAdapter = moshi.adapter(PromotionInfo.class, annotations, "data");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String content = null;
        PromotionInfo data = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // The nested checks send index 0 to title, index 1 to content and index 2 to data.
            if (index != -1) {
                JsonAdapter stringAdapter = nullableStringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        data = (PromotionInfo) promotionInfoAdapter.fromJson(reader);
                        continue;
                    }
                    content = (String) stringAdapter.fromJson(reader);
                    continue;
                }
                title = (String) stringAdapter.fromJson(reader);
                continue;
            }
            // Only -1 reaches this point: the key is unknown, and its value is skipped whole.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // No presence check is made, so {} decodes to a promotion with all fields null.
        return new CurationPromotion(title, content, data);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CurationPromotion promotion = (CurationPromotion) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null promotion fails with the nullSafe() hint instead of emitting JSON null.
        if (promotion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = promotion.title;
        JsonAdapter stringAdapter = nullableStringAdapter;
        stringAdapter.toJson(writer, title);
        writer.name("content");
        stringAdapter.toJson(writer, promotion.content);
        writer.name("data");
        promotionInfoAdapter.toJson(writer, promotion.data);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        // The 39 equals the character length of the label text.
        return BundleFactory.sizedString(39, "GeneratedJsonAdapter(CurationPromotion)", "toString(...)");
    }
}
