/*
 * Argument for ApiCallTask type 6, whose page goes to getPage; equality and hash use the page
 * number alone.
 */
package app.params;

import app.strings.HashUtils;

public final class PageParams {
    public final int page;

    public PageParams(int i) {
        this.page = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageParams)) {
            return false;
        }
        if (this.page != ((PageParams) obj).page) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so page 3 hashes to 3.
     */
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    public final String toString() {
        return HashUtils.wrapInt(this.page, "Params(page=", ")");
    }
}
