/*
 * Product-info entry tagged with the REVIEW section that wraps the reviews object for the product.
 */
package app.market;

import tw.com.norsatix.norsatix.data.review.Reviews;

public final class ReviewState extends ProdInfoItem {
    public final Reviews review;

    public ReviewState(Reviews review) {
        super(ProdSection.REVIEW);
        this.review = review;
    }
}
