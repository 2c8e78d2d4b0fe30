/*
 * Tags a BRAND_GROUP_BUY_HEADER row with two flags, one for the group-buy part and one for the
 * customized part.
 */
package app.market.brand;

public final class GroupBuyHeaderItem extends BrandPageEntity {
    public final boolean showCustomized;
    public final boolean showGroupBuy;

    public GroupBuyHeaderItem(boolean showGroupBuy, boolean showCustomized) {
        super(BrandItemType.BRAND_GROUP_BUY_HEADER);
        this.showGroupBuy = showGroupBuy;
        this.showCustomized = showCustomized;
    }
}
