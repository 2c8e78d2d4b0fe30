/*
 * An ITEM entry for a multi-type list, carrying one small product card.
 */
package app.checkout.paymentshipping;

import app.productcard2.SmallProductCard;

public final class ContentItem extends ListItem {
    public final SmallProductCard content;

    public ContentItem(SmallProductCard smallProductCard) {
        super(ProdItemType.ITEM);
        this.content = smallProductCard;
    }
}
