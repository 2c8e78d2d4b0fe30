/*
 * Reads and writes VeldeNorExpert as a JSON object whose name key is required and non-null and
 * whose image key is optional. Both child adapters come from the Moshi instance at construction.
 * fromJson gathers the values into locals and, after the object closes, checks only name. toJson
 * always writes both keys, name first.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class VeldeNorExpertJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter nullableImageAdapter;

    public VeldeNorExpertJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = Options.of("name", "image");
        // no qualifier annotations
        t_2 emptySet = t_2.p;
        this.stringAdapter = jsonCodec.adapter(String.class, emptySet, "name");
        this.nullableImageAdapter = jsonCodec.adapter(Image.class, emptySet, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String str = null;
        Image image = null;
        while (reader.hasNext()) {
            // Index 0 is name and index 1 is image, following the order in options; -1 skips any
            // other key.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown key: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // There is no null check here. A null from the image adapter is kept, and an
                    // absent image key also leaves image null, which the constructor accepts.
                    image = (Image) this.nullableImageAdapter.fromJson(reader);
                }
            } else {
                str = (String) this.stringAdapter.fromJson(reader);
                // A JSON null for name fails at once, whereas a missing name is reported after
                // endObject.
                if (str == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            }
        }
        reader.endObject();
        // Only name decides success, so an object holding just a name yields an expert with a null
        // image.
        if (str != null) {
            return new VeldeNorExpert(str, image);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorExpert veldeNorExpert = (VeldeNorExpert) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorExpert == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, veldeNorExpert.name);
        jsonWriter.name("image");
        // image is written even when it is null, leaving its representation to the nullable Image
        // adapter.
        this.nullableImageAdapter.toJson(jsonWriter, veldeNorExpert.image);
        jsonWriter.endObject();
    }

    public final String toString() {
        return DataClassOutlines.buildString(40, "GeneratedJsonAdapter(VeldeNorExpert)", "toString(...)");
    }
}
