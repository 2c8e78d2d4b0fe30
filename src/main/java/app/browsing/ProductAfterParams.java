/*
 * Holds the inclusive lower createTime bound for the recent-products read. The type and count
 * named in toString are fixed in that query rather than stored here, so equality compares
 * afterMillis only.
 */
package app.browsing;

import app.error.ErrorHandler;

public final class ProductAfterParams {
    public final long afterMillis;

    public ProductAfterParams(long afterMillis) {
        this.afterMillis = afterMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAfterParams)) {
            return false;
        }
        ProductAfterParams productAfterParams = (ProductAfterParams) obj;
        return this.afterMillis == productAfterParams.afterMillis;
    }

    public final int hashCode() {
        // The fixed count of 20 is added to the value ErrorHandler.combineHash builds from
        // afterMillis, so equal afterMillis values give equal hashes.
        return Integer.hashCode(20) + ErrorHandler.combineHash(this.afterMillis, -1003761423, 31);
    }

    public final String toString() {
        return "Params(type=product, afterMillis=" + this.afterMillis + ", count=20)";
    }
}
