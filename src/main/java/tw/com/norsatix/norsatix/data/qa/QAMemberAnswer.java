/*
 * Immutable record of one answer: its id, author, like count and liked flag, floor, two readable
 * timestamps, text content, an optional image and a mask flag for that image. The constructor maps
 * each parameter to its JSON key, and @JsonClass makes Moshi use the QAMemberAnswerJsonAdapter in
 * this package. equals and hashCode both cover all ten fields, and copy builds a fresh instance
 * instead of changing this one.
 */
package tw.com.norsatix.norsatix.data.qa;

import generated.BundleFactory;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class QAMemberAnswer extends QAAnswer {
    public final int id;
    public final QAAuthor author;
    public final int likeCount;
    public final boolean isLiked;
    public final int floor;
    public final String readableCreatedAt;
    public final String readableUpdatedAt;
    public final String content;
    /**
     * image may be null; hashCode counts a null image as 0.
     */
    public final Image image;
    public final boolean isImageMasked;

    public QAMemberAnswer(@Json(name = "id") int id, @Json(name = "author") QAAuthor author, @Json(name = "like_count") int likeCount, @Json(name = "liked") boolean isLiked, @Json(name = "floor") int floor, @Json(name = "readable_created_at") String readableCreatedAt, @Json(name = "readable_updated_at") String readableUpdatedAt, @Json(name = "content") String content, @Json(name = "image") Image image, @Json(name = "mask_image") boolean isImageMasked) {
        // Every instance passes the same fixed 0 and "member" to QAAnswer, whatever its own id is.
        super(0, "member");
        Intrinsics.f("author", author);
        Intrinsics.f("readableCreatedAt", readableCreatedAt);
        Intrinsics.f("readableUpdatedAt", readableUpdatedAt);
        Intrinsics.f("content", content);
        this.id = id;
        this.author = author;
        this.likeCount = likeCount;
        this.isLiked = isLiked;
        this.floor = floor;
        this.readableCreatedAt = readableCreatedAt;
        this.readableUpdatedAt = readableUpdatedAt;
        this.content = content;
        this.image = image;
        this.isImageMasked = isImageMasked;
    }

    /**
     * Builds a new answer only from the arguments and reads nothing from this instance, so every
     * field must be supplied, even the unchanged ones.
     */
    public final QAMemberAnswer copy(@Json(name = "id") int id, @Json(name = "author") QAAuthor author, @Json(name = "like_count") int likeCount, @Json(name = "liked") boolean isLiked, @Json(name = "floor") int floor, @Json(name = "readable_created_at") String readableCreatedAt, @Json(name = "readable_updated_at") String readableUpdatedAt, @Json(name = "content") String content, @Json(name = "image") Image image, @Json(name = "mask_image") boolean isImageMasked) {
        Intrinsics.f("author", author);
        Intrinsics.f("readableCreatedAt", readableCreatedAt);
        Intrinsics.f("readableUpdatedAt", readableUpdatedAt);
        Intrinsics.f("content", content);
        return new QAMemberAnswer(id, author, likeCount, isLiked, floor, readableCreatedAt, readableUpdatedAt, content, image, isImageMasked);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QAMemberAnswer)) {
            return false;
        }
        QAMemberAnswer answer = (QAMemberAnswer) o;
        // Compares all ten fields; the primitive fields use == and the reference fields use
        // Intrinsics.areEqual.
        return this.id == answer.id && Intrinsics.areEqual(this.author, answer.author) && this.likeCount == answer.likeCount && this.isLiked == answer.isLiked && this.floor == answer.floor && Intrinsics.areEqual(this.readableCreatedAt, answer.readableCreatedAt) && Intrinsics.areEqual(this.readableUpdatedAt, answer.readableUpdatedAt) && Intrinsics.areEqual(this.content, answer.content) && Intrinsics.areEqual(this.image, answer.image) && this.isImageMasked == answer.isImageMasked;
    }

    @Override
    public final int hashCode() {
        // Starts from id*31 plus the author's hash, then passes the running value and 31 through
        // the helpers for likeCount, isLiked, floor and the three strings. For example, an id of 2
        // gives 62 before the author's hash is added.
        int hash = BundleFactory.hashString(BundleFactory.hashString(BundleFactory.hashString(HashUtils.combineInt(this.floor, HashUtils.combineBoolean(HashUtils.combineInt(this.likeCount, (this.author.hashCode() + (Integer.hashCode(this.id) * 31)) * 31, 31), 31, this.isLiked), 31), 31, this.readableCreatedAt), 31, this.readableUpdatedAt), 31, this.content);
        Image image = this.image;
        // The image hash joins the running value, the result is multiplied by 31, and the mask
        // flag's hash is added last.
        return Boolean.hashCode(this.isImageMasked) + ((hash + (image == null ? 0 : image.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QAMemberAnswer(id=");
        sb.append(this.id);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", floor=");
        sb.append(this.floor);
        sb.append(", readableCreatedAt=");
        sb.append(this.readableCreatedAt);
        sb.append(", readableUpdatedAt=");
        // The helper receives the updated-at value, the content label and value, and the image
        // label.
        HashUtils.appendFields(sb, this.readableUpdatedAt, ", content=", this.content, ", image=");
        sb.append(this.image);
        sb.append(", isImageMasked=");
        sb.append(this.isImageMasked);
        sb.append(")");
        return sb.toString();
    }
}
