/*
 * Converts between JSON objects with string fields "title" and "description" and ExploreSection
 * instances using Moshi. The constructor obtains one string adapter, and fromJson and toJson both
 * reuse it for the two fields. fromJson walks the object's names against a precomputed options
 * table, and toJson writes both fields in a fixed order. Both fields are required: a JSON null or
 * an absent key raises an error instead of producing an object.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ExploreSectionJsonAdapter extends JsonAdapter {
    /**
     * Name table matched by selectName. The position of each name is the index fromJson branches
     * on, so title is 0 and description is 1; reordering the names here means reordering those
     * branches.
     */
    public final Options options = Options.of("title", "description");
    public final JsonAdapter stringAdapter;

    public ExploreSectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // The final argument is the field name Moshi uses in error messages from this adapter. The
        // same instance also decodes description.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        while (reader.hasNext()) {
            // For {"title":"A","x":1,"description":"B"} the loop sees 0, then -1 for x (skipped),
            // then 1, and returns a section with A and B. If a key appears twice, the later value
            // overwrites the earlier one.
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (peekName == 0) {
                    title = (String) jsonAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (peekName == 1 && (description = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("description", "description", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so that a key which never appeared is reported as missing. This
        // is distinct from a key given as null, which the loop has already rejected.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description != null) {
            return new ExploreSection(title, description);
        }
        throw Util.missingProperty("description", "description", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ExploreSection exploreSection = (ExploreSection) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null value is refused outright; writing a nullable slot needs the nullSafe wrapper
        // named in the message.
        if (exploreSection == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = exploreSection.title;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, title);
        writer.name("description");
        jsonAdapter.toJson(writer, exploreSection.description);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(36, "GeneratedJsonAdapter(ExploreSection)", "toString(...)");
    }
}
