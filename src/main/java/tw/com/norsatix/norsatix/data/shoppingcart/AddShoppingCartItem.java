/*
 * Immutable value for one add-to-cart request: a group id, an item id and a count, bound to the
 * JSON keys group_id, item_id and number. The @JsonClass annotation pairs it with
 * AddShoppingCartItemJsonAdapter, which reads and writes these three keys and builds instances
 * through the constructor.
 */
package tw.com.norsatix.norsatix.data.shoppingcart;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddShoppingCartItem {
    public final String groupId;
    public final String itemId;
    public final int number;
    /**
     * Both ids are passed to Intrinsics.f before they are stored, while number is kept as given,
     * so zero or negative counts are not rejected here.
     */
    public AddShoppingCartItem(@Json(name = "group_id") String groupId, @Json(name = "item_id") String itemId, @Json(name = "number") int number) {
        Intrinsics.f("groupId", groupId);
        Intrinsics.f("itemId", itemId);
        this.groupId = groupId;
        this.itemId = itemId;
        this.number = number;
    }
    /**
     * Returns a new instance and leaves this one unchanged, since every field is final.
     */
    public final AddShoppingCartItem copy(@Json(name = "group_id") String groupId, @Json(name = "item_id") String itemId, @Json(name = "number") int number) {
        Intrinsics.f("groupId", groupId);
        Intrinsics.f("itemId", itemId);
        return new AddShoppingCartItem(groupId, itemId, number);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddShoppingCartItem)) {
            return false;
        }
        AddShoppingCartItem addShoppingCartItem = (AddShoppingCartItem) other;
        if (!Intrinsics.areEqual(this.groupId, addShoppingCartItem.groupId) || !Intrinsics.areEqual(this.itemId, addShoppingCartItem.itemId) || this.number != addShoppingCartItem.number) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so equal items always get equal hashes.
        return Integer.hashCode(this.number) + BundleFactory.mixHash(this.groupId.hashCode() * 31, 31, this.itemId);
    }
    @Override
    public String toString() {
        return HashUtils.appendIntAndBuild(ErrorHandler.concatToBuilder("AddShoppingCartItem(groupId=", this.groupId, ", itemId=", this.itemId, ", number="), this.number, ")");
    }
}
