/*
 * Moshi adapter between QAQuestion and a JSON object whose keys differ from the property names:
 * question_id maps to id, author_info to author, and question_meta to meta. Reading follows the
 * same pattern as the other adapters here: nullable locals are filled while scanning, explicit
 * nulls are rejected at once, and presence is checked after the object closes. Only image may be
 * absent or null. The nested author and meta objects are decoded by Moshi adapters for
 * QAQuestionAuthor and QAQuestionMeta. toJson writes all seven keys in table order.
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

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class QAQuestionJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter imageAdapter;

    /**
     * Reads created_at as a JSON number into a long, kept boxed in a Long local while parsing.
     */
    public final JsonAdapter longAdapter;

    public final JsonAdapter authorAdapter;

    /**
     * Decodes question_meta into a QAQuestionMeta, which carries the counts and the image-mask
     * flag inside the question.
     */
    public final JsonAdapter metaAdapter;

    public QAQuestionJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Position in this table is the case number in fromJson, from 0 for question_id to 6 for
        // question_meta.
        this.options = JsonReader.Options.of("question_id", "subject", "content", "image", "created_at",
            "author_info", "question_meta");
        // Names given in these lookups, such as id, createdAt and meta, are property names used in
        // Moshi's errors, not JSON keys.
        this.intAdapter = jsonCodec.adapter(Integer.TYPE, t_2.p, "id");
        this.stringAdapter = jsonCodec.adapter(String.class, t_2.p, "subject");
        this.imageAdapter = jsonCodec.adapter(Image.class, t_2.p, "image");
        this.longAdapter = jsonCodec.adapter(Long.TYPE, t_2.p, "createdAt");
        this.authorAdapter = jsonCodec.adapter(QAQuestionAuthor.class, t_2.p,
            "author");
        this.metaAdapter = jsonCodec.adapter(QAQuestionMeta.class, t_2.p, "meta");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Locals are declared in a different order from the keys; the case numbers, not this
        // order, tie each local to its key.
        Integer num = null;
        Long l = null;
        String str = null;
        String str2 = null;
        Image image = null;
        QAQuestionAuthor qAQuestionAuthor = null;
        QAQuestionMeta qAQuestionMeta = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    num = (Integer) this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("id", "question_id", jsonReader);
                    }
                    break;
                case 1:
                    str = (String) this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("subject", "subject", jsonReader);
                    }
                    break;
                case 2:
                    str2 = (String) this.stringAdapter.fromJson(jsonReader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                    break;
                case 3:
                    // image is optional: an explicit null is kept as null and not rejected.
                    image = (Image) this.imageAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    // created_at must decode to a long; an explicit null throws at once, with
                    // createdAt in the message.
                    l = (Long) this.longAdapter.fromJson(jsonReader);
                    if (l == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", jsonReader);
                    }
                    break;
                case 5:
                    qAQuestionAuthor = (QAQuestionAuthor) this.authorAdapter.fromJson(jsonReader);
                    if (qAQuestionAuthor == null) {
                        throw Util.unexpectedNull("author", "author_info", jsonReader);
                    }
                    break;
                case 6:
                    qAQuestionMeta = (QAQuestionMeta) this.metaAdapter.fromJson(jsonReader);
                    if (qAQuestionMeta == null) {
                        throw Util.unexpectedNull("meta", "question_meta", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Checks form an if-else chain in the order question_id, subject, content, created_at,
        // author_info, question_meta; the first absent key is reported, so an object with only
        // subject fails naming question_id.
        if (num == null) {
            throw Util.missingProperty("id", "question_id", jsonReader);
        } else {
            int intValue = num.intValue();
            if (str == null) {
                throw Util.missingProperty("subject", "subject", jsonReader);
            } else if (str2 == null) {
                throw Util.missingProperty("content", "content", jsonReader);
            } else if (l == null) {
                throw Util.missingProperty("createdAt", "created_at", jsonReader);
            } else {
                long longValue = l.longValue();
                if (qAQuestionAuthor == null) {
                    throw Util.missingProperty("author", "author_info", jsonReader);
                } else if (qAQuestionMeta != null) {
                    return new QAQuestion(intValue, str, str2, image, longValue, qAQuestionAuthor,
                            qAQuestionMeta);
                } else {
                    throw Util.missingProperty("meta", "question_meta", jsonReader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAQuestion qAQuestion = (QAQuestion) obj;
        j_2.f("writer", jsonWriter);
        if (obj != null) {
            jsonWriter.beginObject();
            // Key names written here must match the options table, or output would not read back
            // through fromJson.
            jsonWriter.name("question_id");
            // writes the id value, then the next property name
            BundleFactory.writeValueAndName(qAQuestion.id, this.intAdapter, jsonWriter,
                    "subject");
            this.stringAdapter.toJson(jsonWriter, qAQuestion.subject);
            jsonWriter.name("content");
            this.stringAdapter.toJson(jsonWriter, qAQuestion.content);
            jsonWriter.name("image");
            this.imageAdapter.toJson(jsonWriter, qAQuestion.image);
            jsonWriter.name("created_at");
            // The long adapter receives the value as a Long and writes it as a JSON number.
            Long createdAt = qAQuestion.createdAt;
            this.longAdapter.toJson(jsonWriter, createdAt);
            jsonWriter.name("author_info");
            this.authorAdapter.toJson(jsonWriter, qAQuestion.author);
            jsonWriter.name("question_meta");
            this.metaAdapter.toJson(jsonWriter, qAQuestion.meta);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 32 is the length of the label string that follows.
        return BundleFactory.generatedToString(32, "GeneratedJsonAdapter(QAQuestion)", "toString(...)");
    }
}
