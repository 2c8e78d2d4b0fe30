/*
 * Value object recording that one product was added to or removed from the cart. Two events are
 * equal when their change type matches and j_2.a holds for their product ids, and the hash is
 * built from the same two fields.
 */
package app.cart.events;

import app.kotlin.j_2;

public final class CartChangeEvent {
    public final String productId;
    public final CartChangeType type;

    public CartChangeEvent(CartChangeType type, String str) {
        j_2.f("productId", str);
        this.type = type;
        this.productId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartChangeEvent)) {
            return false;
        }
        CartChangeEvent cartChangeEvent = (CartChangeEvent) obj;
        if (this.type != cartChangeEvent.type) {
            return false;
        }
        return j_2.a(this.productId, cartChangeEvent.productId);
    }

    @Override
    public int hashCode() {
        // The type's hash is multiplied by 31 and added to the id's hash, so one product under
        // ADD_TO_CART and under REMOVE_FROM_CART usually hashes differently.
        return this.productId.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CartChangeEvent(type=" + this.type + ", productId=" + this.productId + ")";
    }
}
