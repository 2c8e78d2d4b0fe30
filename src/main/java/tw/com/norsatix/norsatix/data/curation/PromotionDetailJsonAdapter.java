package tw.com.norsatix.norsatix.data.curation;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * Reads PromotionDetail from an object with the keys threshold, is_available and item, all
 * required. A null value throws at once, and a missing key throws after the object ends.
 */
public final class PromotionDetailJsonAdapter extends l {
    public final l isAvailableAdapter;
    public final l itemAdapter;
    public final b_2 options;
    public final l thresholdAdapter;

    public PromotionDetailJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Indexes 0, 1 and 2 in the read loop follow this order.
        this.options = b_2.E("threshold", "is_available", "item");
        this.thresholdAdapter = jsonCodec.a(String.class, t_2.p, "threshold");
        this.isAvailableAdapter = jsonCodec.a(Boolean.TYPE, t_2.p, "isAvailable");
        // The nested item object is read through the adapter for PromotionItem, so that type's own
        // required keys apply inside it.
        this.itemAdapter = jsonCodec.a(PromotionItem.class, t_2.p, "item");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        // This is kept boxed so that a missing is_available stays null instead of reading as
        // false.
        Boolean isAvailable = null;
        String threshold = null;
        PromotionItem item = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                // Index 2 is tested innermost, then 1, and 0 falls to the outer else. Repeated
                // keys overwrite, so the last value wins.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (item = (PromotionItem) this.itemAdapter.a(jsonReader)) == null) {
                            throw e_2.j("item", "item", jsonReader);
                        }
                    } else {
                        isAvailable = (Boolean) this.isAvailableAdapter.a(jsonReader);
                        if (isAvailable == null) {
                            throw e_2.j("isAvailable", "is_available", jsonReader);
                        }
                    }
                } else {
                    threshold = (String) this.thresholdAdapter.a(jsonReader);
                    if (threshold == null) {
                        throw e_2.j("threshold", "threshold", jsonReader);
                    }
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // The checks run in the order threshold, is_available, item, and only the first missing
        // key is reported.
        if (threshold == null) {
            throw e_2.e("threshold", "threshold", jsonReader);
        } else if (isAvailable == null) {
            throw e_2.e("isAvailable", "is_available", jsonReader);
        } else if (item != null) {
            return new PromotionDetail(threshold, isAvailable.booleanValue(), item);
        } else {
            throw e_2.e("item", "item", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        PromotionDetail promotionDetail = (PromotionDetail) value;
        j_2.f("writer", jsonWriter);
        // Writing null throws. Keys go out as threshold, is_available, item, with the helper
        // writing the boolean and then the name "item".
        if (promotionDetail != null) {
            jsonWriter.d();
            jsonWriter.k("threshold");
            this.thresholdAdapter.e(jsonWriter, promotionDetail.threshold);
            jsonWriter.k("is_available");
            BundleFactory.writeBooleanAndName(promotionDetail.isAvailable, this.isAvailableAdapter, jsonWriter, "item");
            this.itemAdapter.e(jsonWriter, promotionDetail.item);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(PromotionDetail)", "toString(...)");
    }
}
