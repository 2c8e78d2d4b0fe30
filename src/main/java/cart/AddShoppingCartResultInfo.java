/*
 * Value object holding the result of adding items to the cart: the affected item ids, a message
 * code and a message. equals, hashCode and toString each use all three fields. Two results with
 * the same ids, code and message therefore compare equal and behave alike as map keys or set
 * members.
 */
package cart;

import helpers.BundleFactory;

import text.HashUtils;

import app.kotlin.j_2;

import java.util.Set;

public final class AddShoppingCartResultInfo {
    public final Set itemIds;
    public final String messageCode;
    public final String message;

    public AddShoppingCartResultInfo(Set itemIds, String messageCode, String message) {
        this.itemIds = itemIds;
        this.messageCode = messageCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddShoppingCartResultInfo)) return false;
        
        AddShoppingCartResultInfo that = (AddShoppingCartResultInfo) other;
        if (!j_2.a(this.itemIds, that.itemIds)) return false;
        if (!j_2.a(this.messageCode, that.messageCode)) return false;
        if (!j_2.a(this.message, that.message)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on itemIds and message directly, so both must be non-null for
        // hashing to work.
        int result = BundleFactory.combineHash(itemIds.hashCode() * 31, 31, messageCode);
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("AddShoppingCartResultInfo(itemIds=").append(itemIds)
                .append(", messageCode=").append(messageCode).append(", message="), message, ")");
    }
}
