/*
 * Immutable value holding a menu entry's title and url. Both are required, and both are read from
 * and written to JSON under the same names.
 */
package tw.com.norsatix.norsatix.data.shopping;

import join.Joins;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchGridMenuData {
    public final String title;
    public final String url;

    public ShoppingMallBranchGridMenuData(@Json(name = "title") String str, @Json(name = "url") String str2) {
        Intrinsics.f("title", str);
        Intrinsics.f("url", str2);
        this.title = str;
        this.url = str2;
    }

    /**
     * Builds a fresh instance from the arguments alone. Nothing is taken from this instance, so
     * both values must be passed.
     */
    public final ShoppingMallBranchGridMenuData copy(@Json(name = "title") String str, @Json(name = "url") String str2) {
        Intrinsics.f("title", str);
        Intrinsics.f("url", str2);
        return new ShoppingMallBranchGridMenuData(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchGridMenuData)) {
            return false;
        }
        ShoppingMallBranchGridMenuData shoppingMallBranchGridMenuData = (ShoppingMallBranchGridMenuData) obj;
        return Intrinsics.areEqual(this.title, shoppingMallBranchGridMenuData.title) && Intrinsics.areEqual(this.url, shoppingMallBranchGridMenuData.url);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31. For example, title "a" (97) and url "b" (98)
        // give 97*31+98 = 3105. This stays consistent with equals, which compares the same two
        // fields.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Joins.concat("ShoppingMallBranchGridMenuData(title=", this.title, ", url=", this.url, ")");
    }
}
