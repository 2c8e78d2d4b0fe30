/*
 * Immutable value naming a product and one of its options by id, with equals, hashCode and
 * toString over both ids.
 */
package app.account2;

import app.kotlin.j_2;

public final class ProductOptionSubscribeChange {
    public final String optionId;
    public final String productId;

    /**
     * Both ids go to j_2.f, and hashCode calls hashCode() on each directly, so a null id would
     * make hashCode throw NullPointerException.
     */
    public ProductOptionSubscribeChange(String optionId, String productId) {
        j_2.f("optionId", optionId);
        j_2.f("productId", productId);
        this.optionId = optionId;
        this.productId = productId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductOptionSubscribeChange)) {
            return false;
        }
        ProductOptionSubscribeChange other = (ProductOptionSubscribeChange) obj;
        if (!j_2.a(this.optionId, other.optionId)) {
            return false;
        }
        if (!j_2.a(this.productId, other.productId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Field order matters: ("a", "b") hashes to 97*31+98 = 3105, while ("b", "a") gives
        // 98*31+97 = 3135.
        int hash = this.optionId.hashCode() * 31;
        return this.productId.hashCode() + hash;
    }

    public final String toString() {
        return "ProductOptionSubscribeChange(optionId=" + this.optionId + ", productId=" + this.productId + ")";
    }
}
