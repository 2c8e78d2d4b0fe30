/*
 * Argument for ApiCallTask type 5, whose contentId goes to getContent; equality and hash use only
 * contentId.
 */
package app.params;

import app.bundle.BundleFactory;

public final class ContentParams {
    public final String contentId;

    public ContentParams(String str) {
        xd.j_2.f("contentId", str);
        this.contentId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentParams)) {
            return false;
        }
        if (!xd.j_2.a(this.contentId, ((ContentParams) obj).contentId)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences contentId, so a null value would throw NullPointerException here.
     */
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    public final String toString() {
        return BundleFactory.wrap("Params(contentId=", this.contentId, ")");
    }
}
