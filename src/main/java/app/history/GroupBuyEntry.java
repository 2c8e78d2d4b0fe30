/*
 * Wraps a StatusProductCard-like group-buy card as a GROUP_BUY shop row. ShopDiffCallback matches
 * it by data.id and compares data for content.
 */
package app.history;

import app.groupbuy6.StatusGroupBuyCard;

public final class GroupBuyEntry extends ShopListItem {
    public final StatusGroupBuyCard data;

    public GroupBuyEntry(StatusGroupBuyCard statusGroupBuyCard) {
        super(ProductKind.GROUP_BUY);
        this.data = statusGroupBuyCard;
    }
}
