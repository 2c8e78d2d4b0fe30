/*
 * Serializable value pairing a banner image string with a link string, both read from the JSON
 * keys image and url and both required. equals, hashCode and toString each cover both fields.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.util.concurrent.Support;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class SinglePromotionBanner implements Serializable {
    /**
     * bannerImage is filled from the JSON key "image" and bannerUrl from "url".
     */
    public final String bannerImage;
    public final String bannerUrl;

    public SinglePromotionBanner(@Json(name = "image") String bannerImage, @Json(name = "url") String bannerUrl) {
        j_2.f("image", bannerImage);
        j_2.f("url", bannerUrl);
        this.bannerImage = bannerImage;
        this.bannerUrl = bannerUrl;
    }

    public final SinglePromotionBanner copy(@Json(name = "image") String bannerImage, @Json(name = "url") String bannerUrl) {
        j_2.f("image", bannerImage);
        j_2.f("url", bannerUrl);
        return new SinglePromotionBanner(bannerImage, bannerUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SinglePromotionBanner)) {
            return false;
        }
        SinglePromotionBanner singlePromotionBanner = (SinglePromotionBanner) obj;
        // The two fields are compared in the same order they are declared.
        return j_2.a(this.bannerImage, singlePromotionBanner.bannerImage) && j_2.a(this.bannerUrl, singlePromotionBanner.bannerUrl);
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the image hash plus the url hash. The hashCode calls rely on both
        // fields being non-null, which the adapter guarantees.
        return this.bannerUrl.hashCode() + (this.bannerImage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("SinglePromotionBanner(image=", this.bannerImage, ", url=", this.bannerUrl, ")");
    }
}
