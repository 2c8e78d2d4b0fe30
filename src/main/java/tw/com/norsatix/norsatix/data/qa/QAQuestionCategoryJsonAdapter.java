/*
 * Moshi adapter that reads and writes QAQuestionCategory as a JSON object with the keys id, name
 * and link. The constructor asks the Moshi instance once for an int, a String and a LinkV2 adapter
 * and keeps them for every call. fromJson collects each key's value into a nullable local while
 * scanning the object, then checks that all three are present before calling the constructor.
 * toJson writes the same three keys back in a fixed order. Unknown keys are skipped, explicit
 * nulls fail at once, and absent keys fail after the object ends.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class QAQuestionCategoryJsonAdapter extends JsonAdapter {

    /**
     * Key table matched by selectName: index 0 is id, 1 is name, 2 is link, and the branches in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkAdapter;

    /**
     * Each lookup's last argument names the property in Moshi's error messages.
     */
    public QAQuestionCategoryJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = JsonReader.Options.of("id", "name", "link");
        this.intAdapter = jsonCodec.adapter(Integer.TYPE, t_2.p, "id");
        this.stringAdapter = jsonCodec.adapter(String.class, t_2.p, "name");
        this.linkAdapter = jsonCodec.adapter(LinkV2.class, t_2.p, "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed and starting at null, so a key never seen can be told apart from a real value of
        // 0.
        Integer num = null;
        String str = null;
        LinkV2 linkV2 = null;
        while (jsonReader.hasNext()) {
            // selectName gives the index of the key in options, or -1 for a key not in it; for
            // example, {"id":3,"extra":1} yields 0 and then -1. A repeated key is read again, and
            // the later value wins.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                            // An explicit JSON null for link throws here, inside the loop, instead
                            // of being treated as absent.
                            if (linkV2 == null) {
                                throw Util.unexpectedNull("link", "link", jsonReader);
                            }
                        }
                    } else {
                        str = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                    }
                } else {
                    num = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Unknown keys are consumed by name and value, so extra fields in the input do not
                // break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence checks run in the order id, name, link, so when several keys are missing the
        // error names the first of them in that order.
        if (num == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int intValue = num.intValue();
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (linkV2 != null) {
            return new QAQuestionCategory(intValue, str, linkV2);
        }
        throw Util.missingProperty("link", "link", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAQuestionCategory qAQuestionCategory = (QAQuestionCategory) obj;
        j_2.f("writer", jsonWriter);
        // A null value is refused instead of being written as JSON null; the exception message
        // points to nullSafe() for that case.
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // writes the id value, then the next property name
            BundleFactory.writeValueAndName(qAQuestionCategory.categoryId, this.intAdapter, jsonWriter,
                "name");
            this.stringAdapter.toJson(jsonWriter, qAQuestionCategory.categoryName);
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, qAQuestionCategory.categoryLink);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of the label string that follows.
        return BundleFactory.generatedToString(40, "GeneratedJsonAdapter(QAQuestionCategory)", "toString(...)");
    }
}
