/*
 * Converts GroupIntroOpenboxTypeB to and from JSON with Moshi. The constructor fetches a String
 * delegate and a List<String> delegate once. fromJson reads id, html and items in any order into
 * locals and skips unknown keys, and toJson writes the three keys back. All three keys are
 * required: JSON null fails while reading, and an absent key fails after the object ends.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class GroupIntroOpenboxTypeBJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is id, 1 is html and 2 is items. The if-chain in fromJson tests these numbers
     * directly, so the order here must not change.
     */
    public final Options options = Options.of("id", "html", "items");
    public final JsonAdapter itemIdsAdapter;
    public final JsonAdapter stringAdapter;

    public GroupIntroOpenboxTypeBJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // The type is built with Types.newParameterizedType, so Moshi supplies a list adapter
        // whose elements are read as strings.
        this.itemIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "itemIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        List itemIds = null;
        String id = null;
        String html = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 marks an unknown name that selectName left unconsumed, and the else
            // branch skips it together with its value. Index 2 is the last option, so the
            // innermost test needs no else.
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // An empty items array passes and gives an empty list; only JSON null
                            // fails here.
                            List itemIdsValue = (List) this.itemIdsAdapter.fromJson(reader);
                            if (itemIdsValue == null) {
                                throw Util.unexpectedNull("itemIds", "items", reader);
                            }
                            itemIds = itemIdsValue;
                        }
                    } else {
                        String htmlValue = (String) adapter.fromJson(reader);
                        if (htmlValue == null) {
                            throw Util.unexpectedNull("html", "html", reader);
                        }
                        html = htmlValue;
                    }
                } else {
                    String idValue = (String) adapter.fromJson(reader);
                    if (idValue == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = idValue;
                }
            } else {
                // Unknown name: skip it together with its value
                reader.skipName();
                reader.skipValue();
            }
        }
        // Checks run in the order id, html, items, so with both id and items absent the error
        // names id. The items error uses itemIds as the property and items as the key.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (html == null) {
            throw Util.missingProperty("html", "html", reader);
        } else if (itemIds != null) {
            return new GroupIntroOpenboxTypeB(id, html, itemIds);
        } else {
            throw Util.missingProperty("itemIds", "items", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GroupIntroOpenboxTypeB groupIntroOpenboxTypeB = (GroupIntroOpenboxTypeB) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (groupIntroOpenboxTypeB == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, groupIntroOpenboxTypeB.id);
        writer.name("html");
        adapter.toJson(writer, groupIntroOpenboxTypeB.html);
        writer.name("items");
        this.itemIdsAdapter.toJson(writer, groupIntroOpenboxTypeB.itemIds);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Builds its text from a fixed label that names GroupIntroOpenboxTypeB.
        return BundleFactory.buildString(44, "GeneratedJsonAdapter(GroupIntroOpenboxTypeB)", "toString(...)");
    }
}
