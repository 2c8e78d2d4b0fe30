/*
 * Reads and writes QARelatedArticlesInfo as a JSON object with section_title and articles. The
 * article list goes through a delegate that Moshi resolves for List<QARelatedArticle>, so each
 * element is parsed by the adapter the Moshi instance holds for QARelatedArticle. fromJson
 * collects both members in any order, skips unknown keys, and throws if either member is null or
 * absent. toJson writes both members in a fixed order.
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

public final class QARelatedArticlesInfoJsonAdapter extends JsonAdapter<QARelatedArticlesInfo> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<QARelatedArticle>> listOfQARelatedArticleAdapter;

    public QARelatedArticlesInfoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("section_title", "articles");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "sectionTitle");
        // Types.newParameterizedType builds the runtime List<QARelatedArticle> type, because a
        // class literal cannot carry the element type.
        this.listOfQARelatedArticleAdapter = moshi.adapter(Types.newParameterizedType(List.class, QARelatedArticle.class), emptySet, "articles");
    }

    @Override
    public final QARelatedArticlesInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String sectionTitle = null;
        List<QARelatedArticle> articles = null;
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is section_title, 1 is articles, and -1 is
            // anything else.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                sectionTitle = this.stringAdapter.fromJson(reader);
                if (sectionTitle == null) {
                    throw Util.unexpectedNull("sectionTitle", "section_title", reader);
                }
            } else if (index == 1 && (articles = this.listOfQARelatedArticleAdapter.fromJson(reader)) == null) {
                // The read and the assignment sit inside the condition, and && short-circuits, so
                // the list is read only when index is 1. An explicit null there throws at once,
                // while an empty JSON array gives an empty list.
                throw Util.unexpectedNull("articles", "articles", reader);
            }
        }
        reader.endObject();
        // sectionTitle is checked before articles, so a body missing both reports section_title.
        if (sectionTitle == null) {
            throw Util.missingProperty("sectionTitle", "section_title", reader);
        }
        if (articles != null) {
            return new QARelatedArticlesInfo(sectionTitle, articles);
        }
        throw Util.missingProperty("articles", "articles", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, QARelatedArticlesInfo qARelatedArticlesInfo) throws IOException {
        // A null value is refused outright and is never written as JSON null.
        Objects.requireNonNull(qARelatedArticlesInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("section_title");
        this.stringAdapter.toJson(writer, qARelatedArticlesInfo.sectionTitle);
        writer.name("articles");
        this.listOfQARelatedArticleAdapter.toJson(writer, qARelatedArticlesInfo.articles);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QARelatedArticlesInfo)";
    }
}
