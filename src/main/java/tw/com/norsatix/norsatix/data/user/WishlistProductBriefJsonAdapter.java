/*
 * Converts a WishlistProductBrief to and from a JSON object with the keys "id" and "option_ids".
 * The constructor gets a String adapter and a List<String> adapter from the Moshi instance.
 * fromJson reads the keys in any order into locals and builds the object only after the closing
 * brace, once both are known to be present. toJson writes both keys in a fixed order.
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

public final class WishlistProductBriefJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<String>> optionIdsAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Key order here fixes the indexes selectName returns: 0 for "id", 1 for "option_ids".
     */
    public final Options options;

    public WishlistProductBriefJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        Options by = Options.of("id", "option_ids");
        this.options = by;
        EmptySet defaultSets = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, defaultSets, "id");
        this.stringAdapter = adapter;
        JsonAdapter<List<String>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, String.class), defaultSets, "optionIds");
        this.optionIdsAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String str = null;
        List list = null;
        while (reader.hasNext()) {
            // Any key not in options gives -1, and its name and value are skipped, so unknown keys
            // don't cause a failure.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit JSON null throws unexpectedNull. A repeated key overwrites the
                    // earlier value, so the last one wins.
                    if (index == 1 && (list = (List) this.optionIdsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("optionIds", "option_ids", reader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are caught only after endObject. For example, {"id":"a"} passes this check,
        // then reaches the final throw for optionIds.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (list != null) {
            return new WishlistProductBrief(str, list);
        }
        throw Util.missingProperty("optionIds", "option_ids", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WishlistProductBrief wishlistProductBrief = (WishlistProductBrief) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null value is rejected here rather than written as JSON null.
        if (wishlistProductBrief == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, wishlistProductBrief.id);
        writer.name("option_ids");
        this.optionIdsAdapter.toJson(writer, wishlistProductBrief.optionIds);
        writer.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(42, "GeneratedJsonAdapter(WishlistProductBrief)", "toString(...)");
    }
}
