/*
 * Converts between WishlistBrief and a JSON object whose three keys, "total_count", "groupbuy_ids"
 * and "products", are all required. fromJson skips unknown keys, rejects a JSON null for any of
 * the three, and after the object ends rejects any key that never appeared. toJson writes the
 * three keys in the order listed in options.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class WishlistBriefJsonAdapter extends JsonAdapter {

    /**
     * The case labels in fromJson are the indexes 0, 1 and 2 of this list, so reordering it
     * changes which local each key fills.
     */
    public final Options options = Options.of("total_count", "groupbuy_ids", "products");

    public final JsonAdapter intAdapter;

    public final JsonAdapter listOfStringAdapter;

    public final JsonAdapter listOfWishlistProductBriefAdapter;

    /**
     * The List types are built with Types.newParameterizedType, so the elements decode as String
     * and as WishlistProductBrief.
     */
    public WishlistBriefJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet set = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "totalCount");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "groupbuyIds");
        this.listOfWishlistProductBriefAdapter = moshi.adapter(Types.newParameterizedType(List.class, WishlistProductBrief.class), set, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // totalCount is a boxed Integer so that null can mean "not seen"; a real count of 0 stays
        // distinct from a missing key.
        Integer totalCount = null;
        List groupbuyIds = null;
        List products = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown names are skipped together with their whole value to keep the reader
                // aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    totalCount = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null fails here, while a missing key fails after the loop. A key that
                    // appears twice keeps its last value.
                    if (totalCount == null) throw Util.unexpectedNull("totalCount", "total_count", reader);
                    break;
                case 1:
                    groupbuyIds = (List) this.listOfStringAdapter.fromJson(reader);
                    if (groupbuyIds == null) throw Util.unexpectedNull("groupbuyIds", "groupbuy_ids", reader);
                    break;
                case 2:
                    products = (List) this.listOfWishlistProductBriefAdapter.fromJson(reader);
                    if (products == null) throw Util.unexpectedNull("products", "products", reader);
                    break;
            }
        }
        reader.endObject();

        // The checks run in field order, so an object missing both lists reports groupbuy_ids
        // first.
        if (totalCount == null) throw Util.missingProperty("totalCount", "total_count", reader);
        int totalCountValue = totalCount;

        if (groupbuyIds == null) throw Util.missingProperty("groupbuyIds", "groupbuy_ids", reader);
        if (products == null) throw Util.missingProperty("products", "products", reader);

        return new WishlistBrief(totalCountValue, groupbuyIds, products);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WishlistBrief value_ = (WishlistBrief) value;
        Intrinsics.f("writer", writer);
        // A null value throws instead of writing JSON null; wrapping with nullSafe() is the way to
        // allow null.
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("total_count");
        // writes the int through the adapter, then the next property name
        BundleFactory.writeIntAndName(value_.totalCount, this.intAdapter, writer, "groupbuy_ids");
        this.listOfStringAdapter.toJson(writer, value_.groupbuyIds);
        writer.name("products");
        this.listOfWishlistProductBriefAdapter.toJson(writer, value_.products);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of "GeneratedJsonAdapter(WishlistBrief)": 21 + 13 + 1.
        return BundleFactory.generatedDescription(35, "GeneratedJsonAdapter(WishlistBrief)", "toString(...)");
    }
}
