/*
 * Reads and writes ShoppingPanelResult as an object with one key, "data", that holds an array of
 * panels. The array goes through a List<ShoppingPanel> adapter, which decodes each element with
 * the panel adapter Moshi supplies, so one malformed panel fails the whole result. Other keys are
 * skipped.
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

public final class ShoppingPanelResultJsonAdapter extends JsonAdapter {

    /**
     * Only "data" is recognised, so selectName returns 0 for it and -1 for every other key.
     */
    public final Options options = Options.of("data");

    public final JsonAdapter panelListAdapter;

    public ShoppingPanelResultJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.panelListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingPanel.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Errors here label the property "data_" while the JSON key stays "data"; a JSON
                // null for the array fails at once.
                if (index == 0 && (list = (List) this.panelListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("data_", "data", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An absent data key leaves list null and raises missingProperty, while an empty array is
        // accepted and gives an empty result.
        if (list != null) {
            return new ShoppingPanelResult(list);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingPanelResult shoppingPanelResult = (ShoppingPanelResult) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingPanelResult != null) {
            jsonWriter.beginObject();
            jsonWriter.name("data");
            this.panelListAdapter.toJson(jsonWriter, shoppingPanelResult.data);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(41, "GeneratedJsonAdapter(ShoppingPanelResult)", "toString(...)");
    }
}
