/*
 * Immutable set of four image URL strings, mapped to the JSON keys default, small, medium and
 * large. equals and hashCode cover all four strings, so two instances with the same URLs are
 * interchangeable. It can travel through an Android Parcel or Java serialization, and Moshi parses
 * it with the generated adapter.
 */
package tw.com.norsatix.norsatix.data.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import app.link.ProdImage;

import app.parcel.TypedParcelCreator;

import app.kotlin.j_2;

import java.io.Serializable;

/**
 * generateAdapter tells Moshi to use the generated ImageJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
public final class Image implements ProdImage, Parcelable, Serializable {
    public final String defaultUrl;
    public final String smallUrl;
    public final String mediumUrl;
    public final String largeUrl;
    /**
     * The platform uses this to rebuild an Image from a Parcel; whatever it reads must follow the
     * four-string order written in writeToParcel.
     */
    public static final Parcelable.Creator<Image> CREATOR = new TypedParcelCreator(27);

    /**
     * This is a single shared instance: compare it with equals, because an Image built elsewhere
     * from the same strings is a different object.
     */
    public static final Image EMPTY = new Image("", "", "", "");

    public Image(@Json(name = "default") String defaultUrl,
                 @Json(name = "small") String smallUrl,
                 @Json(name = "medium") String mediumUrl,
                 @Json(name = "large") String largeUrl) {
        super();
        j_2.f("default", defaultUrl);
        j_2.f("small", smallUrl);
        j_2.f("medium", mediumUrl);
        j_2.f("large", largeUrl);
        this.defaultUrl = defaultUrl;
        this.smallUrl = smallUrl;
        this.mediumUrl = mediumUrl;
        this.largeUrl = largeUrl;
    }

    /**
     * Java callers must pass all four URLs; there are no defaults that keep the current values.
     */
    public final Image copy(@Json(name = "default") String defaultUrl,
                            @Json(name = "small") String smallUrl,
                            @Json(name = "medium") String mediumUrl,
                            @Json(name = "large") String largeUrl) {
        j_2.f("default", defaultUrl);
        j_2.f("small", smallUrl);
        j_2.f("medium", mediumUrl);
        j_2.f("large", largeUrl);
        return new Image(defaultUrl, smallUrl, mediumUrl, largeUrl);
    }

    @Override
    public final String toString() {
        return "Image(default=" + this.defaultUrl + ", small=" + this.smallUrl + ", medium=" + this.mediumUrl + ", large=" + this.largeUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next hash, so field order matters; if every
        // string hashes to 1, the steps give 31, 992, 30783 and finally 30784, and large values
        // wrap silently on int overflow.
        int result = this.defaultUrl.hashCode() * 31;
        result = (result + this.smallUrl.hashCode()) * 31;
        result = (result + this.mediumUrl.hashCode()) * 31;
        return result + this.largeUrl.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut; otherwise the fields are compared default, small, medium,
        // large, and the first mismatch returns false.
        if (this == o) {
            return true;
        } else if (!(o instanceof Image)) {
            return false;
        } else {
            Image image = (Image)o;
            if (!j_2.a(this.defaultUrl, image.defaultUrl)) {
                return false;
            } else if (!j_2.a(this.smallUrl, image.smallUrl)) {
                return false;
            } else if (!j_2.a(this.mediumUrl, image.mediumUrl)) {
                return false;
            } else {
                return j_2.a(this.largeUrl, image.largeUrl);
            }
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        j_2.f("dest", dest);
        // Parcel data carries no field names, so any reader must take the strings in exactly this
        // order: default, small, medium, large.
        dest.writeString(this.defaultUrl);
        dest.writeString(this.smallUrl);
        dest.writeString(this.mediumUrl);
        dest.writeString(this.largeUrl);
    }
}
