/*
 * Immutable value for ProductRouteSource's default branch. That branch expects a path of exactly
 * four segments, shaped mall/{id}/groupbuy/{id}, and rejects any other form.
 */
package app.mall.route;

import f2.BundleFactory;

import app.kotlin.j_2;

public final class FullPathParams {
    public final String fullPath;

    public FullPathParams(String str) {
        j_2.f("fullPath", str);
        this.fullPath = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullPathParams)) {
            return false;
        }
        return j_2.a(this.fullPath, ((FullPathParams) obj).fullPath);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null fullPath would throw here.
        return this.fullPath.hashCode();
    }

    @Override
    public final String toString() {
        return BundleFactory.concat("Params(fullPath=", this.fullPath, ")");
    }
}
