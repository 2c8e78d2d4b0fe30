/*
 * Product row of the shopping mall list, wrapping a BaseGroupBuyCard under the ITEM type.
 */
package app.blog.click;

import app.groupbuy6.BaseGroupBuyCard;

public final class ProductItem extends ShoppingMallEntity2 {
    public final BaseGroupBuyCard item;

    public ProductItem(BaseGroupBuyCard baseGroupBuyCard) {
        super(ShoppingMallItemType.ITEM);
        this.item = baseGroupBuyCard;
    }
}
