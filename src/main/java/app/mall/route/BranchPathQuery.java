/*
 * Immutable value holding the branch path for the kind 1 request of ProductRouteSource, which
 * fetches branch sections. Equality compares paths through j_2.a.
 */
package app.mall.route;

import f2.BundleFactory;

import app.kotlin.j_2;

public final class BranchPathQuery {
    public final String branchPath;

    public BranchPathQuery(String str) {
        j_2.f("branchPath", str);
        this.branchPath = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchPathQuery)) {
            return false;
        }
        return j_2.a(this.branchPath, ((BranchPathQuery) obj).branchPath);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null path would throw here.
        return this.branchPath.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same "Params(branchPath=" prefix that BranchPathParams uses.
        return BundleFactory.concat("Params(branchPath=", this.branchPath, ")");
    }
}
