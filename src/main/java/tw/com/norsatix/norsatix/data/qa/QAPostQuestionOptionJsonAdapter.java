/*
 * Reads and writes QAPostQuestionOption values as JSON objects for Moshi. fromJson matches keys
 * against a three-entry table and gathers id, name and the available_ages list into locals. It
 * builds the option only when all three are present and non-null. toJson writes the same keys in
 * the same order, passing the sub-options through a list adapter for QAPostQuestionSubOption.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import generated.BundleFactory;

import java.util.List;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class QAPostQuestionOptionJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is id, 1 is name and 2 is available_ages, which feeds subOptions. The order decides
     * which branch of fromJson handles each key.
     */
    public final Options options = Options.of("id", "name", "available_ages");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter subOptionsAdapter;

    public QAPostQuestionOptionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.subOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, QAPostQuestionSubOption.class), noAnnotations, "subOptions");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        Integer id = null;
        String name = null;
        List subOptions = null;
        // Unknown keys are skipped together with their values, and a repeated key overwrites the
        // earlier local.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    // Index 2 reads the list and rejects a JSON null; an empty array is accepted.
                    // No other index can occur, because the table has three entries.
                    if (selectName == 2 && (subOptions = (List) this.subOptionsAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("subOptions", "available_ages", jsonReader);
                    }
                } else if ((name = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else if ((id = (Integer) this.intAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("id", "id", jsonReader);
            }
        }
        jsonReader.endObject();
        // Each absent field raises missingProperty, checked in the order id, name, available_ages.
        // For example, {"id":1,"name":"a"} fails naming subOptions and the key available_ages.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int intValue = id.intValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (subOptions != null) {
            return new QAPostQuestionOption(intValue, name, subOptions);
        }
        throw Util.missingProperty("subOptions", "available_ages", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAPostQuestionOption option = (QAPostQuestionOption) obj;
        Intrinsics.f("writer", jsonWriter);
        // A null option is refused rather than written as JSON null.
        if (option == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        Integer idValue = Integer.valueOf(option.id);
        JsonAdapter jsonAdapter = this.intAdapter;
        jsonAdapter.toJson(jsonWriter, idValue);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, option.name);
        jsonWriter.name("available_ages");
        this.subOptionsAdapter.toJson(jsonWriter, option.subOptions);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(QAPostQuestionOption)", "toString(...)");
    }
}
