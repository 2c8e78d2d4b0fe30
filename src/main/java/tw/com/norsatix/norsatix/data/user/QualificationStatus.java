/*
 * Holds one required boolean read from the JSON key has_received_age_promotion_coupon, and
 * equality, hashing and the text form rest on that flag alone.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QualificationStatus {
    public final boolean hasReceivedAgePromotionCoupon;

    public QualificationStatus(@Json(name = "has_received_age_promotion_coupon") boolean z) {
        this.hasReceivedAgePromotionCoupon = z;
    }

    public final QualificationStatus copy(@Json(name = "has_received_age_promotion_coupon") boolean z) {
        return new QualificationStatus(z);
    }

    @Override
    public final String toString() {
        // Produces QualificationStatus(hasReceivedAgePromotionCoupon=true) or the same text with
        // false.
        return "QualificationStatus(hasReceivedAgePromotionCoupon=" + this.hasReceivedAgePromotionCoupon + ")";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.hasReceivedAgePromotionCoupon);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QualificationStatus) && this.hasReceivedAgePromotionCoupon == ((QualificationStatus) obj).hasReceivedAgePromotionCoupon;
    }
}
