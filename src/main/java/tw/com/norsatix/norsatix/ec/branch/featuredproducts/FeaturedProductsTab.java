/*
 * Describes one featured-products tab as read from JSON: its label text, a key, and whether a
 * badge is visible. equals, hashCode and toString all cover the three fields. copy builds a new
 * tab from the values given instead of changing this one.
 */
package tw.com.norsatix.norsatix.ec.branch.featuredproducts;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import outlines.BundleFactory;

import builders.ErrorHandler;

import app.kotlin.j_2;

/**
 * With generateAdapter set, Moshi uses the generated FeaturedProductsTabJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class FeaturedProductsTab {
    public final String text;
    public final String key;
    public final boolean isBadgeVisible;

    public FeaturedProductsTab(@Json(name = "text") String text, @Json(name = "key") String key, @Json(name = "is_badge_visible") boolean isBadgeVisible) {
        j_2.f("text", text);
        j_2.f("key", key);
        this.text = text;
        this.key = key;
        this.isBadgeVisible = isBadgeVisible;

    }
    /**
     * copy has no defaults, so every call must pass all three values, even ones that stay the
     * same.
     */
    public final FeaturedProductsTab copy(@Json(name = "text") String text, @Json(name = "key") String key, @Json(name = "is_badge_visible") boolean isBadgeVisible) {
        j_2.f("text", text);
        j_2.f("key", key);
        return new FeaturedProductsTab(text, key, isBadgeVisible);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedProductsTab)) {
            return false;
        }
        FeaturedProductsTab featuredProductsTab = (FeaturedProductsTab) other;
        // Text is compared first, then key, then the badge flag, and a mismatch in any of them
        // makes the tabs unequal.
        if (j_2.a(this.text, featuredProductsTab.text)) {
            if (j_2.a(this.key, featuredProductsTab.key)) {
                if (this.isBadgeVisible == featuredProductsTab.isBadgeVisible) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the hash of text, the key and the badge flag, the same three fields that
        // equals compares.
        return Boolean.hashCode(this.isBadgeVisible) + BundleFactory.hashStep(this.text.hashCode() * 31, 31, this.key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("FeaturedProductsTab(text=", this.text, ", key=", this.key, ", isBadgeVisible=");
        return BundleFactory.appendAndClose(builder, this.isBadgeVisible, ")");

    }
}
