/*
 * Page position read from "current_page" and "last_page" and exposed as the minimum and maximum of
 * Bounds. Equality, hashing and text form cover both numbers.
 */
package tw.com.norsatix.norsatix.data.pagination;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.link.Bounds;

@JsonClass(generateAdapter = true)
public final class PaginationV1 implements Bounds {
    public final int currentPage;
    public final int lastPage;

    public PaginationV1(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage) {
        this.currentPage = currentPage;
        this.lastPage = lastPage;
    }

    @Override // app.link.Bounds
    public int getMin() {
        // The minimum is the current page, not the first page. With current 3 and last 10, Bounds
        // reports 3 to 10.
        return this.currentPage;
    }

    @Override // app.link.Bounds
    public int getMax() {
        return this.lastPage;
    }

    public final PaginationV1 copy(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage) {
        return new PaginationV1(currentPage, lastPage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationV1)) {
            return false;
        }
        PaginationV1 paginationV1 = (PaginationV1) obj;
        return this.currentPage == paginationV1.currentPage && this.lastPage == paginationV1.lastPage;
    }

    @Override
    public int hashCode() {
        // Current page weighted by 31 plus last page. Current 2 and last 5 give 2*31+5 = 67.
        return Integer.hashCode(this.lastPage) + (Integer.hashCode(this.currentPage) * 31);
    }

    @Override
    public String toString() {
        return "PaginationV1(currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ")";
    }
}
