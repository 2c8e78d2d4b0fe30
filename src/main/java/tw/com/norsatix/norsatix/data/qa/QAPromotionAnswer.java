/*
 * Holds a promotion entry among the Q&A answers: an author, text content, a promotion image, a
 * promotion link and a sponsored flag. Moshi builds it from the keys author, content,
 * promotion_image, promotion_link and is_sponsored. Every instance passes a fixed 0 and
 * "promotion" to QAAnswer. Instances are immutable: copy returns a new object, and equals,
 * hashCode and toString cover exactly the five fields declared here.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAPromotionAnswer extends QAAnswer {
    public final boolean isSponsored;
    public final String content;
    public final QAAuthor author;
    public final QAPromotionAnswerLink promotionLink;
    public final Image promotionImage;

    public QAPromotionAnswer(
            @Json(name = "author") QAAuthor author,
            @Json(name = "content") String content,
            @Json(name = "promotion_image") Image promotionImage,
            @Json(name = "promotion_link") QAPromotionAnswerLink promotionLink,
            @Json(name = "is_sponsored") boolean isSponsored) {
        // Every instance hands this same constant pair to the parent, whatever the JSON holds;
        // none of the fields below is forwarded to it.
        super(0, "promotion");
        // Only the four reference arguments are checked; isSponsored is a primitive boolean, so it
        // has no null case.
        j_2.f("author", author);
        j_2.f("content", content);
        j_2.f("promotionImage", promotionImage);
        j_2.f("promotionLink", promotionLink);
        this.author = author;
        this.content = content;
        this.promotionImage = promotionImage;
        this.promotionLink = promotionLink;
        this.isSponsored = isSponsored;
    }

    /**
     * copy takes all five values explicitly, so a caller who changes one field must pass the other
     * four from the current object.
     */
    public final QAPromotionAnswer copy(
            @Json(name = "author") QAAuthor author,
            @Json(name = "content") String content,
            @Json(name = "promotion_image") Image promotionImage,
            @Json(name = "promotion_link") QAPromotionAnswerLink promotionLink,
            @Json(name = "is_sponsored") boolean isSponsored) {
        j_2.f("author", author);
        j_2.f("content", content);
        j_2.f("promotionImage", promotionImage);
        j_2.f("promotionLink", promotionLink);
        return new QAPromotionAnswer(author, content, promotionImage, promotionLink, isSponsored);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAPromotionAnswer)) {
            return false;
        }
        QAPromotionAnswer other = (QAPromotionAnswer) obj;
        // Only the five fields declared in this class are compared; any state held in QAAnswer
        // does not affect equality.
        return j_2.a(this.author, other.author) && j_2.a(this.content, other.content) && j_2.a(this.promotionImage, other.promotionImage) && j_2.a(this.promotionLink, other.promotionLink) && this.isSponsored == other.isSponsored;
    }

    @Override
    public final int hashCode() {
        // This hash uses the same five fields as equals, so equal answers get equal hashes; a
        // field added to one method but not the other breaks hash-based collections.
        return Boolean.hashCode(this.isSponsored) + ((this.promotionLink.hashCode() + ErrorHandler.k(this.promotionImage, BundleFactory.h(this.author.hashCode() * 31, 31, this.content), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QAPromotionAnswer(author=");
        builder.append(this.author);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", promotionImage=");
        builder.append(this.promotionImage);
        builder.append(", promotionLink=");
        builder.append(this.promotionLink);
        builder.append(", isSponsored=");
        return BundleFactory.q(builder, this.isSponsored, ")");
    }
}
