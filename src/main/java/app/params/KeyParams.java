/*
 * Argument for the default ApiCallTask branch, whose id goes to getById; any type outside 0 to 9
 * expects this class.
 */
package app.params;

import app.bundle.BundleFactory;

public final class KeyParams {
    public final String id;

    public KeyParams(String str) {
        xd.j_2.f("id", str);
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyParams)) {
            return false;
        }
        if (!xd.j_2.a(this.id, ((KeyParams) obj).id)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences id, and equal ids give equal hashes.
     */
    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return BundleFactory.wrap("Params(id=", this.id, ")");
    }
}
