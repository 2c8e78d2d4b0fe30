/*
 * Reads and writes ShoppingMallBranchGridMenuEntity as a JSON object whose single member, data, is
 * an array of menu entries. The constructor gets an adapter for
 * List<ShoppingMallBranchGridMenuData> from Moshi, and that adapter handles each element with the
 * adapter Moshi resolves for it. fromJson keeps only the last data value it sees and requires that
 * one be present.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

public final class ShoppingMallBranchGridMenuEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final Options options;

    public ShoppingMallBranchGridMenuEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("data");
        // Types.newParameterizedType keeps the element type, so each array element is parsed as
        // menu data rather than as a generic map.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchGridMenuData.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        List<ShoppingMallBranchGridMenuData> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 marks a name outside the one-entry table, so any member other than data is
            // tolerated.
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.listAdapter.fromJson(reader)) == null) {
                // The error uses data_ as the property name and data as the JSON name.
                throw Util.unexpectedNull("data_", "data", reader);
            }
        }
        reader.endObject();
        // An object without data fails here even when it holds other members, for example {} or
        // {"x":1}.
        if (list != null) {
            return new ShoppingMallBranchGridMenuEntity(list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchGridMenuEntity shoppingMallBranchGridMenuEntity = (ShoppingMallBranchGridMenuEntity) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchGridMenuEntity != null) {
            writer.beginObject();
            writer.name("data");
            this.listAdapter.toJson(writer, shoppingMallBranchGridMenuEntity.data);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(54, "GeneratedJsonAdapter(ShoppingMallBranchGridMenuEntity)", "toString(...)");
    }
}
