/*
 * Heartbeat list entry that wraps one Product, acting as a value type whose equality and hash
 * follow the wrapped product.
 */
package app.groupbuy.ui;

import kotlin.jvm.internal.Intrinsics;
import product.Product;

public final class HeartbeatProductEntity extends HeartbeatEntity {
    public final Product product;

    public HeartbeatProductEntity(Product product) {
        this.product = product;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartbeatProductEntity)) {
            return false;
        }
        HeartbeatProductEntity heartbeatProductEntity = (HeartbeatProductEntity) obj;
        // Intrinsics.areEqual counts two null products as equal and otherwise uses Product.equals.
        if (Intrinsics.areEqual(this.product, heartbeatProductEntity.product)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // product must be non-null here; a null product makes this throw NullPointerException even
        // though equals accepts it.
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartbeatBuyNowProductEntity(product=" + this.product + ")";
    }
}
