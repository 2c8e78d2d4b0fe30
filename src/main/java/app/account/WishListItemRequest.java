/*
 * A PendingRequest built from a wish-list item and an int, which passes the fixed value 1 to the
 * superclass and keeps a list in items.
 */
package app.account;

import java.util.List;

import pending.PendingRequest;

import tw.com.norsatix.norsatix.data.user.WishListItem;

public final class WishListItemRequest extends PendingRequest {
    public final List items;

    public WishListItemRequest(WishListItem wishListItem, int i, List list) {
        super(i, 1, wishListItem);
        this.items = list;
    }
}
