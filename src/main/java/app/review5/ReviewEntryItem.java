/*
 * List row of type ITEM that holds a review together with its highlighted flag, name, date and
 * body text, as supplied by the caller.
 */
package app.review5;

import app.kotlin.Intrinsics;
import tw.com.norsatix.norsatix.data.review.ReviewItem;

public final class ReviewEntryItem extends ReviewListItem {
    public final String body;
    public final String date;
    public final boolean highlighted;
    public final String name;
    public final ReviewItem review;

    public ReviewEntryItem(boolean z, String str, String str2, String str3, ReviewItem reviewItem) {
        // The row type is fixed here, so getItemType returns 1 for every entry.
        super(ReviewRowType.ITEM);
        Intrinsics.f("review", reviewItem);
        this.highlighted = z;
        this.name = str;
        this.date = str2;
        this.body = str3;
        this.review = reviewItem;
    }
}
