/*
 * Reads and writes MarketEventBanner as a JSON object with two required keys, image and url.
 * fromJson collects them in any key order and skips unknown keys. It rejects an explicit null at
 * once, and a missing key only after the object closes. toJson writes image and then url. The
 * Image delegate comes from Moshi, so image encoding follows whatever adapter is registered for
 * that type.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;

public final class MarketEventBannerJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is image and 1 is url, matching the cases in fromJson.
     */
    public final Options options = Options.of("image", "url");
    public final JsonAdapter imageAdapter;
    public final JsonAdapter urlAdapter;

    public MarketEventBannerJsonAdapter(Moshi moshi) {
        super();
        imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
        urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Image image = null;
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    image = (Image)imageAdapter.fromJson(reader);
                    // A JSON null fails here immediately; it is not left for the missing-property
                    // check after the loop.
                    if (image == null) throw Util.unexpectedNull("image", "image", reader);
                    break;
                }
                case 1: {
                    url = (String)urlAdapter.fromJson(reader);
                    if (url == null) throw Util.unexpectedNull("url", "url", reader);
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // A null here means the key never appeared. For example, an object holding only url fails
        // on image.
        if (image == null) throw Util.missingProperty("image", "image", reader);
        if (url == null) throw Util.missingProperty("url", "url", reader);
        return new MarketEventBanner(image, url);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketEventBanner value_ = (MarketEventBanner)value;
        // Writing null is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("image");
        imageAdapter.toJson(writer, value_.image);
        writer.name("url");
        urlAdapter.toJson(writer, value_.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 39 = 21 for the prefix + 17 for the class name + 1 for ")".
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(MarketEventBanner)");
        String result = builder.toString();
        return result;
    }
}
