/*
 * Converts QAQuestionAuthor to and from a JSON object with three required string keys: nickname,
 * title and avatar_url. fromJson gathers them in any order, skips unknown keys, and throws on a
 * null value or, after the object closes, on a missing key. toJson writes the three keys in that
 * order. A single String adapter fetched in the constructor serves every field.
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

public final class QAQuestionAuthorJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final Options options = Options.of("nickname", "title", "avatar_url");

    public QAQuestionAuthorJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Although requested under the name "nickname", this one adapter also reads and writes
        // title and avatar_url.
        stringAdapter = moshi.adapter(String.class, t_2.p, "nickname");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // string, string2 and string3 hold nickname, title and avatar_url, matching option indexes
        // 0, 1 and 2; a repeated key overwrites the earlier value.
        String string = null;
        String string2 = null;
        String string3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                // These branches have no continue; nothing else runs in the loop body after them,
                // so control returns to hasNext just the same.
                if (selectName == 0) {
                    string = (String) stringAdapter.fromJson(reader);
                    if (string == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader);
                    }
                } else if (selectName == 1) {
                    string2 = (String) stringAdapter.fromJson(reader);
                    if (string2 == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (selectName == 2) {
                    string3 = (String) stringAdapter.fromJson(reader);
                    if (string3 == null) {
                        throw Util.unexpectedNull("avatarUrl", "avatar_url", reader);
                    }
                }
            } else {
                // An unknown key and its entire value are consumed so the next selectName starts
                // at a key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks follow field order, so {"avatar_url":"a"} reports nickname as missing first.
        if (string == null) {
            throw Util.missingProperty("nickname", "nickname", reader);
        }
        if (string2 == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (string3 != null) {
            return new QAQuestionAuthor(string, string2, string3);
        }
        throw Util.missingProperty("avatarUrl", "avatar_url", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        QAQuestionAuthor value_ = (QAQuestionAuthor) obj;
        j_2.f("writer", writer);
        // Only non-null values are accepted; nullable uses must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("nickname");
        stringAdapter.toJson(writer, value_.nickname);
        writer.name("title");
        stringAdapter.toJson(writer, value_.title);
        writer.name("avatar_url");
        stringAdapter.toJson(writer, value_.avatarUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.l(38, "GeneratedJsonAdapter(QAQuestionAuthor)", "toString(...)");
    }
}
