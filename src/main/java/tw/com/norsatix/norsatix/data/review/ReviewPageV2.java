/*
 * Value object for a paged comment listing, holding the comments on this page, the next page
 * number, the average rating and the total count. These map from the keys comments, next_page,
 * avg_rating and total_count. Only the comment list is checked for null; the other three are
 * primitives. equals, hashCode and toString cover all four values.
 */
package tw.com.norsatix.norsatix.data.review;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReviewPageV2 {
    public final int nextPage;
    public final List<ReviewComment> commentList;
    public final float avgRating;
    public final int totalCount;

    /**
     * The constructor takes the list first, unlike the field order, and the adapter's constructor
     * call follows this parameter order.
     */
    public ReviewPageV2(@Json(name = "comments") List<ReviewComment> list, @Json(name = "next_page") int nextPage, @Json(name = "avg_rating") float avgRating, @Json(name = "total_count") int totalCount) {
        Intrinsics.checkNotNullParameter("commentList", list);
        this.commentList = list;
        this.nextPage = nextPage;
        this.avgRating = avgRating;
        this.totalCount = totalCount;
    }

    /**
     * Returns a new page that shares the given list reference without copying it.
     */
    public final ReviewPageV2 copy(@Json(name = "comments") List<ReviewComment> list, @Json(name = "next_page") int nextPage, @Json(name = "avg_rating") float avgRating, @Json(name = "total_count") int totalCount) {
        Intrinsics.checkNotNullParameter("commentList", list);
        return new ReviewPageV2(list, nextPage, avgRating, totalCount);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewPageV2)) {
            return false;
        }
        ReviewPageV2 reviewPageV2 = (ReviewPageV2) obj;
        // Float.compare treats two NaN averages as equal, keeping equals in line with
        // Float.hashCode.
        if (Intrinsics.areEqual(this.commentList, reviewPageV2.commentList) && this.nextPage == reviewPageV2.nextPage && Float.compare(this.avgRating, reviewPageV2.avgRating) == 0 && this.totalCount == reviewPageV2.totalCount) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from commentList's hash times 31, mixes in nextPage, adds the average's hash,
        // multiplies by 31 and finally adds totalCount.
        return Integer.hashCode(this.totalCount) + ((Float.hashCode(this.avgRating) + HashUtils.mixIntHash(this.nextPage, this.commentList.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "ReviewPageV2(commentList=" + this.commentList + ", nextPage=" + this.nextPage + ", avgRating=" + this.avgRating + ", totalCount=" + this.totalCount + ")";
    }
}
