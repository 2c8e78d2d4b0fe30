/*
 * Moshi adapter for QAAnswersResult. It reads an object with the keys "meta" and "data", decoding
 * meta with the QAAnswersMeta adapter and data as a `List<QAAnswer>`, and writes both back in that
 * order. Both keys are required and neither may be null. After the object closes, meta is checked
 * before data.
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

public final class QAAnswersResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter metaAdapter;
    /**
     * In the key table meta=0 and data=1, and the branches in `fromJson` test these indexes.
     */
    public final JsonReader.Options options;

    public QAAnswersResultJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("meta", "data");
        this.metaAdapter = jsonCodec.adapter(QAAnswersMeta.class, EmptySet.INSTANCE, "meta");
        // data is decoded as List<QAAnswer>. Its elements are QAMemberAnswer or QAPromotionAnswer,
        // so the Moshi instance needs an adapter that builds them by their type.
        this.dataAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, QAAnswer.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        QAAnswersMeta meta = null;
        List list = null;
        while (jsonReader.hasNext()) {
            // Branch order: -1 skips the key, index 1 decodes data, and the final else (index 0)
            // decodes meta. Each assignment sits inside its condition, so a JSON null throws
            // `unexpectedNull` right away.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1 && (list = (List) this.dataAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("data_", "data", jsonReader);
                }
            } else if ((meta = (QAAnswersMeta) this.metaAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("meta", "meta", jsonReader);
            }
        }
        jsonReader.endObject();
        // If both keys are absent, only meta is reported, because it is checked first. Example:
        // `{"data":[]}` throws `missingProperty` for meta, while `{"meta":{...},"data":[]}` gives
        // a result with an empty list.
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        } else if (list != null) {
            return new QAAnswersResult(meta, list);
        } else {
            // The error message names the property "data_" with the JSON key "data".
            throw Util.missingProperty("data_", "data", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAAnswersResult answersResult = (QAAnswersResult) obj;
        j_2.f("writer", jsonWriter);
        if (answersResult != null) {
            jsonWriter.beginObject();
            jsonWriter.name("meta");
            this.metaAdapter.toJson(jsonWriter, answersResult.meta);
            jsonWriter.name("data");
            // The list adapter writes each element with the adapter the Moshi instance holds for
            // QAAnswer.
            this.dataAdapter.toJson(jsonWriter, answersResult.data);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.stringOf(37, "GeneratedJsonAdapter(QAAnswersResult)", "toString(...)");
    }
}
