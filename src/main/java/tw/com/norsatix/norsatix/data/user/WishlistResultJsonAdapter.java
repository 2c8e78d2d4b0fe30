package tw.com.norsatix.norsatix.data.user;

import a2.JsonOptions;

import dd.JsonAdapter;
import dd.JsonCodec;
import dd.JsonReader;
import dd.JsonTypes;
import dd.JsonWriter;

import f2.BundleFactory;

import fd.EmptyAnnotations;

import java.util.List;

import kd.DefaultSets;

import app.kotlin.Intrinsics;

/**
 * Adapter for WishlistResult. Both "meta" and "data" are required and non-null.
 */
public final class WishlistResultJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<WishListItem>> dataAdapter;

    public final JsonOptions options;

    public final JsonAdapter<WishListMeta> wishListMetaAdapter;

    public WishlistResultJsonAdapter(JsonCodec moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // selectName gives index 0 for "meta" and 1 for "data". fromJson relies on this order.
        JsonOptions by = JsonOptions.of("meta", "data");
        this.options = by;
        DefaultSets defaultSets = DefaultSets.INSTANCE;
        JsonAdapter<WishListMeta> adapter = moshi.adapter(WishListMeta.class, defaultSets, "meta");
        this.wishListMetaAdapter = adapter;
        JsonAdapter<List<WishListItem>> adapter2 = moshi.adapter(JsonTypes.newParameterizedType(List.class, WishListItem.class), defaultSets, "data");
        this.dataAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        WishListMeta wishListMeta = null;
        List list = null;
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their values.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Error messages name the property "data_" and the JSON key "data".
                    if (index == 1 && (list = (List) this.dataAdapter.fromJson(reader)) == null) {
                        throw EmptyAnnotations.unexpectedNull("data_", "data", reader);
                    }
                } else if ((wishListMeta = (WishListMeta) this.wishListMetaAdapter.fromJson(reader)) == null) {
                    throw EmptyAnnotations.unexpectedNull("meta", "meta", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "meta" is checked before "data", so a payload missing both reports "meta".
        if (wishListMeta == null) {
            throw EmptyAnnotations.missingProperty("meta", "meta", reader);
        }
        if (list != null) {
            return new WishlistResult(wishListMeta, list);
        }
        throw EmptyAnnotations.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        WishlistResult wishlistResult = (WishlistResult) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null result cannot be written directly. A nullable result needs the nullSafe()
        // wrapper.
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
