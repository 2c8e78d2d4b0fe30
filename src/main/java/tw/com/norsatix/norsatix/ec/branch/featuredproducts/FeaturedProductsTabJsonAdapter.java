/*
 * Converts FeaturedProductsTab to and from a JSON object with the keys "text", "key" and
 * "is_badge_visible". fromJson matches each name against options by index, skips unknown names,
 * and throws if any of the three is null or absent. toJson rejects a null tab and writes the three
 * fields in the same order. A single string adapter serves both text and key, and a boolean
 * adapter serves the flag; both come from the Moshi instance given to the constructor.
 */
package tw.com.norsatix.norsatix.ec.branch.featuredproducts;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import outlines.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import builders.ErrorHandler;

import app.kotlin.j_2;

public final class FeaturedProductsTabJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public FeaturedProductsTabJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // The order here fixes the indices selectName returns (0 text, 1 key, 2 is_badge_visible),
        // and the branches in fromJson depend on it.
        this.options = Options.of("text", "key", "is_badge_visible");
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "text");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, t_2.p, "isBadgeVisible");

    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String text = null;
        String key = null;
        // Boxed, so null can mean the field has not been seen yet, which a false value could not.
        Boolean isBadgeVisible = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the name is not in options, and both the name and its value are skipped so
            // unknown keys are ignored. If a known key appears twice, the later value wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();

            } else if (index != 0) {
                if (index == 1) {
                    key = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null throws unexpectedNull at once. An absent key is only
                    // caught after the loop.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader);

                    }

                } else if (index == 2) {
                    isBadgeVisible = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isBadgeVisible == null) {
                        throw Util.unexpectedNull("isBadgeVisible", "is_badge_visible", reader);

                    }

                }

            } else {
                text = (String) this.stringAdapter.fromJson(reader);
                if (text == null) {
                    throw Util.unexpectedNull("text", "text", reader);

                }

            }

        }

        // Missing fields are checked in the order text, key, isBadgeVisible. For example,
        // {"text":"A"} fails on key, and {} fails on text.
        reader.endObject();
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);

        }

        if (key == null) {
            throw Util.missingProperty("key", "key", reader);

        }

        if (isBadgeVisible != null) {
            return new FeaturedProductsTab(text, key, isBadgeVisible.booleanValue());

        }
        throw Util.missingProperty("isBadgeVisible", "is_badge_visible", reader);

    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        FeaturedProductsTab featuredProductsTab = (FeaturedProductsTab) obj;
        j_2.f("writer", writer);
        // A null tab throws here, so nullable values need the adapter wrapped with nullSafe, as
        // the message says.
        if (featuredProductsTab == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        }

        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, featuredProductsTab.text);
        writer.name("key");
        this.stringAdapter.toJson(writer, featuredProductsTab.key);
        writer.name("is_badge_visible");
        ErrorHandler.writeValue(featuredProductsTab.isBadgeVisible, this.booleanAdapter, writer);

    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(41, "GeneratedJsonAdapter(FeaturedProductsTab)", "toString(...)");

    }
}
