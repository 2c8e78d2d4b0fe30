/*
 * Immutable heading with a single required title, mapped to the JSON name title.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.Strings;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchHeading {
    public final String title;

    public ShoppingMallBranchHeading(@Json(name = "title") String str) {
        Intrinsics.f("title", str);
        this.title = str;
    }

    /**
     * Returns a new heading with the given title and leaves this instance as it is.
     */
    public final ShoppingMallBranchHeading copy(@Json(name = "title") String str) {
        Intrinsics.f("title", str);
        return new ShoppingMallBranchHeading(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchHeading)) {
            return false;
        }
        // Equality and hashCode rest only on title, so headings with equal titles act as the same
        // key in hash-based maps and sets.
        return Intrinsics.areEqual(this.title, ((ShoppingMallBranchHeading) obj).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ShoppingMallBranchHeading(title=...) with the title inserted.
        return Strings.concat("ShoppingMallBranchHeading(title=", this.title, ")");
    }
}
