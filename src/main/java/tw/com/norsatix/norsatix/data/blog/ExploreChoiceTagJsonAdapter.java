/*
 * Maps an ExploreChoiceTag to and from a JSON object with the keys title, description, url and
 * articles. One string adapter serves the three text keys, and a List<ExplorePost> adapter serves
 * articles. fromJson reads keys in any order, skips unknown ones and fails at once on a JSON null.
 * After the object closes it fails on whichever of the four keys never appeared. toJson writes the
 * four keys in options order.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import f2.BundleFactory;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ExploreChoiceTagJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is what fromJson tests: title 0, description 1, url 2, articles
     * 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "description", "url", "articles");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter articlesAdapter;

    public ExploreChoiceTagJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringType, noAnnotations, "title");
        // The parameterized type makes Moshi decode each element of articles as an ExplorePost.
        articlesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExplorePost.class), noAnnotations,
                "articles");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        String url = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Each nested check peels off one index. The innermost branch reads articles (3), then
            // come url (2) and description (1), and title (0) sits after the outermost block.
            if (index != -1) {
                JsonAdapter strings = stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // For this options set selectName returns only -1 or 0 to 3, so
                                // this continue is not expected to be reached.
                                continue;
                            }
                            list = (List) articlesAdapter.fromJson(reader);
                            // A JSON null under articles fails here. An empty array is accepted
                            // and becomes an empty list.
                            if (list == null) {
                                throw Util.unexpectedNull("articles", "articles", reader);
                            }
                            continue;
                        }
                        url = (String) strings.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        continue;
                    }
                    description = (String) strings.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    continue;
                }
                title = (String) strings.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
                continue;
            }
            // Unknown keys land here and are dropped, both name and value, so the reader stays
            // positioned at the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Absent keys are checked in options order, so when several are missing the error names
        // the first one, title before description and so on.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (list == null) {
            throw Util.missingProperty("articles", "articles", reader);
        }
        return new ExploreChoiceTag(title, description, url, list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExploreChoiceTag tag = (ExploreChoiceTag) value;
        j_2.f("writer", writer);
        // A null tag is rejected rather than written as JSON null; the message points to
        // nullSafe() for callers that need nulls.
        if (tag == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = tag.title;
        JsonAdapter strings = stringAdapter;
        strings.toJson(writer, title);
        writer.name("description");
        strings.toJson(writer, tag.description);
        writer.name("url");
        strings.toJson(writer, tag.url);
        writer.name("articles");
        articlesAdapter.toJson(writer, tag.articles);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 matches the label's length: 21 for GeneratedJsonAdapter(, 16 for ExploreChoiceTag and
        // 1 for the parenthesis.
        return BundleFactory.buildString(38, "GeneratedJsonAdapter(ExploreChoiceTag)", "toString(...)");
    }
}
