/*
 * Immutable pairing of a payment id with its tracking URL, stored by PaymentDaoHolder.addPayment,
 * with value-style equality, hashing and a readable string form.
 */
package app.payment2;

import app.util.concurrent.Support;

public final class TrackingPaymentEntity {
    public final String paymentId;
    public final String utmUrl;

    public TrackingPaymentEntity(String paymentId, String utmUrl) {
        xd.j_2.f("paymentId", paymentId);
        xd.j_2.f("utmUrl", utmUrl);
        this.paymentId = paymentId;
        this.utmUrl = utmUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingPaymentEntity)) {
            return false;
        }
        TrackingPaymentEntity trackingPaymentEntity = (TrackingPaymentEntity) other;
        // Equality needs both field comparisons to pass; paymentId is compared first.
        if (!xd.j_2.a(this.paymentId, trackingPaymentEntity.paymentId)) {
            return false;
        }
        if (!xd.j_2.a(this.utmUrl, trackingPaymentEntity.utmUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: paymentId "a" (97) and utmUrl "b" (98) give 97*31+98 =
        // 3105, and large values wrap around in int arithmetic.
        return this.utmUrl.hashCode() + (this.paymentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("TrackingPaymentEntity(paymentId=", this.paymentId, ", utmUrl=", this.utmUrl, ")");
    }
}
