/*
 * Moshi adapter that maps a JSON object with item_ids and message_code onto AddShoppingCartResult
 * and back, reading item_ids as a Set of strings. The constructor prepares the key table and one
 * adapter per field. fromJson gathers both values into nullable locals and then requires each one
 * before it constructs the result. toJson writes the two keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.shoppingcart;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.util.Set;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class AddShoppingCartResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter itemIdsAdapter;
    public final JsonAdapter messageCodeAdapter;
    public final Options options;
    public AddShoppingCartResultJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("item_ids", "message_code");
        // Set<String> has to be expressed as a runtime ParameterizedType so Moshi can pick a
        // collection adapter whose elements are strings.
        ParameterizedType setOfStringType = Types.newParameterizedType(Set.class, String.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.itemIdsAdapter = moshi.adapter(setOfStringType, emptySet, "itemIds");
        this.messageCodeAdapter = moshi.adapter(String.class, emptySet, "messageCode");
    }
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        Set set = null;
        String messageCode = null;
        while (jsonReader.hasNext()) {
            // Index 0 is item_ids and index 1 is message_code, following the order given to
            // Options.of.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A message_code that is present but null fails at once, and a later duplicate
                    // key replaces the earlier value.
                    if (index == 1 && (messageCode = (String) this.messageCodeAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("messageCode", "message_code", jsonReader);
                    }
                } else {
                    // The Set from the collection adapter is passed on as returned, and repeated
                    // ids in the JSON array collapse to one entry.
                    set = (Set) this.itemIdsAdapter.fromJson(jsonReader);
                    if (set == null) {
                        throw Util.unexpectedNull("itemIds", "item_ids", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested arrays and
                // objects.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // item_ids is checked before message_code, so an empty object {} reports item_ids as
        // missing.
        if (set == null) {
            throw Util.missingProperty("itemIds", "item_ids", jsonReader);
        }
        if (messageCode != null) {
            return new AddShoppingCartResult(set, messageCode);
        }
        throw Util.missingProperty("messageCode", "message_code", jsonReader);
    }
    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // A null object is refused, so use nullSafe() when null output is needed.
        if (((AddShoppingCartResult) obj) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("item_ids");
        this.itemIdsAdapter.toJson(jsonWriter, ((AddShoppingCartResult) obj).itemIds);
        jsonWriter.name("message_code");
        this.messageCodeAdapter.toJson(jsonWriter, ((AddShoppingCartResult) obj).messageCode);
        jsonWriter.endObject();
    }
    @Override
    public String toString() {
        // 43 equals the length of the label text.
        return BundleFactory.buildCheckedString(43, "GeneratedJsonAdapter(AddShoppingCartResult)", "toString(...)");
    }
}
