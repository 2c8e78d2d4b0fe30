/*
 * Holds a BRAND_GROUP_BUY_NEW_INFO row built from a group-buy info card, its item list, a show-all
 * flag and a rank; it has the same shape as BrandCategoryRankingItem but a different type tag.
 */
package app.market.brand;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard;

public final class GroupBuyInfoItem extends BrandPageEntity {
    public final MarketGroupBuyInfoCard groupBuyInfoCard;
    public final ArrayList items;
    public final int rank;
    public final boolean showAll;

    public GroupBuyInfoItem(MarketGroupBuyInfoCard groupBuyInfoCard, ArrayList items, boolean showAll, int rank) {
        super(BrandItemType.BRAND_GROUP_BUY_NEW_INFO);
        this.groupBuyInfoCard = groupBuyInfoCard;
        this.items = items;
        this.showAll = showAll;
        this.rank = rank;
    }
}
