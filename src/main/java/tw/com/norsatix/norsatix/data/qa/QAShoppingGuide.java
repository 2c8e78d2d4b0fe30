/*
 * An immutable value holding one shopping-guide entry: three text labels, an image, a description,
 * a page-view count and a link, decoded from snake_case JSON keys. Moshi builds it through
 * QAShoppingGuideJsonAdapter, which passes the constructor arguments only after every field has
 * been read and checked to be non-null. The equals, hashCode and toString methods all cover the
 * same seven fields, so two instances decoded from identical JSON compare equal. The copy method
 * takes every field explicitly and returns a new instance, leaving the receiver unchanged.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

/**
 * With generateAdapter = true, Moshi looks up the generated QAShoppingGuideJsonAdapter in this
 * package instead of using reflection.
 */
@JsonClass(generateAdapter = true)
public final class QAShoppingGuide {

    public final String sectionTitle;

    public final String title;

    public final String subtitle;

    public final Image image;

    public final String description;

    /**
     * This is a primitive int, so a JSON number outside the int range cannot be stored here;
     * decoding it fails in the int adapter rather than wrapping.
     */
    public final int pageViewCount;

    public final LinkV2 link;

    /**
     * The adapter calls this constructor with its arguments in exactly this positional order, so
     * reordering the parameters needs a matching change in QAShoppingGuideJsonAdapter.fromJson.
     */
    public QAShoppingGuide(
            @Json(name = "section_title") String sectionTitle,
            @Json(name = "title") String title,
            @Json(name = "subtitle") String subtitle,
            @Json(name = "image") Image image,
            @Json(name = "description") String description,
            @Json(name = "pageview_count") int pageViewCount,
            @Json(name = "link") LinkV2 link
    ) {
        this.sectionTitle = sectionTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.description = description;
        this.pageViewCount = pageViewCount;
        this.link = link;
    }

    /**
     * There are no defaults, so every field must be passed even when only one changes; the result
     * is a fresh instance and this one is not modified.
     */
    public final QAShoppingGuide copy(
            @Json(name = "section_title") String sectionTitle,
            @Json(name = "title") String title,
            @Json(name = "subtitle") String subtitle,
            @Json(name = "image") Image image,
            @Json(name = "description") String description,
            @Json(name = "pageview_count") int pageViewCount,
            @Json(name = "link") LinkV2 link
    ) {
        return new QAShoppingGuide(sectionTitle, title, subtitle, image, description, pageViewCount, link);
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QAShoppingGuide)) {
            return false;
        }
        QAShoppingGuide that = (QAShoppingGuide) o;
        if (!Intrinsics.areEqual(this.sectionTitle, that.sectionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.pageViewCount != that.pageViewCount) {
            return false;
        }
        return Intrinsics.areEqual(this.link, that.link);
    }

    /**
     * Folds each field's hash into the total with a multiplier of 31, in declaration order. Each
     * reference field is dereferenced directly, so a field holding null would throw
     * NullPointerException here even though equals tolerates null; the adapter never builds such
     * an instance.
     */
    @Override
    public final int hashCode() {
        int result = sectionTitle.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + subtitle.hashCode();
        result = result * 31 + image.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + Integer.hashCode(pageViewCount);
        result = result * 31 + link.hashCode();
        return result;
    }

    /**
     * Output takes the form QAShoppingGuide(sectionTitle=..., ..., link=...), and nested values
     * are rendered through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QAShoppingGuide(sectionTitle=");
        sb.append(this.sectionTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", pageViewCount=");
        sb.append(this.pageViewCount);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
