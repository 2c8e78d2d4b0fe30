/*
 * Full pagination record with six required integer fields (total, per_page, current_page,
 * last_page, next_page, prev_page) and two optional boxed fields (from and to). Through Bounds it
 * exposes current page as the minimum and last page as the maximum. Equality and hashing cover all
 * eight fields, comparing the ints directly and the two boxed values through Intrinsics.areEqual.
 * Its text form lists every field in declaration order.
 */
package tw.com.norsatix.norsatix.data.pagination;

import common.HashUtils;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.link.Bounds;

@JsonClass(generateAdapter = true)
public final class PaginationV2 implements Bounds {
    public final int currentPage;
    /**
     * from and to are boxed Integers, so they can be null. equals, hashCode and toString each
     * handle that case.
     */
    public final Integer from;
    public final int lastPage;
    public final int nextPage;
    public final int perPage;
    public final int prevPage;
    public final int total;
    public final Integer to;

    public PaginationV2(@Json(name = "total") int total, @Json(name = "per_page") int perPage, @Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "next_page") int nextPage, @Json(name = "prev_page") int prevPage, @Json(name = "from") Integer from, @Json(name = "to") Integer to) {
        this.total = total;
        this.perPage = perPage;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.nextPage = nextPage;
        this.prevPage = prevPage;
        this.from = from;
        this.to = to;
    }

    @Override // app.link.Bounds
    public int getMin() {
        // The minimum is the current page, so a caller sees the range from the current page up to
        // the last page, not from page 1.
        return this.currentPage;
    }

    @Override // app.link.Bounds
    public int getMax() {
        return this.lastPage;
    }

    public final PaginationV2 copy(@Json(name = "total") int total, @Json(name = "per_page") int perPage, @Json(name = "current_page") int currentPage, @Json(name = "last_page") int lastPage, @Json(name = "next_page") int nextPage, @Json(name = "prev_page") int prevPage, @Json(name = "from") Integer from, @Json(name = "to") Integer to) {
        return new PaginationV2(total, perPage, currentPage, lastPage, nextPage, prevPage, from, to);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationV2)) {
            return false;
        }
        PaginationV2 paginationV2 = (PaginationV2) obj;
        // The six ints are compared first; the two nullable values are compared only when all six
        // match.
        return this.total == paginationV2.total && this.perPage == paginationV2.perPage && this.currentPage == paginationV2.currentPage && this.lastPage == paginationV2.lastPage && this.nextPage == paginationV2.nextPage && this.prevPage == paginationV2.prevPage && Intrinsics.areEqual(this.from, paginationV2.from) && Intrinsics.areEqual(this.to, paginationV2.to);
    }

    @Override
    public int hashCode() {
        // The six ints are folded through HashUtils.combineHash, starting from total*31 and
        // working outward through perPage, currentPage, lastPage, nextPage and prevPage, with 31
        // as the last argument each time. Reordering the nesting changes every hash.
        int combineHash = HashUtils.combineHash(this.prevPage, HashUtils.combineHash(this.nextPage, HashUtils.combineHash(this.lastPage, HashUtils.combineHash(this.currentPage, HashUtils.combineHash(this.perPage, Integer.hashCode(this.total) * 31, 31), 31), 31), 31), 31);
        Integer from = this.from;
        // A null from adds 0, and the running value is then multiplied by 31. With from null and
        // to 20, the result is (combined + 0) * 31 + 20.
        int hashCode = (combineHash + (from == null ? 0 : from.hashCode())) * 31;
        Integer to = this.to;
        int toHash = 0;
        if (to != null) {
            toHash = to.hashCode();
        }
        return hashCode + toHash;
    }

    @Override
    public String toString() {
        // The builder starts with total, perPage and their labels. It ends on the ", currentPage="
        // label, whose value is appended next.
        StringBuilder startToString = HashUtils.startToString(this.total, this.perPage, "PaginationV2(total=", ", perPage=", ", currentPage=");
        startToString.append(this.currentPage);
        startToString.append(", lastPage=");
        startToString.append(this.lastPage);
        startToString.append(", nextPage=");
        startToString.append(this.nextPage);
        startToString.append(", prevPage=");
        startToString.append(this.prevPage);
        startToString.append(", from=");
        // StringBuilder.append(Object) prints a null from or to as "null".
        startToString.append(this.from);
        startToString.append(", to=");
        startToString.append(this.to);
        startToString.append(")");
        return startToString.toString();
    }
}
