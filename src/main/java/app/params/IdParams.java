/*
 * Argument for ApiCallTask type 0, whose id goes to getKey rather than getById, which KeyParams
 * serves.
 */
package app.params;

import app.bundle.BundleFactory;

public final class IdParams {
    public final String id;

    public IdParams(String id) {
        xd.j_2.f("id", id);
        this.id = id;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdParams)) {
            return false;
        }
        IdParams other = (IdParams) o;
        if (!xd.j_2.a(id, other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Hash depends only on id, matching equals, so equal instances always hash alike.
     */
    public final int hashCode() {
        return id.hashCode();
    }

    public final String toString() {
        return BundleFactory.wrap("Params(id=", id, ")");
    }
}
