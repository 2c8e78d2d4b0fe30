/*
 * Argument for ApiCallTask type 1, whose categoryId goes to getCategory; instances compare by that
 * int alone.
 */
package app.params;

import app.strings.HashUtils;

public final class CategoryIdParams {
    public final int categoryId;

    public CategoryIdParams(int i) {
        this.categoryId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryIdParams)) {
            return false;
        }
        if (this.categoryId != ((CategoryIdParams) obj).categoryId) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so categoryId 42 hashes to 42.
     */
    public final int hashCode() {
        return Integer.hashCode(this.categoryId);
    }

    public final String toString() {
        return HashUtils.wrapInt(this.categoryId, "Params(id=", ")");
    }
}
