/*
 * Moshi adapter that reads and writes ExploreEventSection as a JSON object with "title",
 * "description" and "events" keys. fromJson collects the three values into locals in whatever
 * order the keys arrive, skips unknown keys, then requires all three before calling the
 * constructor. toJson writes them back in a fixed order. One String adapter serves both text
 * fields and a List<ExploreEvent> adapter handles events; both are resolved once in the
 * constructor from the given Moshi instance.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import codegen.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

public final class ExploreEventSectionJsonAdapter extends JsonAdapter {
    /**
     * Key order here sets the indices selectName returns: "title" is 0, "description" 1 and
     * "events" 2. The nested branches in fromJson depend on these numbers.
     */
    public final Options options = Options.of("title", "description", "events");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter eventsAdapter;

    public ExploreEventSectionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        Class<String> stringType = String.class;
        Set annotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(stringType, annotations, "title");
        // Types.newParameterizedType keeps the element type, so Moshi returns an adapter that
        // decodes each array item as an ExploreEvent rather than as a raw map.
        this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExploreEvent.class), annotations, "events");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        List events = null;
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns -1 for a key not listed,
            // which falls through to the skip below. If a key repeats, the later value overwrites
            // the earlier one in its local.
            int index = reader.selectName(this.options);
            JsonAdapter stringAdapter = this.stringAdapter;
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        events = (List) this.eventsAdapter.fromJson(reader);
                        // A key that is present with an explicit JSON null is rejected at once
                        // with a JsonDataException naming the property. This is kept apart from
                        // the missing-key checks after the loop.
                        if (events == null) {
                            throw Util.unexpectedNull("events", "events", reader);
                        }
                        continue;
                    }
                    description = (String) stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    continue;
                }
                title = (String) stringAdapter.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
                continue;
            }
            // An unknown key is consumed together with its value, whatever its shape, so extra
            // fields from the server do not stop parsing.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Missing keys can only be known once every key has been seen, hence these checks come
        // after endObject. They run in declaration order, so an object lacking both title and
        // events reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (events == null) {
            throw Util.missingProperty("events", "events", reader);
        }
        return new ExploreEventSection(title, description, events);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExploreEventSection obj = (ExploreEventSection) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null section is refused with a NullPointerException. Wrapping this adapter with
        // nullSafe() handles nulls before this method is reached.
        if (obj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        String title = obj.title;
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, title);
        writer.name("description");
        stringAdapter.toJson(writer, obj.description);
        writer.name("events");
        this.eventsAdapter.toJson(writer, obj.events);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(41, "GeneratedJsonAdapter(ExploreEventSection)", "toString(...)");
    }
}
