package tw.com.norsatix.norsatix.data.user;

import a2.b_2;

import common.BundleFactory;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import app.kotlin.j_2;

public final class CashLogInfoJsonAdapter extends l {
    /**
     * Index order here is the selectName value below: change_value 0, note 1, order_id_string 2,
     * updated_at_string 3.
     */
    public final b_2 options = b_2.E("change_value", "note", "order_id_string", "updated_at_string");
    /**
     * Used only for note, the one key read without a null check.
     */
    public final l nullableStringAdapter;
    public final l intAdapter;
    /**
     * Shared by orderId and updatedAt, both required.
     */
    public final l stringAdapter;

    public CashLogInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.a(int.class, emptySet, "changeValue");
        this.nullableStringAdapter = moshi.a(String.class, emptySet, "note");
        this.stringAdapter = moshi.a(String.class, emptySet, "orderId");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer changeValue = null;
        String note = null;
        String orderId = null;
        String updatedAt = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    changeValue = (Integer) this.intAdapter.a(reader);
                    if (changeValue == null) {
                        throw e_2.j("changeValue", "change_value", reader);
                    }
                } else if (selectName == 1) {
                    // note is optional. Absent or JSON null both leave it null.
                    note = (String) this.nullableStringAdapter.a(reader);
                } else if (selectName == 2) {
                    orderId = (String) this.stringAdapter.a(reader);
                    if (orderId == null) {
                        throw e_2.j("orderId", "order_id_string", reader);
                    }
                } else if (selectName == 3) {
                    updatedAt = (String) this.stringAdapter.a(reader);
                    if (updatedAt == null) {
                        throw e_2.j("updatedAt", "updated_at_string", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // Required keys are checked in the order change_value, order_id_string, updated_at_string,
        // and only the first missing one is reported.
        if (changeValue == null) {
            throw e_2.e("changeValue", "change_value", reader);
        } else if (orderId == null) {
            throw e_2.e("orderId", "order_id_string", reader);
        } else if (updatedAt != null) {
            return new CashLogInfo(changeValue.intValue(), note, orderId, updatedAt);
        } else {
            throw e_2.e("updatedAt", "updated_at_string", reader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        CashLogInfo cashLogInfo = (CashLogInfo) value;
        j_2.f("writer", jsonWriter);
        if (cashLogInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("change_value");
        // The helper takes "note" as the next key, so no separate key call comes before the note
        // value. That value is passed on even when null.
        BundleFactory.writeAndName(cashLogInfo.changeValue, this.intAdapter, jsonWriter, "note");
        this.nullableStringAdapter.e(jsonWriter, cashLogInfo.note);
        jsonWriter.k("order_id_string");
        this.stringAdapter.e(jsonWriter, cashLogInfo.orderId);
        jsonWriter.k("updated_at_string");
        this.stringAdapter.e(jsonWriter, cashLogInfo.updatedAt);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(33, "GeneratedJsonAdapter(CashLogInfo)", "toString(...)");
    }
}
