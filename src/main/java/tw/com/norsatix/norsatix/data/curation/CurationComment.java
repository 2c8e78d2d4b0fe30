/*
 * Holds one curation comment decoded from JSON: an optional id, a member, an integer rating,
 * optional title, content, image and link, and a product. The @Json annotations on the constructor
 * map each parameter to its JSON key, and CurationCommentJsonAdapter builds instances through that
 * constructor. copy builds a new instance from its arguments alone. equals, hashCode and toString
 * read the fields directly, so two comments with the same field values compare equal.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashUtils;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CurationComment {
    /**
     * Read from the JSON key "id". It may be null, and hashCode counts it as 0 in that case.
     */
    public final String commentId; // id
    public final CommentMember member;
    public final int rating;
    public final String title;
    public final String content;
    public final Image images;
    public final LinkV2 link;
    public final CurationReviewProduct product;

    /**
     * member and product are passed to j_2.f before any field is set. The other six arguments are
     * stored as given, so id, title, content, images and link may be null.
     */
    public CurationComment(
            @Json(name = "id") String commentId,
            @Json(name = "member") CommentMember commentMember,
            @Json(name = "rating") int rating,
            @Json(name = "title") String title,
            @Json(name = "content") String content,
            @Json(name = "images") Image image,
            @Json(name = "link") LinkV2 linkV2,
            @Json(name = "product") CurationReviewProduct curationReviewProduct) {
        j_2.f("member", commentMember);
        j_2.f("product", curationReviewProduct);
        this.commentId = commentId;
        this.member = commentMember;
        this.rating = rating;
        this.title = title;
        this.content = content;
        this.images = image;
        this.link = linkV2;
        this.product = curationReviewProduct;
    }

    /**
     * Takes every field explicitly rather than defaulting to this instance's values, so the result
     * depends only on the arguments.
     */
    public final CurationComment copy(
            @Json(name = "id") String commentId,
            @Json(name = "member") CommentMember commentMember,
            @Json(name = "rating") int rating,
            @Json(name = "title") String title,
            @Json(name = "content") String content,
            @Json(name = "images") Image image,
            @Json(name = "link") LinkV2 linkV2,
            @Json(name = "product") CurationReviewProduct curationReviewProduct) {
        j_2.f("member", commentMember);
        j_2.f("product", curationReviewProduct);
        return new CurationComment(commentId, commentMember, rating, title, content, image, linkV2, curationReviewProduct);
    }

    /**
     * Identity short-circuits first, and any object that is not a CurationComment, including null,
     * is unequal. rating is compared as a primitive int and the other seven fields go through
     * j_2.a. The first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurationComment)) {
            return false;
        }
        CurationComment curationComment = (CurationComment) obj;
        if (!j_2.a(this.commentId, curationComment.commentId) || !j_2.a(this.member, curationComment.member) || this.rating != curationComment.rating || !j_2.a(this.title, curationComment.title) || !j_2.a(this.content, curationComment.content) || !j_2.a(this.images, curationComment.images) || !j_2.a(this.link, curationComment.link) || !j_2.a(this.product, curationComment.product)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. Each nullable field (id, title,
     * content, images, link) counts as 0 when null, while member and product are dereferenced
     * directly. For example, with id null and a member hash of m, the value after the first step
     * is (m + 0 * 31) * 31 = 31m.
     */
    public final int hashCode() {
        String id = this.commentId;
        int hashCode = (this.member.hashCode() + ((id == null ? 0 : id.hashCode()) * 31)) * 31;
        int ratingHash = HashUtils.hashInt(this.rating, hashCode, 31);
        String title = this.title;
        int titleHash = (ratingHash + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        int contentHash = (titleHash + (content == null ? 0 : content.hashCode())) * 31;
        Image image = this.images;
        int imageHash = (contentHash + (image == null ? 0 : image.hashCode())) * 31;
        LinkV2 linkV2 = this.link;
        int linkHash = (imageHash + (linkV2 != null ? linkV2.hashCode() : 0)) * 31;
        // the product contributes only its id to the hash
        return this.product.itemId.hashCode() + linkHash;
    }

    /**
     * Lists every field as name=value in declaration order, with commentId labelled "id". A null
     * field prints as "null" because StringBuilder.append renders a null reference that way.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurationComment(id=");
        sb.append(this.commentId);
        sb.append(", member=");
        sb.append(this.member);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(")");
        return sb.toString();
    }
}
