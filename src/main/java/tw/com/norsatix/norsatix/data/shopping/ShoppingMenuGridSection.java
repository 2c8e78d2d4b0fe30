/*
 * Grid section of a shopping menu: an optional title, a carousel flag and a required list of
 * ShoppingMenuGrid tiles, registered with the superclass under the type tag "grid". The title is
 * never checked and may be null, and both hashCode and ShoppingMenuGridSectionJsonAdapter allow
 * for that.
 */
package tw.com.norsatix.norsatix.data.shopping;

import hash.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenuGridSection extends ShoppingMenuSection {

    public final String title;

    public final boolean isCarousel;

    public final List grids;

    /**
     * The caller's list reference is stored directly, and the "grid" tag passed to
     * ShoppingMenuSection is not kept.
     */
    public ShoppingMenuGridSection(@Json(name = "title") String str, @Json(name = "is_carousel") boolean isCarousel, @Json(name = "grids") List<ShoppingMenuGrid> list) {
        super(0, "grid");
        Intrinsics.f("grids", list);
        this.title = str;
        this.isCarousel = isCarousel;
        this.grids = list;
    }

    public final ShoppingMenuGridSection copy(@Json(name = "title") String str, @Json(name = "is_carousel") boolean isCarousel, @Json(name = "grids") List<ShoppingMenuGrid> list) {
        Intrinsics.f("grids", list);
        return new ShoppingMenuGridSection(str, isCarousel, list);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenuGridSection)) {
            return false;
        }
        ShoppingMenuGridSection shoppingMenuGridSection = (ShoppingMenuGridSection) obj;
        if (!Intrinsics.areEqual(this.title, shoppingMenuGridSection.title)) {
            return false;
        }
        if (this.isCarousel != shoppingMenuGridSection.isCarousel) {
            return false;
        }
        return Intrinsics.areEqual(this.grids, shoppingMenuGridSection.grids);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.title;
        // A null title counts as 0 before the factor 31. The flag is then mixed in by
        // HashUtils.booleanHashStep with factor 31, and the list's own hash is added last.
        return this.grids.hashCode() + HashUtils.booleanHashStep((str == null ? 0 : str.hashCode()) * 31, 31, this.isCarousel);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingMenuGridSection(title=");
        sb.append(this.title);
        sb.append(", isCarousel=");
        sb.append(this.isCarousel);
        sb.append(", grids=");
        return BundleFactory.appendAndBuild(sb, this.grids, ")");
    }
}
