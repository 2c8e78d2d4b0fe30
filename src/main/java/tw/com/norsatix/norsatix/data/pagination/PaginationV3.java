/*
 * Page position with a total item count, read from "current_page", "last_page" and "total_count".
 * Through Bounds it exposes current page as the minimum and last page as the maximum. copy$default
 * builds a copy that can keep either page number from an existing instance and always keeps its
 * total count.
 */
package tw.com.norsatix.norsatix.data.pagination;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.link.Bounds;

@JsonClass(generateAdapter = true)
public final class PaginationV3 implements Bounds {
    public final int currentPage;
    public final int lastPage;
    public final int totalCount;

    public PaginationV3(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "total_count") int totalCount) {
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.totalCount = totalCount;
    }

    // Bit 1 of the mask keeps the current page, bit 2 keeps the last page; the total count is always kept.
    public static PaginationV3 copy$default(PaginationV3 paginationV3, int currentPage, int lastPage, int mask) {
        // Example: copy$default(p, 7, 0, 2) uses 7 as the current page and takes the last page
        // from p, because only bit 2 is set.
        if ((mask & 1) != 0) {
            currentPage = paginationV3.currentPage;
        }
        if ((mask & 2) != 0) {
            lastPage = paginationV3.lastPage;
        }
        // Goes through copy, so a copy made this way is built the same way as any other.
        return paginationV3.copy(currentPage, lastPage, paginationV3.totalCount);
    }

    @Override // app.link.Bounds
    public int getMin() {
        // The minimum is the current page, not the first page.
        return this.currentPage;
    }

    @Override // app.link.Bounds
    public int getMax() {
        return this.lastPage;
    }

    public final PaginationV3 copy(@Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "total_count") int totalCount) {
        return new PaginationV3(currentPage, lastPage, totalCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationV3)) {
            return false;
        }
        PaginationV3 paginationV3 = (PaginationV3) obj;
        // Equal only when all three numbers match.
        return this.currentPage == paginationV3.currentPage && this.lastPage == paginationV3.lastPage && this.totalCount == paginationV3.totalCount;
    }

    @Override
    public int hashCode() {
        // currentPage*31 is combined with lastPage through HashUtils.combineHash, and the total
        // count's hash is added last.
        return Integer.hashCode(this.totalCount) + HashUtils.combineHash(this.lastPage, Integer.hashCode(this.currentPage) * 31, 31);
    }

    @Override
    public String toString() {
        // Starts the text with the two page numbers and their labels, then finishes it with the
        // total count and the closing parenthesis.
        return HashUtils.finishToString(HashUtils.startToString(this.currentPage, this.lastPage, "PaginationV3(currentPage=", ", lastPage=", ", totalCount="), this.totalCount, ")");
    }
}
