/*
 * Immutable banner value that pairs an image with a target URL, both required by its adapter.
 * equals and hashCode use both fields, so two banners with the same image and URL are
 * interchangeable, for example as map keys.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketEventBanner {

    public final Image image;
    public final String url;

    public MarketEventBanner(@Json(name = "image") Image image, @Json(name = "url") String url) {
        super();
        this.image = image;
        this.url = url;
    }

    public final MarketEventBanner copy(@Json(name = "image") Image image, @Json(name = "url") String url) {
        return new MarketEventBanner(image, url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketEventBanner)) {
            return false;
        }
        MarketEventBanner other_ = (MarketEventBanner)other;
        if (!Intrinsics.areEqual(this.image, other_.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other_.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes image*31 + url. Both fields are dereferenced, so neither may be null. With an
        // image hash of 2 and a url hash of 5, the result is 2*31 + 5 = 67.
        return this.url.hashCode() + this.image.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarketEventBanner(image=");
        builder.append(this.image);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }
}
