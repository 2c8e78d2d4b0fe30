/*
 * Converts PromotionDetail to and from a JSON object with three required keys: a string threshold,
 * a boolean is_available and a nested item object. fromJson loops over the keys in any order and
 * dispatches on the index that selectName reports. Each value goes into a nullable local, and once
 * the object closes the method rejects any key that never arrived. toJson writes the keys in the
 * fixed order threshold, is_available, item, and hands the nested item to the PromotionItem
 * adapter resolved from Moshi.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class PromotionDetailJsonAdapter extends JsonAdapter {
    public final JsonAdapter isAvailableAdapter;
    public final JsonAdapter itemAdapter;
    public final Options options;
    public final JsonAdapter thresholdAdapter;

    public PromotionDetailJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // These positions are the indices that fromJson tests: 0 is threshold, 1 is is_available
        // and 2 is item.
        this.options = Options.of("threshold", "is_available", "item");
        this.thresholdAdapter = jsonCodec.adapter(String.class, t_2.p, "threshold");
        this.isAvailableAdapter = jsonCodec.adapter(Boolean.TYPE, t_2.p, "isAvailable");
        // Nested item objects are parsed and written by this adapter, so their own key rules apply
        // inside the item value.
        this.itemAdapter = jsonCodec.adapter(PromotionItem.class, t_2.p, "item");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Null after the loop marks an absent key. A duplicated key keeps the last value read.
        Boolean isAvailable = null;
        String threshold = null;
        PromotionItem item = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The nested negative tests come down to: 0 reads threshold, 1 reads is_available
                // and 2 reads item.
                if (index != 0) {
                    if (index != 1) {
                        // The item is read and null-checked in one condition. A JSON null for item
                        // throws here.
                        if (index == 2 && (item = (PromotionItem) this.itemAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("item", "item", jsonReader);
                        }
                    } else {
                        isAvailable = (Boolean) this.isAvailableAdapter.fromJson(jsonReader);
                        if (isAvailable == null) {
                            throw Util.unexpectedNull("isAvailable", "is_available", jsonReader);
                        }
                    }
                } else {
                    threshold = (String) this.thresholdAdapter.fromJson(jsonReader);
                    if (threshold == null) {
                        throw Util.unexpectedNull("threshold", "threshold", jsonReader);
                    }
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked in the order threshold, is_available, item, so only the first missing
        // key is named in the exception.
        if (threshold == null) {
            throw Util.missingProperty("threshold", "threshold", jsonReader);
        } else if (isAvailable == null) {
            throw Util.missingProperty("isAvailable", "is_available", jsonReader);
        } else if (item != null) {
            return new PromotionDetail(threshold, isAvailable.booleanValue(), item);
        } else {
            throw Util.missingProperty("item", "item", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PromotionDetail promotionDetail = (PromotionDetail) value;
        j_2.f("writer", jsonWriter);
        if (promotionDetail != null) {
            jsonWriter.beginObject();
            jsonWriter.name("threshold");
            this.thresholdAdapter.toJson(jsonWriter, promotionDetail.threshold);
            jsonWriter.name("is_available");
            // The "item" name goes into the helper and the item value is written by the next line,
            // so these two calls must stay in this order.
            BundleFactory.writeBooleanAndName(promotionDetail.isAvailable, this.isAvailableAdapter, jsonWriter, "item");
            this.itemAdapter.toJson(jsonWriter, promotionDetail.item);
            jsonWriter.endObject();
            return;
        }
        // Null input is refused. Use nullSafe() to allow writing a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(PromotionDetail)", "toString(...)");
    }
}
