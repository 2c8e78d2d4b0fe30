/*
 * Immutable Moshi model for a banner with a foreground and a background image string, read from
 * the JSON keys "image" and "background_image"; VeldeNorBannerJsonAdapter builds it from JSON and
 * writes it back.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorBanner {
    public final String image;
    public final String backgroundImage;

    public VeldeNorBanner(@Json(name = "image") String image, @Json(name = "background_image") String backgroundImage) {
        j_2.f("image", image);
        j_2.f("backgroundImage", backgroundImage);
        this.image = image;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Returns a new instance with the given values and leaves this one unchanged.
     */
    public final VeldeNorBanner copy(@Json(name = "image") String image, @Json(name = "background_image") String backgroundImage) {
        j_2.f("image", image);
        j_2.f("backgroundImage", backgroundImage);
        return new VeldeNorBanner(image, backgroundImage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorBanner)) {
            return false;
        }
        VeldeNorBanner veldeNorBanner = (VeldeNorBanner) obj;
        if (!j_2.a(this.image, veldeNorBanner.image)) {
            return false;
        }
        if (!j_2.a(this.backgroundImage, veldeNorBanner.backgroundImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as image.hashCode() * 31 +
        // backgroundImage.hashCode().
        int result = this.image.hashCode() * 31;
        return result + this.backgroundImage.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.image;
        String str2 = this.backgroundImage;
        // Produces text of the form VeldeNorBanner(image=..., backgroundImage=...).
        return Support.concatAll("VeldeNorBanner(image=", str, ", backgroundImage=", str2, ")");
    }
}
