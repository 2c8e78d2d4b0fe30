/*
 * Converts RealTimeInfoQueryData to and from a two-key JSON object. Both keys use one String
 * adapter obtained from Moshi in the constructor. fromJson accepts the keys in any order, ignores
 * extra keys, and throws if either key is null or absent. toJson always writes id, then type.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class RealTimeInfoQueryDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public RealTimeInfoQueryDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // In fromJson's branches, index 0 is id and index 1 is type.
        this.options = Options.of("id", "type");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A repeated key keeps its last value. A JSON null fails immediately instead
                    // of being treated as absent.
                    if (selectName == 1 && (type = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if ((id = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // Skips both the unknown name and its whole value, nested objects included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject. If both keys are absent, id is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (type != null) {
            return new RealTimeInfoQueryData(id, type);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RealTimeInfoQueryData realTimeInfoQueryData = (RealTimeInfoQueryData) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null input throws rather than emitting JSON null.
        if (realTimeInfoQueryData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        String id = realTimeInfoQueryData.id;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, id);
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, realTimeInfoQueryData.type);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 43 is the length of the label GeneratedJsonAdapter(RealTimeInfoQueryData).
        return BundleFactory.abbreviate(43, "GeneratedJsonAdapter(RealTimeInfoQueryData)", "toString(...)");
    }
}
