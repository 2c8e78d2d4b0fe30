/*
 * Converts between JSON objects with the keys background_color, border_color, text and text_color
 * and ShoppingMallBranchCurationBadgeEntity instances through Moshi. Reading walks the object one
 * key at a time and matches each key against a fixed option table. The matched value is decoded
 * with one shared String adapter, and unknown keys are skipped. Only after the object closes does
 * it check that all four values arrived. Writing emits the same four keys in a fixed order through
 * the same String adapter.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ShoppingMallBranchCurationBadgeEntityJsonAdapter extends JsonAdapter {
    /**
     * The key order here sets the indices that selectName returns: 0 background_color, 1
     * border_color, 2 text, 3 text_color. Reordering it means changing the index branches in
     * fromJson to match.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchCurationBadgeEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.options = JsonReader.Options.of("background_color", "border_color", "text", "text_color");
        // One String adapter serves all four properties because every one of them is a String.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backgroundColor");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String text = null;
        String backgroundColor = null;
        String borderColor = null;
        String textColor = null;
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, which sends it to the skip branch
            // below.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index == 0) {
                    backgroundColor = (String) adapter.fromJson(reader);
                    // An explicit JSON null for a known key fails at once through unexpectedNull,
                    // which names both the property and the JSON key. A key that is absent
                    // altogether is caught only after endObject.
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "background_color", reader);
                    }
                } else if (index == 1) {
                    borderColor = (String) adapter.fromJson(reader);
                    if (borderColor == null) {
                        throw Util.unexpectedNull("borderColor", "border_color", reader);
                    }
                } else if (index == 2) {
                    text = (String) adapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if (index == 3) {
                    textColor = (String) adapter.fromJson(reader);
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "text_color", reader);
                    }
                }
            } else {
                // Both the name and its whole value are consumed, nested objects included, so the
                // reader stays lined up for the next hasNext call.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in constructor parameter order, so an object lacking both border_color
        // and text reports border_color.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "background_color", reader);
        }
        if (borderColor == null) {
            throw Util.missingProperty("borderColor", "border_color", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (textColor != null) {
            return new ShoppingMallBranchCurationBadgeEntity(backgroundColor, borderColor, text, textColor);
        }
        throw Util.missingProperty("textColor", "text_color", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchCurationBadgeEntity shoppingMallBranchCurationBadgeEntity = (ShoppingMallBranchCurationBadgeEntity) value;
        j_2.f("writer", writer);
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (shoppingMallBranchCurationBadgeEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("background_color");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, shoppingMallBranchCurationBadgeEntity.backgroundColor);
        writer.name("border_color");
        adapter.toJson(writer, shoppingMallBranchCurationBadgeEntity.borderColor);
        writer.name("text");
        adapter.toJson(writer, shoppingMallBranchCurationBadgeEntity.text);
        writer.name("text_color");
        adapter.toJson(writer, shoppingMallBranchCurationBadgeEntity.textColor);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.checkedString(59, "GeneratedJsonAdapter(ShoppingMallBranchCurationBadgeEntity)", "toString(...)");
    }
}
