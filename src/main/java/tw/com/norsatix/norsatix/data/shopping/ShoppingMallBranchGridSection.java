/*
 * Immutable section of grids with a key and a title, all three required. It is one concrete kind
 * of ShoppingMallBranchSection and is read and written as JSON under the same names.
 */
package tw.com.norsatix.norsatix.data.shopping;

import builders.StringBuilders;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.Strings;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchGridSection extends ShoppingMallBranchSection {
    public final List<ShoppingMallBranchGrid> grids;
    public final String key;
    public final String title;

    public ShoppingMallBranchGridSection(@Json(name = "key") String str, @Json(name = "title") String str2, @Json(name = "grids") List<ShoppingMallBranchGrid> list) {
        // Every instance passes the same 0 and "grid_section" to the base constructor, whatever
        // the arguments are.
        super(0, "grid_section");
        Intrinsics.f("key", str);
        Intrinsics.f("title", str2);
        Intrinsics.f("grids", list);
        this.key = str;
        this.title = str2;
        this.grids = list;
    }

    /**
     * Returns a new section built from the three arguments only; none of this instance's fields
     * carry over.
     */
    public final ShoppingMallBranchGridSection copy(@Json(name = "key") String str, @Json(name = "title") String str2, @Json(name = "grids") List<ShoppingMallBranchGrid> list) {
        Intrinsics.f("key", str);
        Intrinsics.f("title", str2);
        Intrinsics.f("grids", list);
        return new ShoppingMallBranchGridSection(str, str2, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchGridSection)) {
            return false;
        }
        ShoppingMallBranchGridSection shoppingMallBranchGridSection = (ShoppingMallBranchGridSection) obj;
        return Intrinsics.areEqual(this.key, shoppingMallBranchGridSection.key) && Intrinsics.areEqual(this.title, shoppingMallBranchGridSection.title) && Intrinsics.areEqual(this.grids, shoppingMallBranchGridSection.grids);
    }

    @Override
    public final int hashCode() {
        // Folds key and title through Strings.addHash and then adds the grids hash. This covers
        // the same three fields that equals compares.
        return this.grids.hashCode() + Strings.addHash(this.key.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        // The output has the form ShoppingMallBranchGridSection(key=..., title=..., grids=...),
        // with the list written in its own string form.
        StringBuilder builder = StringBuilders.start("ShoppingMallBranchGridSection(key=", this.key, ", title=", this.title, ", grids=");
        return Strings.closeBuilder(builder, this.grids, ")");
    }
}
