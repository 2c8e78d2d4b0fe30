/*
 * Value holder for a service review: order id, service rating, and a comment and sharing flag that
 * may each be null. OrderRequestTask type 1 sends all four fields, and equality covers all four.
 */
package review;

import hashing.HashUtils;

public final class ReviewParams {
    public final String comment;
    /**
     * Boxed so it can be null, and passed to submitReview unchanged.
     */
    public final Boolean isSharedWithFb;
    public final long orderId;
    public final int serviceRating;

    public ReviewParams(long j, int i, String str, Boolean bool) {
        this.orderId = j;
        this.serviceRating = i;
        this.comment = str;
        this.isSharedWithFb = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewParams)) {
            return false;
        }
        ReviewParams reviewParams = (ReviewParams) obj;
        return this.orderId == reviewParams.orderId && this.serviceRating == reviewParams.serviceRating && xd.j_2.a(this.comment, reviewParams.comment) && xd.j_2.a(this.isSharedWithFb, reviewParams.isSharedWithFb);
    }

    public final int hashCode() {
        int hashCode = HashUtils.hashInt(this.serviceRating, Long.hashCode(this.orderId) * 31, 31);
        String str = this.comment;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.isSharedWithFb;
        // A null comment or flag adds 0. Unlike ProductReviewParams, the final sum is itself
        // multiplied by 31.
        return (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return "Params(orderId=" + this.orderId + ", serviceRating=" + this.serviceRating + ", comment=" + ((Object) this.comment) + ", isSharedWithFb=" + this.isSharedWithFb + ", fbUserToken=null)";
    }
}
