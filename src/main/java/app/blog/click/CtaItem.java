/*
 * Call-to-action row of the shopping mall list, wrapping a BaseGroupBuyCard under CTA_ITEM.
 */
package app.blog.click;

import app.groupbuy6.BaseGroupBuyCard;

public final class CtaItem extends ShoppingMallEntity2 {
    public final BaseGroupBuyCard cta;

    public CtaItem(BaseGroupBuyCard baseGroupBuyCard) {
        super(ShoppingMallItemType.CTA_ITEM);
        this.cta = baseGroupBuyCard;
    }
}
