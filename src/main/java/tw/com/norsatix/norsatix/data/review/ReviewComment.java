/*
 * Models one review comment: its author, an integer rating, the comment text, the product it
 * refers to, an optional reply and a creation time held as a long. ReviewCommentJsonAdapter builds
 * instances from JSON by calling the constructor with the fields in the same order it declares its
 * keys. The constructor and copy pass author, comment and product to j_2.f, while reply is left
 * free to be null. Equality and hashing cover all six fields, so two comments with the same values
 * compare equal.
 */
package tw.com.norsatix.norsatix.data.review;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import tw.com.norsatix.norsatix.data.author.AuthorV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ReviewComment {
    public final AuthorV2 author;
    public final String comment;
    /**
     * Read from the "created_at" key and stored as the raw long, with no unit conversion here.
     */
    public final long createTime;
    public final ReviewCommentProduct product;
    /**
     * The only nullable reference field, since neither the constructor nor the adapter rejects a
     * missing or null reply.
     */
    public final ReviewCommentReply reply;
    /**
     * Primitive, so it has no null check, and no range is enforced: any int is kept.
     */
    public final int rating;

    /**
     * Parameter order matches the order in which the adapter's Options list the keys, and the
     * adapter calls this constructor positionally.
     */
    public ReviewComment(
            @Json(name = "author") AuthorV2 authorV2,
            @Json(name = "rating") int rating,
            @Json(name = "comment") String comment,
            @Json(name = "product") ReviewCommentProduct reviewCommentProduct,
            @Json(name = "reply") ReviewCommentReply reviewCommentReply,
            @Json(name = "created_at") long createTime
    ) {
        j_2.f("author", authorV2);
        j_2.f("comment", comment);
        j_2.f("product", reviewCommentProduct);
        this.author = authorV2;
        this.rating = rating;
        this.comment = comment;
        this.product = reviewCommentProduct;
        this.reply = reviewCommentReply;
        this.createTime = createTime;
    }

    /**
     * Builds a fresh instance from the given values and applies the same j_2.f steps as the
     * constructor.
     */
    public final ReviewComment copy(
            @Json(name = "author") AuthorV2 authorV2,
            @Json(name = "rating") int rating,
            @Json(name = "comment") String comment,
            @Json(name = "product") ReviewCommentProduct reviewCommentProduct,
            @Json(name = "reply") ReviewCommentReply reviewCommentReply,
            @Json(name = "created_at") long createTime
    ) {
        j_2.f("author", authorV2);
        j_2.f("comment", comment);
        j_2.f("product", reviewCommentProduct);
        return new ReviewComment(authorV2, rating, comment, reviewCommentProduct, reviewCommentReply, createTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewComment)) {
            return false;
        }
        ReviewComment reviewComment = (ReviewComment) obj;
        if (!j_2.a(this.author, reviewComment.author)) {
            return false;
        }
        // Primitive fields use ==, and reference fields go through j_2.a.
        if (this.rating != reviewComment.rating) {
            return false;
        }
        if (!j_2.a(this.comment, reviewComment.comment)) {
            return false;
        }
        if (!j_2.a(this.product, reviewComment.product)) {
            return false;
        }
        if (!j_2.a(this.reply, reviewComment.reply)) {
            return false;
        }
        // createTime is compared last, and its result is the result of the whole check when every
        // earlier field matched.
        return this.createTime == reviewComment.createTime;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash left to right, author first, then rating, comment and
        // product, multiplying by 31 at each step.
        int hashCode = (this.product.hashCode() + BundleFactory.hash(HashUtils.mixInt(this.rating, this.author.hashCode() * 31, 31), 31, this.comment)) * 31;
        ReviewCommentReply reviewCommentReply = this.reply;
        // A null reply contributes 0, and Long.hashCode mixes the high and low 32 bits of
        // createTime into the final sum.
        return Long.hashCode(this.createTime) + ((hashCode + (reviewCommentReply == null ? 0 : reviewCommentReply.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and then appended, producing text like
        // "ReviewComment(author=..., rating=4, comment=..., product=..., reply=null,
        // createTime=...)".
        AuthorV2 authorV2 = this.author;
        int rating = this.rating;
        String comment = this.comment;
        ReviewCommentProduct reviewCommentProduct = this.product;
        ReviewCommentReply reviewCommentReply = this.reply;
        long createTime = this.createTime;
        StringBuilder sb = new StringBuilder("ReviewComment(author=");
        sb.append(authorV2);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", comment=");
        sb.append(comment);
        sb.append(", product=");
        sb.append(reviewCommentProduct);
        sb.append(", reply=");
        sb.append(reviewCommentReply);
        sb.append(", createTime=");
        sb.append(createTime);
        sb.append(")");
        return sb.toString();
    }
}
