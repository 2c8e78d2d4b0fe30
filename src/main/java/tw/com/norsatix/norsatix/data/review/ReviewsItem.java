/*
 * Holds one review as an immutable value: seven final fields set once by the constructor, which
 * Moshi's generated ReviewsItemJsonAdapter calls positionally after reading a review object. Four
 * fields (author, comment, createTime, product) go through the not-null check in both the
 * constructor and copy, while image and link may be null. equals, hashCode and toString all treat
 * the seven fields together as the item's identity. The IReviewItem getters hand out the same
 * references the public fields hold.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

/**
 * With generateAdapter = true, Moshi looks for the class named ReviewsItemJsonAdapter in this
 * package instead of building a reflective adapter.
 */
@JsonClass(generateAdapter = true)
public final class ReviewsItem implements IReviewItem, Serializable {

    public final String comment;

    /**
     * Filled from the JSON key created_at and kept as the raw string; nothing here parses it into
     * a date.
     */
    public final String createTime;

    public final ReviewsAuthor author;

    /**
     * Nullable, like link: neither goes through the not-null check, and hashCode counts a null one
     * as 0.
     */
    public final String image;

    public final ReviewsProduct product;

    public final int rating;

    public final LinkV2 link;


    public ReviewsItem(@Json(name = "author") ReviewsAuthor author, @Json(name = "rating") int rating, @Json(name = "comment") String comment, @Json(name = "created_at") String createTime, @Json(name = "image") String image, @Json(name = "product") ReviewsProduct product, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter("author", author);
        Intrinsics.checkNotNullParameter("comment", comment);
        Intrinsics.checkNotNullParameter("createTime", createTime);
        Intrinsics.checkNotNullParameter("product", product);
        this.author = author;
        this.rating = rating;
        this.comment = comment;
        this.createTime = createTime;
        this.image = image;
        this.product = product;
        this.link = link;
    }

    /**
     * Builds a new instance instead of altering this one, since every field is final; callers pass
     * all seven values, including the ones they keep.
     */
    public final ReviewsItem copy(@Json(name = "author") ReviewsAuthor author, @Json(name = "rating") int rating, @Json(name = "comment") String comment, @Json(name = "created_at") String createTime, @Json(name = "image") String image, @Json(name = "product") ReviewsProduct product, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter("author", author);
        Intrinsics.checkNotNullParameter("comment", comment);
        Intrinsics.checkNotNullParameter("createTime", createTime);
        Intrinsics.checkNotNullParameter("product", product);
        return new ReviewsItem(author, rating, comment, createTime, image, product, link);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsItem)) {
            return false;
        }
        ReviewsItem reviewItem = (ReviewsItem) obj;
        // Compares all seven fields with null-aware areEqual, the same set hashCode mixes, so
        // equal items hash alike.
        return Intrinsics.areEqual(this.author, reviewItem.author) && this.rating == reviewItem.rating && Intrinsics.areEqual(this.comment, reviewItem.comment) && Intrinsics.areEqual(this.createTime, reviewItem.createTime) && Intrinsics.areEqual(this.image, reviewItem.image) && Intrinsics.areEqual(this.product, reviewItem.product) && Intrinsics.areEqual(this.link, reviewItem.link);
    }

    public final int hashCode() {
        // Folds each field in with the usual multiply-by-31 step; for example a rating of 5 adds 5
        // after author's hash has been multiplied by 31.
        int hash = ((((((this.author.hashCode() * 31) + this.rating) * 31) + this.comment.hashCode()) * 31) + this.createTime.hashCode()) * 31;
        String image = this.image;
        int hashWithProduct = (((hash + (image == null ? 0 : image.hashCode())) * 31) + this.product.hashCode()) * 31;
        LinkV2 link = this.link;
        return hashWithProduct + (link != null ? link.hashCode() : 0);
    }

    public final String toString() {
        return "ReviewsItem(author=" + this.author + ", rating=" + this.rating + ", comment=" + this.comment + ", createTime=" + this.createTime + ", image=" + this.image + ", product=" + this.product + ", link=" + this.link + ")";
    }

    // IReviewItem: the fields as the review list views read them.
    @Override
    public final LinkV2 getLink() {
        return this.link;
    }

    @Override
    public final ReviewsProduct getProduct() {
        return this.product;
    }

    @Override
    public final ReviewsAuthor getAuthor() {
        return this.author;
    }

    @Override
    public final int getRating() {
        return this.rating;
    }

    @Override
    public final String getCreateTime() {
        return this.createTime;
    }

    @Override
    public final String getComment() {
        return this.comment;
    }

    @Override
    public final String getImage() {
        return this.image;
    }
}
