/*
 * Immutable grid tile with a title, a link and an image, read from JSON keys of the same names.
 * The constructor and copy pass each argument to j_2.f before storing it. equals, hashCode and
 * toString all use the three fields in the order title, link, image.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchGrid {
    public final Image image;
    public final LinkV2 link;
    public final String title;

    public ShoppingMallBranchGrid(@Json(name = "title") String title, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image) {
        j_2.f("title", title);
        j_2.f("link", link);
        j_2.f("image", image);
        this.title = title;
        this.link = link;
        this.image = image;
    }

    /**
     * All three values must be supplied; none are taken from this instance.
     */
    public final ShoppingMallBranchGrid copy(@Json(name = "title") String title, @Json(name = "link") LinkV2 link, @Json(name = "image") Image image) {
        j_2.f("title", title);
        j_2.f("link", link);
        j_2.f("image", image);
        return new ShoppingMallBranchGrid(title, link, image);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchGrid)) {
            return false;
        }
        ShoppingMallBranchGrid shoppingMallBranchGrid = (ShoppingMallBranchGrid) obj;
        if (!j_2.a(this.title, shoppingMallBranchGrid.title)) {
            return false;
        }
        if (!j_2.a(this.link, shoppingMallBranchGrid.link)) {
            return false;
        }
        return j_2.a(this.image, shoppingMallBranchGrid.image);
    }

    @Override
    public final int hashCode() {
        // Multiplies title.hashCode() by 31, folds in link through ErrorHandler.addLinkHash with
        // 31, then adds image.hashCode(). These are the same three fields that equals checks.
        return this.image.hashCode() + ErrorHandler.addLinkHash(this.link, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ShoppingMallBranchGrid(title=" + this.title + ", link=" + this.link + ", image=" + this.image + ")";
    }
}
