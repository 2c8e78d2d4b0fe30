/*
 * Reads and writes VeldeNorDeluxeItemRow as a JSON object with the keys left and right, both
 * handled by a single VeldeNorDeluxeItemRowItem adapter. fromJson makes no null or presence
 * checks: a key that is absent leaves its side null, and the row is built from whatever was read.
 * toJson always writes both keys, left first.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import kd.t_2;

import app.kotlin.j_2;

public final class VeldeNorDeluxeItemRowJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter nullableVeldeNorDeluxeItemRowItemAdapter;

    public VeldeNorDeluxeItemRowJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 maps to left and index 1 to right.
        this.options = Options.of("left", "right");
        // one adapter serves both sides
        this.nullableVeldeNorDeluxeItemRowItemAdapter = jsonCodec.adapter(VeldeNorDeluxeItemRowItem.class, t_2.p, "left");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = null;
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Both known keys share the one adapter. If it returns null for a value, that side
            // stays null, and a repeated key overwrites the earlier value.
            if (index != -1) {
                JsonAdapter jsonAdapter = this.nullableVeldeNorDeluxeItemRowItemAdapter;
                if (index == 0) {
                    veldeNorDeluxeItemRowItem = (VeldeNorDeluxeItemRowItem) jsonAdapter.fromJson(reader);
                } else if (index == 1) {
                    veldeNorDeluxeItemRowItem2 = (VeldeNorDeluxeItemRowItem) jsonAdapter.fromJson(reader);
                }
            } else {
                // unknown key: skip it and its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No checks run before construction. For example, {} yields a row with both sides null,
        // and an object with only left yields a row with right null.
        return new VeldeNorDeluxeItemRow(veldeNorDeluxeItemRowItem, veldeNorDeluxeItemRowItem2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorDeluxeItemRow veldeNorDeluxeItemRow = (VeldeNorDeluxeItemRow) obj;
        j_2.f("writer", jsonWriter);
        if (veldeNorDeluxeItemRow == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("left");
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = veldeNorDeluxeItemRow.left;
        JsonAdapter jsonAdapter = this.nullableVeldeNorDeluxeItemRowItemAdapter;
        // Both sides are written even when null; what appears for a null side depends on the
        // shared adapter.
        jsonAdapter.toJson(jsonWriter, veldeNorDeluxeItemRowItem);
        jsonWriter.name("right");
        jsonAdapter.toJson(jsonWriter, veldeNorDeluxeItemRow.right);
        jsonWriter.endObject();
    }

    public final String toString() {
        return DataClassOutlines.buildString(47, "GeneratedJsonAdapter(VeldeNorDeluxeItemRow)", "toString(...)");
    }
}
