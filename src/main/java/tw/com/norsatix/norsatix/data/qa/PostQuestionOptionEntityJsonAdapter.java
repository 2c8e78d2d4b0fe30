/*
 * Moshi adapter for PostQuestionOptionEntity. It reads one JSON object whose only recognized key
 * is "options" and decodes that array through a `List<QAPostQuestionOption>` adapter supplied by
 * the Moshi instance. It writes the same single-key object back.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import support.BundleFactory;

import app.kotlin.j_2;

public final class PostQuestionOptionEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter optionsAdapter;

    public PostQuestionOptionEntityJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("options");
        // `Types.newParameterizedType` builds the `List<QAPostQuestionOption>` type at runtime,
        // because a class literal cannot carry the element type. Each element is decoded by
        // whatever adapter the Moshi instance has for QAPostQuestionOption.
        this.optionsAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, QAPostQuestionOption.class), EmptySet.INSTANCE, "options");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            // Any key other than "options" gets -1 and is skipped along with its value.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (list = (List) this.optionsAdapter.fromJson(jsonReader)) == null) {
                // Error messages name the property "options_" alongside the JSON key "options".
                throw Util.unexpectedNull("options_", "options", jsonReader);
            }
        }
        jsonReader.endObject();
        // A missing key is an error only after the object has closed. An empty array `[]` decodes
        // to a non-null empty list and is accepted.
        if (list != null) {
            return new PostQuestionOptionEntity(list);
        }
        throw Util.missingProperty("options_", "options", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PostQuestionOptionEntity postQuestionOptionEntity = (PostQuestionOptionEntity) obj;
        j_2.f("writer", jsonWriter);
        if (postQuestionOptionEntity != null) {
            jsonWriter.beginObject();
            jsonWriter.name("options");
            this.optionsAdapter.toJson(jsonWriter, postQuestionOptionEntity.options);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.stringOf(46, "GeneratedJsonAdapter(PostQuestionOptionEntity)", "toString(...)");
    }
}
