/*
 * Header row for the ranking section, carrying whether it is expanded.
 */
package app.marketcategory;

public final class RankingHeaderEntity extends MarketCategoryEntity {

    public final boolean expanded;

    public RankingHeaderEntity(boolean expanded) {
        super(CategoryEntityType.RANKING_HEADER);
        this.expanded = expanded;
    }
}
