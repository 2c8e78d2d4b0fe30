/*
 * Converts ColumnPost to and from a JSON object with the keys id, title, content, question and
 * image_url. fromJson collects each recognized key into a local and skips unknown keys. It then
 * checks the four required values in order and builds the post. rawImageUrl is assigned after
 * construction because the constructor does not take it. The nested question object goes through
 * the QuestionPost adapter that Moshi supplies, and one String adapter serves title, content and
 * image_url. mediumImageUrl is neither read nor written, so a post that goes through toJson and
 * back loses it.
 */
package tw.com.norsatix.norsatix.data.post;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import util.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ColumnPostJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter questionPostAdapter;

    public ColumnPostJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);

        // The order of these names must match the switch cases in fromJson. The JSON keys
        // "content", "question" and "image_url" map to htmlBody, questionPost and rawImageUrl.
        this.options = Options.of("id", "title", "content", "question", "image_url");

        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter, while fromJson holds id boxed so that a
        // missing key can be told apart from 0.
        this.idAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.titleAdapter = moshi.adapter(String.class, noAnnotations, "title");
        this.questionPostAdapter = moshi.adapter(QuestionPost.class, noAnnotations, "questionPost");
    }

    @Override
    public ColumnPost fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);

        reader.beginObject();
        Integer id = null;
        String title = null;
        String htmlBody = null;
        QuestionPost questionPost = null;
        // Optional: a missing or null image leaves rawImageUrl null.
        String rawImageUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) this.idAdapter.fromJson(reader);
                    if (id == null)
                        throw Util.unexpectedNull("id",
                                "id", reader
                        );
                    break;
                case 1:
                    title = (String) this.titleAdapter.fromJson(reader);
                    if (title == null)
                        throw Util.unexpectedNull("title",
                                "title", reader
                        );
                    break;
                case 2:
                    // The error carries both the property name htmlBody and the JSON name content,
                    // so the message points at the key the server actually sent.
                    htmlBody = (String) this.titleAdapter.fromJson(reader);
                    if (htmlBody == null)
                        throw Util.unexpectedNull("htmlBody",
                                "content", reader
                        );
                    break;
                case 3:
                    questionPost = (QuestionPost) this.questionPostAdapter.fromJson(reader);
                    if (questionPost == null)
                        throw Util.unexpectedNull("questionPost",
                                "question", reader
                        );
                    break;
                case 4:
                    rawImageUrl = (String) this.titleAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Missing keys are reported one at a time in the order id, title, content, question; a
        // body that lacks both title and content fails on title.
        if (id == null) {
            throw Util.missingProperty("id",
                    "id", reader
            );
        } else {
            final int idValue = id;

            if (title == null) {
                throw Util.missingProperty("title",
                        "title", reader
                );
            } else if (htmlBody == null) {
                throw Util.missingProperty("htmlBody",
                        "content", reader
                );
            } else if (questionPost == null) {
                throw Util.missingProperty("questionPost",
                        "question", reader
                );
            } else {
                ColumnPost columnPost = new ColumnPost(
                        idValue,
                        title,
                        htmlBody,
                        questionPost
                );
                columnPost.rawImageUrl = rawImageUrl;
                return columnPost;
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        ColumnPost value = (ColumnPost) object;
        Intrinsics.f("writer", writer);

        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("id");
        // No name("title") call follows, so this helper receives the title key along with the id
        // value, and the next line writes the title value under that key.
        BundleFactory.writeIntAndName(value.id, this.idAdapter, writer, "title");
        this.titleAdapter.toJson(writer, value.title);
        writer.name("content");
        this.titleAdapter.toJson(writer, value.htmlBody);
        // itemId is not written; on reading, the constructor takes it again from the nested
        // question object.
        writer.name("question");
        this.questionPostAdapter.toJson(writer, value.questionPost);
        // image_url is always written, including when rawImageUrl is null.
        writer.name("image_url");
        this.titleAdapter.toJson(writer, value.rawImageUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(32, "GeneratedJsonAdapter(ColumnPost)", "toString(...)");
    }
}
