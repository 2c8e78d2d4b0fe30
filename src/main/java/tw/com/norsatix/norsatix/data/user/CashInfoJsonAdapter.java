package tw.com.norsatix.norsatix.data.user;

import a2.b_2;

import common.BundleFactory;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class CashInfoJsonAdapter extends l {
    /**
     * Index 0 is cash_amount and 1 is cash_logs, matching the selectName tests below.
     */
    public final b_2 options = b_2.E("cash_amount", "cash_logs");
    public final l intAdapter;

    public CashInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.a(int.class, emptySet, "cashAmount");
        this.listOfCashLogInfoAdapter = moshi.a(g0_2.f(List.class, CashLogInfo.class), emptySet, "cashLogs");
    }

    public final l listOfCashLogInfoAdapter;

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer cashAmount = null;
        List<CashLogInfo> cashLogs = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    cashAmount = (Integer) this.intAdapter.a(reader);
                    if (cashAmount == null) {
                        throw e_2.j("cashAmount", "cash_amount", reader);
                    }
                } else if (selectName == 1) {
                    cashLogs = (List<CashLogInfo>) this.listOfCashLogInfoAdapter.a(reader);
                    // Only a null result fails here. Any list the adapter returns, empty or not,
                    // is accepted.
                    if (cashLogs == null) {
                        throw e_2.j("cashLogs", "cash_logs", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // A missing cash_amount is reported before a missing cash_logs, so only the first absent
        // key is named.
        if (cashAmount == null) {
            throw e_2.e("cashAmount", "cash_amount", reader);
        } else if (cashLogs != null) {
            return new CashInfo(cashAmount.intValue(), cashLogs);
        } else {
            throw e_2.e("cashLogs", "cash_logs", reader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        CashInfo cashInfo = (CashInfo) value;
        j_2.f("writer", jsonWriter);
        if (cashInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("cash_amount");
        // The helper is handed "cash_logs" as the next key, which is why no separate key call
        // precedes the list value.
        BundleFactory.writeAndName(cashInfo.cashAmount, this.intAdapter, jsonWriter, "cash_logs");
        this.listOfCashLogInfoAdapter.e(jsonWriter, cashInfo.cashLogs);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(30, "GeneratedJsonAdapter(CashInfo)", "toString(...)");
    }
}
