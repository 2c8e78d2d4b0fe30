/*
 * Argument for ApiCallTask type 4, whose path goes to getByPath; equality and hash use only path.
 */
package app.params;

import app.bundle.BundleFactory;

public final class PathParams {
    public final String path;

    public PathParams(String str) {
        xd.j_2.f("path", str);
        this.path = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathParams)) {
            return false;
        }
        if (!xd.j_2.a(this.path, ((PathParams) obj).path)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences path, so a null value would throw NullPointerException here.
     */
    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        return BundleFactory.wrap("Params(path=", this.path, ")");
    }
}
