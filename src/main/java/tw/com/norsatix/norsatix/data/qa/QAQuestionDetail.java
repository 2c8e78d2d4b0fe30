/*
 * Immutable value type for the full view of one Q&A question: id, name, categories, age groups, a
 * readable modification time, view, like and answer counts, a liked flag, the author, content in
 * two forms, tags and an image. Moshi fills it by JSON key through QAQuestionDetailJsonAdapter,
 * which calls the constructor only after every key except image has been read. copy, equals,
 * hashCode and toString each cover all fourteen fields. image is the one reference field the
 * adapter accepts as null, and hashCode handles that null itself.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.HashUtils;

import helpers.BundleFactory;

import java.util.List;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAQuestionDetail {

    public final int detailId;
    public final String detailName;
    /**
     * Each element is a full QAQuestionCategory with its own id, name and link; the adapter
     * accepts an empty list but rejects a missing or null one.
     */
    public final List<QAQuestionCategory> categories;
    public final List<QAQuestionAge> ages;
    /**
     * Kept as the string supplied under readable_modified_at; no date parsing happens in this
     * class.
     */
    public final String readableModifiedAt;
    public final int pageViewCount;
    public final QAAuthor author;
    public final String content;
    public final int likeCount;
    public final int answerCount;
    /**
     * Mapped from the JSON key liked.
     */
    public final boolean isLiked;
    public final List<NamedLink> tags;
    /**
     * The only reference parameter with no j_2.f call in the constructor or copy, and the only
     * value the adapter lets through as null.
     */
    public final Image image;
    /**
     * Read from plain_text and held separately from content; both are required strings.
     */
    public final String plainText;

    /**
     * The adapter calls this by position, so swapping parameters of the same type, such as
     * pageViewCount, likeCount and answerCount, would still compile but mix the values.
     */
    public QAQuestionDetail(@Json(name = "id") int detailId, @Json(name = "name") String detailName,
            @Json(name = "categories") List<QAQuestionCategory> categories,
            @Json(name = "ages") List<QAQuestionAge> ages,
            @Json(name = "readable_modified_at") String readableModifiedAt,
            @Json(name = "pageview_count") int pageViewCount,
            @Json(name = "author") QAAuthor author, @Json(name = "content") String content,
            @Json(name = "like_count") int likeCount, @Json(name = "answer_count") int answerCount,
            @Json(name = "liked") boolean isLiked, @Json(name = "tags") List<NamedLink> tags,
            @Json(name = "image") Image image, @Json(name = "plain_text") String plainText) {
        // Every reference argument except image is passed to j_2.f before any field is assigned.
        j_2.f("name", detailName);
        j_2.f("categories", categories);
        j_2.f("ages", ages);
        j_2.f("readableModifiedAt", readableModifiedAt);
        j_2.f("author", author);
        j_2.f("content", content);
        j_2.f("tags", tags);
        j_2.f("plainText", plainText);
        this.detailId = detailId;
        this.detailName = detailName;
        this.categories = categories;
        this.ages = ages;
        this.readableModifiedAt = readableModifiedAt;
        this.pageViewCount = pageViewCount;
        this.author = author;
        this.content = content;
        this.likeCount = likeCount;
        this.answerCount = answerCount;
        this.isLiked = isLiked;
        this.tags = tags;
        this.image = image;
        this.plainText = plainText;
    }

    /**
     * Builds a new instance from fourteen caller-supplied values, repeating the constructor's
     * j_2.f calls before delegating to it.
     */
    public final QAQuestionDetail copy(@Json(name = "id") int detailId,
            @Json(name = "name") String detailName,
            @Json(name = "categories") List<QAQuestionCategory> categories,
            @Json(name = "ages") List<QAQuestionAge> ages,
            @Json(name = "readable_modified_at") String readableModifiedAt,
            @Json(name = "pageview_count") int pageViewCount,
            @Json(name = "author") QAAuthor author, @Json(name = "content") String content,
            @Json(name = "like_count") int likeCount,
            @Json(name = "answer_count") int answerCount,
            @Json(name = "liked") boolean isLiked, @Json(name = "tags") List<NamedLink> tags,
            @Json(name = "image") Image image,
            @Json(name = "plain_text") String plainText) {
        j_2.f("name", detailName);
        j_2.f("categories", categories);
        j_2.f("ages", ages);
        j_2.f("readableModifiedAt", readableModifiedAt);
        j_2.f("author", author);
        j_2.f("content", content);
        j_2.f("tags", tags);
        j_2.f("plainText", plainText);
        return new QAQuestionDetail(detailId, detailName, categories, ages, readableModifiedAt,
            pageViewCount, author, content, likeCount, answerCount, isLiked, tags, image, plainText);
    }

    /**
     * Compares every field in declaration order, so two details that differ only in isLiked or in
     * one count are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QAQuestionDetail)) return false;
        QAQuestionDetail qAQuestionDetail = (QAQuestionDetail) obj;
        if (this.detailId != qAQuestionDetail.detailId) return false;
        if (!j_2.a(this.detailName, qAQuestionDetail.detailName)) return false;
        if (!j_2.a(this.categories, qAQuestionDetail.categories)) return false;
        if (!j_2.a(this.ages, qAQuestionDetail.ages)) return false;
        if (!j_2.a(this.readableModifiedAt, qAQuestionDetail.readableModifiedAt))
            return false;
        if (this.pageViewCount != qAQuestionDetail.pageViewCount) return false;
        if (!j_2.a(this.author, qAQuestionDetail.author)) return false;
        if (!j_2.a(this.content, qAQuestionDetail.content)) return false;
        if (this.likeCount != qAQuestionDetail.likeCount) return false;
        if (this.answerCount != qAQuestionDetail.answerCount) return false;
        if (this.isLiked != qAQuestionDetail.isLiked) return false;
        if (!j_2.a(this.tags, qAQuestionDetail.tags)) return false;
        if (!j_2.a(this.image, qAQuestionDetail.image)) return false;
        if (!j_2.a(this.plainText, qAQuestionDetail.plainText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, categories, ages and readableModifiedAt onto a value seeded from detailId
        // times 31, passing 31 to each helper, in the same field order that equals uses.
        int hash = BundleFactory.combineHash(BundleFactory.combineListHash(BundleFactory.combineListHash(
            BundleFactory.combineHash(Integer.hashCode(this.detailId) * 31, 31, this.detailName), 31,
            this.categories), 31, this.ages), 31, this.readableModifiedAt);
        int withPageViews = HashUtils.combineInt(this.pageViewCount, hash, 31);
        int withContent = BundleFactory.combineHash((this.author.hashCode() + withPageViews) * 31, 31,
            this.content);
        int withLikes = HashUtils.combineInt(this.likeCount, withContent, 31);
        int withTags = BundleFactory.combineListHash(HashUtils.combineBoolean(
            HashUtils.combineInt(this.answerCount, withLikes, 31), 31, this.isLiked), 31, this.tags);
        Image currentImage = this.image;
        // image is read once into a local and contributes 0 when null, so a detail without an
        // image still hashes; for example, withTags = 5 with no image gives withImage = 155.
        int withImage = (withTags + (currentImage == null ? 0 : currentImage.hashCode())) * 31;
        // plainText's hash is added without a further multiply, which ends the chain.
        return this.plainText.hashCode() + withImage;
    }

    /**
     * Lists every field with a label; content and plainText are printed in full.
     */
    @Override
    public final String toString() {
        return BundleFactory.startToString("QAQuestionDetail(id=", ", name=", this.detailName,
            this.detailId, ", categories=").toString() + this.categories + ", ages=" + this.ages
            + ", readableModifiedAt=" + this.readableModifiedAt + ", pageViewCount="
            + this.pageViewCount + ", author=" + this.author + ", content=" + this.content
            + ", likeCount=" + this.likeCount + ", answerCount=" + this.answerCount + ", isLiked="
            + this.isLiked + ", tags=" + this.tags + ", image=" + this.image + ", plainText="
            + this.plainText + ")";
    }
}
