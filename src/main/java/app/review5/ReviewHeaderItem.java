/*
 * Header row of the review list with a rating and a count; its item type is 0.
 */
package app.review5;

public final class ReviewHeaderItem extends ReviewListItem {
    public final int count;
    public final float rating;

    public ReviewHeaderItem(int i, float f) {
        super(ReviewRowType.HEADER);
        this.rating = f;
        this.count = i;
    }
}
