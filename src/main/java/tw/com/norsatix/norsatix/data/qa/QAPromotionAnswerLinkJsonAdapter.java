/*
 * Converts QAPromotionAnswerLink to and from a JSON object with the keys thumbnail, name,
 * call_to_action and url, all required and non-null. fromJson collects the values in any order and
 * skips unknown keys. It throws when a value is null or a key is absent. toJson writes the four
 * keys in a fixed order. The constructor fetches one Image adapter and one String adapter, and the
 * String adapter serves all three text fields.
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

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class QAPromotionAnswerLinkJsonAdapter extends JsonAdapter {
    public final JsonAdapter thumbnailAdapter;
    public final JsonAdapter stringAdapter;
    public final Options options = Options.of("thumbnail", "name", "call_to_action", "url");

    public QAPromotionAnswerLinkJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 annotations = t_2.p;
        thumbnailAdapter = moshi.adapter(Image.class, annotations, "thumbnail");
        // The single String adapter is requested under the name "name", yet it is reused for
        // callToAction and url in both directions.
        stringAdapter = moshi.adapter(String.class, annotations, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Image image = null;
        String string = null;
        // string, string2 and string3 hold name, call_to_action and url in that order, matching
        // option indexes 1, 2 and 3.
        String string2 = null;
        String string3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    image = (Image) thumbnailAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader);
                    }
                    continue;
                } else if (selectName == 1) {
                    string = (String) stringAdapter.fromJson(reader);
                    if (string == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    continue;
                } else if (selectName == 2) {
                    string2 = (String) stringAdapter.fromJson(reader);
                    if (string2 == null) {
                        // A null for call_to_action is reported with the property name
                        // callToAction next to the JSON key.
                        throw Util.unexpectedNull("callToAction", "call_to_action", reader);
                    }
                    continue;
                } else if (selectName == 3) {
                    string3 = (String) stringAdapter.fromJson(reader);
                    if (string3 == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    continue;
                } else {
                    // With four options selectName yields only -1 to 3, so this branch is not
                    // taken.
                    continue;
                }
            } else {
                // Both the unknown name and its value are consumed so the loop resumes at the next
                // key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // After endObject the first missing key, in the order thumbnail, name, call_to_action,
        // url, is reported; for example {"thumbnail":{},"url":"u"} fails on name.
        if (image == null) {
            throw Util.missingProperty("thumbnail", "thumbnail", reader);
        }
        if (string == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (string2 == null) {
            throw Util.missingProperty("callToAction", "call_to_action", reader);
        }
        if (string3 != null) {
            return new QAPromotionAnswerLink(image, string, string2, string3);
        }
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        QAPromotionAnswerLink value_ = (QAPromotionAnswerLink) obj;
        j_2.f("writer", writer);
        // Only non-null values are accepted; nullable uses must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("thumbnail");
        thumbnailAdapter.toJson(writer, value_.thumbnail);
        writer.name("name");
        stringAdapter.toJson(writer, value_.name);
        writer.name("call_to_action");
        stringAdapter.toJson(writer, value_.callToAction);
        writer.name("url");
        stringAdapter.toJson(writer, value_.url);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.l(43, "GeneratedJsonAdapter(QAPromotionAnswerLink)", "toString(...)");
    }
}
