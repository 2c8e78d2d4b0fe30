package tw.com.norsatix.norsatix.data.refund;

import tracking.PaymentTrackingRequest;

import dd.JsonAdapter;
import dd.JsonReader;
import dd.JsonWriter;
import dd.Moshi;

import bundle.BundleFactory;

import kd.EmptySet;

import app.kotlin.Intrinsics;

public final class ShippingOrderRefundApplyReasonEntityJsonAdapter extends JsonAdapter {
    public final PaymentTrackingRequest options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter isFlawAdapter;

    public ShippingOrderRefundApplyReasonEntityJsonAdapter(final Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The index checks in fromJson assume this name order: 0 is id, 1 is name, 2 is is_flaw.
        // Reordering the names here means reordering those branches too.
        this.options = PaymentTrackingRequest.of("id", "name", "is_flaw");
        this.idAdapter = moshi.adapter(Integer.class, EmptySet.p, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.p, "name");
        this.isFlawAdapter = moshi.adapter(Boolean.class, EmptySet.p, "isFlaw");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) {
        Intrinsics.f("reader", jsonReader);
        jsonReader.d();
        Integer id = null;
        String name = null;
        Boolean isFlaw = null;
        // No field is required and none is null-checked, so an absent key and a JSON null both
        // leave the field null. A repeated key keeps its last value.
        while (jsonReader.n()) {
            final int index = jsonReader.O(this.options);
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
                // Index -1 is a name outside options. This branch handles it and the loop moves on
                // to the next field.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        return new ShippingOrderRefundApplyReasonEntity(id, name, isFlaw);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) {
        final ShippingOrderRefundApplyReasonEntity shippingOrderRefundApplyReasonEntity = (ShippingOrderRefundApplyReasonEntity)o;
        Intrinsics.f("writer", jsonWriter);
        if (shippingOrderRefundApplyReasonEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("id");
        this.idAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.id);
        jsonWriter.k("name");
        this.nameAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.name);
        jsonWriter.k("is_flaw");
        this.isFlawAdapter.toJson(jsonWriter, shippingOrderRefundApplyReasonEntity.isFlaw);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        // 58 is the character count of the literal that follows.
        return BundleFactory.buildString(58, "GeneratedJsonAdapter(ShippingOrderRefundApplyReasonEntity)", "toString(...)");
    }
}
