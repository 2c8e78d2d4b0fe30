/*
 * Reads and writes CashInfo as a JSON object with required keys cash_amount and cash_logs. The
 * constructor obtains an int adapter and a List-of-CashLogInfo adapter from Moshi; list elements
 * go through whatever adapter Moshi holds for CashLogInfo. fromJson skips unknown keys, rejects
 * explicit nulls immediately and checks for absent keys after endObject, reporting cash_amount
 * before cash_logs.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import common.BundleFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class CashInfoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is cash_amount and 1 is cash_logs, matching the branches in fromJson.
     */
    public final Options options = Options.of("cash_amount", "cash_logs");
    public final JsonAdapter intAdapter;

    public CashInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.intAdapter = moshi.adapter(int.class, emptySet, "cashAmount");
        this.listOfCashLogInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, CashLogInfo.class), emptySet, "cashLogs");
    }

    /**
     * Assigned in the constructor although declared after it; field position in the class does not
     * change that.
     */
    public final JsonAdapter listOfCashLogInfoAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Integer cashAmount = null;
        List<CashLogInfo> cashLogs = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    cashAmount = (Integer) this.intAdapter.fromJson(reader);
                    if (cashAmount == null) {
                        throw Util.unexpectedNull("cashAmount", "cash_amount", reader);
                    }
                } else if (selectName == 1) {
                    // An empty array yields an empty list, which passes this check; only a JSON
                    // null or a missing key fails.
                    cashLogs = (List<CashLogInfo>) this.listOfCashLogInfoAdapter.fromJson(reader);
                    if (cashLogs == null) {
                        throw Util.unexpectedNull("cashLogs", "cash_logs", reader);
                    }
                }
            } else {
                // Unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"cash_amount":100,"cash_logs":[]} returns CashInfo(100, []), while
        // {"cash_logs":[]} throws for cashAmount.
        if (cashAmount == null) {
            throw Util.missingProperty("cashAmount", "cash_amount", reader);
        } else if (cashLogs != null) {
            return new CashInfo(cashAmount.intValue(), cashLogs);
        } else {
            throw Util.missingProperty("cashLogs", "cash_logs", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CashInfo cashInfo = (CashInfo) value;
        j_2.f("writer", jsonWriter);
        // Rejects null so callers must wrap this adapter with nullSafe to write nullable values.
        if (cashInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("cash_amount");
        // The helper is handed the amount and the next key "cash_logs", and the following line
        // writes the list as that key's value.
        BundleFactory.writeAndName(cashInfo.cashAmount, this.intAdapter, jsonWriter, "cash_logs");
        this.listOfCashLogInfoAdapter.toJson(jsonWriter, cashInfo.cashLogs);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 30 equals the label length: 21 for "GeneratedJsonAdapter(" plus 8 for "CashInfo" plus 1
        // for ")".
        return BundleFactory.buildString(30, "GeneratedJsonAdapter(CashInfo)", "toString(...)");
    }
}
