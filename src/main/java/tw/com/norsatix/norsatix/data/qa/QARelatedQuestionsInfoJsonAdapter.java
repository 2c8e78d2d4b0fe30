/*
 * Reads and writes QARelatedQuestionsInfo as a JSON object with section_title, questions and
 * action. The constructor gets three adapters: one for strings, one for List<QARelatedQuestion>
 * whose elements go through the adapter Moshi holds for QARelatedQuestion, and one for NamedLink.
 * fromJson accepts the members in any order and skips unknown keys. It throws when any of the
 * three is JSON null or absent. toJson writes the three members in a fixed order.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

public final class QARelatedQuestionsInfoJsonAdapter extends JsonAdapter<QARelatedQuestionsInfo> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<QARelatedQuestion>> listOfQARelatedQuestionAdapter;

    public final JsonAdapter<NamedLink> namedLinkAdapter;

    public QARelatedQuestionsInfoJsonAdapter(Moshi moshi) {
        // Positions in this list are the indices tested in fromJson: 0 is section_title, 1 is
        // questions, and 2 is action.
        this.options = JsonReader.Options.of("section_title", "questions", "action");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "sectionTitle");
        // The parameterized type carries the element type at runtime, so Moshi can build a list
        // adapter for QARelatedQuestion elements.
        this.listOfQARelatedQuestionAdapter = moshi.adapter(Types.newParameterizedType(List.class, QARelatedQuestion.class), emptySet, "questions");
        this.namedLinkAdapter = moshi.adapter(NamedLink.class, emptySet, "action");
    }

    @Override
    public final QARelatedQuestionsInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String sectionTitle = null;
        List<QARelatedQuestion> questions = null;
        NamedLink action = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // For a key outside options, skipName and skipValue together consume the whole
                // member, including any nested object or array.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                sectionTitle = this.stringAdapter.fromJson(reader);
                if (sectionTitle == null) {
                    throw Util.unexpectedNull("sectionTitle", "section_title", reader);
                }
            } else if (index == 1) {
                questions = this.listOfQARelatedQuestionAdapter.fromJson(reader);
                if (questions == null) {
                    throw Util.unexpectedNull("questions", "questions", reader);
                }
            } else if (index == 2 && (action = this.namedLinkAdapter.fromJson(reader)) == null) {
                // The action is read and assigned inside the condition, and && short-circuits, so
                // nothing is read unless index is 2. A null result throws at once.
                throw Util.unexpectedNull("action", "action", reader);
            }
        }
        reader.endObject();
        // The presence checks run after endObject in the order section_title, questions, action,
        // so the exception names the first member that is absent.
        if (sectionTitle == null) {
            throw Util.missingProperty("sectionTitle", "section_title", reader);
        }
        if (questions == null) {
            throw Util.missingProperty("questions", "questions", reader);
        }
        if (action != null) {
            return new QARelatedQuestionsInfo(sectionTitle, questions, action);
        }
        throw Util.missingProperty("action", "action", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, QARelatedQuestionsInfo qARelatedQuestionsInfo) throws IOException {
        // A null input is rejected and is never written as JSON null.
        Objects.requireNonNull(qARelatedQuestionsInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("section_title");
        this.stringAdapter.toJson(writer, qARelatedQuestionsInfo.sectionTitle);
        writer.name("questions");
        this.listOfQARelatedQuestionAdapter.toJson(writer, qARelatedQuestionsInfo.questions);
        writer.name("action");
        this.namedLinkAdapter.toJson(writer, qARelatedQuestionsInfo.action);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QARelatedQuestionsInfo)";
    }
}
