/*
 * Reads and writes GroupBuyProductGroup as a JSON object with the keys id, title, items and type.
 * The constructor gets one String adapter, shared by the three string keys, and one adapter for a
 * list of GroupBuyProduct, so each item is handled by whatever adapter Moshi supplies for that
 * type. fromJson collects the values in any order, throws immediately on an explicit null, and
 * after the object ends throws on any missing key. toJson writes all four keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class GroupBuyProductGroupJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is the index selectName returns, and that index selects the branch in
     * fromJson.
     */
    public final Options jsonOptions = Options.of("id", "title", "items", "type");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<GroupBuyProduct>> itemsAdapter;

    public GroupBuyProductGroupJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The last argument only labels the adapter; the same String adapter also reads and writes
        // title and type.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupBuyProduct.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String id = null;
        String title = null;
        List items = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(jsonOptions);
            // -1 means the name is not in jsonOptions, and control falls to the skip below, which
            // drops both the name and its value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                continue;
                            }
                            type = (String) stringAdapter.fromJson(reader);
                            if (type == null) {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                            continue;
                        }
                        // An empty items array passes; only an explicit null is rejected.
                        items = (List) itemsAdapter.fromJson(reader);
                        if (items == null) {
                            throw Util.unexpectedNull("items", "items", reader);
                        }
                        continue;
                    }
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
                }
                id = (String) stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Missing keys are checked after endObject in the order id, title, items, type, so an
        // object lacking both title and type fails naming title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        return new GroupBuyProductGroup(id, title, items, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupBuyProductGroup group = (GroupBuyProductGroup) value;
        Intrinsics.f("writer", writer);
        // A null group is refused; callers that need to write null must use a nullSafe wrapper
        // around this adapter.
        if (group == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, group.id);
        writer.name("title");
        stringAdapter.toJson(writer, group.title);
        writer.name("items");
        itemsAdapter.toJson(writer, group.items);
        writer.name("type");
        stringAdapter.toJson(writer, group.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 42 matches the character count of the label string.
        return helpers.BundleFactory.buildSizedString(42, "GeneratedJsonAdapter(GroupBuyProductGroup)", "toString(...)");
    }
}
