/*
 * Reads and writes ExploreTopic as a JSON object with "title", "description" and "posts". The
 * constructor resolves two adapters from Moshi once: a string adapter shared by the two text
 * fields and a List<ExplorePost> adapter. fromJson matches each name against the options table,
 * decodes the value with the adapter for that slot, and builds the topic only after the object
 * closes. All three fields are required and none may be JSON null.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ExploreTopicJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0, 1 or 2 for title, description and posts, which are the indices the
     * branches in fromJson test.
     */
    public final Options options = Options.of("title", "description", "posts");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listAdapter;

    public ExploreTopicJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        // Types.newParameterizedType keeps the element type, so each element of posts is decoded
        // by the adapter Moshi supplies for ExplorePost.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExplorePost.class), SetsKt.emptySet(), "posts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        List list = null;
        while (reader.hasNext()) {
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (peekName == 0) {
                    title = (String) jsonAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (peekName == 1) {
                    description = (String) jsonAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                } else if (peekName == 2 && (list = (List) this.listAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("posts", "posts", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order title, description, posts, so when several keys are absent the
        // error names the first of them.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (list != null) {
            return new ExploreTopic(title, description, list);
        }
        throw Util.missingProperty("posts", "posts", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ExploreTopic exploreTopic = (ExploreTopic) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (exploreTopic == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = exploreTopic.title;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, title);
        writer.name("description");
        jsonAdapter.toJson(writer, exploreTopic.description);
        writer.name("posts");
        // Fields are written in this fixed order whatever order they had in the JSON that was
        // read.
        this.listAdapter.toJson(writer, exploreTopic.posts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(34, "GeneratedJsonAdapter(ExploreTopic)", "toString(...)");
    }
}
