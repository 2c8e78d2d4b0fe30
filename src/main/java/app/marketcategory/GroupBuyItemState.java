/*
 * Wraps one group-buy card together with its position in the list, as a category entity of type
 * GROUP_BUY_ITEM.
 */
package app.marketcategory;

import app.groupbuy6.BaseGroupBuyCard;

public final class GroupBuyItemState extends MarketCategoryEntity {
  public final BaseGroupBuyCard item;
  public final int position;

  public GroupBuyItemState(BaseGroupBuyCard item, int position) {
    super(CategoryEntityType.GROUP_BUY_ITEM);
    this.item = item;
    this.position = position;
  }
}
