/*
 * Converts QAPostQuestionSubOption values to and from a JSON object with an integer "id" and a
 * string "name". fromJson reads the keys in any order, skips unknown ones, and builds the object
 * only after both have been found. toJson writes the two fields back under the same key names.
 * Both directions reuse the int and String adapters that the constructor fetches once from Moshi.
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

public final class QAPostQuestionSubOptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * The order in this list fixes the indexes that selectName returns: 0 for "id", 1 for "name",
     * and -1 for any other key.
     */
    public final Options options = Options.of("id", "name");

    public QAPostQuestionSubOptionJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        intAdapter = moshi.adapter(Integer.TYPE, annotations, "id");
        stringAdapter = moshi.adapter(String.class, annotations, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // These are boxed and stay null until read, so a null after the loop means the key never
        // appeared; a repeated key simply overwrites the earlier value.
        Integer id = null;
        String string = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    string = (String) stringAdapter.fromJson(reader);
                    // A JSON null for "name" fails here with unexpectedNull, which names both the
                    // property and the JSON key, before construction is reached.
                    if (string == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    continue;
                }
                id = (Integer) intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            // For an unknown key both the name and its value must be skipped so that the reader
            // sits on the next key; for example {"id":3,"extra":[1,2],"name":"x"} still yields id
            // 3 and name "x".
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // These checks run after endObject, so {"name":"x"} fails with missingProperty for id
        // before name is looked at.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (string == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        return new QAPostQuestionSubOption(id, string);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        QAPostQuestionSubOption value_ = (QAPostQuestionSubOption) obj;
        j_2.f("writer", writer);
        // Only non-null values are accepted; a nullable use must wrap this adapter with nullSafe,
        // as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        BundleFactory.s(value_.id, intAdapter, writer, "name");
        stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.l(45, "GeneratedJsonAdapter(QAPostQuestionSubOption)", "toString(...)");
    }
}
