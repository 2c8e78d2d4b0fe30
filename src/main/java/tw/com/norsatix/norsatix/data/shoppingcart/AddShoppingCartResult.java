/*
 * Immutable reply to an add-to-cart call, holding a set of item ids and a message code read from
 * item_ids and message_code. AddShoppingCartResultJsonAdapter creates it from JSON.
 */
package tw.com.norsatix.norsatix.data.shoppingcart;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Set;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddShoppingCartResult {
    public final Set<String> itemIds;
    public final String messageCode;
    /**
     * itemIds keeps the caller's set reference, so later changes to that set show through this
     * object.
     */
    public AddShoppingCartResult(@Json(name = "item_ids") Set<String> itemIds, @Json(name = "message_code") String messageCode) {
        Intrinsics.f("itemIds", itemIds);
        Intrinsics.f("messageCode", messageCode);
        this.itemIds = itemIds;
        this.messageCode = messageCode;
    }
    public final AddShoppingCartResult copy(@Json(name = "item_ids") Set<String> itemIds, @Json(name = "message_code") String messageCode) {
        Intrinsics.f("itemIds", itemIds);
        Intrinsics.f("messageCode", messageCode);
        return new AddShoppingCartResult(itemIds, messageCode);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddShoppingCartResult)) {
            return false;
        }
        AddShoppingCartResult addShoppingCartResult = (AddShoppingCartResult) other;
        if (!Intrinsics.areEqual(this.itemIds, addShoppingCartResult.itemIds) || !Intrinsics.areEqual(this.messageCode, addShoppingCartResult.messageCode)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: an itemIds hash of 2 and a messageCode hash of 5 give
        // 2*31+5 = 67. A Set's hash is the sum of its element hashes, so the order of the ids does
        // not matter.
        return this.messageCode.hashCode() + (this.itemIds.hashCode() * 31);
    }
    @Override
    public String toString() {
        return "AddShoppingCartResult(itemIds=" + this.itemIds + ", messageCode=" + this.messageCode + ")";
    }
}
