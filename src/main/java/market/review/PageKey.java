/*
 * Pairs an id with a page number as a key whose equality and hash depend on both fields.
 */
package market.review;

import app.kotlin.j_2;

public final class PageKey {
    public final String id;
    public final int page;

    public PageKey(int page, String id) {
        j_2.f("id", id);
        this.id = id;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageKey)) {
            return false;
        }
        PageKey pageKey = (PageKey) other;
        return j_2.a(this.id, pageKey.id) && this.page == pageKey.page;
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode() * 31 + page, so an id hashing to 2 with page 3 gives 65.
        return Integer.hashCode(this.page) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Params(id=" + this.id + ", page=" + this.page + ")";
    }
}
