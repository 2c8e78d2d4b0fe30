/*
 * Immutable value for one payment: its id, currency, amount and timestamp. Equality uses all four
 * fields, and toString prints them.
 */
package payment3;

import f2.BundleFactory;

import app.kotlin.j_2;

public final class PaymentRecord {
    public final String paymentId;
    public final String currency;
    public final double value;
    public final long timestamp;

    public PaymentRecord(String paymentId, String currency, double d, long j) {
        j_2.f("paymentId", paymentId);
        j_2.f("currency", currency);
        this.paymentId = paymentId;
        this.currency = currency;
        this.value = d;
        this.timestamp = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRecord)) {
            return false;
        }
        PaymentRecord paymentRecord = (PaymentRecord) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode below.
        if (!j_2.a(this.paymentId, paymentRecord.paymentId) || !j_2.a(this.currency, paymentRecord.currency) || Double.compare(this.value, paymentRecord.value) != 0) {
            return false;
        }
        return this.timestamp == paymentRecord.timestamp;
    }

    public int hashCode() {
        // Same 31-multiplier scheme as equals' field order: id, then currency, then value, then
        // timestamp.
        return Long.hashCode(this.timestamp) + ((Double.hashCode(this.value) + BundleFactory.h(this.paymentId.hashCode() * 31, 31, this.currency)) * 31);
    }

    public String toString() {
        return "PaymentRecordEntity(paymentId=" + this.paymentId + ", currency=" + this.currency + ", value=" + this.value + ", timestamp=" + this.timestamp + ")";
    }
}
