/*
 * Immutable question record made of a numeric id, subject, content, an optional image, a creation
 * time, an author and meta. Moshi maps these from question_id, subject, content, image,
 * created_at, author_info and question_meta. The static withMeta builds a changed copy through
 * copy, which in turn calls the constructor, so all three share the same checks. equals, hashCode
 * and toString cover all seven fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAQuestion {
    public final QAQuestionMeta meta;
    public final QAQuestionAuthor author;
    /**
     * This is the only reference field with no check in the constructor or copy, and hashCode
     * treats a null image as 0.
     */
    public final Image image;
    public final String subject;
    public final String content;
    /**
     * The value is kept exactly as read from created_at; nothing here converts its unit.
     */
    public final long createdAt;
    public final int id;

    public QAQuestion(
            @Json(name = "question_id") int id,
            @Json(name = "subject") String subject,
            @Json(name = "content") String content,
            @Json(name = "image") Image image,
            @Json(name = "created_at") long createdAt,
            @Json(name = "author_info") QAQuestionAuthor author,
            @Json(name = "question_meta") QAQuestionMeta meta) {
        j_2.f("subject", subject);
        j_2.f("content", content);
        j_2.f("author", author);
        j_2.f("meta", meta);
        this.id = id;
        this.subject = subject;
        this.content = content;
        this.image = image;
        this.createdAt = createdAt;
        this.author = author;
        this.meta = meta;
    }

    // Copy of the question with only the meta replaced.
    public static QAQuestion withMeta(QAQuestion question, QAQuestionMeta newMeta) {
        return question.copy(question.id, question.subject, question.content, question.image, question.createdAt, question.author, newMeta);
    }

    public final QAQuestion copy(
            @Json(name = "question_id") int id,
            @Json(name = "subject") String subject,
            @Json(name = "content") String content,
            @Json(name = "image") Image image,
            @Json(name = "created_at") long createdAt,
            @Json(name = "author_info") QAQuestionAuthor author,
            @Json(name = "question_meta") QAQuestionMeta meta) {
        j_2.f("subject", subject);
        j_2.f("content", content);
        j_2.f("author", author);
        j_2.f("meta", meta);
        return new QAQuestion(id, subject, content, image, createdAt, author, meta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAQuestion)) {
            return false;
        }
        QAQuestion other = (QAQuestion) obj;
        // Every field takes part, meta included, so a withMeta result equals its source only when
        // the new meta equals the old one.
        return this.id == other.id && j_2.a(this.subject, other.subject) && j_2.a(this.content, other.content) && j_2.a(this.image, other.image) && this.createdAt == other.createdAt && j_2.a(this.author, other.author) && j_2.a(this.meta, other.meta);
    }

    @Override
    public final int hashCode() {
        int hash = BundleFactory.h(BundleFactory.h(Integer.hashCode(this.id) * 31, 31, this.subject), 31, this.content);
        Image image = this.image;
        // A null image contributes 0 instead of calling hashCode, so a question without an image
        // can still be hashed; author and meta are called directly because the constructor checked
        // them.
        return this.meta.hashCode() + ((this.author.hashCode() + ErrorHandler.j(this.createdAt, ((hash + (image == null ? 0 : image.hashCode())) * 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.r("QAQuestion(id=", ", subject=", this.subject, this.id, ", content=");
        builder.append(this.content);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", meta=");
        builder.append(this.meta);
        builder.append(")");
        return builder.toString();
    }
}
