/*
 * Holds a review summary: an average rating, an optional show-more path and URL, a total count,
 * and the required list of comments read from the data key. equals and hashCode cover all five
 * fields in declaration order. The float rating is compared with Float.compare, so NaN matches NaN
 * and 0.0 differs from -0.0. CurationReviewsJsonAdapter builds instances from the avg_rating,
 * show_more_path, show_more_url, total_count and data keys.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundles.BundleFactory;

import hashing.HashUtils;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationReviews {
    /**
     * rating is a primitive, so it cannot be null, and the adapter rejects a missing avg_rating
     * instead of defaulting it to 0.
     */
    public final float rating;
    public final String showMorePath;
    public final String showMoreUrl;
    /**
     * totalCount comes from total_count and is stored apart from the comments list. Nothing here
     * ties it to the size of that list.
     */
    public final int totalCount;
    public final List comments;
    
    /**
     * Only comments is null-checked. rating and totalCount are primitives, and the two strings may
     * be null.
     */
    public CurationReviews(@Json(name = "avg_rating")
    final float rating, @Json(name = "show_more_path")
    final String showMorePath, @Json(name = "show_more_url")
    final String showMoreUrl, @Json(name = "total_count")
    final int totalCount, @Json(name = "data")
    final List<CurationComment> comments) {
        super();
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.rating = rating;
        this.showMorePath = showMorePath;
        this.showMoreUrl = showMoreUrl;
        this.totalCount = totalCount;
        this.comments = comments;
    }
    
    /**
     * Returns a new instance built from the arguments, after the same comments check.
     */
    public final CurationReviews copy(@Json(name = "avg_rating")
    final float rating, @Json(name = "show_more_path")
    final String showMorePath, @Json(name = "show_more_url")
    final String showMoreUrl, @Json(name = "total_count")
    final int totalCount, @Json(name = "data")
    final List<CurationComment> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        return new CurationReviews(rating, showMorePath, showMoreUrl, totalCount, comments);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurationReviews)) {
            return false;
        }
        CurationReviews reviews = (CurationReviews) other;
        // Float.compare treats two NaN ratings as equal and keeps 0.0f and -0.0f apart, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(rating, reviews.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(showMorePath, reviews.showMorePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(showMoreUrl, reviews.showMoreUrl)) {
            return false;
        }
        if (totalCount != reviews.totalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(comments, reviews.comments)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f, which equals
        // treats as different, also hash differently.
        int ratingHash = Float.hashCode(rating) * 31;
        String showMorePath = this.showMorePath;
        int pathHash = (ratingHash + (showMorePath == null ? 0 : showMorePath.hashCode())) * 31;
        String showMoreUrl = this.showMoreUrl;
        int urlHash = (pathHash + (showMoreUrl != null ? showMoreUrl.hashCode() : 0)) * 31;
        // folds totalCount into the running hash
        int countHash = HashUtils.mix(totalCount, urlHash, 31);
        // comments is non-null by construction, so its hash is added without a null check.
        return comments.hashCode() + countHash;
    }
    
    @Override
    public final String toString() {
        // Fields print in declaration order, and comments is rendered by the list's own toString.
        return BundleFactory.appendClose(new StringBuilder("CurationReviews(rating=").append(rating).append(", showMorePath=").append(showMorePath)
                .append(", showMoreUrl=").append(showMoreUrl).append(", totalCount=").append(totalCount).append(", comments="), comments, ")");
    }
}
