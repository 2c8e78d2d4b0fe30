/*
 * Argument for ApiCallTask type 2, whose itemId goes to getItem and whose result is mapped with
 * ViewInitializer(17).
 */
package app.params;

import app.strings.HashUtils;

public final class ItemIdParams {
    public final int itemId;

    public ItemIdParams(int i) {
        this.itemId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemIdParams)) {
            return false;
        }
        if (this.itemId != ((ItemIdParams) obj).itemId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.itemId);
    }

    /**
     * Labelled id= in the text even though the field is itemId.
     */
    public final String toString() {
        return HashUtils.wrapInt(this.itemId, "Params(id=", ")");
    }
}
