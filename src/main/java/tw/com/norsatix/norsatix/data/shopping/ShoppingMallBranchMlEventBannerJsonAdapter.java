/*
 * Reads and writes ShoppingMallBranchMlEventBanner JSON objects for Moshi. The constructor looks
 * up a String adapter and an Image adapter once. fromJson matches keys against the options table,
 * collects the three values and requires title and url before building the banner. toJson writes
 * the three keys in order with the same delegates.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

public final class ShoppingMallBranchMlEventBannerJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is title, 1 is url and 2 is images, matching the switch cases in fromJson.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    /**
     * Decoding of the nested images object is left entirely to the adapter Moshi supplies for
     * Image.
     */
    public final JsonAdapter imageAdapter;

    public ShoppingMallBranchMlEventBannerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("title", "url", "images");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.imageAdapter = moshi.adapter(Image.class, SetsKt.emptySet(), "images");
    }

    @Override
    public final String toString() {
        // 53 is the label length: 21 for the prefix and opening parenthesis, 31 for the class name
        // and 1 for the closing parenthesis.
        return BundleFactory.buildString(53, "GeneratedJsonAdapter(ShoppingMallBranchMlEventBanner)", "toString(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String url = null;
        Image images = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null title throws at once, while a repeated title key overwrites
                    // the earlier value.
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    url = (String) this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 2:
                    // Not checked for null, so images stays null both when the key is absent and
                    // when its value is null.
                    images = (Image) this.imageAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // Missing keys are reported only after the object has been fully consumed, title before
        // url.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        } else {
            return new ShoppingMallBranchMlEventBanner(title, url, images);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShoppingMallBranchMlEventBanner banner = (ShoppingMallBranchMlEventBanner) value_;
        Intrinsics.checkNotNullParameter("writer", writer);
        // Writing a null banner throws instead of emitting JSON null.
        if (banner == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, banner.title);
            writer.name("url");
            this.stringAdapter.toJson(writer, banner.url);
            writer.name("images");
            this.imageAdapter.toJson(writer, banner.images);
            writer.endObject();
        }
    }
}
