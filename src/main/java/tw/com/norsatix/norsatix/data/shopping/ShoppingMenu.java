/*
 * Immutable menu model that pairs a title with a list of ShoppingMenuSection entries, bound to the
 * JSON keys title and sections through @Json. equals and hashCode use exactly these two fields, so
 * menus with equal titles and equal section lists behave as the same key in hash-based
 * collections.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenu {
    public final String title;
    /**
     * This is a raw List, but it is set only from the constructor's List<? extends
     * ShoppingMenuSection> parameter.
     */
    public final List sections;

    public ShoppingMenu(@Json(name = "title") String title, @Json(name = "sections") List<? extends ShoppingMenuSection> sections) {
        Intrinsics.f("title", title);
        Intrinsics.f("sections", sections);
        this.title = title;
        this.sections = sections;
    }

    public final ShoppingMenu copy(@Json(name = "title") String title, @Json(name = "sections") List<? extends ShoppingMenuSection> sections) {
        Intrinsics.f("title", title);
        Intrinsics.f("sections", sections);
        return new ShoppingMenu(title, sections);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenu)) {
            return false;
        }
        ShoppingMenu shoppingMenu = (ShoppingMenu) obj;
        if (!Intrinsics.areEqual(this.title, shoppingMenu.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.sections, shoppingMenu.sections);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a title hash of 2 and a sections hash of 5 give 5 + 2 * 31 = 67.
        return this.sections.hashCode() + (this.title.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShoppingMenu(title=" + this.title + ", sections=" + this.sections + ")";
    }
}
