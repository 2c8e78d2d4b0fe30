/*
 * Holds one cash log entry: an int change value, an optional note, and an order id and update time
 * kept as strings from the keys order_id_string and updated_at_string. The note is the only field
 * allowed to be null, and hashCode handles that case explicitly.
 */
package tw.com.norsatix.norsatix.data.user;

import common.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hash.HashUtils;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CashLogInfo {
    public final int changeValue;
    /**
     * May be null; hashCode maps a null note to 0.
     */
    public final String note;
    public final String orderId;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    public final String updatedAt;

    public CashLogInfo(@Json(name = "change_value") int changeValue, @Json(name = "note") String note, @Json(name = "order_id_string") String orderId, @Json(name = "updated_at_string") String updatedAt) {
        j_2.f("orderId", orderId);
        j_2.f("updatedAt", updatedAt);
        this.changeValue = changeValue;
        this.note = note;
        this.orderId = orderId;
        this.updatedAt = updatedAt;
    }

    public final CashLogInfo copy(@Json(name = "change_value") int changeValue, @Json(name = "note") String note, @Json(name = "order_id_string") String orderId, @Json(name = "updated_at_string") String updatedAt) {
        j_2.f("orderId", orderId);
        j_2.f("updatedAt", updatedAt);
        return new CashLogInfo(changeValue, note, orderId, updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashLogInfo)) {
            return false;
        }
        CashLogInfo cashLogInfo = (CashLogInfo) obj;
        if (this.changeValue != cashLogInfo.changeValue) {
            return false;
        }
        if (!j_2.a(this.note, cashLogInfo.note)) {
            return false;
        }
        if (!j_2.a(this.orderId, cashLogInfo.orderId)) {
            return false;
        }
        if (!j_2.a(this.updatedAt, cashLogInfo.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: changeValue 5 and a null note give (5 * 31 + 0) * 31 = 4805 before orderId is
        // folded in and updatedAt's hash is added.
        int hashCode = Integer.hashCode(this.changeValue) * 31;
        String note = this.note;
        // The guard is needed because note is the one nullable field; the other strings are hashed
        // directly.
        int noteHash = note == null ? 0 : note.hashCode();
        return this.updatedAt.hashCode() + BundleFactory.combineString((hashCode + noteHash) * 31, 31, this.orderId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.startBuilder("CashLogInfo(changeValue=", ", note=", this.note, this.changeValue, ", orderId=");
        return HashUtils.appendPairAndEnd(builder, this.orderId, ", updatedAt=", this.updatedAt, ")");
    }
}
