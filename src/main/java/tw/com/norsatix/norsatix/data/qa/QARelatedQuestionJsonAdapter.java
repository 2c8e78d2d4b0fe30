/*
 * Converts QARelatedQuestion to and from a JSON object with the keys id, name, description, link,
 * image, like_count and answer_count. The constructor gets the delegate adapters once. fromJson
 * streams members in any order into nullable locals and skips unknown keys, then checks presence
 * after the object is closed and builds the value. image is the only optional member: it is
 * neither null-checked nor required, so an absent image yields null. toJson writes all seven keys
 * back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class QARelatedQuestionJsonAdapter extends JsonAdapter<QARelatedQuestion> {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<LinkV2> linkV2Adapter;

    public final JsonAdapter<Image> imageAdapter;

    public QARelatedQuestionJsonAdapter(Moshi moshi) {
        // A key's position in this list equals its case label in fromJson, from 0 for id to 6 for
        // answer_count. Reordering or inserting a key without renumbering the cases sends values
        // to the wrong fields.
        this.options = JsonReader.Options.of("id", "name", "description", "link", "image", "like_count", "answer_count");
        Set<Annotation> emptySet = SetsKt.emptySet();
        // A single int adapter handles id, like_count and answer_count, and a single string
        // adapter handles name and description.
        this.intAdapter = moshi.adapter(int.class, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public final QARelatedQuestion fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer id = null;
        Integer likeCount = null;
        Integer answerCount = null;
        String name = null;
        String description = null;
        LinkV2 link = null;
        Image image = null;
        // The loop runs until the object's members are used up. A duplicate key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unknown key, the name and its entire value are consumed so the reader
                // lands on the next member.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    // A description key holding JSON null is rejected at once, while a missing
                    // description is reported only after the loop.
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 3:
                    link = this.linkV2Adapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 4:
                    // There is no null check here: a JSON null image leaves image null, the same
                    // as an absent key.
                    image = this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    likeCount = this.intAdapter.fromJson(reader);
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader);
                    }
                    break;
                case 6:
                    answerCount = this.intAdapter.fromJson(reader);
                    if (answerCount == null) {
                        throw Util.unexpectedNull("answerCount", "answer_count", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required members are checked in declaration order, so the exception names the earliest
        // missing one. image has no check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", reader);
        }
        // likeCount is unboxed only after its null check; answerCount is checked and unboxed in
        // the return branch below.
        int intValue2 = likeCount.intValue();
        if (answerCount != null) {
            return new QARelatedQuestion(intValue, name, description, link, image, intValue2, answerCount.intValue());
        }
        throw Util.missingProperty("answerCount", "answer_count", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, QARelatedQuestion qARelatedQuestion) throws IOException {
        // A null input is refused and is never written as JSON null.
        Objects.requireNonNull(qARelatedQuestion, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(qARelatedQuestion.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, qARelatedQuestion.name);
        writer.name("description");
        this.stringAdapter.toJson(writer, qARelatedQuestion.description);
        writer.name("link");
        this.linkV2Adapter.toJson(writer, qARelatedQuestion.link);
        // The image key is always written, and the field is passed to the delegate even when it is
        // null.
        writer.name("image");
        this.imageAdapter.toJson(writer, qARelatedQuestion.image);
        writer.name("like_count");
        this.intAdapter.toJson(writer, Integer.valueOf(qARelatedQuestion.likeCount));
        writer.name("answer_count");
        this.intAdapter.toJson(writer, Integer.valueOf(qARelatedQuestion.answerCount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QARelatedQuestion)";
    }
}
