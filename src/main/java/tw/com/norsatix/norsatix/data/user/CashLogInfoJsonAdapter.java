/*
 * Reads and writes CashLogInfo as a JSON object keyed change_value, note, order_id_string and
 * updated_at_string. Three delegate adapters from Moshi split the work: ints, strings that may be
 * null, and strings that must not be. fromJson skips unknown keys, collects values into nullable
 * locals and builds the object after endObject; note is optional, while the other three keys must
 * be present and non-null.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import common.BundleFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import app.kotlin.j_2;

public final class CashLogInfoJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("change_value", "note", "order_id_string", "updated_at_string");
    /**
     * Used only for note, where a null or absent value is accepted.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Requested with the label "orderId" but also serves updated_at_string.
     */
    public final JsonAdapter stringAdapter;

    public CashLogInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.adapter(int.class, emptySet, "changeValue");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "note");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "orderId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Integer changeValue = null;
        String note = null;
        String orderId = null;
        String updatedAt = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    changeValue = (Integer) this.intAdapter.fromJson(reader);
                    if (changeValue == null) {
                        throw Util.unexpectedNull("changeValue", "change_value", reader);
                    }
                } else if (selectName == 1) {
                    // No check: a JSON null and a missing note both give null.
                    note = (String) this.nullableStringAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    orderId = (String) this.stringAdapter.fromJson(reader);
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id_string", reader);
                    }
                } else if (selectName == 3) {
                    updatedAt = (String) this.stringAdapter.fromJson(reader);
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at_string", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order change_value, order_id_string, updated_at_string;
        // note never triggers an error. Example:
        // {"change_value":-50,"order_id_string":"o1","updated_at_string":"t"} returns
        // CashLogInfo(-50, null, "o1", "t").
        if (changeValue == null) {
            throw Util.missingProperty("changeValue", "change_value", reader);
        } else if (orderId == null) {
            throw Util.missingProperty("orderId", "order_id_string", reader);
        } else if (updatedAt != null) {
            return new CashLogInfo(changeValue.intValue(), note, orderId, updatedAt);
        } else {
            throw Util.missingProperty("updatedAt", "updated_at_string", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CashLogInfo cashLogInfo = (CashLogInfo) value;
        j_2.f("writer", jsonWriter);
        // Rejects null so callers must wrap this adapter with nullSafe to write nullable values.
        if (cashLogInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("change_value");
        // The helper is handed the change value and the next key "note", and the following line
        // writes the note through the nullable adapter, so a null note is passed on unchanged.
        BundleFactory.writeAndName(cashLogInfo.changeValue, this.intAdapter, jsonWriter, "note");
        this.nullableStringAdapter.toJson(jsonWriter, cashLogInfo.note);
        jsonWriter.name("order_id_string");
        this.stringAdapter.toJson(jsonWriter, cashLogInfo.orderId);
        jsonWriter.name("updated_at_string");
        this.stringAdapter.toJson(jsonWriter, cashLogInfo.updatedAt);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 33 equals the label length: 21 for "GeneratedJsonAdapter(" plus 11 for "CashLogInfo"
        // plus 1 for ")".
        return BundleFactory.buildString(33, "GeneratedJsonAdapter(CashLogInfo)", "toString(...)");
    }
}
