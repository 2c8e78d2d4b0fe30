/*
 * Holds one reviewer's block as read by Moshi: an optional image, the reviewer's name and portrait
 * URL, and a list of ReviewItem entries, with value-style copy, equality, hashing and text form.
 * The constructor and copy pass the three required values to j_2.f before storing them, while
 * image is never passed and may stay null.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import mh.ErrorHandler;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class Review {
    /**
     * The only field allowed to be null, and equals, hashCode and toString each handle that case.
     */
    public final String image;
    public final String reviewerName;
    public final String reviewerPortrait;
    /**
     * The field's List type is raw, but elements arrive as ReviewItem through the constructor's
     * typed parameter.
     */
    public final List reviews;

    public Review(@Json(name = "image") String image, @Json(name = "reviewer_name") String reviewerName, @Json(name = "reviewer_portrait_url") String reviewerPortrait, @Json(name = "reviews") List<ReviewItem> reviews) {
        j_2.f("reviewerName", reviewerName);
        j_2.f("reviewerPortrait", reviewerPortrait);
        j_2.f("reviews", reviews);
        this.image = image;
        this.reviewerName = reviewerName;
        this.reviewerPortrait = reviewerPortrait;
        this.reviews = reviews;
    }

    /**
     * Returns a new instance instead of changing this one, since every field is final.
     */
    public final Review copy(@Json(name = "image") String image, @Json(name = "reviewer_name") String reviewerName, @Json(name = "reviewer_portrait_url") String reviewerPortrait, @Json(name = "reviews") List<ReviewItem> reviews) {
        j_2.f("reviewerName", reviewerName);
        j_2.f("reviewerPortrait", reviewerPortrait);
        j_2.f("reviews", reviews);
        return new Review(image, reviewerName, reviewerPortrait, reviews);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Review)) {
            return false;
        }
        Review review = (Review) obj;
        // Fields are compared in declaration order through j_2.a, and the first mismatch returns
        // false.
        if (!j_2.a(this.image, review.image)) {
            return false;
        }
        if (!j_2.a(this.reviewerName, review.reviewerName)) {
            return false;
        }
        if (!j_2.a(this.reviewerPortrait, review.reviewerPortrait)) {
            return false;
        }
        if (!j_2.a(this.reviews, review.reviews)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String image = this.image;
        // A null image contributes 0, then the name and portrait are folded in through
        // BundleFactory.hash with factor 31, and the reviews hash is added last without a
        // multiplier.
        return this.reviews.hashCode() + BundleFactory.hash(BundleFactory.hash((image == null ? 0 : image.hashCode()) * 31, 31, this.reviewerName), 31, this.reviewerPortrait);
    }

    @Override
    public final String toString() {
        // Output looks like "Review(image=null, reviewerName=..., reviewerPortrait=...,
        // reviews=[...])".
        return ErrorHandler.startBuilder("Review(image=", this.image, ", reviewerName=", this.reviewerName, ", reviewerPortrait=").append(this.reviewerPortrait).append(", reviews=").append(this.reviews).append(")").toString();
    }
}
