/*
 * Holds a cash balance together with its list of CashLogInfo entries, mapped from the JSON keys
 * cash_amount and cash_logs; equals and hashCode depend on both fields.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CashInfo {
    public final int cashAmount;
    /**
     * Stored as the reference passed in with no copy made, so changes to that list show through
     * equals and hashCode.
     */
    public final List<CashLogInfo> cashLogs;

    public CashInfo(@Json(name = "cash_amount") int cashAmount, @Json(name = "cash_logs") List<CashLogInfo> cashLogs) {
        j_2.f("cashLogs", cashLogs);
        this.cashAmount = cashAmount;
        this.cashLogs = cashLogs;
    }

    public final CashInfo copy(@Json(name = "cash_amount") int cashAmount, @Json(name = "cash_logs") List<CashLogInfo> cashLogs) {
        j_2.f("cashLogs", cashLogs);
        return new CashInfo(cashAmount, cashLogs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashInfo)) {
            return false;
        }
        CashInfo cashInfo = (CashInfo) obj;
        if (this.cashAmount != cashInfo.cashAmount) {
            return false;
        }
        if (!j_2.a(this.cashLogs, cashInfo.cashLogs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: cashAmount 2 with an empty list gives 2 * 31 + 1 = 63, since an empty List
        // hashes to 1.
        return this.cashLogs.hashCode() + (Integer.hashCode(this.cashAmount) * 31);
    }

    @Override
    public final String toString() {
        return "CashInfo(cashAmount=" + this.cashAmount + ", cashLogs=" + this.cashLogs + ")";
    }
}
