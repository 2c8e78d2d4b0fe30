/*
 * Group-buy header entity that records whether its see-more control should be shown.
 */
package app.marketcategory;

public final class GroupBuyHeaderState extends MarketCategoryEntity {
  public final boolean showSeeMore;

  public GroupBuyHeaderState(boolean showSeeMore) {
    super(CategoryEntityType.GROUP_BUY_HEADER);
    this.showSeeMore = showSeeMore;
  }
}
