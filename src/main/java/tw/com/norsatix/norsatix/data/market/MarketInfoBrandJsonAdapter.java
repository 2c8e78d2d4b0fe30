/*
 * Converts MarketInfoBrand to and from a JSON object with three required keys: title, description
 * and image. The first property is named name, so adapter lookup and error messages use "name",
 * while reading and writing use the key "title". fromJson gathers keys in any order and skips
 * unknown ones. toJson writes the three keys in a fixed order.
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

public final class MarketInfoBrandJsonAdapter extends JsonAdapter {
    /**
     * The index order title, description, image matches cases 0, 1 and 2 in fromJson.
     */
    public final Options options = Options.of("title", "description", "image");
    // Shared by the "title" and "description" properties, both Strings.
    public final JsonAdapter nameAdapter;
    public final JsonAdapter imageAdapter;

    public MarketInfoBrandJsonAdapter(Moshi moshi) {
        super();
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        imageAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String description = null;
        Image image = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    name = (String)nameAdapter.fromJson(reader);
                    // The error names both the property "name" and the JSON key "title", since
                    // here they differ.
                    if (name == null) throw Util.unexpectedNull("name", "title", reader);
                    break;
                }
                case 1: {
                    description = (String)nameAdapter.fromJson(reader);
                    if (description == null) throw Util.unexpectedNull("description", "description", reader);
                    break;
                }
                case 2: {
                    image = (Image)imageAdapter.fromJson(reader);
                    if (image == null) throw Util.unexpectedNull("image", "image", reader);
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
        // All three keys are mandatory. An object that lacks any of them, or holds one as JSON
        // null, produces no instance.
        if (name == null) throw Util.missingProperty("name", "title", reader);
        if (description == null) throw Util.missingProperty("description", "description", reader);
        if (image == null) throw Util.missingProperty("image", "image", reader);
        return new MarketInfoBrand(name, description, image);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketInfoBrand value_ = (MarketInfoBrand)value;
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Writes the key "title" rather than "name", so the output reads back correctly through
        // fromJson.
        writer.name("title");
        nameAdapter.toJson(writer, value_.name);
        writer.name("description");
        nameAdapter.toJson(writer, value_.description);
        writer.name("image");
        imageAdapter.toJson(writer, value_.image);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 = 21 for the prefix + 15 for the class name + 1 for ")".
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(MarketInfoBrand)");
        String result = builder.toString();
        return result;
    }
}
