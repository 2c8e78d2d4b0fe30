/*
 * Immutable grid tile holding a display name, a link and an image, all three required.
 * ShoppingMenuGridJsonAdapter creates it from JSON, and ShoppingMenuGridSection carries a list of
 * these tiles. equals, hashCode and toString cover the three fields in declaration order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenuGrid {

    public final String name;

    public final LinkV2 link;

    public final Image image;

    public ShoppingMenuGrid(@Json(name = "name") String str, @Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        Intrinsics.f("name", str);
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        this.name = str;
        this.link = linkV2;
        this.image = image;
    }

    /**
     * Returns a new tile built only from the arguments; nothing is copied from this instance.
     */
    public final ShoppingMenuGrid copy(@Json(name = "name") String str, @Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        Intrinsics.f("name", str);
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        return new ShoppingMenuGrid(str, linkV2, image);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenuGrid)) {
            return false;
        }
        ShoppingMenuGrid shoppingMenuGrid = (ShoppingMenuGrid) obj;
        if (!Intrinsics.areEqual(this.name, shoppingMenuGrid.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, shoppingMenuGrid.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, shoppingMenuGrid.image);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // This is a 31-multiplier chain over name, link and image: hashes 1, 2 and 3 give (1 * 31
        // + 2) * 31 + 3 = 1026.
        return this.image.hashCode() + ((this.link.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Produces text such as ShoppingMenuGrid(name=Shoes, link=…, image=…), using each field's
        // own toString.
        StringBuilder sb = new StringBuilder("ShoppingMenuGrid(name=");
        sb.append(this.name);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }
}
