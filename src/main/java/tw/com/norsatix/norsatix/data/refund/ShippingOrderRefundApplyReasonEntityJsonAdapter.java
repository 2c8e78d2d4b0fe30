/*
 * Converts refund reason JSON objects to and from ShippingOrderRefundApplyReasonEntity with Moshi.
 * The constructor asks Moshi for one adapter per field and builds a key table. fromJson matches
 * each key against that table by position, and toJson writes the three keys in the same order. No
 * field is required, so an absent or null value becomes null in the entity.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShippingOrderRefundApplyReasonEntityJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter isFlawAdapter;

    public ShippingOrderRefundApplyReasonEntityJsonAdapter(final Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // selectName returns positions in this order: 0 id, 1 name, 2 is_flaw; the branches in
        // fromJson depend on it.
        this.options = Options.of("id", "name", "is_flaw");
        this.idAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.isFlawAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isFlaw");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        Integer id = null;
        String name = null;
        Boolean isFlaw = null;
        // A key that appears twice keeps the value read last, since each read overwrites the
        // local.
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        isFlaw = (Boolean)this.isFlawAdapter.fromJson(jsonReader);
                    }
                    else {
                        name = (String)this.nameAdapter.fromJson(jsonReader);
                    }
                }
                else {
                    id = (Integer)this.idAdapter.fromJson(jsonReader);
                }
            }
            else {
                // A key outside the table gives -1, and both the key and its value are skipped, so
                // extra fields in the payload are ignored.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new ShippingOrderRefundApplyReasonEntity(id, name, isFlaw);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final ShippingOrderRefundApplyReasonEntity shippingOrderRefundApplyReasonEntity = (ShippingOrderRefundApplyReasonEntity)o;
        Intrinsics.f("writer", jsonWriter);
        // A null entity is rejected here; wrapping the adapter with Moshi's nullSafe() is the way
        // to allow a null at this level.
        if (shippingOrderRefundApplyReasonEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.id);
        jsonWriter.name("name");
        this.nameAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.name);
        jsonWriter.name("is_flaw");
        this.isFlawAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.isFlaw);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the generated adapter and its type.
        return BundleFactory.buildString(58, "GeneratedJsonAdapter(ShippingOrderRefundApplyReasonEntity)", "toString(...)");
    }
}
