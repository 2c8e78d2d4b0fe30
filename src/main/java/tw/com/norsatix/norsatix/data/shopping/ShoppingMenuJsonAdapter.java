/*
 * Reads and writes the top-level ShoppingMenu: a required "title" string and a required "sections"
 * array. Each array element is decoded by whatever adapter Moshi provides for the abstract
 * ShoppingMenuSection type, so this class never chooses between section subclasses itself. Unknown
 * keys are skipped, and the key order of the input does not matter.
 */
package tw.com.norsatix.norsatix.data.shopping;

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

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShoppingMenuJsonAdapter extends JsonAdapter {

    /**
     * The title maps to index 0 and sections to 1; any other key yields -1 and is skipped.
     */
    public final Options options = Options.of("title", "sections");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter sectionListAdapter;

    public ShoppingMenuJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        // Types.newParameterizedType builds the List<ShoppingMenuSection> type, so Moshi returns a
        // list adapter bound to that element type instead of one for a raw List.
        this.sectionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMenuSection.class), emptySet, "sections");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit "sections":null fails here, whereas an empty array yields an
                    // empty list and is accepted.
                    if (index == 1 && (list = (List) this.sectionListAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("sections", "sections", jsonReader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The title is checked first, so {} reports title as missing; both values must be present
        // to construct the menu.
        if (str == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (list != null) {
            return new ShoppingMenu(str, list);
        } else {
            throw Util.missingProperty("sections", "sections", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingMenu shoppingMenu = (ShoppingMenu) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingMenu != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, shoppingMenu.title);
            jsonWriter.name("sections");
            // The sections are written through the same list adapter, so how each element is
            // written again depends on the ShoppingMenuSection adapter.
            this.sectionListAdapter.toJson(jsonWriter, shoppingMenu.sections);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(34, "GeneratedJsonAdapter(ShoppingMenu)", "toString(...)");
    }
}
