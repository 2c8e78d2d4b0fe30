/*
 * Holds the link for a group-buy see-more control as a GROUP_BUY_SEE_MORE entity. The constructor
 * takes a LinkV2 and stores it as a Destination.
 */
package app.marketcategory;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.link.Destination;
import app.kotlin.j_2;

public final class GroupBuySeeMoreState extends MarketCategoryEntity {
  public final Destination link;

  public GroupBuySeeMoreState(LinkV2 link) {
    super(CategoryEntityType.GROUP_BUY_SEE_MORE);
    j_2.f("link", link);
    this.link = link;
  }
}
