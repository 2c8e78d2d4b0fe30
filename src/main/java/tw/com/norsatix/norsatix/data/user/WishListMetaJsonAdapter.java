/*
 * Converts between WishListMeta and a JSON object with the single required key "pagination".
 * fromJson skips unknown keys and fails when pagination is null or never appears. toJson writes
 * that one key.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

public final class WishListMetaJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 for "pagination" and -1 for any other name.
     */
    public final Options options = Options.of("pagination");

    public final JsonAdapter paginationV3Adapter;

    public WishListMetaJsonAdapter(Moshi moshi) {

        Intrinsics.f("moshi", moshi);
        this.paginationV3Adapter = moshi.adapter(PaginationV3.class, EmptySet.INSTANCE, "pagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        PaginationV3 pagination = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (pagination = (PaginationV3) this.paginationV3Adapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("pagination", "pagination", reader);
            }
        }
        reader.endObject();
        // A null here can only mean the key never appeared, because a JSON null already threw
        // inside the loop.
        if (pagination != null) {
            return new WishListMeta(pagination);
        }
        throw Util.missingProperty("pagination", "pagination", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WishListMeta value_ = (WishListMeta) value;
        Intrinsics.f("writer", writer);
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pagination");
        this.paginationV3Adapter.toJson(writer, value_.pagination);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 34 is the length of "GeneratedJsonAdapter(WishListMeta)": 21 + 12 + 1.
        return BundleFactory.generatedDescription(34, "GeneratedJsonAdapter(WishListMeta)", "toString(...)");
    }
}
