/*
 * Converts between JSON objects with the keys image and url and SinglePromotionBanner instances
 * through Moshi. Reading matches each key against a two-entry option table and decodes the value
 * with a shared String adapter. Other keys are skipped. After the object closes, both values must
 * be present before the banner is built. Writing emits image, then url.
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

public final class SinglePromotionBannerJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public SinglePromotionBannerJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Index 0 is image and index 1 is url, matching the branches in fromJson.
        this.options = JsonReader.Options.of("image", "url");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String image = null;
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                // With only two options, a non -1 index is either 0 or 1. The nested branches
                // route 1 to url and 0 to image.
                if (index != 0) {
                    if (index == 1) {
                        url = (String) adapter.fromJson(reader);
                        // A JSON null fails at once, while a missing key is reported only after
                        // endObject.
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                    }
                } else {
                    image = (String) adapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // image is checked first, so an empty object {} reports image as the missing property.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (url != null) {
            return new SinglePromotionBanner(image, url);
        }
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SinglePromotionBanner singlePromotionBanner = (SinglePromotionBanner) value;
        j_2.f("writer", writer);
        // A null value is rejected instead of being written as JSON null; wrapping this adapter
        // with nullSafe() allows it.
        if (singlePromotionBanner == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("image");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, singlePromotionBanner.bannerImage);
        writer.name("url");
        adapter.toJson(writer, singlePromotionBanner.bannerUrl);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.checkedString(43, "GeneratedJsonAdapter(SinglePromotionBanner)", "toString(...)");
    }
}
