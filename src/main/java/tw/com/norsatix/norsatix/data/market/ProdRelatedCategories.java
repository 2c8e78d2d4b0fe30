/*
 * Immutable pair of a section title and its list of ProdTag entries, read from the keys title and
 * tags; equality and hashing cover both fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProdRelatedCategories {

    public final String title;

    public final List tags;

    public ProdRelatedCategories(@Json(name = "title") String title,
                                 @Json(name = "tags") List<ProdTag> tags) {
        Intrinsics.f("title", title);
        Intrinsics.f("tags", tags);
        this.title = title;
        // The list is stored by reference, so later changes made through the caller's reference
        // also show up in this object.
        this.tags = tags;
    }

    /**
     * Both values must be supplied; there are no defaults.
     */
    public final ProdRelatedCategories copy(@Json(name = "title") String title,
                                            @Json(name = "tags") List<ProdTag> tags) {
        Intrinsics.f("title", title);
        Intrinsics.f("tags", tags);
        return new ProdRelatedCategories(title, tags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProdRelatedCategories)) return false;
        ProdRelatedCategories that = (ProdRelatedCategories) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return Intrinsics.areEqual(tags, that.tags);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * title.hashCode() + tags.hashCode(). List hashing and equality follow
        // element order, so the same tags in a different order give an unequal object.
        int result = title.hashCode();
        return 31 * result + tags.hashCode();
    }

    @Override
    public final String toString() {
        return "ProdRelatedCategories(title=" + title + ", tags=" + tags + ")";
    }
}
