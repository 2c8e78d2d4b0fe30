/*
 * Converts the JSON object {"data": [...]} to and from ShoppingMallBranchBannersEntity. The single
 * key is matched through an option table, and unknown keys are skipped. The list itself is
 * delegated to a Moshi adapter for List of ShoppingMallBranchBannerData, so each element goes
 * through that element type's own adapter. The entity is built only once the loop has ended and a
 * non-null list is in hand.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import factory.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;

public final class ShoppingMallBranchBannersEntityJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter bannerListAdapter;

    public ShoppingMallBranchBannersEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("data");
        // Types.newParameterizedType keeps the element type, so Moshi can pick the element adapter
        // rather than treating the list as raw.
        this.bannerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchBannerData.class), SetsKt.emptySet(), "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        List dataList = null;
        while (reader.hasNext()) {
            int nextIndex = reader.selectName(options);
            // Keys other than "data" are skipped with their values. An object holding only other
            // keys ends with dataList still null and fails below.
            if (nextIndex == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (nextIndex == 0) {
                dataList = (List) bannerListAdapter.fromJson(reader);
                // An explicit "data": null is rejected at once. An empty array is accepted and
                // yields an entity with an empty list.
                if (dataList == null) {
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // Reaching this point with a null list means "data" never appeared in the object.
        if (dataList != null) {
            return new ShoppingMallBranchBannersEntity(dataList);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShoppingMallBranchBannersEntity entity = (ShoppingMallBranchBannersEntity) obj;
        Intrinsics.f("writer", writer);
        // A null entity throws, as the message says, unless the adapter is wrapped with
        // nullSafe().
        if (entity != null) {
            writer.beginObject();
            writer.name("data");
            bannerListAdapter.toJson(writer, entity.bannerList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number 53 and the adapter's label are passed to BundleFactory.generatedAdapterName,
        // and the result of that call is returned.
        return BundleFactory.generatedAdapterName(53, "GeneratedJsonAdapter(ShoppingMallBranchBannersEntity)", "toString(...)");
    }
}
