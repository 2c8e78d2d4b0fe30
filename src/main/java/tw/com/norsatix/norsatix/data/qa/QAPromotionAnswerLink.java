/*
 * Immutable link shown with a promotion answer: a thumbnail image, a display name, a
 * call-to-action text and a target URL. Moshi maps these from thumbnail, name, call_to_action and
 * url. The constructor and copy check all four values before use, and equals, hashCode and
 * toString each cover the same four fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class QAPromotionAnswerLink {
    public final String callToAction;
    public final String url;
    public final String name;
    public final Image thumbnail;

    public QAPromotionAnswerLink(
            @Json(name = "thumbnail") Image thumbnail,
            @Json(name = "name") String name,
            @Json(name = "call_to_action") String callToAction,
            @Json(name = "url") String url) {
        // All four arguments are checked, the image included; hashCode later calls
        // thumbnail.hashCode() directly with no null branch.
        j_2.f("thumbnail", thumbnail);
        j_2.f("name", name);
        j_2.f("callToAction", callToAction);
        j_2.f("url", url);
        this.thumbnail = thumbnail;
        this.name = name;
        this.callToAction = callToAction;
        this.url = url;
    }

    /**
     * copy requires every field, so a change to one value still has to pass the other three from
     * this object.
     */
    public final QAPromotionAnswerLink copy(
            @Json(name = "thumbnail") Image thumbnail,
            @Json(name = "name") String name,
            @Json(name = "call_to_action") String callToAction,
            @Json(name = "url") String url) {
        j_2.f("thumbnail", thumbnail);
        j_2.f("name", name);
        j_2.f("callToAction", callToAction);
        j_2.f("url", url);
        return new QAPromotionAnswerLink(thumbnail, name, callToAction, url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAPromotionAnswerLink)) {
            return false;
        }
        QAPromotionAnswerLink other = (QAPromotionAnswerLink) obj;
        return j_2.a(this.thumbnail, other.thumbnail) && j_2.a(this.name, other.name) && j_2.a(this.callToAction, other.callToAction) && j_2.a(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // This uses the same four fields as equals, with url added last outside the helper calls;
        // keep both methods in step whenever a field is added.
        return this.url.hashCode() + BundleFactory.h(BundleFactory.h(this.thumbnail.hashCode() * 31, 31, this.name), 31, this.callToAction);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QAPromotionAnswerLink(thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", callToAction=");
        return HashUtils.n(builder, this.callToAction, ", url=", this.url, ")");
    }
}
