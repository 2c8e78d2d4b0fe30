/*
 * Reads and writes OverlayImage as a JSON object with the keys image and text. The image value is
 * delegated to Moshi's adapter for Image, so it nests the full four-URL object, and text uses a
 * String delegate. Unknown keys are skipped, and a null or absent image or text throws.
 */
package tw.com.norsatix.norsatix.data.image;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.j_2;

public final class OverlayImageJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter textAdapter;

    public OverlayImageJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        // Index 0 is image and index 1 is text, matching the switch cases in fromJson.
        this.options = Options.of("image", "text");
        // Image is marked for a generated adapter, so Moshi returns the adapter that reads the
        // nested four-URL object.
        this.imageAdapter = moshi.adapter(Image.class, SetsKt.emptySet(), "image");
        this.textAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Image image = null;
        String text = null;

        while(reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unknown key has its name and value skipped so that reading stays on the next
            // name.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                switch(selectName) {
                    case 0:
                        image = (Image)this.imageAdapter.fromJson(reader);
                        // An explicit JSON null here fails at once, while a missing key is
                        // reported after the loop.
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    // This is the last case, so with no break it simply falls out of the switch.
                    case 1:
                        text = (String)this.textAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                }
            }
        }

        reader.endObject();
        // image is checked before text, so an object missing both reports image.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        } else if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        } else {
            return new OverlayImage(image, text);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OverlayImage overlayImage = (OverlayImage)value;
        j_2.f("writer", writer);
        // Null is rejected instead of being written as JSON null; the message points to
        // nullSafe().
        if (overlayImage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The nested image object is written first, then text.
            writer.beginObject();
            writer.name("image");
            this.imageAdapter.toJson(writer, overlayImage.image);
            writer.name("text");
            this.textAdapter.toJson(writer, overlayImage.text);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(34, "GeneratedJsonAdapter(OverlayImage)", "toString(...)");
    }
}
