/*
 * Holds one brand-page row tagged BRAND_CATEGORY_RANKING: a top-selling category with its item
 * list, a show-all flag and a rank, all fixed at construction.
 */
package app.market.brand;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.data.market.MarketTopSaleCategory;

public final class BrandCategoryRankingItem extends BrandPageEntity {
    public final ArrayList items;
    public final int rank;
    public final boolean showAll;
    public final MarketTopSaleCategory topSaleCategory;

    /**
     * None of the arguments is null-checked.
     */
    public BrandCategoryRankingItem(MarketTopSaleCategory topSaleCategory, ArrayList items, boolean showAll, int rank) {
        super(BrandItemType.BRAND_CATEGORY_RANKING);
        this.topSaleCategory = topSaleCategory;
        this.items = items;
        this.showAll = showAll;
        this.rank = rank;
    }
}
