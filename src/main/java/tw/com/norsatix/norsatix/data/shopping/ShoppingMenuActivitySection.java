/*
 * Immutable activity section of the shopping menu, defined as a ShoppingMenuSection subtype. It
 * carries a link, an image and a list of ShoppingMenuActivityProductGrid tiles, mapped to the JSON
 * keys link, image and product_grids. Every instance passes the same fixed arguments to the
 * superclass, so those base values never vary with the JSON. equals, hashCode and toString cover
 * only the three fields declared here.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenuActivitySection extends ShoppingMenuSection {
    public final LinkV2 link;
    public final Image image;
    public final List productGrids;

    public ShoppingMenuActivitySection(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image, @Json(name = "product_grids") List<ShoppingMenuActivityProductGrid> list) {
        // The superclass always receives 0 and "activity", whatever arguments this constructor is
        // given.
        super(0, "activity");
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        Intrinsics.f("productGrids", list);
        this.link = linkV2;
        this.image = image;
        this.productGrids = list;
    }

    /**
     * Builds a fresh section from the given values; the constructor fixes the superclass arguments
     * again.
     */
    public final ShoppingMenuActivitySection copy(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image, @Json(name = "product_grids") List<ShoppingMenuActivityProductGrid> list) {
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        Intrinsics.f("productGrids", list);
        return new ShoppingMenuActivitySection(linkV2, image, list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenuActivitySection)) {
            return false;
        }
        ShoppingMenuActivitySection shoppingMenuActivitySection = (ShoppingMenuActivitySection) obj;
        if (!Intrinsics.areEqual(this.link, shoppingMenuActivitySection.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, shoppingMenuActivitySection.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.productGrids, shoppingMenuActivitySection.productGrids);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // link's hash times 31 is the starting value for the image step, which also uses
        // multiplier 31; the productGrids hash is added last. Because of this, the field order
        // link, image, productGrids shapes the result.
        return this.productGrids.hashCode() + ErrorHandler.combineObject(this.image, this.link.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingMenuActivitySection(link=");
        sb.append(this.link);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", productGrids=");
        return BundleFactory.appendList(sb, this.productGrids, ")");
    }
}
