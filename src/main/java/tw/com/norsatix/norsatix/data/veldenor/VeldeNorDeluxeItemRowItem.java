/*
 * Holds one side of a deluxe row, a LinkV2 and an image string, both required, with value equality
 * over the pair.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorDeluxeItemRowItem {

    public final LinkV2 link;

    public final String image;

    public VeldeNorDeluxeItemRowItem(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") String str) {
        j_2.f("link", linkV2);
        j_2.f("image", str);
        this.link = linkV2;
        this.image = str;
    }

    /**
     * Runs the same argument calls as the constructor and then builds a fresh instance, so the
     * constructor runs them a second time.
     */
    public final VeldeNorDeluxeItemRowItem copy(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") String str) {
        j_2.f("link", linkV2);
        j_2.f("image", str);
        return new VeldeNorDeluxeItemRowItem(linkV2, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorDeluxeItemRowItem)) {
            return false;
        }
        VeldeNorDeluxeItemRowItem veldeNorDeluxeItemRowItem = (VeldeNorDeluxeItemRowItem) obj;
        return j_2.a(this.link, veldeNorDeluxeItemRowItem.link) && j_2.a(this.image, veldeNorDeluxeItemRowItem.image);
    }

    public final int hashCode() {
        // Computed as link*31 + image. For example, hashes 3 and 4 give 97, and int overflow wraps
        // silently.
        return this.image.hashCode() + (this.link.hashCode() * 31);
    }

    public final String toString() {
        return "VeldeNorDeluxeItemRowItem(link=" + this.link + ", image=" + this.image + ")";
    }
}
