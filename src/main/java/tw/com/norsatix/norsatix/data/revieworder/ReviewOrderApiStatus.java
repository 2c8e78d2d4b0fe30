package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Answer to a submitted review: the coupon amount it earned. ReviewOrderApiStatusJsonAdapter
 * reads and writes coupon; the review screen reads the same value as couponAmount.
 */
@JsonClass(generateAdapter = true)
public final class ReviewOrderApiStatus {
    public final int coupon;
    public final int couponAmount;

    public ReviewOrderApiStatus(@Json(name = "coupon") int coupon) {
        this.coupon = coupon;
        this.couponAmount = coupon;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReviewOrderApiStatus && this.coupon == ((ReviewOrderApiStatus) obj).coupon);
    }

    @Override
    public final int hashCode() {
        return this.coupon;
    }

    @Override
    public final String toString() {
        return "ReviewOrderApiStatus(coupon=" + this.coupon + ")";
    }
}
