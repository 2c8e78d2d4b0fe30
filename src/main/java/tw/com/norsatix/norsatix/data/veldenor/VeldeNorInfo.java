/*
 * Immutable description of a VeldeNor page: a numeric id, title and description text, a background
 * image string, a banner, a text colour string and an expert. The @Json names bind the constructor
 * parameters to snake_case keys such as page_background_image and text_color. Unlike the group-buy
 * entry, no field here has a null branch in hashCode. The constructor and copy pass every
 * reference argument through Intrinsics.f.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VeldeNorInfo {
    /**
     * Primitive int, compared with != in equals and hashed with Integer.hashCode.
     */
    public final int id;

    public final String title;

    public final String description;

    public final String pageBackgroundImage;

    public final VeldeNorBanner banner;

    public final String textColor;

    public final VeldeNorExpert expert;

    /**
     * copy below makes the same Intrinsics.f calls before delegating here, so both creation paths
     * apply them.
     */
    public VeldeNorInfo(@Json(name = "id") int id, @Json(name = "title") String title,
     @Json(name = "description") String description,
     @Json(name = "page_background_image") String pageBackgroundImage,
     @Json(name = "banner") VeldeNorBanner banner,
     @Json(name = "text_color") String textColor,
     @Json(name = "expert") VeldeNorExpert expert) {
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        Intrinsics.f("pageBackgroundImage", pageBackgroundImage);
        Intrinsics.f("banner", banner);
        Intrinsics.f("textColor", textColor);
        Intrinsics.f("expert", expert);
        this.id = id;
        this.title = title;
        this.description = description;
        this.pageBackgroundImage = pageBackgroundImage;
        this.banner = banner;
        this.textColor = textColor;
        this.expert = expert;
    }

    public final VeldeNorInfo copy(@Json(name = "id") int id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "page_background_image") String pageBackgroundImage, @Json(name = "banner") VeldeNorBanner banner, @Json(name = "text_color") String textColor, @Json(name = "expert") VeldeNorExpert expert) {
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        Intrinsics.f("pageBackgroundImage", pageBackgroundImage);
        Intrinsics.f("banner", banner);
        Intrinsics.f("textColor", textColor);
        Intrinsics.f("expert", expert);
        return new VeldeNorInfo(id, title, description, pageBackgroundImage, banner, textColor, expert);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorInfo)) {
            return false;
        }
        VeldeNorInfo other = (VeldeNorInfo) obj;
        // The int id is compared first, and each later field is compared only if all earlier ones
        // matched.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageBackgroundImage, other.pageBackgroundImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, other.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.expert, other.expert);
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.id) * 31;
        int h = BundleFactory.addHash(BundleFactory.addHash(iHashCode, 31, this.title), 31, this.description);
        // banner and expert are dereferenced without a null branch, so hashCode needs both to be
        // set. expert is added last, outside the chain of multiplications by 31.
        return this.expert.hashCode() + BundleFactory.addHash((this.banner.hashCode() + BundleFactory.addHash(h, 31, this.pageBackgroundImage)) * 31, 31, this.textColor);
    }

    public final String toString() {
        // banner and expert are appended through StringBuilder.append(Object), so their own
        // toString decides how they appear.
        StringBuilder sbR = BundleFactory.newBuilder("VeldeNorInfo(id=", ", title=", this.title, this.id, ", description=");
        HashUtils.appendAll(sbR, this.description, ", pageBackgroundImage=", this.pageBackgroundImage, ", banner=");
        sbR.append(this.banner);
        sbR.append(", textColor=");
        sbR.append(this.textColor);
        sbR.append(", expert=");
        sbR.append(this.expert);
        sbR.append(")");
        return sbR.toString();
    }
}
