/*
 * Moshi adapter that turns a JSON object into an AddShoppingCartItem and back. The constructor
 * builds the key table and the value adapters once. fromJson walks the object key by key and
 * collects each field into a nullable local. Only after endObject does it check that all three
 * fields arrived, and then it calls the constructor. toJson writes the keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.shoppingcart;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class AddShoppingCartItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;
    public AddShoppingCartItemJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The order of these names sets the indexes selectName returns: 0 is group_id, 1 is
        // item_id and 2 is number, and the branches in fromJson depend on it.
        this.options = Options.of("group_id", "item_id", "number");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves both group_id and item_id, and the empty set means no
        // qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "groupId");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "number");
    }
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String groupId = null;
        String itemId = null;
        // Boxed so that null can mean the key never appeared, which a plain int could not show.
        Integer number = null;
        while (jsonReader.hasNext()) {
            // A key repeated in the input overwrites the value read earlier.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // A JSON null on a key that is present fails here at once, while a key
                        // that never appears is only caught after the loop.
                        if (index == 2 && (number = (Integer) this.intAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("number", "number", jsonReader);
                        }
                    } else {
                        itemId = (String) this.stringAdapter.fromJson(jsonReader);
                        if (itemId == null) {
                            throw Util.unexpectedNull("itemId", "item_id", jsonReader);
                        }
                    }
                } else {
                    groupId = (String) this.stringAdapter.fromJson(jsonReader);
                    if (groupId == null) {
                        throw Util.unexpectedNull("groupId", "group_id", jsonReader);
                    }
                }
            } else {
                // Keys not in options come back as -1 and are skipped together with their values,
                // so extra fields in the payload are ignored.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run in field order, so {"number":1} reports group_id as missing rather than
        // item_id.
        if (groupId == null) {
            throw Util.missingProperty("groupId", "group_id", jsonReader);
        }
        if (itemId == null) {
            throw Util.missingProperty("itemId", "item_id", jsonReader);
        }
        if (number != null) {
            return new AddShoppingCartItem(groupId, itemId, number.intValue());
        }
        throw Util.missingProperty("number", "number", jsonReader);
    }
    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // A null value is refused, so callers that need to write null must wrap the adapter with
        // nullSafe().
        if (((AddShoppingCartItem) obj) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("group_id");
        this.stringAdapter.toJson(jsonWriter, ((AddShoppingCartItem) obj).groupId);
        jsonWriter.name("item_id");
        this.stringAdapter.toJson(jsonWriter, ((AddShoppingCartItem) obj).itemId);
        jsonWriter.name("number");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(((AddShoppingCartItem) obj).number));
        jsonWriter.endObject();
    }
    @Override
    public String toString() {
        // 41 equals the length of the label text.
        return BundleFactory.buildCheckedString(41, "GeneratedJsonAdapter(AddShoppingCartItem)", "toString(...)");
    }
}
