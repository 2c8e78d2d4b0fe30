/*
 * Moshi adapter for QAAuthorBaby. `fromJson` reads the keys gender, name and readable_age in any
 * order into nullable locals and skips unknown keys. It builds the baby only after the object
 * closes with all three present. `toJson` writes the three keys back in that order, and one String
 * adapter serves both name and readable_age.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import support.BundleFactory;

import app.kotlin.j_2;

public final class QAAuthorBabyJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    /**
     * In the key table gender=0, name=1 and readable_age=2, and the nested branches in `fromJson`
     * test these indexes.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public QAAuthorBabyJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("gender", "name", "readable_age");
        this.intAdapter = jsonCodec.adapter(Integer.TYPE, EmptySet.INSTANCE, "gender");
        this.stringAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        Integer gender = null;
        String name = null;
        String readableAge = null;
        while (jsonReader.hasNext()) {
            // Branch order: -1 skips the key, 2 reads readableAge, 1 reads name, and the final
            // else (0) reads gender. Each assignment is inside its condition, so a JSON null
            // throws `unexpectedNull` at once, and a repeated key keeps the last value.
            int selectName = jsonReader.selectName(this.options);
            JsonAdapter textAdapter = this.stringAdapter;
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2 && (readableAge = (String) textAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("readableAge", "readable_age", jsonReader);
                    }
                } else if ((name = (String) textAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else if ((gender = (Integer) this.intAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("gender", "gender", jsonReader);
            }
        }
        jsonReader.endObject();
        // The checks run in the order gender, name, readableAge, so only the first absent field is
        // reported. Example: `{"gender":1,"name":"A","readable_age":"2y","x":0}` skips x and gives
        // QAAuthorBaby(1, "A", "2y"). Without "name" it throws `missingProperty` for name.
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", jsonReader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (readableAge != null) {
            return new QAAuthorBaby(gender.intValue(), name, readableAge);
        } else {
            throw Util.missingProperty("readableAge", "readable_age", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAAuthorBaby baby = (QAAuthorBaby) obj;
        j_2.f("writer", jsonWriter);
        if (baby != null) {
            jsonWriter.beginObject();
            jsonWriter.name("gender");
            // No separate `name` call precedes name's value, because this helper receives "name"
            // as its last argument after gender's value.
            BundleFactory.writeIntThenName(baby.gender, this.intAdapter, jsonWriter, "name");
            this.stringAdapter.toJson(jsonWriter, baby.name);
            jsonWriter.name("readable_age");
            this.stringAdapter.toJson(jsonWriter, baby.readableAge);
            jsonWriter.endObject();
            return;
        }
        // Null input is rejected, so writing a null value requires wrapping this adapter with
        // `nullSafe()`.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.stringOf(34, "GeneratedJsonAdapter(QAAuthorBaby)", "toString(...)");
    }
}
