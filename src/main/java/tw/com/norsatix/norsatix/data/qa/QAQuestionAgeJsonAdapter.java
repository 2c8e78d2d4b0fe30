/*
 * Reads and writes QAQuestionAge as a JSON object holding a single required integer "id". fromJson
 * skips every other key, rejects a null id, and throws if the key never appears. toJson writes
 * just that one key.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import app.kotlin.j_2;

public final class QAQuestionAgeJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final Options options = Options.of("id");

    public QAQuestionAgeJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Integer.TYPE requests the primitive int adapter; its result still comes back boxed,
        // which allows the null check in fromJson.
        intAdapter = moshi.adapter(Integer.TYPE, t_2.p, "id");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // This stays null until the "id" key is seen; a second "id" key overwrites the first.
        Integer id = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                // With a single option selectName yields only -1 or 0, so this branch is not
                // taken.
                if (selectName != 0) {
                    continue;
                }
                id = (Integer) intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            // Unknown keys are skipped with their values; for example {"label":"x","id":2} yields
            // id 2.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object without "id", such as {}, reaches the missingProperty throw below.
        if (id != null) {
            return new QAQuestionAge(id);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        QAQuestionAge value_ = (QAQuestionAge) obj;
        j_2.f("writer", writer);
        // Only non-null values are accepted; nullable uses must go through nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value_.id);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.l(35, "GeneratedJsonAdapter(QAQuestionAge)", "toString(...)");
    }
}
