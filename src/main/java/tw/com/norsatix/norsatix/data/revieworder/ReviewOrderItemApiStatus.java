/*
 * Immutable pair of required flags read from "coupon_valid" and "got_coupon", with value equality,
 * hashing and a readable string built from both.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReviewOrderItemApiStatus {

    public final boolean isCouponValid;

    public final boolean isCanGetCouponAfterReviewOrder;

    public ReviewOrderItemApiStatus(@Json(name = "coupon_valid") boolean isCouponValid,
                                    @Json(name = "got_coupon") boolean isCanGetCouponAfterReviewOrder) {
        this.isCouponValid = isCouponValid;
        this.isCanGetCouponAfterReviewOrder = isCanGetCouponAfterReviewOrder;
    }

    /**
     * Builds a new instance from the two given flags and leaves this object unchanged.
     */
    public final ReviewOrderItemApiStatus copy(@Json(name = "coupon_valid") boolean coupon_valid,
                                               @Json(name = "got_coupon") boolean got_coupon) {
        return new ReviewOrderItemApiStatus(coupon_valid, got_coupon);
    }

    /**
     * Equal only to another instance whose two flags both match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewOrderItemApiStatus)) {
            return false;
        }
        ReviewOrderItemApiStatus reviewOrderItemApiStatus = (ReviewOrderItemApiStatus) obj;
        boolean z = this.isCouponValid;
        boolean z2 = reviewOrderItemApiStatus.isCouponValid;
        if (z != z2) {
            return false;
        }
        return this.isCanGetCouponAfterReviewOrder == reviewOrderItemApiStatus.isCanGetCouponAfterReviewOrder;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * hash(first) + hash(second). With both flags true,
        // Boolean.hashCode gives 1231 for each, so the result is 1231 * 31 + 1231 = 39392. Equal
        // objects therefore share a hash, as equals requires.
        int hashCode = Boolean.hashCode(this.isCouponValid) * 31;
        return Boolean.hashCode(this.isCanGetCouponAfterReviewOrder) + hashCode;
    }

    @Override
    public final String toString() {
        return "ReviewOrderItemApiStatus(isCouponValid=" + this.isCouponValid + ", isCanGetCouponAfterReviewOrder=" + this.isCanGetCouponAfterReviewOrder + ")";
    }
}
