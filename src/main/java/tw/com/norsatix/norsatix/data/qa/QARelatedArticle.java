/*
 * Holds one related-article entry as an immutable value, built directly or by the Moshi adapter
 * from the JSON keys named in the constructor's @Json annotations. equals and hashCode cover all
 * five fields, so two entries are interchangeable only when every field matches. copy returns a
 * fresh instance and leaves this one unchanged.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class QARelatedArticle {

    public final int id;

    public final String name;

    public final LinkV2 link;

    public final Image image;

    public final int pageViewCount;

    public QARelatedArticle(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image, @Json(name = "pageview_count") int pageViewCount) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.image = image;
        this.pageViewCount = pageViewCount;
    }

    /**
     * copy takes every field explicitly and has no defaults; only the returned object carries the
     * new values.
     */
    public final QARelatedArticle copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image, @Json(name = "pageview_count") int pageViewCount) {
        return new QARelatedArticle(id, name, link, image, pageViewCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARelatedArticle)) {
            return false;
        }
        QARelatedArticle qARelatedArticle = (QARelatedArticle) other;
        if (this.id != qARelatedArticle.id) {
            return false;
        }
        if (!Objects.equals(this.name, qARelatedArticle.name)) {
            return false;
        }
        if (!Objects.equals(this.link, qARelatedArticle.link)) {
            return false;
        }
        return Objects.equals(this.image, qARelatedArticle.image) && this.pageViewCount == qARelatedArticle.pageViewCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: with id 1 and every other term
        // 0, the result is 31^4 = 923521. Integer.hashCode returns the value itself, and int
        // overflow wraps silently. name, link and image are dereferenced here, so they must be
        // non-null; fromJson in the adapter never produces a null for them.
        return (((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.link.hashCode()) * 31) + this.image.hashCode()) * 31) + Integer.hashCode(this.pageViewCount);
    }

    @Override
    public final String toString() {
        return "QARelatedArticle(id=" + this.id + ", name=" + this.name + ", link=" + this.link + ", image=" + this.image + ", pageViewCount=" + this.pageViewCount + ")";
    }
}
