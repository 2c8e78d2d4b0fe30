/*
 * Curation list row of type REVIEWS that wraps a single ReviewsData.
 */
package app.curation;

import app.reviews.ReviewsData;

public final class ReviewsItem extends CurationItem {

    public final ReviewsData reviews;

    public ReviewsItem(ReviewsData reviewsData) {
        super(MarketSectionType.REVIEWS);
        this.reviews = reviewsData;
    }
}
