/*
 * Immutable related-question entry with seven fields: id, name, description, link, optional image,
 * like count and answer count. Unlike the article entry, image may be null: the hash counts a null
 * image as 0, and the adapter accepts an image that is absent or null. The other reference fields
 * are expected to be non-null. equals compares all seven fields, and copy returns a new instance.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class QARelatedQuestion {

    public final int id;

    public final String name;

    public final String description;

    public final LinkV2 link;

    /**
     * This is the only field the adapter lets through without a value, so it may be null.
     */
    public final Image image;

    public final int likeCount;

    public final int answerCount;

    public QARelatedQuestion(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image, @Json(name = "like_count") int likeCount, @Json(name = "answer_count") int answerCount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.link = link;
        this.image = image;
        this.likeCount = likeCount;
        this.answerCount = answerCount;
    }

    /**
     * copy needs all seven values, and image may be passed as null.
     */
    public final QARelatedQuestion copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image, @Json(name = "like_count") int likeCount, @Json(name = "answer_count") int answerCount) {
        return new QARelatedQuestion(id, name, description, link, image, likeCount, answerCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARelatedQuestion)) {
            return false;
        }
        QARelatedQuestion qARelatedQuestion = (QARelatedQuestion) other;
        if (this.id != qARelatedQuestion.id) {
            return false;
        }
        if (!Objects.equals(this.name, qARelatedQuestion.name)) {
            return false;
        }
        if (!Objects.equals(this.description, qARelatedQuestion.description)) {
            return false;
        }
        if (!Objects.equals(this.link, qARelatedQuestion.link)) {
            return false;
        }
        if (!Objects.equals(this.image, qARelatedQuestion.image)) {
            return false;
        }
        // The two counts are compared last; a mismatch in any earlier field returns false before
        // they are reached.
        return this.likeCount == qARelatedQuestion.likeCount && this.answerCount == qARelatedQuestion.answerCount;
    }

    @Override
    public final int hashCode() {
        // This partial fold over id, name, description and link is already multiplied by 31, ready
        // for the image term. Those four fields are dereferenced, so they must be non-null.
        int hashCode = ((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.link.hashCode()) * 31;
        Image image = this.image;
        // A null image adds 0, so its hash can collide with an image whose hash is 0, though
        // equals still tells them apart. Example: if every term is 0 except answerCount 5, the
        // result is 5.
        return ((((hashCode + (image == null ? 0 : image.hashCode())) * 31) + Integer.hashCode(this.likeCount)) * 31) + Integer.hashCode(this.answerCount);
    }

    @Override
    public final String toString() {
        return "QARelatedQuestion(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", link=" + this.link + ", image=" + this.image + ", likeCount=" + this.likeCount + ", answerCount=" + this.answerCount + ")";
    }
}
