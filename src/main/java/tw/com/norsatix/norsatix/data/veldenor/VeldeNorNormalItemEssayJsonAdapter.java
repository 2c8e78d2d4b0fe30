/*
 * Converts between a two-key JSON object and VeldeNorNormalItemEssay, with one shared String
 * adapter for both values. fromJson accepts the keys in any order, skips unknown ones and builds
 * the object only after the closing brace. toJson always writes color before background.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes VeldeNorNormalItemEssay. Both keys are required, and neither may be null.
 */
public final class VeldeNorNormalItemEssayJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public VeldeNorNormalItemEssayJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 ("color") and index 1 ("background") are the case labels in fromJson, so the
        // array order and the switch must change together.
        this.options = JsonReader.Options.of("color", "background");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "color");
    }

    @Override  // JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String color = null;
        String background = null;
        // The outer loop never repeats: once the inner loop has drained the keys, the method
        // either returns or throws.
        while(true) {
            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // parse.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        color = (String)this.stringAdapter.fromJson(reader);
                        // An explicit JSON null fails here, while an absent key fails later as a
                        // missing property. A repeated key keeps its last value.
                        if(color == null) {
                            throw Util.unexpectedNull("color", "color", reader);
                        }
                        break;
                    }
                    case 1: {
                        background = (String)this.stringAdapter.fromJson(reader);
                        if(background == null) {
                            throw Util.unexpectedNull("background", "background", reader);
                        }
                    }
                }
            }
            reader.endObject();
            // color is checked first, so an empty object {} reports color as missing, not
            // background.
            if(color == null) {
                throw Util.missingProperty("color", "color", reader);
            }
            if(background == null) {
                throw Util.missingProperty("background", "background", reader);
            }
            return new VeldeNorNormalItemEssay(color, background);
        }
    }

    @Override  // JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        VeldeNorNormalItemEssay essay = (VeldeNorNormalItemEssay)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // To write null, wrap this adapter with nullSafe; this method itself throws on null.
        if(essay == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("color");
        this.stringAdapter.toJson(writer, essay.color);
        writer.name("background");
        this.stringAdapter.toJson(writer, essay.background);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(49, "GeneratedJsonAdapter(VeldeNorNormalItemEssay)", "toString(...)");
    }
}
