/*
 * Argument for ApiCallTask type 9, whose id goes to getBranch. Equality and hash use only id, so
 * instances with the same id are interchangeable as keys.
 */
package app.params;

import app.bundle.BundleFactory;

public final class BranchIdParams {
    public final String id;

    public BranchIdParams(String str) {
        xd.j_2.f("id", str);
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchIdParams)) {
            return false;
        }
        if (!xd.j_2.a(this.id, ((BranchIdParams) obj).id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Uses the same Params(id= prefix as IdParams and KeyParams.
     */
    public final String toString() {
        return BundleFactory.wrap("Params(id=", this.id, ")");
    }
}
