/*
 * Holds a banner's title and url plus an optional Image, read from the keys title, url and images
 * by its Moshi adapter. title and url are passed to Intrinsics.checkNotNullParameter in the
 * constructor and in copy, while images may be null. equals and hashCode both cover all three
 * fields.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import text.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchMlEventBanner {
    public final String title;
    public final String url;
    /**
     * Nullable; the adapter accepts an images value that is missing or null.
     */
    public final Image images;

    public ShoppingMallBranchMlEventBanner(@Json(name = "title") String title,
                                           @Json(name = "url") String url,
                                           @Json(name = "images") Image images) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("url", url);
        this.title = title;
        this.url = url;
        this.images = images;
    }

    /**
     * Returns a new banner built from the given values, so changing one field still means passing
     * the other two from this instance.
     */
    public final ShoppingMallBranchMlEventBanner copy(@Json(name = "title") String title,
                                                      @Json(name = "url") String url,
                                                      @Json(name = "images") Image images) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("url", url);
        return new ShoppingMallBranchMlEventBanner(title, url, images);
    }

    @Override
    public final String toString() {
        return ErrorHandler.newBuilder("ShoppingMallBranchMlEventBanner(title=", this.title, ", url=", this.url, ", images=").append(this.images).append(")")
                .toString();
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly and must be non-null; url goes to the helper with
        // multiplier 31, and a null images adds 0.
        int result = BundleFactory.mixStringHash(this.title.hashCode() * 31, 31, this.url);
        return result + (this.images == null ? 0 : this.images.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShoppingMallBranchMlEventBanner)) {
            return false;
        } else {
            ShoppingMallBranchMlEventBanner banner = (ShoppingMallBranchMlEventBanner) other;
            // Compares title, then url, then images, returning false at the first difference.
            if (!Intrinsics.areEqual(this.title, banner.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, banner.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.images, banner.images);
            }
        }
    }
}
