/*
 * Immutable value holding the branch path for the kind 0 request of ProductRouteSource. Equality
 * is decided by j_2.a on the two paths, and the hash is the path's own hash.
 */
package app.mall.route;

import f2.BundleFactory;

import app.kotlin.j_2;

public final class BranchPathParams {
    public final String branchPath;

    public BranchPathParams(String str) {
        j_2.f("branchPath", str);
        this.branchPath = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchPathParams)) {
            return false;
        }
        return j_2.a(this.branchPath, ((BranchPathParams) obj).branchPath);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null branchPath would throw here.
        return this.branchPath.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the text "Params(branchPath=" plus the path and ")".
        return BundleFactory.concat("Params(branchPath=", this.branchPath, ")");
    }
}
