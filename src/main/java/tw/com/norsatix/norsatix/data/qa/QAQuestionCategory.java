/*
 * Immutable value type for one Q&A category, holding a numeric id, a name and a link, which Moshi
 * fills from the JSON keys id, name and link. Because of @JsonClass(generateAdapter = true), Moshi
 * uses QAQuestionCategoryJsonAdapter to build it. copy, equals, hashCode and toString all work
 * over the same three fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAQuestionCategory {

    public final int categoryId;
    public final String categoryName;
    public final LinkV2 categoryLink;

    /**
     * The two reference arguments go through j_2.f before any field is assigned, so if that call
     * throws, no partly built object exists.
     */
    public QAQuestionCategory(@Json(name = "id") int categoryId,
            @Json(name = "name") String categoryName,
            @Json(name = "link") LinkV2 categoryLink) {
        j_2.f("name", categoryName);
        j_2.f("link", categoryLink);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryLink = categoryLink;
    }

    /**
     * Every field is final, so this returns a new instance instead of changing this one; callers
     * pass all three values, even unchanged ones.
     */
    public final QAQuestionCategory copy(@Json(name = "id") int categoryId,
            @Json(name = "name") String categoryName,
            @Json(name = "link") LinkV2 categoryLink) {
        j_2.f("name", categoryName);
        j_2.f("link", categoryLink);
        return new QAQuestionCategory(categoryId, categoryName, categoryLink);
    }

    /**
     * Two categories are equal only when id, name and link all match; the int id is compared
     * directly and the two references through j_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QAQuestionCategory)) return false;
        QAQuestionCategory qAQuestionCategory = (QAQuestionCategory) obj;
        if (this.categoryId != qAQuestionCategory.categoryId) return false;
        if (!j_2.a(this.categoryName, qAQuestionCategory.categoryName))
            return false;
        if (!j_2.a(this.categoryLink, qAQuestionCategory.categoryLink))
            return false;
        return true;
    }

    /**
     * Uses the same three fields as equals, so equal categories hash alike; the link hash is added
     * on top of a value seeded from id times 31.
     */
    @Override
    public final int hashCode() {
        return this.categoryLink.hashCode() + BundleFactory.combineHash(
            Integer.hashCode(this.categoryId) * 31, 31, this.categoryName);
    }

    @Override
    public final String toString() {
        return BundleFactory.startToString("QAQuestionCategory(id=", ", name=", this.categoryName,
            this.categoryId, ", link=").toString() + this.categoryLink + ")";
    }
}
