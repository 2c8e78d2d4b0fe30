/*
 * Holds the review type, target id and page number for one review page request, with equality and
 * hashing based on all three fields.
 */
package market.review;

import common.HashUtils;

import support.BundleFactory;

import app.kotlin.j_2;

public final class ReviewPageParams {
    public final ReviewType type;
    public final String id;
    public final int page;

    public ReviewPageParams(ReviewType type, String id, int page) {
        j_2.f("id", id);
        this.type = type;
        this.id = id;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewPageParams)) {
            return false;
        }
        ReviewPageParams reviewPageParams = (ReviewPageParams) other;
        // The type is compared by identity, which is enough for enum constants.
        return this.type == reviewPageParams.type &&
               j_2.a(this.id, reviewPageParams.id) &&
               this.page == reviewPageParams.page;
    }

    @Override
    public final int hashCode() {
        // Adds the page to a hash seeded with type.hashCode() * 31, which
        // BundleFactory.combineHash combines with id.
        return Integer.hashCode(this.page) + BundleFactory.combineHash(this.type.hashCode() * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Params(type=");
        sb2.append(this.type);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", page=");
        return HashUtils.appendToString(sb2, this.page, ")");
    }
}
