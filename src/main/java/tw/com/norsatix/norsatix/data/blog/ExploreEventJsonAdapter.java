/*
 * Maps an ExploreEvent to and from a JSON object with the keys title, description, url and images.
 * The constructor fetches a string adapter, shared by the three text keys, and an Image adapter.
 * fromJson reads keys in any order and skips the unknown ones. A JSON null fails inside the loop,
 * and an absent key fails after the object closes. toJson writes the four keys in options order.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import f2.BundleFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ExploreEventJsonAdapter extends JsonAdapter {
    /**
     * Positions here set the indices fromJson tests: title 0, description 1, url 2, images 3.
     * Reordering the names breaks that mapping.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "description", "url", "images");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;

    public ExploreEventJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringType, noAnnotations, "title");
        // Requested once and reused for every images value this adapter reads or writes.
        imageAdapter = moshi.adapter(Image.class, noAnnotations, "images");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        String url = null;
        Image image = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Inside this block the innermost branch reads images (3), then come url (2) and
            // description (1), and title (0) sits after the outermost block.
            if (index != -1) {
                JsonAdapter strings = stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            // A repeated images key replaces the earlier value; a JSON null there
                            // fails at once.
                            image = (Image) imageAdapter.fromJson(reader);
                            if (image == null) {
                                throw Util.unexpectedNull("images", "images", reader);
                            }
                            continue;
                        }
                        url = (String) strings.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        continue;
                    }
                    description = (String) strings.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    continue;
                }
                title = (String) strings.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
                continue;
            }
            // Skipping both the name and the value keeps the reader aligned on the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Runs after endObject. When several keys are absent, the error names the first one in
        // options order.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (image == null) {
            throw Util.missingProperty("images", "images", reader);
        }
        // All four values are non-null here, because each passed a check above.
        return new ExploreEvent(title, description, url, image);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExploreEvent event = (ExploreEvent) value;
        j_2.f("writer", writer);
        // A null event is refused instead of being written as JSON null, as the message tells
        // callers to use nullSafe().
        if (event == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = event.title;
        JsonAdapter strings = stringAdapter;
        strings.toJson(writer, title);
        writer.name("description");
        strings.toJson(writer, event.description);
        writer.name("url");
        strings.toJson(writer, event.url);
        writer.name("images");
        imageAdapter.toJson(writer, event.images);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 34 matches the label's length: 21 for GeneratedJsonAdapter(, 12 for ExploreEvent and 1
        // for the parenthesis.
        return BundleFactory.buildString(34, "GeneratedJsonAdapter(ExploreEvent)", "toString(...)");
    }
}
