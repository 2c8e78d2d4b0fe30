package app.market;

import ratings.ReviewSummary;

/**
 * REVIEW section item wrapping the review summary exactly as given.
 */
public final class ReviewState extends ProdInfoItem {
    public final ReviewSummary review;

    public ReviewState(ReviewSummary review) {
        super(ProdSection.REVIEW);
        this.review = review;
    }
}
