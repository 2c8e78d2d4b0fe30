/*
 * Converts a WishlistResult to and from a JSON object with the keys "meta" and "data". The
 * constructor gets a WishListMeta adapter and a List<WishListItem> adapter from the Moshi
 * instance. fromJson reads the keys in any order, skips unknown ones, and builds the result only
 * after the object ends, once both keys are known to be present. toJson writes meta first, then
 * data.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class WishlistResultJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<WishListItem>> dataAdapter;

    public final Options options;

    public final JsonAdapter<WishListMeta> wishListMetaAdapter;

    public WishlistResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Key order here fixes the selectName indexes: 0 for "meta", 1 for "data".
        Options by = Options.of("meta", "data");
        this.options = by;
        EmptySet defaultSets = EmptySet.INSTANCE;
        JsonAdapter<WishListMeta> adapter = moshi.adapter(WishListMeta.class, defaultSets, "meta");
        this.wishListMetaAdapter = adapter;
        JsonAdapter<List<WishListItem>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, WishListItem.class), defaultSets, "data");
        this.dataAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        WishListMeta wishListMeta = null;
        List list = null;
        while (reader.hasNext()) {
            // An index of -1 marks a key outside options, whose name and value are then skipped.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A JSON null for data fails at once. Error messages name the property "data_"
                    // and the JSON key "data".
                    if (index == 1 && (list = (List) this.dataAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                } else if ((wishListMeta = (WishListMeta) this.wishListMetaAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("meta", "meta", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked after endObject, meta first. An object with neither key
        // therefore reports meta, not data.
        if (wishListMeta == null) {
            throw Util.missingProperty("meta", "meta", reader);
        }
        if (list != null) {
            return new WishlistResult(wishListMeta, list);
        }
        // Reached only when meta was present but data never appeared.
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WishlistResult wishlistResult = (WishlistResult) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // toJson rejects null instead of writing JSON null.
        if (wishlistResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("meta");
        this.wishListMetaAdapter.toJson(writer, wishlistResult.meta);
        writer.name("data");
        this.dataAdapter.toJson(writer, wishlistResult.data);
        writer.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(36, "GeneratedJsonAdapter(WishlistResult)", "toString(...)");
    }
}
