/*
 * Pagination state that carries only the current page and a flag for whether another page follows,
 * read from "current_page" and "has_next_page". Unlike the numbered pagination records it has no
 * last page and does not implement Bounds.
 */
package tw.com.norsatix.norsatix.data.pagination;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SimplePagination {
    public final int currentPage;
    public final boolean hasNextPage;

    public SimplePagination(@Json(name = "current_page") int currentPage, @Json(name = "has_next_page") boolean hasNextPage) {
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
    }

    public final SimplePagination copy(@Json(name = "current_page") int currentPage, @Json(name = "has_next_page") boolean hasNextPage) {
        return new SimplePagination(currentPage, hasNextPage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimplePagination)) {
            return false;
        }
        SimplePagination simplePagination = (SimplePagination) obj;
        // Equal only when both the page number and the flag match.
        return this.currentPage == simplePagination.currentPage && this.hasNextPage == simplePagination.hasNextPage;
    }

    @Override
    public int hashCode() {
        // Uses the standard Boolean hash (1231 for true, 1237 for false). Page 1 with a next page
        // gives 1*31 + 1231 = 1262.
        return Boolean.hashCode(this.hasNextPage) + (Integer.hashCode(this.currentPage) * 31);
    }

    @Override
    public String toString() {
        return "SimplePagination(currentPage=" + this.currentPage + ", hasNextPage=" + this.hasNextPage + ")";
    }
}
