/*
 * Value object for one page of review summaries, holding the review count, the average rating and
 * the list of Review objects. These map from the keys review_amount, review_avg_rating and review.
 * Only the list is checked for null, because the count and rating are primitives.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReviewPage {
    public final int amount;
    public final float rating;
    public final List<Review> review;

    public ReviewPage(@Json(name = "review_amount") int i, @Json(name = "review_avg_rating") float f, @Json(name = "review") List<Review> list) {
        Intrinsics.checkNotNullParameter("review", list);
        this.amount = i;
        this.rating = f;
        this.review = list;
    }

    /**
     * Returns a new page holding the same list reference; the list is not copied, so if it is
     * mutable, changes to it show in both pages.
     */
    public final ReviewPage copy(@Json(name = "review_amount") int i, @Json(name = "review_avg_rating") float f, @Json(name = "review") List<Review> list) {
        Intrinsics.checkNotNullParameter("review", list);
        return new ReviewPage(i, f, list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewPage)) {
            return false;
        }
        ReviewPage reviewPage = (ReviewPage) obj;
        if (this.amount != reviewPage.amount) {
            return false;
        }
        // Float.compare makes two NaN averages equal, in line with Float.hashCode.
        if (Float.compare(this.rating, reviewPage.rating) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.review, reviewPage.review);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, amount 2, rating 0.0f and an empty list give (0 + 2*31)*31 + 1 = 1923,
        // since Float.hashCode(0.0f) is 0 and an empty list hashes to 1.
        return this.review.hashCode() + ((Float.hashCode(this.rating) + (Integer.hashCode(this.amount) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder n = new StringBuilder("ReviewPage(amount=");
        n.append(this.amount);
        n.append(", rating=");
        n.append(this.rating);
        n.append(", review=");
        n.append(this.review);
        n.append(")");
        return n.toString();
    }
}
