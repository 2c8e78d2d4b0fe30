/*
 * Immutable, Serializable value holding one order's review form as read from JSON by
 * ReviewOrderJsonAdapter: its products, an optional service rating, coupon counts and an optional
 * comment.
 */
package tw.com.norsatix.norsatix.data.revieworder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ReviewOrder implements Serializable {

    /**
     * Read from the "items" key. The adapter rejects a missing or null list, so this is non-null
     * whenever the object is built from JSON.
     */
    public final List<ReviewOrderProduct> products;

    /**
     * Boxed because "service_rating" may be absent or null, which leaves this null.
     */
    public final Integer serverRating;

    public final int currentCoupon;

    public final int eachCoupon;

    public final int maxCoupon;

    /**
     * Null when "comment" is absent or null in the JSON.
     */
    public final String comment;

    // Read by the order page's submit check (ViewClickDispatcher kind 26). No JSON key carries them, so they stay 0
    // and the check never stops the submit.
    public final transient int photoLimit = 0;

    public final transient int wordLimit = 0;

    public final transient int wordCount = 0;

    public ReviewOrder(@Json(name = "items") List<ReviewOrderProduct> products,
                       @Json(name = "service_rating") Integer serverRating,
                       @Json(name = "coupon") int currentCoupon,
                       @Json(name = "each_coupon_of_review") int eachCoupon,
                       @Json(name = "max_coupon_of_review") int maxCoupon,
                       @Json(name = "comment") String comment) {
        this.products = products;
        this.serverRating = serverRating;
        this.currentCoupon = currentCoupon;
        this.eachCoupon = eachCoupon;
        this.maxCoupon = maxCoupon;
        this.comment = comment;
    }
}
