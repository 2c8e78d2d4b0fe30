/*
 * A list of CategoryTree roots paired with a PaginationV3 value, read from JSON by the matching
 * adapter. The constructor and copy reject null for either part, and equals, hashCode and toString
 * use both.
 */
package tw.com.norsatix.norsatix.data.category;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CategoryTreeInfo {

    /**
     * Stored as passed, not copied, so it reflects later changes made through the caller's
     * reference.
     */
    public final List categories;
    public final PaginationV3 pagination;

    public CategoryTreeInfo(@Json(name = "categories") List<CategoryTree> categories,
                            @Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.checkNotNullParameter("categories", categories);
        Intrinsics.checkNotNullParameter("pagination", paginationV3);
        this.categories = categories;
        this.pagination = paginationV3;
    }

    public final CategoryTreeInfo copy(@Json(name = "categories") List<CategoryTree> categories,
                                       @Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.checkNotNullParameter("categories", categories);
        Intrinsics.checkNotNullParameter("pagination", paginationV3);
        // Returns a new object after the same null checks as the constructor and leaves the
        // receiver unchanged.
        return new CategoryTreeInfo(categories, paginationV3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryTreeInfo)) {
            return false;
        }
        CategoryTreeInfo categoryTreeInfo = (CategoryTreeInfo) obj;
        if (!Intrinsics.areEqual(this.categories, categoryTreeInfo.categories)) {
            return false;
        }
        return Intrinsics.areEqual(this.pagination, categoryTreeInfo.pagination);
    }

    @Override
    public final int hashCode() {
        // 31 times the list hash plus the pagination hash. Because hashing the list hashes every
        // tree in it, including the trees' children, the cost grows with the total number of
        // nodes.
        return this.pagination.hashCode() + (this.categories.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryTreeInfo(categories=" + this.categories + ", pagination=" + this.pagination + ")";
    }
}
