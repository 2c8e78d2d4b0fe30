/*
 * Moshi adapter between a JSON object with an optional "attach" key and HeartbeatHeadData. Reading
 * never fails for a missing key: an empty object yields a header whose attach is null. Unknown
 * keys are skipped. The nested value is read and written by the HeartbeatButtonData adapter that
 * Moshi returns.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import kd.t_2;

import app.kotlin.j_2;

public final class HeartbeatHeadDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter attachAdapter;
    public final Options options = Options.of("attach");

    public HeartbeatHeadDataJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Looked up once here and reused for every read and write.
        this.attachAdapter = moshi.adapter(HeartbeatButtonData.class, t_2.p, "attach");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        HeartbeatButtonData heartbeatButtonData = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // Whatever the nested adapter returns, null included, is kept without a check.
                    // A later "attach" key replaces an earlier one.
                    heartbeatButtonData = (HeartbeatButtonData) this.attachAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No key is required, so this return is reached for any object the loop can read through.
        return new HeartbeatHeadData(heartbeatButtonData);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        HeartbeatHeadData heartbeatHeadData = (HeartbeatHeadData) value;
        j_2.f("writer", writer);
        if (heartbeatHeadData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("attach");
        // attach is always written, even when null, by handing null to the nested adapter.
        this.attachAdapter.toJson(writer, heartbeatHeadData.attach);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(39, "GeneratedJsonAdapter(HeartbeatHeadData)", "toString(...)");
    }
}
