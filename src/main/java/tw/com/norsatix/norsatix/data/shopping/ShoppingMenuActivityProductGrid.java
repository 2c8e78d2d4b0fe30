/*
 * Immutable pairing of a LinkV2 and an Image, used as the element type of
 * ShoppingMenuActivitySection's productGrids list and mapped to the JSON keys link and image.
 * Equality, hashing and toString cover both fields. hashCode weights the link by 31 and then adds
 * the image hash.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenuActivityProductGrid {
    public final LinkV2 link;
    public final Image image;

    public ShoppingMenuActivityProductGrid(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        this.link = linkV2;
        this.image = image;
    }

    /**
     * Returns a new instance; both arguments must be given, since there are no defaults.
     */
    public final ShoppingMenuActivityProductGrid copy(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        return new ShoppingMenuActivityProductGrid(linkV2, image);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenuActivityProductGrid)) {
            return false;
        }
        ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid = (ShoppingMenuActivityProductGrid) obj;
        if (!Intrinsics.areEqual(this.link, shoppingMenuActivityProductGrid.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, shoppingMenuActivityProductGrid.image);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a link hash of 3 and an image hash of 4 give 4 + 3 * 31 = 97.
        return this.image.hashCode() + (this.link.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShoppingMenuActivityProductGrid(link=" + this.link + ", image=" + this.image + ")";
    }
}
