/*
 * Immutable, Serializable wrapper around a single image URL, mapped to the JSON key default.
 * Equality and hashing depend only on that one string, so two instances with the same URL are
 * equal.
 */
package tw.com.norsatix.norsatix.data.image;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import app.kotlin.j_2;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class SimpleImage implements Serializable {
    public final String defaultUrl;

    public SimpleImage(@Json(name = "default") String defaultUrl) {
        super();
        j_2.f("default", defaultUrl);
        this.defaultUrl = defaultUrl;
    }

    /**
     * The new URL must be passed in full, since there is nothing else to carry over.
     */
    public final SimpleImage copy(@Json(name = "default") String defaultUrl) {
        j_2.f("default", defaultUrl);
        return new SimpleImage(defaultUrl);
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut; otherwise the other object must be a SimpleImage with an equal
        // URL.
        if (this == o) {
            return true;
        }
        else return o instanceof SimpleImage && j_2.a(this.defaultUrl, ((SimpleImage)o).defaultUrl);

    }

    @Override
    public final int hashCode() {
        // This uses the string's own hash, which stays consistent with equals comparing only
        // defaultUrl.
        return this.defaultUrl.hashCode();
    }

    @Override
    public final String toString() {
        return BundleFactory.concat("SimpleImage(default=", this.defaultUrl, ")");
    }
}
