/*
 * Value wrapping a page number for the wishlist request in RepositoryFetch type 4; two instances
 * are equal exactly when their page numbers match.
 */
package app.browsing;

import text.HashUtils;

/** Paging parameters; the page size is always 20. */
public final class PageParams {
    public final int page;

    public PageParams(int page) {
        this.page = page;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageParams) {
            PageParams pageParams = (PageParams) obj;
            if (this.page == pageParams.page) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant 20 is folded into the hash, so page 3 gives 3 * 31 + 20 = 113.
        int hash = Integer.hashCode(this.page) * 31;
        return Integer.hashCode(20) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.concat(this.page, "Params(page=", ", limit=20)");
    }
}
