/*
 * Holds one badge: a title and an image URL, read from the JSON keys title and image, with the key
 * image mapped to the field imageUrl. The constructor and copy both require both values to be
 * non-null.
 */
package tw.com.norsatix.norsatix.data.market;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

@JsonClass(generateAdapter = true)
public final class ProdDescBadge {
    public final String imageUrl;
    public final String title;

    /**
     * Parameters come in the order title, then imageUrl, the reverse of the field declarations.
     * Callers must follow this order.
     */
    public ProdDescBadge(@Json(name = "title") String title, @Json(name = "image") String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final ProdDescBadge copy(@Json(name = "title") String title, @Json(name = "image") String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new ProdDescBadge(title, imageUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdDescBadge)) {
            return false;
        }
        ProdDescBadge prodDescBadge = (ProdDescBadge) obj;
        if (!Intrinsics.areEqual(this.title, prodDescBadge.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, prodDescBadge.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as title's hash times 31 plus imageUrl's hash. For example, if title hashes to
        // 2 and imageUrl to 5, the result is 2 * 31 + 5 = 67.
        return this.imageUrl.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints title first, matching the constructor order.
        return Support.concatAll("ProdDescBadge(title=", this.title, ", imageUrl=", this.imageUrl, ")");
    }
}
