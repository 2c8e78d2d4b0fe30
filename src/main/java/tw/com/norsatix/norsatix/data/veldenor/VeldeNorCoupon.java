/*
 * Immutable Moshi model for a coupon: a link string and an Image, mapped from the JSON keys "link"
 * and "image" and read by VeldeNorCouponJsonAdapter.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorCoupon {
    public final String link;
    public final Image image;

    public VeldeNorCoupon(@Json(name = "link") String link, @Json(name = "image") Image image) {
        j_2.f("link", link);
        j_2.f("image", image);
        this.link = link;
        this.image = image;
    }

    public final VeldeNorCoupon copy(@Json(name = "link") String link, @Json(name = "image") Image image) {
        j_2.f("link", link);
        j_2.f("image", image);
        return new VeldeNorCoupon(link, image);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorCoupon)) {
            return false;
        }
        VeldeNorCoupon veldeNorCoupon = (VeldeNorCoupon) obj;
        if (!j_2.a(this.link, veldeNorCoupon.link)) {
            return false;
        }
        if (!j_2.a(this.image, veldeNorCoupon.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is link.hashCode() * 31 + image.hashCode(), built from the same two fields
        // equals compares and relying on Image's own hashCode.
        int result = this.link.hashCode() * 31;
        return result + this.image.hashCode();
    }

    @Override
    public final String toString() {
        // The image part of the text comes from Image's own toString.
        return "VeldeNorCoupon(link=" + this.link + ", image=" + this.image + ")";
    }
}
