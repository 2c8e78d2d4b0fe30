/*
 * Moshi adapter for QAAnswersMeta. It reads an object whose one recognized key is "pagination",
 * decodes it with the Moshi instance's PaginationV3 adapter, skips every other key, and writes the
 * single-key object back. A JSON null for pagination throws during the loop, while an absent key
 * throws once the object has closed.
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

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.j_2;

public final class QAAnswersMetaJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter paginationAdapter;

    public QAAnswersMetaJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("pagination");
        this.paginationAdapter = jsonCodec.adapter(PaginationV3.class, EmptySet.INSTANCE, "pagination");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        PaginationV3 paginationV3 = null;
        // Unknown keys are skipped whole, nested values included, so extra fields around
        // pagination do not stop parsing.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (paginationV3 = (PaginationV3) this.paginationAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("pagination", "pagination", jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: `{"total":5}` skips "total", leaves paginationV3 null and throws
        // `missingProperty` for pagination.
        if (paginationV3 != null) {
            return new QAAnswersMeta(paginationV3);
        }
        throw Util.missingProperty("pagination", "pagination", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAAnswersMeta answersMeta = (QAAnswersMeta) obj;
        j_2.f("writer", jsonWriter);
        if (answersMeta != null) {
            jsonWriter.beginObject();
            jsonWriter.name("pagination");
            this.paginationAdapter.toJson(jsonWriter, answersMeta.pagination);
            jsonWriter.endObject();
            return;
        }
        // Null input is rejected, so writing a null value requires wrapping this adapter with
        // `nullSafe()`.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.stringOf(35, "GeneratedJsonAdapter(QAAnswersMeta)", "toString(...)");
    }
}
